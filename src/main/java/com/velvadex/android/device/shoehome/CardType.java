package com.velvadex.android.device.shoehome;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Payload for a particular card's creation
 * @property value int for card type
 */
public enum CardType {
    /**
     * The values 0 to 2 are the card type ints; keep them unique, since they identify the card
     * type independently of ordinal.
     */
    WORKOUT(0),
    LIFE_STATS(1),
    SHOE_GUIDE(2);

    private static final EnumEntries<CardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    CardType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static EnumEntries<CardType> getEntries() {
        return $ENTRIES;
    }


}

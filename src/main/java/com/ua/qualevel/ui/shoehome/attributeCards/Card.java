/*
 * Defines the card kinds as int constants checked at source level by @IntDef. getCardType is both
 * the adapter's view type and the key for AtlasCard equality and hashing.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Card {

    @IntDef({CardType.WORKOUT, CardType.LIFE_STATS, CardType.BADGES, CardType.SHOE_GUIDE})
    @Retention(RetentionPolicy.SOURCE)
    @interface CardType {
        int WORKOUT = 1;
        int LIFE_STATS = 2;
        int BADGES = 3;
        int SHOE_GUIDE = 4;
    }

    @CardType
    int getCardType();
}

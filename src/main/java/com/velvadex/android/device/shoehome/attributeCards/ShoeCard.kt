package com.velvadex.android.device.shoehome.attributeCards

import com.velvadex.android.device.shoehome.CardType

/**
 * One card of the shoe home's card list. Cards are equal when their types match, so the list
 * holds one card of each type and a new card of a type replaces the old one.
 */
abstract class ShoeCard {

    abstract val cardType: CardType

    override fun equals(other: Any?): Boolean = other is ShoeCard && other.cardType == cardType

    override fun hashCode(): Int = cardType.value
}

/*
 * Makes cards compare and hash by card type alone, so updateCard can find a same-type card's slot
 * via indexOf.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

public abstract class AtlasCard implements Card {

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof Card) {
            return ((Card) obj).getCardType() == this.getCardType();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getCardType();
    }
}

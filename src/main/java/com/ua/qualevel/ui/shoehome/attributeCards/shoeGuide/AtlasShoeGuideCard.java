package com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide;

import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCard;

/**
 * Implementation of an {@link AtlasCard}. This is a shoe guide card.
 */
public class AtlasShoeGuideCard extends AtlasCard {

    /**
     * @return The card type of this card
     */
    @Override
    public int getCardType() {
        // The value 4 must stay distinct from the type numbers returned by the other card classes,
        // since it is what tells the cards apart by type.
        return 4;
    }

}

/*
 * Card model for the shoe guide slot; it always reports SHOE_GUIDE as its card type and carries a
 * mutable onboarding flag that ShoeShoeGuideCardViewHolder reads when binding.
 */
package com.velvadex.android.device.shoehome.attributeCards.shoeGuide;

import com.velvadex.android.device.shoehome.CardType;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;

public final class ShoeShoeGuideCard extends ShoeCard {
    public static final int $stable = 8;

    private final CardType cardType = CardType.SHOE_GUIDE;
    /**
     * Starts true, so a card never given a value shows the repeat-assessment button when bound.
     */
    private boolean hasOnboarding = true;

    @Override // com.velvadex.android.device.shoehome.attributeCards.ShoeCard
    public CardType getCardType() {
        return this.cardType;
    }

    public final boolean getHasOnboarding() {
        return this.hasOnboarding;
    }

    public final void setHasOnboarding(boolean hasOnboarding) {
        this.hasOnboarding = hasOnboarding;
    }
}

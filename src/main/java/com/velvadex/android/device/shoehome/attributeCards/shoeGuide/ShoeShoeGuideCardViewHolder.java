/*
 * Binds a shoe guide card to its view. The learn-more button always reports "shoeGuideLearnMore"
 * through the holder's card callback. When the card has onboarding, a repeat-assessment button is
 * also shown and reports "shoeGuideReEvaluate". Both clicks read the callback at click time and do
 * nothing if none is set. onBind ignores cards of any other type.
 */
package com.velvadex.android.device.shoehome.attributeCards.shoeGuide;

import android.view.View;

import com.velvadex.android.R;
import com.velvadex.android.databinding.AtlasShoehomeCardGuideViewBinding;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCard;
import com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder;
import com.velvadex.android.device.shoehome.detail.CardInteractionCallback;

public final class ShoeShoeGuideCardViewHolder extends ShoeCardViewHolder {
    public static final int $stable = 8;
    private final AtlasShoehomeCardGuideViewBinding binding;

    public ShoeShoeGuideCardViewHolder(View view) {
        super(view);
        AtlasShoehomeCardGuideViewBinding bind = AtlasShoehomeCardGuideViewBinding.bind(view);
        this.binding = bind;
    }

    /**
     * Static so the click listener can call it with the holder; the callback is read when the
     * click happens, so one set after binding is still used, and the view argument is unused.
     */
    public static void reEvaluateClick(ShoeShoeGuideCardViewHolder holder, View view) {
        CardInteractionCallback cardCallback$mobile_app = holder.getCardCallback$mobile_app();
        if (cardCallback$mobile_app != null) {
            cardCallback$mobile_app.onInteraction("shoeGuideReEvaluate", null);
        }
    }

    public static void learnMoreClick(ShoeShoeGuideCardViewHolder holder, View view) {
        CardInteractionCallback cardCallback$mobile_app = holder.getCardCallback$mobile_app();
        if (cardCallback$mobile_app != null) {
            cardCallback$mobile_app.onInteraction("shoeGuideLearnMore", null);
        }
    }

    @Override // com.velvadex.android.device.shoehome.attributeCards.ShoeCardViewHolder
    public void onBind(ShoeCard card) {
        // A card of another type leaves the views and listeners as an earlier bind left them.
        if (card instanceof ShoeShoeGuideCard) {
            this.binding.atlasShoeGuideLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ShoeShoeGuideCardViewHolder.learnMoreClick(ShoeShoeGuideCardViewHolder.this, view);
                }
            });
            if (((ShoeShoeGuideCard) card).getHasOnboarding()) {
                this.binding.atlasShoeGuideRepeatAssessment.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        ShoeShoeGuideCardViewHolder.reEvaluateClick(ShoeShoeGuideCardViewHolder.this, view);
                    }
                });
                this.binding.atlasShoeGuideRepeatAssessment.setVisibility(View.VISIBLE);
                // The button text is set only on this branch; the other branch leaves whatever
                // text the button already has.
                this.binding.atlasShoeGuideLearnMore.setText(R.string.ua_devices_shoe_home_shoe_guide_button_copy);
            } else {
                // The onboarding branch makes the button visible again when a holder is reused for
                // a card with onboarding.
                this.binding.atlasShoeGuideRepeatAssessment.setVisibility(View.GONE);
            }
        }
    }
}

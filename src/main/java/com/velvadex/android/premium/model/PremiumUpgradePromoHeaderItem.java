package com.velvadex.android.premium.model;

import androidx.annotation.DrawableRes;

import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;

/**
 * The banner of a promotion: the header's picture, title and text, and a line under them (the
 * offer's terms).
 */
public class PremiumUpgradePromoHeaderItem extends PremiumUpgradeHeaderItem {
    private final String subText;

    public PremiumUpgradePromoHeaderItem(@DrawableRes int backgroundImageId, String header, String text,
            String subText) {
        super(backgroundImageId, header, text);
        this.subText = subText;
    }

    public String getSubText() {
        return subText;
    }

    @Override
    public int getItemViewType() {
        return PremiumUpgradeRecyclerAdapter.ITEM_HEADER_PROMO;
    }
}

package com.velvadex.android.premium.model;

import androidx.annotation.DrawableRes;

import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;

/**
 * The banner at the top of the premium upgrade screen: a background picture, a title and a line of
 * text.
 */
public class PremiumUpgradeHeaderItem extends PremiumUpgradeItem {
    @DrawableRes
    private final int backgroundImageId;
    private final String header;
    private final String text;

    public PremiumUpgradeHeaderItem(@DrawableRes int backgroundImageId, String header, String text) {
        this.backgroundImageId = backgroundImageId;
        this.header = header;
        this.text = text;
    }

    @DrawableRes
    public int getBackgroundImageId() {
        return backgroundImageId;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemViewType() {
        return PremiumUpgradeRecyclerAdapter.ITEM_HEADER;
    }
}

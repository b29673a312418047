package com.velvadex.android.premium.model;

import androidx.annotation.DrawableRes;

import com.velvadex.android.premium.PremiumUpgradeRecyclerAdapter;

/**
 * One premium feature (a perk): its title, its description and, when it has one, its picture.
 */
public class PremiumUpgradeFeatureItem extends PremiumUpgradeItem {
    /** The picture id of a feature shown without one. */
    public static final int NO_IMAGE = -1;

    private final int featureImageId;
    private final String header;
    private final String text;

    private PremiumUpgradeFeatureItem(Builder builder) {
        featureImageId = builder.featureImageId;
        header = builder.header;
        text = builder.text;
    }

    /** The drawable of the feature's picture, or NO_IMAGE. */
    public int getFeatureImageId() {
        return featureImageId;
    }

    public String getHeader() {
        return header;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemViewType() {
        return PremiumUpgradeRecyclerAdapter.ITEM_FEATURE;
    }

    public static class Builder {
        private int featureImageId = NO_IMAGE;
        private String header;
        private String text;

        public Builder setFeatureImageId(@DrawableRes int featureImageId) {
            this.featureImageId = featureImageId;
            return this;
        }

        public Builder setHeader(String header) {
            this.header = header;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public PremiumUpgradeFeatureItem build() {
            return new PremiumUpgradeFeatureItem(this);
        }
    }
}

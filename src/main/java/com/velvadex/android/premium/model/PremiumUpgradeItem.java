package com.velvadex.android.premium.model;

/**
 * A row of the premium upgrade screen's list; its view type is one of the
 * PremiumUpgradeRecyclerAdapter ITEM_ constants.
 */
public abstract class PremiumUpgradeItem {

    public abstract int getItemViewType();
}

package com.velvadex.android.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for a premium upgrade item
 */
public class PremiumUpgradeViewHolder extends RecyclerView.ViewHolder {


    /**
     * Holds the item view only; binding happens elsewhere.
     */
    public PremiumUpgradeViewHolder(View itemView) {
        super(itemView);
    }
}

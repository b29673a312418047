/*
 * Shows a PremiumUpgradePromoHeaderItem as the promo form of the header row. It adds a sub-text
 * line under the header and body text.
 */
package com.velvadex.android.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.premium.model.PremiumUpgradePromoHeaderItem;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * Holds the premium header in the upgrade RecyclerView.
 */
public class PremiumUpgradePromoHeaderViewHolder extends BaseViewHolder {


    private ImageView backgroundImage;
    private TextView header;
    private TextView text;
    private TextView subText;

    public PremiumUpgradePromoHeaderViewHolder(View itemView) {
        super(itemView);

        // Each id must exist in premium_promo_upsell_header. A missing id leaves its field null,
        // and the matching setText in bind then throws.
        backgroundImage = (ImageView) itemView.findViewById(R.id.background_image);
        header = (TextView) itemView.findViewById(R.id.header);
        text = (TextView) itemView.findViewById(R.id.text);
        subText = (TextView) itemView.findViewById(R.id.subText);

    }

    public void bind(PremiumUpgradePromoHeaderItem item) {
        // Like the plain header, this relies on the inherited imageLoader. All four views are
        // rewritten on every bind, so a recycled row keeps nothing from its previous item.
        imageLoader.loadImage(backgroundImage, item.getBackgroundImageId());
        header.setText(item.getHeader());
        text.setText(item.getText());
        subText.setText(item.getSubText());

    }
}

/*
 * Shows a PremiumUpgradeHeaderItem as a header row: a background image over a header line and a
 * body text.
 */
package com.velvadex.android.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.premium.model.PremiumUpgradeHeaderItem;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * Holds the premium header in the upgrade RecyclerView.
 */
public class PremiumUpgradeHeaderViewHolder extends BaseViewHolder {

    /**
     * The views are looked up once in the constructor, so bind does no view search each time the
     * row is reused.
     */
    private ImageView backgroundImage;
    private TextView header;
    private TextView text;

    public PremiumUpgradeHeaderViewHolder(View itemView) {
        super(itemView);

        backgroundImage = (ImageView) itemView.findViewById(R.id.background_image);
        header = (TextView) itemView.findViewById(R.id.header);
        text = (TextView) itemView.findViewById(R.id.text);
    }

    public void bind(PremiumUpgradeHeaderItem item) {
        // imageLoader is inherited from BaseViewHolder and must be set before bind runs; the
        // adapter sets it right after constructing the holder.
        imageLoader.loadImage(backgroundImage, item.getBackgroundImageId());
        header.setText(item.getHeader());
        text.setText(item.getText());
    }
}

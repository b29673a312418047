/*
 * Row holder for one premium feature. The constructor looks up the image view and the two text
 * views once, and bind fills them from a PremiumUpgradeFeatureItem each time a row is shown.
 */
package com.velvadex.android.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem;
import com.velvadex.android.ui.view.BaseViewHolder;

public class PremiumUpgradeFeatureViewHolder extends BaseViewHolder {

    private ImageView featureImage;
    private TextView header;
    private TextView text;

    public PremiumUpgradeFeatureViewHolder( View itemView) {
        super(itemView);

        featureImage = (ImageView) itemView.findViewById(R.id.feature_image);
        header = (TextView) itemView.findViewById(R.id.header);
        text = (TextView) itemView.findViewById(R.id.text);
    }

    public void bind(PremiumUpgradeFeatureItem premiumUpgradeFeatureItem){
        // An image id of -1 or lower means no picture, and the image view is set to GONE so the
        // row collapses. Otherwise the inherited imageLoader draws it and the view is made visible
        // again, which a recycled row that was hidden before needs.
        if(premiumUpgradeFeatureItem.getFeatureImageId() > -1){
            imageLoader.loadImage(featureImage, premiumUpgradeFeatureItem.getFeatureImageId());
            featureImage.setVisibility(View.VISIBLE);
        }else{
            featureImage.setVisibility(View.GONE);
        }

        header.setText(premiumUpgradeFeatureItem.getHeader());
        text.setText(premiumUpgradeFeatureItem.getText());

    }
}

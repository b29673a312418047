/*
 * Binds a shoe guide card layout. The constructor finds the title label and the learn-more button
 * and makes both bold. setShoeGuideCard later attaches the button's click handling. A click asks
 * the presenter to show the shoe guide only when the presenter implements the shoe guide presenter
 * interface; any other presenter, or none, makes the click do nothing.
 */
package com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasShoeAttributeCardContract;

/**
 * {@link AtlasCardViewHolder} for a Shoe Guide card.
 */
public class AtlasShoeGuideCardViewHolder extends AtlasCardViewHolder {

    private TextView shoeGuideCardLabel;
    private Button learnMoreButton;

    private Context context;

    /**
     * Constructs a new {@link RecyclerView.ViewHolder} for a Shoe Guide card.
     *
     * @param itemView  The card view
     * @param presenter The presenter for this view
     */
    public AtlasShoeGuideCardViewHolder(@NonNull View itemView, @Nullable AtlasShoeAttributeCardContract.BasePresenter presenter) {
        super(itemView, presenter);
        // The context comes from the item view. It is used for font setup and also serves as the
        // guard in setShoeGuideCard.
        context = itemView.getContext();

        shoeGuideCardLabel = itemView.findViewById(R.id.atlas_shoe_guide_title);
        learnMoreButton = itemView.findViewById(R.id.atlas_shoe_guide_learn_more);

        AtlasTextUtil.setFontBold(context, shoeGuideCardLabel, learnMoreButton);
    }

    /**
     * Function to set up shoe guide screen
     */
    public void setShoeGuideCard() {
        // Without a context the button gets no listener, so its clicks stay inert.
        if(context == null) {
            return;
        }

        learnMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is fetched when the button is clicked rather than when the
                // listener is set.
                AtlasShoeAttributeCardContract.BasePresenter presenter = getPresenter();
                // instanceof is false for null, so a holder built with a null presenter ignores
                // clicks.
                if (presenter instanceof AtlasShoeAttributeCardContract.ShoeGuideCardPresenter) {
                    ((AtlasShoeAttributeCardContract.ShoeGuideCardPresenter) presenter).onRequestShowShoeGuide();
                }
            }
        });
    }
}

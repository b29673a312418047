/*
 * Shows the attribute cards in a RecyclerView. Each card's type serves as the view type:
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder gives the card
 * at that position to the holder. Every holder gets the same presenter for click callbacks.
 * updateCard swaps in new card data and asks for a rebind of just that row.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.attributeCards.badges.AtlasBadgeCard;
import com.ua.qualevel.ui.shoehome.attributeCards.badges.AtlasBadgeCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.lifestats.AtlasLifeStatsCard;
import com.ua.qualevel.ui.shoehome.attributeCards.lifestats.AtlasLifeStatsCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide.AtlasShoeGuideCard;
import com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide.AtlasShoeGuideCardViewHolder;
import com.ua.qualevel.ui.shoehome.attributeCards.workout.AtlasWorkoutCard;
import com.ua.qualevel.ui.shoehome.attributeCards.workout.AtlasWorkoutCardViewHolder;

import java.util.List;

public class AtlasShoeAttributeCardRecyclerAdapter extends RecyclerView.Adapter<AtlasCardViewHolder> {

    private List<Card> cardList;
    private AtlasShoeAttributeCardContract.BasePresenter presenter;

    public AtlasShoeAttributeCardRecyclerAdapter(@NonNull List<Card> cardList, @NonNull AtlasShoeAttributeCardContract.BasePresenter presenter) {
        this.cardList = cardList;
        this.presenter = presenter;
    }

    /**
     * The view type comes from getItemViewType, which is the card's type. A type not handled here
     * leaves the holder null.
     */
    @Override
    public AtlasCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AtlasCardViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewToBeInflated = null;

        switch (viewType) {
            case Card.CardType.WORKOUT:
                viewToBeInflated = inflater.inflate(R.layout.atlas_workout_card_view, parent, false);
                holder = new AtlasWorkoutCardViewHolder(viewToBeInflated, presenter);
                break;

            case Card.CardType.LIFE_STATS:
                viewToBeInflated = inflater.inflate(R.layout.atlas_lifetime_stats_card_view, parent, false);
                holder = new AtlasLifeStatsCardViewHolder(viewToBeInflated, presenter);
                break;

            case Card.CardType.BADGES:
                viewToBeInflated = inflater.inflate(R.layout.atlas_badges_card_view, parent, false);
                holder = new AtlasBadgeCardViewHolder(viewToBeInflated, presenter);
                break;

            case Card.CardType.SHOE_GUIDE:
                viewToBeInflated = inflater.inflate(R.layout.atlas_shoehome_card_guide_view, parent, false);
                holder = new AtlasShoeGuideCardViewHolder(viewToBeInflated, presenter);
                break;
        }

        // Each inflated card root is made clickable. This is skipped when no layout was inflated.
        if (viewToBeInflated != null) {
            viewToBeInflated.setClickable(true);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(AtlasCardViewHolder holder, int position) {
        Card card = cardList.get(position);

        // The holder's and the card's classes are both checked, so a mismatch skips binding
        // instead of throwing ClassCastException.
        switch (holder.getItemViewType()) {
            case Card.CardType.WORKOUT:
                if (holder instanceof AtlasWorkoutCardViewHolder && card instanceof AtlasWorkoutCard) {
                    ((AtlasWorkoutCardViewHolder) holder).setWorkoutCard((AtlasWorkoutCard) card);
                }
                break;

            case Card.CardType.LIFE_STATS:
                if (holder instanceof AtlasLifeStatsCardViewHolder && card instanceof AtlasLifeStatsCard) {
                    ((AtlasLifeStatsCardViewHolder) holder).setLifeStatsCard((AtlasLifeStatsCard) card);
                }
                break;

            case Card.CardType.BADGES:
                if (holder instanceof AtlasBadgeCardViewHolder && card instanceof AtlasBadgeCard) {
                    ((AtlasBadgeCardViewHolder) holder).setBadgeCard((AtlasBadgeCard) card);
                }
                break;

            case Card.CardType.SHOE_GUIDE:
                if (holder instanceof AtlasShoeGuideCardViewHolder && card instanceof AtlasShoeGuideCard) {
                    ((AtlasShoeGuideCardViewHolder) holder).setShoeGuideCard();
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value must match a case in onCreateViewHolder and onBindViewHolder, or the row gets
        // no holder or no data.
        return cardList.get(position).getCardType();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (cardList == null) {
            return 0;
        }

        return cardList.size();
    }

    /**
     * indexOf uses the passed card's equals; with AtlasCard's type-only equals, a new instance of
     * a type already in the list matches. For example, with the list [workout, life stats], a new
     * life-stats card gives idx 1; it replaces the old card and row 1 is rebound. A type not in
     * the list changes nothing.
     */
    public void updateCard(@NonNull Card card) {
        int idx = cardList.indexOf(card);

        if (idx != -1) {
            cardList.set(idx, card);
            notifyItemChanged(idx);
        }
    }
}

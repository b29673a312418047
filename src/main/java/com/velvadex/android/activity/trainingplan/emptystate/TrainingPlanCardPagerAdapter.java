package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCardItem;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.premium.PremiumManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one carousel: each plan's image (the bundled hero when the layout gives one, else
 * the offering's profile image), title, duration and description, with the premium badge on a
 * premium plan while premium is not enabled. A tap on a card reports its plan to the listener.
 */
public class TrainingPlanCardPagerAdapter extends PagerAdapter {
    private final PremiumManager premiumManager;
    private final ImageCache imageCache;
    private final TrainingPlanOnClickListener listener;
    private final List<TrainingPlanCardItem> cardItems = new ArrayList<>();

    public TrainingPlanCardPagerAdapter(PremiumManager premiumManager, ImageCache imageCache, TrainingPlanOnClickListener listener) {
        this.premiumManager = premiumManager;
        this.imageCache = imageCache;
        this.listener = listener;
    }

    public void addCardItem(TrainingPlanCardItem cardItem) {
        cardItems.add(cardItem);
    }

    @Override
    public int getCount() {
        return cardItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final TrainingPlanCardItem cardItem = cardItems.get(position);
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.training_plan_card, container, false);

        ImageView image = view.findViewById(R.id.training_plan_card_image);
        if (cardItem.getBundledProfileImageRes() != null) {
            imageCache.loadImage(image, cardItem.getBundledProfileImageRes());
        } else {
            imageCache.loadImage(image, cardItem.getProfileImageUrl());
        }
        ((TextView) view.findViewById(R.id.training_plan_card_title)).setText(cardItem.getTrainingPlanTitle());
        ((TextView) view.findViewById(R.id.training_plan_card_duration)).setText(cardItem.getTrainingPlanDurationDescription());
        ((TextView) view.findViewById(R.id.training_plan_card_details)).setText(cardItem.getTrainingPlanDetails());
        view.findViewById(R.id.training_plan_card_premium).setVisibility(
                cardItem.isPremiumRequired() && !premiumManager.isPremiumFeatureEnabled() ? View.VISIBLE : View.GONE);

        view.setOnClickListener(v -> listener.trainingPlanClicked(cardItem));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Hears a tap on a plan's card.
     */
    public interface TrainingPlanOnClickListener {
        void trainingPlanClicked(TrainingPlanCardItem cardItem);
    }
}

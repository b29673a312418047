package com.velvadex.android.activity.trainingplan.emptystate;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;

/**
 * One carousel of the empty state: its title over a pager of the carousel's plan cards.
 */
public class TrainingPlanRowViewHolder extends TrainingPlanViewHolder {
    private final ViewPager viewPager;
    private final TextView bannerTextView;

    public TrainingPlanRowViewHolder(View itemView) {
        super(itemView);
        viewPager = itemView.findViewById(R.id.training_plan_view_pager);
        bannerTextView = itemView.findViewById(R.id.training_plan_banner_text);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TextView getBannerTextView() {
        return bannerTextView;
    }
}

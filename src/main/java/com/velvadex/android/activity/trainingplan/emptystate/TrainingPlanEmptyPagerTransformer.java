package com.velvadex.android.activity.trainingplan.emptystate;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Lays a carousel's cards out so that the neighbours of the card in the middle peek in from its
 * sides, a little smaller: each card is pulled towards the middle by PEEK_DP per page of distance
 * and shrinks towards MIN_SCALE as it leaves the middle.
 */
public class TrainingPlanEmptyPagerTransformer implements ViewPager.PageTransformer {

    private static final float PEEK_DP = 24f;
    private static final float MIN_SCALE = 0.9f;

    private final float peekPx;

    public TrainingPlanEmptyPagerTransformer(Context context) {
        peekPx = PEEK_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleY(scale);
        page.setTranslationX(-position * peekPx);
    }
}

package com.velvadex.android.activity.trainingplan.inprogress;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velvadex.android.R;
import com.velvadex.android.config.CollectionTheme;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;

import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollectionSummary;

import java.util.List;

/**
 * The row of brand routine collections: a pager of the collections' cards. A scroll of the pager
 * is reported to the pager adapter's listener.
 */
public class TrainingPlanInProgressRoutineEntryPointViewHolder extends TrainingPlanInProgressViewHolder {
    private final ViewPager viewPager;
    private final EntryPointPagerAdapter entryPointPagerAdapter;

    public TrainingPlanInProgressRoutineEntryPointViewHolder(@NonNull ViewGroup parent, EntryPointPagerAdapter entryPointPagerAdapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.training_plan_in_progress_routines, parent, false));
        this.entryPointPagerAdapter = entryPointPagerAdapter;
        viewPager = itemView.findViewById(R.id.training_plan_routines_pager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (entryPointPagerAdapter.getPagerListener() != null) {
                    entryPointPagerAdapter.getPagerListener().onCarouselScrolled();
                }
            }
        });
    }

    public void updateViewPager(List<UacfBrandFitnessSessionTemplateCollectionSummary> collections, CollectionTheme theme) {
        entryPointPagerAdapter.initCollections(collections);
        viewPager.setAdapter(entryPointPagerAdapter);
    }
}

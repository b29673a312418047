package com.velvadex.android.gymworkouts.entrypoints

import androidx.viewpager.widget.ViewPager
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateRecyclerAdapter
import com.velvadex.android.config.CollectionTheme

/**
 * Binds the empty state's routines row: the theme's subtitle, the collections' pager (a page
 * change is a carousel scroll) and explore-all, each reported to the pager adapter's listener.
 */
fun TrainingPlanEmptyStateRecyclerAdapter.bindEntryPointItem(
    holder: EntryPointForTrainingPlanViewHolder,
    adapter: EntryPointPagerAdapter,
    theme: CollectionTheme
) {
    with(holder.binding) {
        gwEntryPointItemSubtitle.setText(theme.subtitleRes)
        entryPointViewPager.adapter = adapter
        entryPointViewPager.clearOnPageChangeListeners()
        entryPointViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter.pagerListener?.onCarouselScrolled()
            }
        })
        exploreAllBtn.setOnClickListener { adapter.pagerListener?.onExploreAllClicked() }
    }
}

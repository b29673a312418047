/*
 * Shows brand routine collections in a RecyclerView. Each collection gets a header row with its
 * title and long summary, then a row holding a ViewPager of routine cards, and one call-to-action
 * footer ends the list. Rows interleave by index: two collections give five items, with headers at
 * 0 and 2, pagers at 1 and 3 and the footer at 4. Collections arrive through addAll into one list,
 * and getItemCount, getItemViewType, the bind code and the header lookup all derive positions from
 * it. Card taps, page swipes and the footer button log analytics events and then open other
 * screens through the injected context, which must be a HostActivity.
 */
package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyPagerTransformer
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.Trackable
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter
import com.velvadex.android.common.ImageCache
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.gymworkouts.GymWorkoutTemplateModelManager
import com.velvadex.android.gymworkouts.workoutbuilder.BuildGymWorkoutFragment
import com.velvadex.android.gymworkouts.workoutroutines.brandroutinedetails.BrandRoutineDetailsFragment
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import javax.inject.Inject
import javax.inject.Provider

/**
 * Adapter that holds a list of brand routine collections
 */
class BrandRoutineRecyclerAdapter @Inject constructor() : ViewTrackingRecyclerAdapter<BrandRoutineViewHolder>() {

    @Inject
    @ForApplication
    internal lateinit var imageCache: ImageCache

    /**
     * Used for the page transformer and, cast to HostActivity, to show fragments, so it must be a
     * HostActivity or the click handlers throw.
     */
    @Inject
    @ForFragment
    internal lateinit var context: Context

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    /**
     * A new card pager adapter is requested from this provider each time a pager row is bound.
     */
    @Inject
    internal lateinit var brandRoutineCardPagerAdapterProvider: Provider<BrandRoutineCardPagerAdapter>

    @Inject
    internal lateinit var gymWorkoutTemplateModelManager: GymWorkoutTemplateModelManager

    /**
     * Only appended to by addAll and never cleared here; collection i maps to header 2i and pager
     * row 2i+1.
     */
    private val brandRoutineCollections: MutableList<UacfBrandFitnessSessionTemplateCollection> = ArrayList()

    override fun getItem(position: Int): Trackable? {
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandRoutineViewHolder {
        return when (viewType) {
            BRAND_ROUTINE_HEADER_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.brand_routine_header_holder, parent, false)
                BrandRoutineHeaderRowViewHolder(view)
            }

            BRAND_ROUTINE_ROW_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.fragment_brand_routine_container, parent, false)
                BrandRoutineRowViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.gym_workouts_cta_footer, parent, false)
                CtaViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: BrandRoutineViewHolder, position: Int) {

        when (holder) {

            is BrandRoutineHeaderRowViewHolder -> {

                // Even position p belongs to collection p/2, so header 2 shows collection 1.
                holder.bannerTextView.text = brandRoutineCollections[position / 2].summary.title
                holder.summaryTextView.text = brandRoutineCollections[position / 2].summary.long
            }

            is BrandRoutineRowViewHolder -> {

                holder.viewPager.pageMargin = BRAND_ROUTINE_VIEW_PAGER_MARGIN_PX
                // Odd position p belongs to collection (p-1)/2, so row 3 maps to collection 1; the
                // pager gets a freshly filled adapter instead of reusing the recycled one.
                holder.viewPager.adapter = getBrandRoutineCardPagerAdapter((position - 1) / 2)

                // Drop listeners left from an earlier bind of this recycled pager
                holder.viewPager.clearOnPageChangeListeners()
                // The listener wraps the adapter set just above, so swipe events report titles
                // from the current collection.
                holder.viewPager.addOnPageChangeListener(BrandRoutinePageChangeListener(holder.viewPager.adapter as BrandRoutineCardPagerAdapter))
                holder.viewPager.setPageTransformer(false, TrainingPlanEmptyPagerTransformer(context))
            }

            is CtaViewHolder -> {

                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {

        return when {
            // Checked first because the footer index is always even (2n) and would otherwise be
            // taken as a header.
            position == itemCount - 1 -> ITEM_CTA_FOOTER
            position % 2 == 0 -> BRAND_ROUTINE_HEADER_VIEW_TYPE
            else -> BRAND_ROUTINE_ROW_VIEW_TYPE
        }
    }

    override fun getItemCount(): Int {

        // An empty list gives zero rows, so no lone footer is shown; n collections give 2n+1 rows.
        return if (brandRoutineCollections.isEmpty()) 0 else brandRoutineCollections.size * 2 + 1
    }

    fun addAll(brandRoutinesToAdd: List<UacfBrandFitnessSessionTemplateCollection>) {

        this.brandRoutineCollections.addAll(brandRoutinesToAdd)
        // A full refresh, since appending shifts the footer and every row after it.
        notifyDataSetChanged()
    }

    /**
     * Returns the header row position for a collection
     */
    fun findCollectionHeaderPosition(collectionId: String): Int {

        // An unknown id gives index -1, i.e. position -2, which fails the range check and falls
        // back to 0, the top; an empty list also yields 0.
        return brandRoutineCollections.indexOfFirst { it.id == collectionId }.run {
            val collectionHeaderPosition = times(2)
            if (collectionHeaderPosition in 0 until itemCount) collectionHeaderPosition else 0
        }
    }

    private fun getBrandRoutineCardPagerAdapter(position: Int): BrandRoutineCardPagerAdapter {

        // Every card's clicks go to one listener that opens the details screen; cards are added in
        // template order.
        return brandRoutineCardPagerAdapterProvider.get().apply {
            setBrandRoutineClickListener(MyBrandRoutineClickListener())
            brandRoutineCollections[position].templates.forEach { template -> addCardItem(BrandRoutineCardItem(template)) }
        }
    }

    inner class CtaViewHolder(itemView: View) : BrandRoutineViewHolder(itemView) {

        private val ctaButton: Button = itemView.findViewById(R.id.cta_button)

        fun bind() {

            ctaButton.setOnClickListener {

                analyticsManager.trackGenericEvent("explore_routines_build_tapped")
                // Clears template state before the builder opens.
                gymWorkoutTemplateModelManager.resetAll()
                (context as HostActivity).show(BuildGymWorkoutFragment::class.java, BuildGymWorkoutFragment.createArgs(1), (context as HostActivity).contentFragment, 124)
            }

        }

    }

    private inner class MyBrandRoutineClickListener : BrandRoutineCardPagerAdapter.BrandRoutineOnClickListener {

        override fun brandRoutineClicked(item: BrandRoutineCardItem) {

            // Logs the card's routine title, then shows details for the card's offering.
            analyticsManager.trackGenericEvent("explore_routines_tapped", AnalyticsManager.mapOf("routine_title", item.brandRoutineTitle))
            (context as HostActivity).show(BrandRoutineDetailsFragment::class.java, BrandRoutineDetailsFragment.createArgs(item.getOffering()))
        }
    }

    private inner class BrandRoutinePageChangeListener(val brandRoutineCardPagerAdapter: BrandRoutineCardPagerAdapter) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {

            // Reports the title of the newly selected card.
            analyticsManager.trackGenericEvent("explore_routines_card_scrolled", AnalyticsManager.mapOf("collection_title", brandRoutineCardPagerAdapter.getItemTitle(position)))
        }
    }

    companion object {
        private const val BRAND_ROUTINE_HEADER_VIEW_TYPE = 111
        private const val BRAND_ROUTINE_ROW_VIEW_TYPE = 222
        private const val ITEM_CTA_FOOTER = 333
        /**
         * Gap between pager pages, given to pageMargin as raw pixels.
         */
        private const val BRAND_ROUTINE_VIEW_PAGER_MARGIN_PX = 30
    }
}

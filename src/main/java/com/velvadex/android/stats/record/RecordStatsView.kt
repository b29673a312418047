package com.velvadex.android.stats.record

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvadex.android.activity.components.LockableViewPager
import com.velvadex.android.databinding.CompactRecordStatsViewBinding
import com.velvadex.android.ui.widget.CircularPageIndicator
import com.velvadex.android.workout.UiInteractionCallback

/**
 * The record screen's stats panel: a pager with the form coaching pages first (when the stats
 * controller gives them) and then a page with a cell for each of the member's stats. Expanded or
 * compact and locked as the controller sets it; the record screen it sits on has no map, so it
 * has no expand button or page dots of its own.
 */
class RecordStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface StatPageListener {
        fun onPageCreated(statPage: StatPage)
    }

    interface StatsPageChangedListener {
        fun onPageChanged()
    }

    private val binding = CompactRecordStatsViewBinding.inflate(LayoutInflater.from(context), this, true)

    val compactRecordStatsView: LockableViewPager get() = binding.pager

    val pagerIndicatorView: CircularPageIndicator? = null

    val expandButton: View? = null

    var formCoachingStatsView: FormCoachingStatsPage? = null
        private set

    var isExpanded = false

    var isLocked = false
        private set

    private var statItems: List<RecordStatItem> = emptyList()
    private var statPages: List<List<RecordStatItem>> = emptyList()
    private var statListener: RecordStatView.RecordStatListener? = null
    private var statPageListener: StatPageListener? = null
    private var statsActionCallback: StatsActionCallback? = null
    private var interactionCallback: UiInteractionCallback? = null

    init {
        orientation = VERTICAL
        compactRecordStatsView.adapter = StatPagesAdapter()
    }

    val currentStatPageIndex: Int get() = compactRecordStatsView.currentItem

    var currentStatPage: Int
        get() = compactRecordStatsView.currentItem
        set(value) {
            compactRecordStatsView.currentItem = value
        }

    val isShowingFormCoachingStatPage: Boolean
        get() = compactRecordStatsView.currentItem < statPages.size && formCoachingStatsView != null

    fun setStatItems(items: List<RecordStatItem>) = setStatItems(items, emptyList())

    fun setStatItems(items: List<RecordStatItem>, pages: List<List<RecordStatItem>>) {
        statItems = items
        statPages = pages
        if (pages.isEmpty()) formCoachingStatsView = null
        compactRecordStatsView.adapter?.notifyDataSetChanged()
    }

    fun setStatListener(listener: RecordStatView.RecordStatListener?) {
        statListener = listener
    }

    fun setStatPageListener(listener: StatPageListener?) {
        statPageListener = listener
    }

    fun setOnPagerTouchListener(listener: OnTouchListener?) {
        compactRecordStatsView.setOnTouchListener(listener)
    }

    fun setStatPageChangedListener(listener: StatsPageChangedListener) {
        compactRecordStatsView.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = listener.onPageChanged()
        })
    }

    fun setStatsActionCallback(callback: StatsActionCallback?) {
        statsActionCallback = callback
    }

    fun setInteractionCallback(callback: UiInteractionCallback?) {
        interactionCallback = callback
    }

    fun lockExpanded(locked: Boolean) {
        isLocked = locked
    }

    fun expandStatsView() {
        isExpanded = true
    }

    fun navigateToFirstStatPage() {
        compactRecordStatsView.currentItem = 0
    }

    /** A workout started: the form coaching page hides its tip. */
    fun onRecordStart() {
        formCoachingStatsView?.showCoachingTip(false)
    }

    /** Shows the cells again from their items. */
    fun updateView() {
        compactRecordStatsView.adapter?.notifyDataSetChanged()
    }

    private inner class StatPagesAdapter : PagerAdapter() {

        override fun getCount(): Int = statPages.size + 1

        override fun isViewFromObject(view: View, page: Any): Boolean = view === page

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = if (position < statPages.size) {
                FormCoachingStatsPage(context).also { formCoachingStatsView = it }
            } else {
                StatPage(context)
            }
            page.setItems(statPages.getOrNull(position) ?: statItems, statListener)
            container.addView(page)
            statPageListener?.onPageCreated(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as View)
        }

        // The pages are made again whenever the stats change.
        override fun getItemPosition(page: Any): Int = POSITION_NONE
    }
}

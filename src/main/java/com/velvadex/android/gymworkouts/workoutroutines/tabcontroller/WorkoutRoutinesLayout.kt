/*
 * Shows routine tabs as pages of a pager inside a frame layout. Each added WorkoutRoutineView
 * becomes one page, and the inner adapter serves those views directly as pages. A TabLayout linked
 * through setTabLayout takes its titles from those views. After every add, the host activity's tab
 * strip is hidden while fewer than two pages exist. The public methods return this so calls can be
 * chained.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewpager.widget.PagerAdapter

import com.google.android.material.tabs.TabLayout
import com.velvadex.android.activity.components.LockableViewPager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView

class WorkoutRoutinesLayout : FrameLayout {
    val viewPager: LockableViewPager
    val adapter: ViewPagerAdapter

    /**
     * All three constructors run the same setup: the adapter first, then the pager wired to it,
     * created disabled and added as the only child.
     */
    constructor(context: Context) : super(context) {
        adapter = ViewPagerAdapter()
        viewPager = LockableViewPager(context)
        viewPager.adapter = adapter
        viewPager.isEnabled = false
        addView(viewPager)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adapter = ViewPagerAdapter()
        viewPager = LockableViewPager(context)
        viewPager.adapter = adapter
        viewPager.isEnabled = false
        addView(viewPager)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        adapter = ViewPagerAdapter()
        viewPager = LockableViewPager(context)
        viewPager.adapter = adapter
        viewPager.isEnabled = false
        addView(viewPager)
    }

    fun setTabLayout(tabLayout: TabLayout): WorkoutRoutinesLayout {
        tabLayout.setupWithViewPager(viewPager)
        return this
    }

    fun addRoutineView(workoutRoutineView: WorkoutRoutineView?): WorkoutRoutinesLayout {
        workoutRoutineView?.let {
            adapter.add(workoutRoutineView)
        }
        // Runs even when the view was null, so visibility is re-evaluated on every call.
        initTabLayoutVisibility()
        return this
    }

    fun selectTab(type: WorkoutRoutineView.RoutinesType?): WorkoutRoutinesLayout {
        type?.let {
            // The type's value is used directly as the page index, so it reaches the intended page
            // only if views were added in that order; for example, value 1 selects the second view
            // added.
            viewPager.currentItem = type.value
        }

        return this
    }

    private fun initTabLayoutVisibility() {
        // Requires the layout's context to be a HostActivity, or the cast throws; for example, one
        // page hides the tabs and two pages show them.
        if (adapter.getCount() < 2) {
            (context as HostActivity).tabLayout.visibility = GONE
        } else {
            (context as HostActivity).tabLayout.visibility = VISIBLE
        }
    }

    inner class ViewPagerAdapter : PagerAdapter() {
        private val items: ArrayList<WorkoutRoutineView> = ArrayList()

        fun add(item: WorkoutRoutineView): ViewPagerAdapter {
            items.add(item)
            notifyDataSetChanged()
            return this
        }

        /**
         * Clears all items and notifies the pager of the new count.
         */
        fun reset() {
            items.clear()
            notifyDataSetChanged()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].getTitle(context)
        }

        fun getPageAnalyticsKey(position: Int): String? {
            val tabContent = items.getOrNull(position)
            return tabContent?.getAnalyticsKey(context)
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * The stored view itself is added to the container and also returned as the page key,
         * which is why isViewFromObject compares by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = items[position]
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, anyObject: Any) {
            container.removeView(anyObject as View)
        }

        override fun isViewFromObject(view: View, viewObject: Any): Boolean {
            return view === viewObject
        }
    }
}

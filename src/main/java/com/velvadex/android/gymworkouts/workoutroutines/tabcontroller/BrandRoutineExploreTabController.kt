/*
 * Drives the explore tab of brand routines. register attaches an adapter, layout manager and
 * scroll listener to the injected view, restarts the collection fetch and starts the adapter's
 * view tracking; unregister cancels the fetch and stops tracking. A successful fetch fills the
 * adapter, snapshots the recycler's children and may animate the scroll view to a requested
 * collection, and a failed one shows a no-connection error. On each scroll, the last fully visible
 * child before and after the move is mapped to a collection index, and an analytics event is sent
 * when that index grows.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.UacfAppId
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForFragment
import com.velvadex.android.dal.ExecutorTask
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.WorkoutRoutineView
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection

import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider

class BrandRoutineExploreTabController @Inject
constructor(@ForFragment context: Context) : WorkoutRoutineTabController(context) {
    @Inject internal lateinit var brandRoutineView: BrandRoutineView
    @Inject internal lateinit var brandRoutineRecyclerAdapterProvider: Provider<BrandRoutineRecyclerAdapter>
    @Inject internal lateinit var fitnessSessionServiceSdk: FitnessSessionServiceSdk
    @Inject internal lateinit var analyticsManager: AnalyticsManager

    // Kept so a later register or unregister can cancel a fetch that is still running.
    private var fetchTrainingPlanCategoriesTask: FetchBrandRoutineTask? = null
    private lateinit var adapter: BrandRoutineRecyclerAdapter
    // An empty value means no automatic scroll. It is read when a fetch succeeds, so
    // setTargetCollectionId only has an effect if it is called before then.
    private var targetCollectionId = ""
    // Snapshot of the recycler's children, taken after each successful load and read by the scroll
    // tracking.
    private val recyclerChildViews: MutableList<View> = mutableListOf()

    override fun bindTabView(context: Context): WorkoutRoutineView = brandRoutineView

    override fun register(): WorkoutRoutineTabController {
        super.register()

        // adapter is lateinit and only set here, so unregister must not run before register.
        adapter = brandRoutineRecyclerAdapterProvider.get()
        brandRoutineView.brandRoutineRecyclerView.adapter = adapter
        brandRoutineView.brandRoutineNestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                onNestedScroll(scrollY, oldScrollY)
            }
        )

        brandRoutineView.brandRoutineRecyclerView.layoutManager = LinearLayoutManager(context)
        // Cancels any earlier fetch before replacing the reference, so repeated registers do not
        // leave an untracked task.
        fetchTrainingPlanCategoriesTask?.cancel()
        fetchTrainingPlanCategoriesTask = FetchBrandRoutineTask()
        fetchTrainingPlanCategoriesTask?.execute()

        adapter.startViewTrackingSession()

        return this
    }

    // Only a move to a later index sends an event. Scrolling up, or scrolling within one index,
    // sends nothing, and crossing the same boundary again sends it again.
    private fun onNestedScroll(scrollY: Int, oldScrollY: Int) {
        val oldScollId = findLastCompleteVisibleCardIndex(oldScrollY)
        val newScrollId = findLastCompleteVisibleCardIndex(scrollY)
        if (oldScollId < newScrollId) {
            analyticsManager.trackGenericEvent(
                "explore_routines_scrolled",
                AnalyticsManager.mapOf("collection_index", newScrollId.toString())
            )
        }
    }

    // Walks the snapshot from the end and stops at the first child whose bottom plus the
    // recycler's top is at or above the scroll view's bottom plus scrollY; nextIndex after
    // previous gives that child's index. Child 0 maps to -1, and each later pair maps to one
    // index: children 1 and 2 give 0, and 3 and 4 give 1. An empty snapshot also gives -1.
    private fun findLastCompleteVisibleCardIndex(scrollY: Int): Int {
        val top = brandRoutineView.brandRoutineRecyclerView.top
        val lastCompletelyVisibleViewIndex = recyclerChildViews
            .listIterator(recyclerChildViews.size)
            .run {
                while (hasPrevious()) {
                    val previousView = previous()
                    if (previousView.bottom + top <=
                        brandRoutineView.brandRoutineNestedScroll.bottom + scrollY
                    ) {
                        return@run this.nextIndex()
                    }
                }
                -1
            }

        val carouselPos = lastCompletelyVisibleViewIndex - 1
        return if (carouselPos >= 0) carouselPos / FIXED_CHILD_COUNT_RECYCLER_VIEW else -1
    }

    private fun collectChildViews() {
        // Between this clear and the posted refill, both scroll positions map to -1, so no event
        // is sent. Only children attached when the runnable runs are captured.
        recyclerChildViews.clear()

        // post operation so it's properly added to UI thread queue
        brandRoutineView.brandRoutineRecyclerView.post {
            recyclerChildViews.addAll(
                (0 until brandRoutineView.brandRoutineRecyclerView.childCount)
                    .map { index ->
                        brandRoutineView.brandRoutineRecyclerView.getChildAt(index)
                    }
            )
        }
    }

    // Cancels any running fetch and stops view tracking, so the adapter must already have been set
    // by register.
    override fun unregister(): BrandRoutineExploreTabController {
        fetchTrainingPlanCategoriesTask?.cancel()
        adapter.stopViewTrackingSession()
        return this
    }

    internal fun setTargetCollectionId(id: String) = this.apply { targetCollectionId = id }

    inner class FetchBrandRoutineTask : ExecutorTask<Void, Void, List<UacfBrandFitnessSessionTemplateCollection>?>() {
        override fun onExecute(vararg voids: Void): List<UacfBrandFitnessSessionTemplateCollection>? {
            // Only IOException is caught; it is logged and turned into null, which the
            // post-execute step shows as the error view.
            return try {
                return fitnessSessionServiceSdk.getBrandFitnessSessionTemplateCollections(
                    UacfAppId.getUacfAppId(), null
                )
            } catch (e: IOException) {
                MmfLogger.error(BrandRoutineExploreTabController::class.java, " Ran into error grabbing brand routines.")
                null
            }
        }

        override fun onPostExecute(brandRoutineCollection: List<UacfBrandFitnessSessionTemplateCollection>?) {
            // Any non-null list, even an empty one, shows the content frame.
            if (brandRoutineCollection != null) {
                brandRoutineView.contentFrame.visibility = View.VISIBLE
                brandRoutineView.errorView.visibility = View.GONE
                adapter.addAll(brandRoutineCollection)
                // Collect the recyclerview's children to know
                // which one is partially or completely scrolled into view
                collectChildViews()
                scrollToCollection(targetCollectionId)
            } else {
                brandRoutineView.contentFrame.visibility = View.GONE
                brandRoutineView.errorView.visibility = View.VISIBLE
                brandRoutineView.errorView.showNoConnectionMessage()
            }
        }

        private fun scrollToCollection(collectionId: String) {
            if (collectionId.isNotEmpty()) {
                brandRoutineView.brandRoutineNestedScroll.post {
                    // The adapter position is used directly as a child index. The child's top plus
                    // the recycler's top gives its offset inside the scroll content, for example
                    // 300 + 120 = 420.
                    val collectionPosition = adapter.findCollectionHeaderPosition(collectionId)
                    val targetLayout = brandRoutineView.brandRoutineRecyclerView.getChildAt(collectionPosition)
                    val targetScrollY = targetLayout.top +
                        brandRoutineView.brandRoutineRecyclerView.top
                    // Animates the scroll view's scrollY property from its current value to the
                    // target over one second.
                    val scrollViewAnimator = ObjectAnimator.ofInt(
                        brandRoutineView.brandRoutineNestedScroll,
                        "scrollY",
                        targetScrollY
                    )
                    scrollViewAnimator.duration = 1000
                    scrollViewAnimator.start()
                }
            }
        }
    }

    companion object {
        /**
         * Number of recycler children that share one collection index in
         * findLastCompleteVisibleCardIndex, counted after child 0.
         */
        private const val FIXED_CHILD_COUNT_RECYCLER_VIEW = 2
    }
}

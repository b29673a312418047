/*
 * Shows brand routine collections in a RecyclerView inside a NestedScrollView, loads them through
 * the view model and reports analytics for card taps, horizontal card scrolling and vertical
 * scroll progress. onViewCreated builds the adapter and the scroll listener, subscribes to the
 * view model and then starts the fetch. onRoutinesLoaded fills the adapter, takes a snapshot of
 * the laid-out child views, and may scroll to a routine id passed in the arguments. Vertical
 * scroll analytics read that snapshot to find the last fully visible card before and after each
 * scroll, and time each advance using currentTime.
 */
package io.uacf.gymworkouts.ui.internal.brandroutines

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplateCollection
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import javax.inject.Inject

class BrandRoutinesFragment : BaseFragment<BrandRoutinesViewModel>() {
    private lateinit var brandRoutineAdapter: BrandRoutineRecyclerAdapter
    private lateinit var brandRoutineRecyclerView: RecyclerView
    private lateinit var brand_routines_nested_scroll: NestedScrollView
    /**
     * Snapshot of the RecyclerView's attached children, filled by a posted task after data
     * arrives; while it is empty, findLastCompleteVisibleCardIndex returns -1 and no vertical
     * scroll event is reported.
     */
    private val recyclerChildViews: MutableList<View> = mutableListOf()
    /**
     * Start of the current scroll timing span in milliseconds; 0 means not started, and it goes
     * back to 0 after each reported advance.
     */
    private var currentTime: Long = 0
    /**
     * Last horizontal card position reported, so repeated callbacks for the same position send one
     * event.
     */
    private var lastScrolledPosition: Int = 0

    @Inject
    lateinit var config: RecommendedRoutinesConfig

    @Inject
    lateinit var rolloutManager: GymWorkoutsRolloutManager

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_brand_routines
    }

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun getViewModelClass(): Class<BrandRoutinesViewModel> {
        return BrandRoutinesViewModel::class.java
    }

    override fun configTextStyles(provider: UacfStyleProvider) {
    }

    override fun configButtons(style: UacfButtonStyle) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnableAppBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideActionBar()
        configTextStyles(styleProvider)

        // A card tap always logs analytics, but opens details only when the hosting activity
        // implements TabsActivityListener; otherwise the safe cast yields null and nothing opens.
        brandRoutineAdapter = BrandRoutineRecyclerAdapter(viewModel.durationFormat, styleProvider).apply {
            cardClickListener = { item ->
                viewModel.brandRoutineAnalyticsManager.exploreRoutineTapped(item.brandRoutineTitle)
                val tabsActivityListener = (activity as? BrandRoutinesFragment.TabsActivityListener)
                tabsActivityListener?.brandRoutineDetails(item.offering)
            }
            // The position is compared after toInt(), so callbacks whose positions convert to the
            // same Int are reported only once in a row.
            pageScrolledListener = { pos, brandRoutine ->
                if (lastScrolledPosition != pos.toInt()) {
                    lastScrolledPosition = pos.toInt()
                    viewModel.brandRoutineAnalyticsManager.exploreRoutineCardScrolled(brandRoutine.summary.title, lastScrolledPosition, 0, 0)
                }
            }
        }

        brandRoutineRecyclerView = view.findViewById(R.id.brandRoutineRecyclerView)
        brand_routines_nested_scroll = view.findViewById(R.id.brand_routines_nested_scroll)
        brandRoutineRecyclerView.adapter = brandRoutineAdapter
        brandRoutineRecyclerView.layoutManager = LinearLayoutManager(brandRoutineRecyclerView.context)
        // Only the vertical values reach the analytics logic; horizontal scroll values are
        // ignored.
        brand_routines_nested_scroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        setupObservables()

        // Fetch data
        viewModel.fetchBrandRoutines(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getAppId())
    }

    private fun onScrollChanged(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        onNestedScroll(scrollY, oldScrollY)
    }

    private fun setupObservables() {
        // Tied to viewLifecycleOwner so the observers stop when the fragment's view is destroyed,
        // even if the fragment itself lives on.
        viewModel.brandTemplatesCollection.observe(viewLifecycleOwner, Observer(::onRoutinesLoaded))
        viewModel.retryInternetConnectionButtonEvent.observe(viewLifecycleOwner) {
            onRetryConnectionClicked()
        }
    }

    private fun onRoutinesLoaded(templateData: List<UacfBrandFitnessSessionTemplateCollection>) {
        // The adapter gets the new data first, so the posted snapshot in collectChildViews reads
        // children laid out from it.
        brandRoutineAdapter.addAll(templateData)
        collectChildViews()
        updateScrolledSelection(templateData)
    }

    private fun updateScrolledSelection(templateData: List<UacfBrandFitnessSessionTemplateCollection>) {
        if (templateData.isNotEmpty()) {
            // The target id comes from the nested bundle that newInstance stores under
            // "extra_data_key"; nothing happens if the list is empty, the bundle is missing or it
            // has no BRAND_ROUTINE_ID.
            val bundle = arguments?.getBundle("extra_data_key")
            bundle?.let {
                bundle.getString("BRAND_ROUTINE_ID").also { templateId ->
                    if (templateId != null) {
                        // Runs 1000 ms later, giving the list time to lay out before child offsets
                        // are read.
                        brandRoutineRecyclerView.postDelayed(delayed@{
                            for (brandPosition in 0 until templateData.size) {
                                // Templates are scanned collection by collection; a match is a
                                // substring match on either the collection id or the template id,
                                // and the first one ends the whole search through return@delayed.
                                // A collection with no templates is skipped.
                                templateData[brandPosition].templates.forEachIndexed template@{ templatePosition, template ->
                                    view?.let {
                                        // compare to both the collection id and the template id
                                        if (!templateData[brandPosition].id.contains(templateId) &&
                                                !template.id.contains(templateId)) {
                                            return@template
                                        }
                                        // Child index brandPosition * 2 is that collection's title
                                        // view, because children alternate title and cards; for
                                        // example, collection 1 maps to child 2. Adding the
                                        // RecyclerView's top converts the offset into
                                        // scroll-content coordinates.
                                        val scrollOffset = brandRoutineRecyclerView.top + brandRoutineRecyclerView.getChildAt(brandPosition * 2).top
                                        brand_routines_nested_scroll.smoothScrollTo(0, scrollOffset)
                                        return@delayed
                                    }
                                }
                            }
                        }, 1000)
                    }
                }
            }
        }
    }

    private fun onRetryConnectionClicked() {
        viewModel.fetchBrandRoutines(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.appId)
    }

    override fun reportScreenViewedEvent(timestamp: Long) {
    }

    /**
     * Copies the children in child order; a RecyclerView only has children for the items it has
     * laid out.
     */
    private fun gatherRecyclerChildViews() {
        val childViews: MutableList<View> = mutableListOf()
        for (i in 0 until brandRoutineRecyclerView.childCount) {
            childViews.add(brandRoutineRecyclerView.getChildAt(i))
        }
        recyclerChildViews.addAll(childViews)
    }

    private fun collectChildViews() {
        // Cleared at once, so stale views from an earlier load are never used while the posted
        // gather is still pending.
        recyclerChildViews.clear()
        brandRoutineRecyclerView.post {
            gatherRecyclerChildViews()
        }
    }

    /**
     * Both arguments are NestedScrollView scrollY values.
     */
    private fun onNestedScroll(currentPosition: Int, previousPosition: Int) {
        // get the last complete visible card index from previous and current positions
        val previousPositionCompleteCardVisibleIndex = findLastCompleteVisibleCardIndex(previousPosition)
        val nowPositionCompleteCardVisibleIndex = findLastCompleteVisibleCardIndex(currentPosition)

        // The timer starts on the first scroll event after a reset.
        if (currentTime == 0L) {
            currentTime = System.currentTimeMillis()
        }

        // Only a forward advance reports. Scrolling up, or scrolling within the same card, keeps
        // the timer running. The time is sent in whole seconds; for example, 2500 ms becomes 2.
        if (previousPositionCompleteCardVisibleIndex < nowPositionCompleteCardVisibleIndex) {
            val timeSpent = System.currentTimeMillis() - currentTime
            viewModel.brandRoutineAnalyticsManager.exploreRoutineScrolled(nowPositionCompleteCardVisibleIndex, timeSpent / 1000, 0)
            currentTime = 0L
        }
    }

    /**
     * Find the index of the last complete and visible card in the RecyclerView.
     * The children of the RecyclerView alternate between titles and cards:
     *
     * 0 = Collection title
     * 1 = Collection views
     * 2 = Collection title
     * 3 = Collection views
     * ...
     * and so forth
     * @return zero based index of ui card, or -1 if none is fully visible
     */
    private fun findLastCompleteVisibleCardIndex(scrollViewPosition: Int): Int {
        val recyclerViewYOffset = brandRoutineRecyclerView.top
        // Walks the snapshot from the end; after previous(), nextIndex() equals the index of the
        // child just returned, so the result is the last child whose bottom lies above the
        // viewport's bottom edge.
        val lastVisibleCardPosition = recyclerChildViews.listIterator(recyclerChildViews.size).run {
            while (hasPrevious()) {
                val card = previous()
                // calculate the actual bottom of the card recycler view (including any scroll offset)
                val cardMaxBottom = recyclerViewYOffset + card.bottom
                // if the main scroll view bottom is greater than this card's bottom, it's been fully scrolled
                if (cardMaxBottom <= (brand_routines_nested_scroll.bottom + scrollViewPosition)) {
                    return@run nextIndex()
                }
            }
            -1
        }
        // step back one child before converting to a card index
        return (lastVisibleCardPosition - 1).run {
            // Examples: child 3 (collection 1's cards) gives 2 and then card 1; child 2
            // (collection 1's title) gives 1 and then card 0; child 0 gives -1.
            if (this < 0) {
                // means, no visible card
                return -1
            } else {
                this / 2
            }
        }
    }

    /**
     * Implemented by the hosting activity; this fragment calls only brandRoutineDetails.
     */
    interface TabsActivityListener {
        fun buildRoutine()
        fun brandRoutineDetails(brandRoutine: UacfBrandFitnessSessionTemplate)
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?) = BrandRoutinesFragment().apply {
            // The caller's bundle is nested under "extra_data_key" rather than merged. A null
            // bundle leaves the arguments empty, so no automatic scroll happens.
            arguments = Bundle().apply {
                bundle?.let {
                    putBundle("extra_data_key", it)
                }
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of workouts with multi-select delete, driven by a view model
 * whose LiveData streams this fragment observes. onCreateSafe reads the session ref and registers
 * the observers. onCreateViewSafe binds the views and adapter and requests the first page, then
 * scroll and adapter callbacks request further pages while the view model says more exist. Fetched
 * items are appended to the adapter, and the fetch and deletion states switch between the progress
 * bar, the list and the empty-state view. A deletion, or certain results from the details screen,
 * clears the adapter and view model and reloads from the first page.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dashboard.viewmodel.WorkoutsTabViewModel
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.workout.DeleteWorkoutDialog
import com.velvadex.android.workout.WorkoutDetailsFragment
import com.ua.zenvenix.workout.Workout
import com.fennora.baselayer.component.ui.widget.UAMessageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class WorkoutsTabFragment : Hilt_WorkoutsTabFragment(), WorkoutsListAdapterInterface {
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyView: EmptyView? = null
    private var emptyStateView: UAMessageView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Assigned in onCreateViewSafe; the scroll listener and scrollToTop read it, so reading it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager

    private var workoutsList: RecyclerView? = null
    private var deleteMenuItem: MenuItem? = null
    /**
     * Set by handleFetchedWorkouts and read by setEmptyListUIState, so a resume can reapply the
     * FAB and toolbar state for the last fetch result.
     */
    private var isEmptyState = false

    /**
     * Shared by the empty-state button and the FAB; both open the workout editor.
     */
    private val logWorkoutListener: View.OnClickListener =
        OnClickListener { view -> openLogWorkout(view) }

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var workoutsAdapter: WorkoutsListAdapter

    val viewModel: WorkoutsTabViewModel by viewModels()

    override fun mvpUpsellTapped() {
        viewModel.mvpUpsellTapped()
        val args = PremiumUpgradeArgBuilder
            .getBuilder()
            .setIsRoot(false)
            .setIsNag(false)
            .setEntryPoint("workout_list")
            .build()
        hostActivity?.showPremiumFragment(args)
    }

    override fun workoutSelected(item: WorkoutListItem) {
        // A null builder means the item cannot be opened, so nothing happens. The request code
        // sends the details screen's result back to onActivityResultSafe.
        viewModel.workoutDetailBuilderForSelectedItem(item)?.let { workoutDetailsBundleBuilder ->
            hostActivity?.show(WorkoutDetailsFragment::class.java, workoutDetailsBundleBuilder.build(), this, WorkoutDetailsFragment.WORKOUT_DETAILS_REQUEST_CODE)
        }
    }

    /**
     * Positive-button handler for the delete dialog. It deletes every workout currently selected
     * in the adapter, and the outcome arrives through the deletionStatus observer.
     */
    inner class DeleteWorkout : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface, which: Int) {
            viewModel.deleteWorkouts(workoutsAdapter.selectedWorkouts)
        }
    }

    override fun setDeleteMode(mode: Boolean) {
        // The adapter calls this when selection mode changes. Before the options menu is created,
        // deleteMenuItem is null and the call has no effect.
        deleteMenuItem?.isVisible = mode
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Reads the value that createArgs stores; missing arguments or a missing key pass null.
        viewModel.setTrainingPlanSessionRef(arguments?.getString(SESSION_HREF))
        setHasOptionsMenu(true)
        // Observers are registered once in onCreate with the fragment as lifecycle owner, rather
        // than once per view creation, so each stream has a single observer.
        initializeObservers()
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.fragment_workouts_list, container, false)
        emptyStateView = rootView.findViewById(R.id.workouts_empty_state_view)
        swipeRefreshLayout = rootView.findViewById(R.id.training_workouts_refresh_layout)
        workoutsList = rootView.findViewById(R.id.training_workouts_list)
        emptyView = rootView.findViewById(R.id.training_workouts_empty_view)
        progressBar = rootView.findViewById(R.id.progress_bar)
        // The adapter gets its callback target before it is attached, so its first callbacks have
        // somewhere to go.
        workoutsAdapter.setAdapterInterface(this)
        workoutsList?.adapter = workoutsAdapter
        swipeRefreshLayout?.setOnRefreshListener {
            refreshWorkouts()
        }

        layoutManager = LinearLayoutManager(context)
        workoutsList?.layoutManager = layoutManager
        workoutsList?.setHasFixedSize(true)
        workoutsList?.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                // Example: with 20 items and position 15 as the last visible one, 15 + 5 = 20 >=
                // 20, so the next page is requested; at position 14 it is not.
                if (viewModel.canLoadMoreWorkouts() && (layoutManager.findLastVisibleItemPosition() + LOAD_NEWER_WORKOUTS_THRESHOLD) >= layoutManager.itemCount) {
                    workoutsAdapter.loadNext()
                }
            }
        })
        // Each view creation starts from an empty adapter and a cleared view model.
        loadFirstPage()
        return rootView
    }

    override fun getAnalyticsKey(): String? = null

    /**
     * Returns true when a page was requested and false when the view model reports nothing more to
     * load.
     */
    override fun loadMoreWorkouts(): Boolean {
        if (viewModel.canLoadMoreWorkouts()) {
            loadNextPage()
            return true
        }
        return false
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            WorkoutDetailsFragment.WORKOUT_DETAILS_REQUEST_CODE ->
                if (resultCode == Activity.RESULT_FIRST_USER || resultCode == 7) {
                    loadFirstPage()
                }
            else -> super.onActivityResultSafe(requestCode, resultCode, intent)
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenuSafe(menu, inflater)
        // The item ID is matched in onOptionsItemSelectedSafe. The item starts hidden and appears
        // only when setDeleteMode(true) is called.
        deleteMenuItem = menu
            ?.add(Menu.NONE, OVERFLOW_DELETE_ID, NO_INDEX, context?.getString(R.string.delete))
            ?.apply {
                setIcon(R.drawable.ic_trash_black)
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                isVisible = false
            }
    }

    /**
     * Returns false for other items so they can be handled elsewhere.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = when (item.itemId) {
        OVERFLOW_DELETE_ID -> {
            // Nothing is deleted here; deletion happens only when the dialog's DeleteWorkout
            // listener fires.
            DeleteWorkoutDialog(DeleteWorkout()).show(parentFragmentManager, "DELETE_DIALOG")
            true
        }
        else -> false
    }

    override fun onNavigationReselect() {
        scrollToTop()
    }

    override fun getWorkoutByWorkoutItem(it: WorkoutListItem): Workout {
        return viewModel.getWorkoutByWorkoutItem(it)
    }

    override fun loadActivityTypeAndRoute(it: WorkoutListItem) {
        viewModel.loadActivityTypeAndRouteForWorkout(it)
    }

    override fun loadActivityType(it: WorkoutListItem) {
        viewModel.loadActivityTypeForWorkout(it)
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // onPauseSafe hides the host's FAB, so resuming must show it or keep it hidden again,
        // depending on the current empty state.
        setEmptyListUIState()
    }

    override fun onPauseSafe() {
        super.onPauseSafe()
        // The FAB belongs to the host activity, so it is hidden when this screen pauses;
        // onResumeSafe restores it.
        hostActivity?.fab?.apply {
            hide()
            contentDescription = null
        }
    }

    private fun initializeObservers() {
        viewModel.patchedTrainingPlanId.observe(this) { trainingPlanId: Long? ->
            handleTrainingPlanPatched(trainingPlanId)
        }

        viewModel.workoutItemUpdated.observe(this) { workoutItem: WorkoutListItem? ->
            updateWorkoutItem(workoutItem)
        }
        viewModel.noInternetConnection.observe(this) { connectivity: Boolean ->
            showNoConnection(connectivity)
        }
        viewModel.workoutFetchStatus.observe(this) { status: NetworkState? ->
            handleFetchStatus(status)
        }
        viewModel.fetchedWorkouts.observe(this) { workoutItems: List<WorkoutListItem?>? ->
            handleFetchedWorkouts(workoutItems)
        }
        viewModel.deletionStatus.observe(this) { status: NetworkState? ->
            handleDeletionStatus(status)
        }
    }

    /**
     * Always finishes the host activity. A non-null ID is first returned as RESULT_OK under
     * RESULT_FOR_UPDATED_PLAN; a null ID finishes without setting a result.
     */
    private fun handleTrainingPlanPatched(trainingPlanId: Long?) {
        trainingPlanId?.let {
            hostActivity?.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_FOR_UPDATED_PLAN, it)
            })
        }
        hostActivity?.finish()
    }

    /**
     * A null status is ignored. LOADING shows the progress bar and leaves selection mode. ERROR
     * and SUCCESS both reset and reload from the first page, and ERROR also shows an alert.
     */
    private fun handleDeletionStatus(status: NetworkState?) {
        status?.let {
            when (it) {
                NetworkState.LOADING -> {
                    setInProgress(true)
                    hideSelectionMode()
                }
                NetworkState.ERROR -> {
                    viewModel.clearViewModel()
                    workoutsAdapter.clear()
                    loadFirstPage()
                    // The alert is built on the host activity, and its OK button has no listener,
                    // so tapping it only dismisses the alert.
                    val alertDialog = android.app.AlertDialog.Builder(hostActivity).create()
                    alertDialog.setTitle(context?.getString(R.string.webViewErrorTitle))
                    alertDialog.setMessage(context?.getString(R.string.genericInternetError))
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context?.getString(R.string.ok), null as DialogInterface.OnClickListener?)
                    alertDialog.show()
                }
                NetworkState.SUCCESS -> {
                    viewModel.clearViewModel()
                    workoutsAdapter.clear()
                    loadFirstPage()
                }
            }
        }
    }

    private fun hideSelectionMode() {
        deleteMenuItem?.isVisible = false
        workoutsAdapter.disableItemSelection()
    }

    private fun showNoConnection(connectivity: Boolean) {
        // The no-connection message appears only when the flag is true and the adapter is empty,
        // so items already shown stay visible; a false flag hides nothing.
        if (connectivity && workoutsAdapter.itemCount == 0) {
            emptyView?.visibility = VISIBLE
            emptyView?.showNoConnectionMessage()
        }
    }

    private fun updateWorkoutItem(workoutItem: WorkoutListItem?) {
        workoutItem?.let {
            workoutsAdapter.updateItem(it)
        }
    }

    /**
     * The adapter and view model are cleared before loading, so the first page is appended to an
     * empty list.
     */
    private fun loadFirstPage() {
        workoutsAdapter.clear()
        viewModel.clearViewModel()
        viewModel.loadWorkouts()
    }

    private fun loadNextPage() {
        // Nothing is cleared here, so the next page is appended after the current items.
        viewModel.loadWorkouts()
    }

    private fun scrollToTop() {
        layoutManager.smoothScrollToPosition(workoutsList, null, 0)
    }

    private fun handleFetchStatus(status: NetworkState?) {
        // LOADING swaps in the progress bar only when the list is empty, so paging keeps the
        // current items visible. Any other status, including null, restores the list, stops the
        // swipe indicator and re-enables the list that refreshWorkouts disabled.
        if (status == NetworkState.LOADING) {
            val workoutsList = workoutsAdapter.workoutsTabList
            if (workoutsList == null || workoutsList.isEmpty()) {
                setInProgress(true)
            }
        } else {
            setInProgress(false)
            swipeRefreshLayout?.isRefreshing = false
            workoutsList?.isEnabled = true
        }
    }

    private fun handleFetchedWorkouts(workoutItems: List<WorkoutListItem?>?) {

        val workoutsList = workoutsAdapter.workoutsTabList
        // Only an empty adapter together with an empty or null batch shows the empty state. If the
        // adapter has items and the batch is empty, nothing changes; for example, an empty second
        // page leaves the first page in place.
        if (workoutsList != null && !workoutsList.isEmpty() || workoutItems != null && !workoutItems.isEmpty()) {
            if (workoutItems != null && !workoutItems.isEmpty()) {
                setEmptyState(false)
                emptyView?.visibility = GONE
                isEmptyState = false
                // The FAB state is applied only while the fragment is resumed; otherwise
                // onResumeSafe applies it later using isEmptyState.
                if (isResumed) {
                    setEmptyListUIState()
                }

                setInProgress(false)
                // Captured before adding, so the insert notification covers the new positions
                // only: 20 existing items plus 10 new ones notifies positions 20 through 29.
                val initialSize = workoutsAdapter.itemCount
                workoutsAdapter.addAllWorkoutItems(workoutItems)
                workoutsAdapter.setLoading(false)
                workoutsAdapter.notifyItemRangeInserted(initialSize, workoutItems.size)
                // Any selection is cleared after each batch is appended.
                workoutsAdapter.clearSelectedWorkouts()

                if (swipeRefreshLayout != null && swipeRefreshLayout?.isRefreshing == true) {
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
        } else {
            // The empty-state text and button are set each time this branch runs.
            emptyStateView?.let {
                it.configureText(R.string.no_workout_items, R.string.start_logging_right_now)
                it.configureButton(R.string.record_workout, logWorkoutListener)
            }

            setEmptyState(true)
            emptyView?.visibility = GONE
            isEmptyState = true
            if (isResumed) {
                setEmptyListUIState()
            }
        }
    }

    private fun refreshWorkouts() {
        // The list is disabled during a pull-to-refresh. The separate progress bar is hidden
        // because the swipe indicator already shows progress. The refreshing flag and the list's
        // enabled state are reset in handleFetchStatus once loading ends.
        workoutsList?.isEnabled = false
        loadFirstPage()
        progressBar?.visibility = GONE
    }

    companion object {
        const val RESULT_FOR_UPDATED_PLAN = "UPDATED_TRAINING_PLAN"
        const val SESSION_HREF = "SESSION_HREF"
        /**
         * Passed as the menu item's order value.
         */
        const val NO_INDEX = 0
        const val OVERFLOW_DELETE_ID = 3
        const val LOAD_NEWER_WORKOUTS_THRESHOLD = 5

        @JvmStatic
        fun createArgs(sessionRef: String?): Bundle {
            val args = Bundle()
            args.putString(SESSION_HREF, sessionRef)
            return args
        }
    }

    /**
     * The empty state replaces the whole refresh layout with the message view, and the non-empty
     * state reverses this.
     */
    private fun setEmptyState(emptyState: Boolean) {
        if (emptyState) {
            swipeRefreshLayout?.visibility = GONE
            emptyStateView?.visibility = VISIBLE
        } else {
            swipeRefreshLayout?.visibility = VISIBLE
            emptyStateView?.visibility = GONE
        }
    }

    /**
     * Switches between the list and the progress bar, so only one of them is visible at a time.
     */
    private fun setInProgress(inProgress: Boolean) {
        if (inProgress) {
            workoutsList?.visibility = GONE
            progressBar?.visibility = VISIBLE
        } else {
            workoutsList?.visibility = VISIBLE
            progressBar?.visibility = GONE
        }
    }

    private fun openLogWorkout(view: View) {
        hostActivity?.show(WorkoutEditFragment::class.java, WorkoutEditFragment.createArgs(true), false)
    }

    /**
     * When empty, hides the FAB and turns off the toolbar's scroll behaviour. Otherwise it shows
     * the FAB, sets it to open the workout editor, gives it a description and turns scroll
     * behaviour on.
     */
    private fun setEmptyListUIState() {
        if (isEmptyState) {
            hostActivity?.fab?.apply {
                hide()
                contentDescription = null
            }
            hostActivity?.setToolbarScrollBehaviour(false)
        } else {
            hostActivity?.fab?.apply {
                show()
                setOnClickListener(logWorkoutListener)
                contentDescription = getString(R.string.log_workout)
            }
            hostActivity?.setToolbarScrollBehaviour(true)
        }
    }
}

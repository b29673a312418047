package com.velvadex.android.activity.dashboard.tab.workouts

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.common.DateTime
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.ui.view.BaseRecyclerAdapter
import com.velvadex.android.ui.view.BaseViewHolder
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.workout.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import unnamed.LayoutInflaters
import javax.inject.Inject

/**
 * The workouts tab's list: one card a workout, newest first, and a loading row at the end while
 * the next page is asked for. A long press starts selection (for delete); in selection a tap
 * toggles the card, and unselecting the last one ends it.
 */
class WorkoutsListAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val durationFormat: DurationFormat,
    private val distanceFormat: DistanceFormat,
    private val paceSpeedFormat: PaceSpeedFormat,
    private val workoutNameFormat: WorkoutNameFormat,
    private val activityTypeManagerHelper: ActivityTypeManagerHelper
) : BaseRecyclerAdapter<BaseViewHolder>(), WorkoutVHInterface {

    private var adapterInterface: WorkoutsListAdapterInterface? = null

    val workoutsTabList: MutableList<WorkoutsTabListItem> = mutableListOf()

    // Whether a page is on its way, and whether the loading row is in the list.
    private var isLoading = false
    private var showsLoadingRow = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var isSelectionMode = false

    // Workouts whose activity type (and route) were asked for once, so a rebind does not ask again.
    private val detailsRequested = mutableSetOf<String>()

    /** The selected cards' workouts, as the screen holds them. */
    val selectedWorkouts: List<Workout>
        get() = workoutItems().filter { it.isSelected }.mapNotNull { adapterInterface?.getWorkoutByWorkoutItem(it) }

    fun setAdapterInterface(adapterInterface: WorkoutsListAdapterInterface) {
        this.adapterInterface = adapterInterface
    }

    fun addAllWorkoutItems(items: List<WorkoutListItem?>) {
        workoutsTabList.addAll(items.filterNotNull())
    }

    /** Puts a card's new state (its activity type or route, once loaded) in its place. */
    fun updateItem(item: WorkoutListItem) {
        val index = workoutsTabList.indexOfFirst { it == item }
        if (index >= 0) {
            workoutsTabList[index] = item
            notifyItemChanged(index)
        }
    }

    fun clear() {
        workoutsTabList.clear()
        detailsRequested.clear()
        isLoading = false
        showsLoadingRow = false
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        if (showsLoadingRow != loading) {
            showsLoadingRow = loading
            notifyDataSetChanged()
        }
    }

    /**
     * Asks the screen for the next page, with the loading row shown meanwhile. The list's scroll
     * callback calls this while the list is laid out, when it takes no change, so the row is added
     * right after.
     */
    fun loadNext() {
        if (adapterInterface?.loadMoreWorkouts() == true) {
            isLoading = true
            mainHandler.post {
                if (isLoading) {
                    setLoading(true)
                }
            }
        }
    }

    fun clearSelectedWorkouts() {
        workoutItems().forEach { it.isSelected = false }
    }

    fun enableItemSelection() {
        isSelectionMode = true
        adapterInterface?.setDeleteMode(true)
        notifyDataSetChanged()
    }

    fun disableItemSelection() {
        isSelectionMode = false
        clearSelectedWorkouts()
        adapterInterface?.setDeleteMode(false)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = workoutsTabList.size + if (showsLoadingRow) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= workoutsTabList.size) WorkoutListType.LOADING.ordinal else workoutsTabList[position].listType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            WorkoutListType.WORKOUT.ordinal -> WorkoutCardViewHolder(
                LayoutInflaters.inflaterOf(parent).inflate(R.layout.workouts_list_card, parent, false), this)
            else -> LoadingItemViewHolder(parent)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder !is WorkoutCardViewHolder) {
            return
        }
        val item = workoutsTabList[position] as WorkoutListItem
        holder.init(item, position)
        // A card with a route shows the route's thumbnail (default id 0); else its activity's icon.
        holder.populateCardImage(item, if (item.route != null) 0 else item.activityType?.let { activityTypeManagerHelper.getCustomImageResourceId(it) })
        holder.populateWorkoutData(item, isSelectionMode)
        val workoutId = item.workoutId
        if (item.activityType == null && workoutId != null && detailsRequested.add(workoutId)) {
            if (item.routeRef != null) adapterInterface?.loadActivityTypeAndRoute(item) else adapterInterface?.loadActivityType(item)
        }
    }

    override fun formatDuration(duration: Double): String? = durationFormat.format(duration.toInt())

    override fun formatDistance(distance: Double): String? = distanceFormat.formatLong(distance, true)

    // The aggregate holds speed in m/s; the format takes a pace in s/m.
    override fun formatSpeed(speed: Double, activityType: ActivityType): String? = paceSpeedFormat.format(1.0 / speed, activityType)

    override fun formatDate(date: DateTime): String? = date.getLocaleDisplayDate(context)

    override fun formatTitle(workoutListItem: WorkoutListItem): String? =
        workoutListItem.activityType?.let { type -> adapterInterface?.getWorkoutByWorkoutItem(workoutListItem)?.let { workoutNameFormat.getLocalizedWorkoutName(it, type) } }
            ?: workoutListItem.title

    override fun onWorkoutSelected(workoutListItem: WorkoutListItem?, position: Int) {
        val item = workoutListItem ?: return
        if (isSelectionMode) {
            item.isSelected = !item.isSelected
            notifyItemChanged(position)
            if (workoutItems().none { it.isSelected }) {
                disableItemSelection()
            }
        } else {
            adapterInterface?.workoutSelected(item)
        }
    }

    override fun onLongClick(position: Int) {
        val item = workoutsTabList.getOrNull(position) as? WorkoutListItem ?: return
        if (!isSelectionMode) {
            item.isSelected = true
            enableItemSelection()
        }
    }

    private fun workoutItems(): List<WorkoutListItem> = workoutsTabList.filterIsInstance<WorkoutListItem>()
}

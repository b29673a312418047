/*
 * Binds one WorkoutListItem to a ListItemCard row in the workouts list, filling in the title,
 * image, stats subtitle, checkbox and badge row. Formatting and click handling are passed on to
 * WorkoutVHInterface. init stores the item and its list position, and the shared click listeners
 * read both, so init must run before clicks can report the current row. populateCardImage and
 * populateWorkoutData each set the title text, so whichever runs last decides it.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import android.view.View
import com.velvadex.android.R
import com.velvadex.android.ui.view.BaseViewHolder
import com.fennora.baselayer.component.listitem.ListItemCard
import java.security.InvalidParameterException

class WorkoutCardViewHolder(
    view: View,
    private val workoutVHInterface: WorkoutVHInterface
) : BaseViewHolder(view) {

    private var workoutListItem: WorkoutListItem? = null
    /**
     * Every later use is null-safe, so if the layout lacks this view, each bind step does nothing.
     */
    private var cardListitem: ListItemCard? = view.findViewById(R.id.card_item)
    /**
     * Set only by init and reported back on click and long click.
     */
    private var listPosition: Int = 0

    private fun populateCardDetails(workoutListItem: WorkoutListItem) {
        val duration = workoutListItem.duration
        val distance = workoutListItem.distance
        val speed = workoutListItem.speed
        val date = workoutListItem.date

        val durationString = if (duration != null) workoutVHInterface.formatDuration(duration) else null
        val distanceString = if (distance != null) workoutVHInterface.formatDistance(distance) else null
        // Speed appears only when the activity type, speed and formatted distance all exist; a
        // null distance hides the speed even if the speed is set.
        val speedString =
            if (workoutListItem.activityType != null &&
                speed != null &&
                distanceString != null) {

                workoutVHInterface.formatSpeed(speed, workoutListItem.activityType!!)
            } else {
                null
            }
        val dateString = if (date != null) workoutVHInterface.formatDate(date) else null

        // Missing values go in as nulls, in the fixed order duration, distance, speed, date.
        cardListitem?.buildSubtitleText( arrayOf(durationString, distanceString, speedString, dateString),true)
        cardListitem?.setSecondSubtitleText(workoutListItem.garminSource ?: "")
    }

    private fun populateChicletRow() {
        ListItemCard.Builder().apply {
            // With no item bound, no badge row is built; a null return from any builder call skips
            // the flags after it.
            workoutListItem?.let {
                hasAtlasEquipped(it.isAtlasEquipped)
                    ?.hasCoachingInsight(it.hasCoachingInsight)
                    ?.hasAppleWatchEquipped(it.isAppWatchEquipped)
                    ?.hasSamsungWatchEquipped(it.isSamsungWatchEquipped)
                    ?.hasSamsungWatchUAEditionEquipped(it.isSamsungWatchUAEditionEquipped)
                    ?.hasGymWorkoutAttribution(it.hasGymWorkoutAttribution)
                // Inside let, this is still the Builder from apply, not the item.
                cardListitem?.buildChicletRow(this)
            }
        }
    }

    fun init(workoutListItem: WorkoutListItem, listPosition: Int) {
        this.listPosition = listPosition
        this.workoutListItem = workoutListItem

        // A card tap and a checkbox tap run the same listener.
        cardListitem?.setCardClickListener(workoutItemOnClickListener)
        cardListitem?.setCheckBoxClickListener(workoutItemOnClickListener)
        cardListitem?.setCardLongClickListener(workoutItemOnLongClickListener)
    }

    fun populateCardImage(workoutListItem: WorkoutListItem, defaultImageId: Int?) {
        cardListitem?.setTitleText(workoutListItem.title)

        val rteImageUrl = workoutListItem.route?.thumbnailLink
        // The remote thumbnail is used only when defaultImageId is exactly 0; a null id with a URL
        // still gets the generic drawable.
        if (!rteImageUrl.isNullOrEmpty() && defaultImageId == 0) {
            try {
                cardListitem?.startImage?.let { startImage ->
                    imageLoader.loadImage(startImage, if (rteImageUrl.startsWith(
                            "http:") || rteImageUrl.startsWith("https:")) rteImageUrl else "https:$rteImageUrl")
                }
            } catch (e: InvalidParameterException) {
                // If the image load is rejected, the image slot is hidden rather than left empty.
                cardListitem?.startImage?.visibility = View.GONE
            }
        } else {
            // A null or 0 default id falls back to the generic activity drawable.
            cardListitem?.setImage(defaultImageId?.takeIf { it != 0 } ?: R.drawable.activity_generic)
        }
        populateCardDetails(workoutListItem)
    }

    fun populateWorkoutData(workoutListItem: WorkoutListItem, isCheckBoxShown: Boolean) {
        // This replaces any title set earlier by populateCardImage with the formatted one.
        cardListitem?.setTitleText(workoutVHInterface.formatTitle(workoutListItem))
        cardListitem?.showCheckBox(isCheckBoxShown)

        if (isCheckBoxShown) {
            cardListitem?.isChecked(workoutListItem.isSelected)
        }

        populateChicletRow()
    }

    private val workoutItemOnClickListener = View.OnClickListener {
        // The item may still be null if init has not run.
        workoutVHInterface.onWorkoutSelected(workoutListItem, listPosition)
    }

    private val workoutItemOnLongClickListener = View.OnLongClickListener {
        workoutVHInterface.onLongClick(listPosition)
        // Returning true consumes the long press, so no click fires after it.
        true
    }
}

/*
 * Shows a fixed list of three kinds of rows: section headers, exercise items and a trailing
 * placeholder footer. Each row's rowType picks both its view type and its view holder. The row
 * list is given once at construction, and the adapter changes nothing in it except the isChecked
 * flag of items. A tap on an item row flips that flag, copies it to every item sharing the same
 * activity id, redraws the whole list and then tells the listener. Item and header layouts come
 * from config, and the listener is handed to those holders.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fennora.core.util.Strings

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.BaseExerciseSearchViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.FooterViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.HeaderViewHolder
import io.uacf.gymworkouts.ui.internal.activitysearch.viewholder.ItemViewHolder
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

class ActivitiesSearchRecyclerAdapter(
        private val data: List<ItemRowData>,
        private val rolloutManager: GymWorkoutsRolloutManager,
        private val listener: ExercisesSearchListener,
        private val config: ActivitySearchConfig
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * rowType should be one of the companion constants, because any value other than HEADER or
     * ITEM is inflated as a footer.
     */
    abstract class ItemRowData(val rowType: Int)
    class Footer : ItemRowData(FOOTER)

    /**
     * The style defaults to the section header style when a caller gives none.
     */
    class Header(val headerText: String, val style: UacfTextStyle.Type = UacfTextStyle.Type.ACTIVITY_SECTION_HEADER) : ItemRowData(HEADER)


    /**
     * isRelatedItem is forwarded unchanged to the listener when the row is selected.
     */
    class Item(internal val sessionActivity: UacfFitnessSessionActivity,
                    internal val isRelatedItem: Boolean,
                    internal val relatedActivityName: String? = null
    ) : ItemRowData(ITEM) {

        internal val title: String = sessionActivity.primaryName
        internal var isChecked: Boolean = false
        /**
         * Built once at construction from the muscle groups' primary names, each passed through
         * Strings.capitalize and joined with ", ". Two groups give two names separated by a comma
         * and a space, and an empty group list gives the placeholder text.
         */
        internal val subTitle: String = if (sessionActivity.muscleGroups.isNotEmpty()) {
            val names: List<String> = sessionActivity.muscleGroups.map { Strings.capitalize(it.primaryName) }
            if (names.isEmpty()) {
                "(No Muscle Groups)"
            } else {
                TextUtils.join(", ", names)
            }
        } else {
            "(No Muscle Groups)"
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = data[position].rowType


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because every holder made in onCreateViewHolder extends
        // BaseExerciseSearchViewHolder; any other holder type would throw a ClassCastException
        // here.
        val workoutHolder = holder as BaseExerciseSearchViewHolder
        workoutHolder.bindData(data[position])
        // The click listener is replaced on each bind and captures the position being bound at
        // that moment.
        workoutHolder.itemView.setOnClickListener { v ->
            onActivityRowClicked(position, v)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM -> ItemViewHolder(inflater.inflate(config.activityRowLayoutId, parent, false), rolloutManager, listener)
            HEADER -> HeaderViewHolder(inflater.inflate(config.activityHeaderLayoutId, parent, false), listener)
            else -> FooterViewHolder(inflater.inflate(R.layout.activity_search_footer_placeholder, parent, false))
        }
    }

    private fun onActivityRowClicked(position: Int, v: View) {

        // Taps on headers and the footer do nothing.
        if (data[position].rowType == ITEM) {
            val item = data[position] as Item
            item.isChecked = !item.isChecked

            //Check if there are duplicates
            data.filterIsInstance<Item>()
                    .filter { it -> it.sessionActivity.id == item.sessionActivity.id }
                    .forEach { it -> it.isChecked = item.isChecked }

            // A whole-list refresh is used because the copied flag may sit on rows at any
            // position, not only on the tapped one.
            notifyDataSetChanged()

            // The listener is called after the flags are updated, so item.isChecked already holds
            // the new state.
            listener.onItemSelected(item, item.isRelatedItem)
        }
    }

    interface ExercisesSearchListener {
        fun onExerciseInfoClicked(activity: UacfFitnessSessionActivity)
        fun onItemSelected(item: Item, isRelated: Boolean)
        fun onItemStyled(view: TextView, style: UacfTextStyle.Type)
    }

    companion object {
        /**
         * These values also serve as the view types returned by getItemViewType and matched in
         * onCreateViewHolder.
         */
        private const val HEADER = 0
        private const val ITEM = 1
        private const val FOOTER = 2
    }
}

/*
 * Holds one workout row's views and links them to a WorkoutListItem. The constructor looks up
 * every child view once, and init records the row position, hands this holder to the item and
 * attaches fresh click listeners. The item calls back into populateActivityType and
 * populateWorkout, which pull text and flags from it and write them into the views. Clicks report
 * the item's workout and the stored position to the Listener, so that position must be updated on
 * every rebind.
 */
package com.velvadex.android.activity.workout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.ChicletRowView;
import com.ua.zenvenix.workout.Workout;

public class WorkoutViewHolder extends RecyclerView.ViewHolder {

	// ========================================
	// interfaces

	public interface Listener {
		void onWorkoutSelected(Workout workout, int position);
		void onLongClick(int position);
	}

	// ========================================
	// variables

	private Listener listener;

	/**
	 * Captured at bind time and reported unchanged by both click listeners.
	 */
	private int position;

	private WorkoutListItem workoutListItem;

	// view holder
	private ImageView activityIcon;
	private CheckBox checkBox;
	private TextView title;
	private final TextView date;
	private final TextView durationText;
	private final TextView distanceText;
	private final TextView speedText;
	private ChicletRowView chicletRow;

	public WorkoutViewHolder(View itemView, final Listener listener) {
		super(itemView);
		this.listener = listener;

		// Looked up once per holder so that rebinding does not search the view tree again.
		activityIcon = itemView.findViewById(R.id.ivMmfItemActivity);
		checkBox = itemView.findViewById(R.id.checkBox);
		title = itemView.findViewById(R.id.tvMmfItem);
		date = itemView.findViewById(R.id.workout_list_date);
		durationText = itemView.findViewById(R.id.workoutListItemDuration);
		distanceText = itemView.findViewById(R.id.workoutListItemDistance);
		speedText = itemView.findViewById(R.id.workoutListItemSpeed);
		chicletRow = itemView.findViewById(R.id.chiclet_row);
  }

  public void init(WorkoutListItem workoutListItem, int position) {
		this.position = position;
	  this.workoutListItem = workoutListItem;
	  // This call triggers the first populate calls, so the views are filled before the listeners
	  // are attached.
	  this.workoutListItem.initViewHolder(this);

		// New listeners replace the previous ones on each bind, so clicks never report an earlier
		// item.
		itemView.setOnClickListener(new MyWorkoutClickListener());
		itemView.setOnLongClickListener(new MyWorkoutLongClickListener());
  }

  public void populateWorkout(WorkoutListItem workoutListItem) {
	  title.setText(workoutListItem.getTitle());

	  date.setText(workoutListItem.getDate());

	  // Selection mode swaps the activity icon for a checkbox, and the checkbox state is set only
	  // while it is visible.
	  boolean isSelectionMode = workoutListItem.isSelectionMode();
	  activityIcon.setVisibility(isSelectionMode ? View.GONE : View.VISIBLE);
	  checkBox.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
	  if (isSelectionMode) {
		  checkBox.setChecked(workoutListItem.isSelected());
  }

	  // Reads the stored item rather than the parameter, so init must have run before this is
	  // called.
	  populateChicletRow();
  }

  private void populateChicletRow() {

	  // Collects icons in the order the checks run, and the row is rebuilt from that list each
	  // time.
	  ChicletRowView.Builder builder = new ChicletRowView.Builder();

	  if (workoutListItem.isAtlasEquipped()) {
		  builder.includeShoeIcon();
	  }

		// Only one watch icon appears, with priority Apple, then Samsung, then Samsung UA edition.
		if (workoutListItem.isAppleWatchEquipped()) {
			builder.includeAppleWatchIcon();
		} else if (workoutListItem.isSamsungWatchEquipped()) {
			builder.includeSamsungWatchIcon();
		} else if (workoutListItem.isSamsungWatchUaEditionEquipped()) {
			builder.includeSamsungWatchUaEditionIcon();
	}

	  if (workoutListItem.hasCoachingInsight()) {
		  builder.includeCoachingIcon();
		}

	  if (workoutListItem.hasGymWorkoutAttribtution()) {
		  builder.includeGymWorkoutIcon();
	  }

		chicletRow.buildChiclets(builder.getIconList());
  }

  public void populateActivityType(WorkoutListItem workoutListItem) {
    // Sets the title as populateWorkout does, so whichever runs last decides the text; both read
    // the same getter.
    title.setText(workoutListItem.getTitle());
    activityIcon.setImageResource(workoutListItem.getActivityTypeIcon());
    durationText.setText(workoutListItem.getDurationText());
    distanceText.setText(workoutListItem.getDistanceText());
    // This can be empty when a distance exists without an average speed.
    speedText.setText(workoutListItem.getSpeedText());
  }

	// ========================================
	// clicks

	private class MyWorkoutClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			listener.onWorkoutSelected(workoutListItem.getWorkout(), position);
		}
	}

	private class MyWorkoutLongClickListener implements View.OnLongClickListener {
		@Override
		public boolean onLongClick(View view) {
			// Returning true consumes the long press, so the ordinary click listener does not also
			// fire.
			listener.onLongClick(position);
			return true;
		}
	}
}

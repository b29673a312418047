/*
 * Binds one Workout to a recycler row and formats its data for display. init stores the workout
 * and selection manager and clears any activity type fetched earlier. initViewHolder then fills
 * the holder and, when the type is missing, starts an asynchronous fetch. The holder pulls its
 * text back through this item's getters, which use injected formatters and fall back to zero or a
 * generic icon when data is absent. A successful fetch for the still-current workout stores the
 * type and repopulates the holder, so init must run before initViewHolder or any getter.
 */
package com.velvadex.android.activity.workout;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.WorkoutNameFormat;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.workout.Workout;

import javax.inject.Inject;

public class WorkoutListItem {

	/**
	 * Supplied by the owning list; isSelected and isSelectionMode delegate to it, so it must be
	 * set by init before a holder reads them.
	 */
	private WorkoutSelectionManager selectionManager;

	private WorkoutViewHolder viewHolder;
	private Workout workout;

	/**
	 * Null until a fetch succeeds; the title, icon and speed getters receive it as it stands, null
	 * included.
	 */
	private ActivityType activityType;

	@ForApplication
	@Inject
	BaseApplication applicationContext;

	@ForApplication
	@Inject
	ActivityTypeManager activityTypeManager;

	@Inject
	ActivityTypeManagerHelper activityTypeManagerHelper;

	@Inject
	DurationFormat durationFormat;

	@Inject
	DistanceFormat distanceFormat;

	@Inject
	PaceSpeedFormat speedFormat;

	@Inject
	WorkoutNameFormat workoutNameFormat;

	@Inject
	WorkoutAttributionHelper workoutAttributionHelper;

	/**
	 * Outer-instance reference that the fetch callback hands to the holder.
	 */
	private WorkoutListItem self = this;

	@Inject
	public WorkoutListItem() {}

	// ========================================

	public void init(Workout workout, final WorkoutSelectionManager selectionManager) {
		// Clearing the type forces the next initViewHolder to fetch again, so a reused item never
		// shows the previous workout's type.
		this.workout = workout;
		this.selectionManager = selectionManager;
		this.activityType = null;
	}

	public void initViewHolder(WorkoutViewHolder viewHolder) {
		this.viewHolder = viewHolder;
		if (activityType != null) {
			this.viewHolder.populateActivityType(this);
			this.viewHolder.populateWorkout(this);
		} else {
			// Until the fetch returns, the holder shows this workout without a type; the callback
			// fills in the type on success.
			this.viewHolder.populateActivityType(this);
			this.viewHolder.populateWorkout(this);
			// The callback captures the current workout at this point, which lets it recognise a
			// result meant for an older one.
			activityTypeManager.fetchActivityType(workout.getActivityTypeRef(), new MyActivityTypeCallback());
		}
	}

	public Workout getWorkout() {
		return workout;
	}

	// ========================================
	// update from activity type

	public int getActivityTypeIcon() {
		if (activityType != null) {
			return activityTypeManagerHelper.getCustomImageResourceId(activityType);
		} else {
			// activity type not fetched yet, fall back to a generic icon
			return R.drawable.activity_generic;
		}
	}

	public String getTitle() {
		return workoutNameFormat.getLocalizedWorkoutName(workout, activityType);
	}

	/**
	 * Converts the workout's start time to milliseconds and renders it as a locale date using the
	 * application context.
	 */
	public String getDate() {
		DateTime dateTime = new DateTime(workout.getStartTime().getTime());
		return dateTime.getLocaleDisplayDate(applicationContext);
	}

	// ========================================
	// update from workout

	public String getDurationText() {
		// A missing active-time total shows as zero; intValue drops any fraction, so 125.9 seconds
		// formats as 125.
		int duration = 0;
		if (workout.getAggregates().getActiveTimeTotal() != null) {
			duration = workout.getAggregates().getActiveTimeTotal().intValue();
		}
		return durationFormat.format(duration);
	}

	public String getDistanceText() {
		// A missing distance total shows as zero rather than leaving the field blank.
		double distance = 0;
		if (workout.getAggregates().getDistanceTotal() != null) {
			distance = workout.getAggregates().getDistanceTotal().doubleValue();
		}
		return distanceFormat.formatLong(distance, true);
	}

	public String getSpeedText() {
		// When distance exists but average speed does not, the speed field is left empty; when
		// both are missing, a speed of zero is formatted instead.
		if (workout.getAggregates().getSpeedAvg() == null && workout.getAggregates().getDistanceTotal() != null) {
			return "";
		}

		// For example, an average of 2.5 m/s becomes a pace of 0.4 s/m.
		double speed = 0;
		if (workout.getAggregates().getSpeedAvg() != null) {
			// aggregate stores speed in m/s, speedFormat wants pace in s/m
			speed = 1.0 / workout.getAggregates().getSpeedAvg().doubleValue();
		}
		// The activity type, possibly still null, is passed through so the formatter can choose
		// how to present the value.
		return speedFormat.format(speed, activityType);
	}

	// ========================================
	// getters

	public boolean isSelected() {
		return selectionManager.isSelected(workout);
	}

	public boolean isSelectionMode() {
		return selectionManager.isSelectionMode();
	}

	// ========================================
	// callbacks

	private class MyActivityTypeCallback implements FetchCallback<ActivityType> {

		/**
		 * Snapshot of the workout at the time the request was made, compared by reference when the
		 * result arrives.
		 */
		private final Workout requestedWorkout = workout;

		@Override
		public void onFetched(ActivityType activityType, UaException e) {
			// The item has since been re-initialised with another workout, so this result is stale
			// and dropped.
			if (requestedWorkout != workout) {
				return;
			}
			// On an error nothing changes and the holder keeps the generic icon and the untyped
			// title.
			if (e == null) {
				WorkoutListItem.this.activityType = activityType;

				// viewHolder
				if (viewHolder != null) {
					// Both populate calls are repeated because the title, icon and speed all
					// depend on the newly fetched type.
					viewHolder.populateActivityType(self);
					viewHolder.populateWorkout(self);
				}
			}
		}

	}

	/**
	 * Implemented by the list owner so that each row can query selection state without holding the
	 * selection set itself.
	 */
	public interface WorkoutSelectionManager {

		boolean isSelectionMode();

		boolean isSelected(Workout workout);

	}

	/**
	 * Each attribution check below passes the workout's attribution reference list to the shared
	 * helper.
	 */
	boolean isAtlasEquipped() {
		return workoutAttributionHelper.isAtlasEquipped(workout.getWorkoutAttributionRefList());
	}

	boolean isAppleWatchEquipped() {
		return workoutAttributionHelper.isAppleWatchEquipped(workout.getWorkoutAttributionRefList());
	}

	boolean isSamsungWatchEquipped() {
		return workoutAttributionHelper.isSamsungWatchEquipped(workout.getWorkoutAttributionRefList());
	}

	boolean isSamsungWatchUaEditionEquipped() {
		return workoutAttributionHelper.isSamsungWatchUaEditionEquipped(workout.getWorkoutAttributionRefList());
	}

	/**
	 * A null or empty insight list counts as having no coaching insight.
	 */
	boolean hasCoachingInsight() {
		return workout.getInsights() != null && workout.getInsights().size() > 0;
	}

	public boolean hasGymWorkoutAttribtution() {
		return workoutAttributionHelper.isGymWorkoutsEquipped(workout.getWorkoutAttributionRefList());
	}
}

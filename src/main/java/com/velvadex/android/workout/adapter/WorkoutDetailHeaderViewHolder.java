/*
 * Fills the workout detail header row from a WorkoutDetailHeaderModel: name, date, activity type
 * text and icon, sync note, privacy button and gym dividers, all formatted through the shared
 * WorkoutDetailModuleHelper. onBind looks up the views again on each call and stores the privacy
 * button and sync note in fields. The click listeners and updatePrivacyView read those fields, so
 * they only work after a bind. Each listener posts an event on the helper's event bus, and the
 * sync note listener may first swap its text. Any other bound object, null included, hides the
 * whole row.
 */
package com.velvadex.android.workout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.SlideOutToast;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android.workout.event.PrivacyButtonOnClickEvent;
import com.velvadex.android.workout.event.SyncNoteOnClickEvent;
import com.velvadex.android.workout.model.WorkoutDetailHeaderModel;
import com.ua.zenvenix.privacy.Privacy;

/**
 * View holder for the header in the workout details view.
 */
public class WorkoutDetailHeaderViewHolder extends WorkoutDetailViewHolder
{
	/**
	 * Set on each bind; the sync note click listener reads and rewrites its text and background
	 * color.
	 */
	private SlideOutToast syncNote;

	/**
	 * Null until the first bind, then set on each bind and restyled by updatePrivacyView.
	 */
	private ImageView privacyButton;

	public WorkoutDetailHeaderViewHolder(ViewGroup parent, WorkoutDetailModuleHelper moduleHelper)
	{
		// Inflated with attachToRoot false so the adapter, not the inflater, adds the row to the
		// parent.
		super(LayoutInflater.from(parent.getContext()).inflate(R.layout.workout_detail_header, parent, false),
				moduleHelper);
	}

	@Override
	protected void onBind(Object o)
	{
		if (o != null && o instanceof WorkoutDetailHeaderModel)
		{
			// Shown again because a recycled holder may have been hidden by an earlier bind with a
			// non-header object.
			showView(itemView);
			WorkoutDetailHeaderModel item = (WorkoutDetailHeaderModel) o;
			ImageView typeIcon = itemView.findViewById(R.id.activityTypeIcon);
			TextView name = itemView.findViewById(R.id.workoutName);
			TextView dateTime = itemView.findViewById(R.id.workoutDateTime);
			TextView activityTypeLabel = itemView.findViewById(R.id.activityTypeLabel);
			TextView activityType = itemView.findViewById(R.id.activityType);
			privacyButton = itemView.findViewById(R.id.privacy_button);
			// First visibility pass: a loaded activity story makes the button visible with a
			// listener, and the user-workout check below may still hide it. Example: for the
			// user's own workout whose story isn't loaded, the button stays GONE, since
			// updatePrivacyView changes only the icon and description.
			if (item.isActivityStoryLoaded())
			{
				privacyButton.setVisibility(View.VISIBLE);
				privacyButton.setOnClickListener(new MyOnPrivacyClickListener());
			}
			else
			{
				privacyButton.setVisibility(View.GONE);
			}

			syncNote = itemView.findViewById(R.id.syncNote);
			// A new listener replaces the previous one on every bind.
			syncNote.setOnClickListener(new MyOnSyncNoteClickListener());

			name.setText(getModuleHelper().getWorkoutNameFormat().getLocalizedWorkoutName(
					item.getWorkout(),
					item.getActivityType()));

			if (item.showSyncNote())
			{
				syncNote.setBackgroundColor(item.getSyncNoteColor());
				String text = item.getSyncText();
				syncNote.show(text);
			}
			else
			{
				syncNote.hide();
			}

			dateTime.setText(getModuleHelper().getDateTimeFormat().formatWorkoutDate(item.getWorkout().getStartTime()));
			activityTypeLabel.setVisibility(View.VISIBLE);
			activityType.setText(getModuleHelper().getActivityTypeManagerHelper().getNameLocale(item.getActivityType()));
			typeIcon.setImageResource(getModuleHelper().getActivityTypeManagerHelper().getCustomImageResourceId(item.getActivityType()));

			// The privacy button is hidden for workouts that don't belong to the user.
			if (item.isUserWorkout())
			{
				// Only the icon and description change here; visibility stays as the story check
				// set it.
				updatePrivacyView(item.getPrivacyLevel());
			}
			else
			{
				privacyButton.setVisibility(View.GONE);
			}

			// The dividers are only shown for gym workouts
			int gymDividerVisibility = item.isGymWorkout() ? View.VISIBLE : View.GONE;
			itemView.findViewById(R.id.workout_detail_header_gym_workouts_top_divider).setVisibility(gymDividerVisibility);
			itemView.findViewById(R.id.workout_detail_header_gym_workouts_bottom_divider).setVisibility(gymDividerVisibility);
		}
		else
		{
			hideView(itemView);
		}
	}

	/**
	 * Maps the level to an icon and an accessibility description. Any other value, null included,
	 * leaves both as a previous bind left them.
	 */
	private void updatePrivacyView(Privacy.Level privacyLevel)
	{
		if (privacyLevel == Privacy.Level.PRIVATE)
		{
			privacyButton.setImageResource(R.drawable.ic_privacy_onlyme_drop);
			privacyButton.setContentDescription(itemView.getContext().getString(R.string.privacyContentDescription_private));
		}
		else if (privacyLevel == Privacy.Level.FRIENDS)
		{
			privacyButton.setImageResource(R.drawable.ic_privacy_friends_drop);
			privacyButton.setContentDescription(itemView.getContext().getString(R.string.privacyContentDescription_friends));
		}
		else if (privacyLevel == Privacy.Level.PUBLIC)
		{
			privacyButton.setImageResource(R.drawable.ic_privacy_everyone_drop);
			privacyButton.setContentDescription(itemView.getContext().getString(R.string.privacyContentDescription_public));
		}
	}
	//Inner Class for sync note click listener
	private class MyOnSyncNoteClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			//A tap on a pending sync note switches it to syncing
			if(syncNote.getText().toString().equals(itemView.getContext().getString(R.string.workoutPending)))
			{
				// The new color and text go to the view only, not to the model, so the next bind
				// restores the model's sync text and color.
				syncNote.setBackgroundColor(
						ContextCompat.getColor(itemView.getContext(), R.color.textSectionHeader));

				String toastText = itemView.getContext().getString(R.string.workoutSyncing,
						getModuleHelper().getAppConfig().getBrandLink());

				syncNote.setText(toastText);
			}

			// Posted on every tap, whether or not the note was pending.
			getModuleHelper().getEventBus().post(new SyncNoteOnClickEvent());
		}
	}

	private class MyOnPrivacyClickListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v)
		{
			// Only the click event is published here; subscribers handle it.
			getModuleHelper().getEventBus().post(new PrivacyButtonOnClickEvent());
		}
	}
}

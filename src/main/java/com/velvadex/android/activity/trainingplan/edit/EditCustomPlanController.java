package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EditCustomPlanController extends BaseController
{

	/**
	 * Helper that is used for event sending.
	 */
	@Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

	/**
	 * Context used for strings, toasts and locale information.
	 */
	@Inject
	Context context;

	/**
	 * Manager used to fetch the recurring Training Plan.
	 */
	@Inject
	TrainingPlanRecurringManager trainingPlanRecurringManager;

	/**
	 * Manager used to fetch the Session Template.
	 */
	@Inject
	TrainingPlanSessionManager trainingPlanSessionManager;
    
	/**
	 * Used by the setter {@link #setTrainingPlanEndCallback(CreateCallback)} to
	 * receive the end Training Plan information.
	 */
	private CreateCallback<TrainingPlanRecurring> endTrainingPlanCallback;
	

	/**
	 * Shows or hides the reminder container once its expand or collapse
	 * animation has ended.
	 */
	public class MyReminderContainerAnimationListener implements
			Animation.AnimationListener {

		TrainingPlanScheduleController.AnimationType animationType;

		public MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType animationType) {
			this.animationType = animationType;
		}

		@Override
		public void onAnimationStart(Animation a) {
		}

		@Override
		public void onAnimationEnd(Animation a) {

			switch (animationType) {
			case ANIMATION_GONE:
				switchLinearLayoutContainer.setVisibility(View.GONE);
				break;
			case ANIMATION_VISIBLE:
				// The ScrollView is expected to be the container's grandparent in the layout. The
				// cast fails if that nesting changes.
				ScrollView scroll = (ScrollView) switchLinearLayoutContainer
						.getParent().getParent();
				// The scroll to the bottom happens once expansion ends, so the newly shown
				// reminder row comes into view.
				scroll.fullScroll(ScrollView.FOCUS_DOWN);
				switchLinearLayoutContainer.setVisibility(View.VISIBLE);
				break;
			}
		}

		@Override
		public void onAnimationRepeat(Animation a) {
		}
	}

	/**
	 * Interface for the end edit listener member, which is set using the setter
	 * setEditsFinishedListener(...).
	 */
	public interface EditsFinishedListener {
		public void editsFinished();
	}

	/**
	 * Inner class that is called when the switch to enable or disable the
	 * reminder is toggled.
	 */
	public class MyReminderSwitchListener implements
			CompoundButton.OnCheckedChangeListener {

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

			(trainingPlanAnalyticHelper).sendToggleAnalyticEvent(
					"training_plan_edit_custom_plan", isChecked);

			if (isChecked) {
				// 200 ms matches the collapse duration below. Both listeners apply the final
				// visibility only after the animation ends.
				AnimUtils.expandView(getSwitchLinearLayoutContainer(),
						200L, -1,
						new MyReminderContainerAnimationListener(
								TrainingPlanScheduleController.AnimationType.ANIMATION_VISIBLE));
			} else {

				AnimUtils.collapseView(getSwitchLinearLayoutContainer(),
						200L,
						new MyReminderContainerAnimationListener(
								TrainingPlanScheduleController.AnimationType.ANIMATION_GONE));
			}
		}
	}

	/**
	 * Inner class that is used when the finished save button is clicked.
	 */
	public class DoneButtonOnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) 
		{
			TrainingPlanRecurringImpl editedPlan = validateAndBuildPlan();
			
			if (editedPlan != null)
			{
				// A non-null result means at least one field differs from the state captured at
				// fetch time. The patch targets the ref of the plan being edited, and the server
				// result is passed to the callback from setTrainingPlanPatchedCallback. After
				// unregister() that callback field is null.
				tpManager.patchTrainingPlanRecurring(editedPlan, getRecurringPlan().getRef(), getPatchCallback());
			}
			else
			{
				// Nothing changed, so no request is made and the listener is told straight away. A
				// listener must have been set through setEditsFinishedListener before the done
				// button can be clicked.
				getEditsFinishedListener().editsFinished();
			}
		}
	}

	/**
	 * The text view that houses the current activity type.
	 */
	private TextView activityTypeTextView;

	/**
	 * Reference to the current ActivityType.
	 */
	private ActivityType activityType;

	/**
	 * The activity type loaded from the Session Template. When the user
	 * finishes editing this is used to see if there are any changes.
	 */
	private ActivityType originalActivityType;

	/**
	 * Manager used to fetch the current Activity Type.
	 */
	@Inject
	ActivityTypeManager activityTypeManager;
	
	/**
	 * Helper for the activity type manager, assists in pulling out name strings
	 * and more.
	 */
	@Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

	/**
	 * Formator for printing out the duration of the activity in a readable
	 * format.
	 */
	@Inject
    DurationFormat durationFormat;

	/**
	 * Formator to transform meters into distances that are user friendly and
	 * viewable.
	 */
	@Inject
    DistanceFormat distanceFormat;

	/**
	 * Used to build the patches and to patch the Training Plan that this
	 * class is working with.
	 */
	@Inject
    TrainingPlanRecurringManager tpManager;

	/**
	 * Initialize the member date format with the current locale.
	 */
	@Override
	public BaseController register() 
	{
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
				context.getResources().getConfiguration().locale);

		return this;
	}

	/**
	 * Fetch the Training Plan for the given href, then its Session Template.
	 */
	public void fetchTrainingPlanAndSession(String href)
	{
		
		TrainingPlanRef planRef = new TrainingPlanRef(String
				.valueOf(TrainingPlanUtil.parseHrefId(href)), href);		
		// NETWORK_ONLY skips the cache so the edit starts from the server's current copy of the
		// plan.
		trainingPlanRecurringManager.fetchTrainingPlanRecurring(planRef, CachePolicy.NETWORK_ONLY, new MyFetchTpCallback());
	}

	/**
	 * Inner class containing implementation that is called when the Session
	 * Template has been fetched from the network.
	 * 
	 * The Session Template contains the information that will be adjusted
	 * including duration and distance. The activity type will be pulled out of
	 * the Session Template.
	 */
	public class MyFetchSessionTemplateCallback implements FetchCallback<TrainingPlanSession> {

		@Override
		public void onFetched(TrainingPlanSession raceSession, UaException exception) {
			/*
			 * Take the current item and cause the member duration to update.
			 */
			if (exception == null && raceSession != null) {
				
				setSessionTemplate(raceSession);

				List<TrainingPlanExercise> exercises = getSessionTemplate().getExercises();
				
				/*
				 * Only the first exercise is used; just one exercise is
				 * expected.
				 */
				TrainingPlanExercise exercise = exercises.get(0);

				try {
					/*
					 * Obtain the Activity Type by using the Activity type manager.
					 */
					String href = exercise.getActivityType();
					if (href != null && href.length() > 0) {
						try {
							ActivityTypeRef.Builder atBuilder = ActivityTypeRef.getBuilder();
							atBuilder.setActivityTypeId(href);
							ActivityTypeRef activityTypeRef = atBuilder.build();
							// The activity type is fetched synchronously on this callback's
							// thread. The same object is stored as the original so the later
							// comparison by localized name starts out equal.
							setActivityType(activityTypeManager.fetchActivityType(activityTypeRef));
							setOriginalActivityType(getActivityType());
						} catch (Exception e) {
							MmfLogger.error("Error extracting activity type");
						}
					}

					/*
					 * Update the duration.
					 */
					if (exercise.getDurationTotal() != null) {
						setDurationInSecs(exercise.getDurationTotal());
					}
					// The original is recorded even when the template has no total. It then keeps
					// -1 (or an earlier value), and validateAndBuildPlan sees no duration change
					// unless the user sets one.
					setOriginalDurationInSecs(getDurationInSecs());

					/*
					 * Update the distance.
					 */
					if (exercise.getDistanceTotal() != null) {
						setDistanceInMeters(exercise.getDistanceTotal());
					}
					// Same rule as duration: the original always mirrors the current value at load
					// time.
					setOriginalDistanceInMeters(getDistanceInMeters());

					// The repeat frequency is captured from the plan before any UI edit can call
					// setRepeats on it.
					setOriginalRepeatFrequency(getRecurringPlan().getRepeats());

					// The views are filled only after every original value is stored, so an edit
					// made from them is measured against the loaded state. A null duration or
					// distance total on the exercise throws inside updateFieldsWithTrainingPlan
					// and is handled by the catch below.
					updateFieldsWithTrainingPlan(getRecurringPlan(), exercise,
							getActivityType());
				} catch (Exception e) {

					MmfLogger.error("Training Plan Session Template fetch failed", e);
					Toast.makeText(context,
							context.getString(R.string.tp_error_retrieving_plan_info),
							Toast.LENGTH_LONG).show();
					setViewDisabled();
				}

			} else {
				// This is a fetch failure or an empty response. All inputs are disabled so no
				// patch can be built from partial data.
				Toast.makeText(context,
						context.getString(R.string.tp_error_retrieving_plan_info),
						Toast.LENGTH_LONG).show();
				setViewDisabled();
			}
		}
	}

	/**
	 * The edit text that obtains the input for the training plan title and name.
	 */
	private EditText titleEditText;

	/**
	 * The distance set by the user.
	 */
	private double distanceInMeters = -1;

	/**
	 * The container of the reminder time, shown when reminders are on.
	 */
	private LinearLayout switchLinearLayoutContainer;

	/**
	 * The notification time 
	 */
	private Calendar notificationTime;

	/**
	 * The duration of the race, set by the user.
	 */
	private double durationInSecs = -1;

	/**
	 * The original duration, used to check whether the duration changed.
	 */
	private double originalDurationInSecs;

	/**
	 * The original distance, used to check whether the distance changed.
     */
	private double originalDistanceInMeters;

	/**
	 * Receives the result of patching the plan.
	 */
	private CreateCallback<TrainingPlanRecurring> patchCallback;

	/**
	 * The switch that turns notification reminders on or off.
	 */
	private SwitchCompat reminderSwitch;

	/**
	 * Reference to the Session Template used for building the Session.
	 */
	private TrainingPlanSession sessionTemplate;

	/**
	 * Date format that uses the general short format.
	 */
	private DateFormat dateFormat;
	
	/**
	 * TextView that will hold the distance.
	 */
	private TextView distanceTextView;

	/**
	 * TextView that holds the End Date
	 */
	private TextView endDateTextView;

	/**
	 * TextView used as the end plan button.
	 */
	private TextView endPlanButton;

	/**
	 * TextView that will hold the duration.
	 */
	private TextView durationTextView;

	/**
	 * Button that finishes the editing.
	 */
	private Button doneButton;

	/**
	 * Listener notified when editing finishes without changes to patch.
	 */
	private EditsFinishedListener editsFinishedListener;

	/**
	 * The recurring Training Plan that this class works on.
	 */
	private TrainingPlanRecurringImpl recurringPlan;

	/**
	 * Original repeat frequency parameter used to determine if a patch is needed
	 */
	private TrainingPlanRepetitionFrequency originalRepeatFrequency;

	private TrainingPlanRepetitionFrequency updatedRepeatFrequency;

	/**
	 * A copy of the original tp, used to determine if a patch is needed.
	 */
	private TrainingPlanRecurringImpl originalRecurringPlan;


	/**
	 * Builder for the patch of the edited plan.
	 */
	private TrainingPlanRecurringBuilder tpBuilder;


	/**
	 * TextView that shows the reminder time.
	 */
	private TextView reminderTimeTextView;

	/**
	 * Constructor for the controller.
	 */
	@Inject
	public EditCustomPlanController() {
	}

	/**
	 * Callback for the recurring Training Plan fetch. On success it keeps a
	 * copy of the plan and fetches its Session Template.
	 */
	public class MyFetchTpCallback implements FetchCallback<TrainingPlanRecurring> {

		@Override
		public void onFetched(TrainingPlanRecurring response, UaException exception) {

			/*
			 * Ensure that the response is non-null and no exception occurred
			 * before proceeding.
			 */
			if (exception != null || response == null) {
				Toast.makeText(context,
						context.getString(R.string.tp_error_retrieving_plan_info),
						Toast.LENGTH_LONG).show();
				setViewDisabled();
				return;
			}	

			// The rest of the controller writes fields of the Impl directly (endDate, weekDays),
			// so the response is expected to be a TrainingPlanRecurringImpl.
			setRecurringPlan((TrainingPlanRecurringImpl) response);	
			// The copy must be taken before any update method writes into recurringPlan. Otherwise
			// end date, repeats and week days would compare equal to themselves and never be
			// patched.
			createCopyOfOriginalTrainingPlan(getRecurringPlan());

			// The plan must carry a "session_template" link. The template id is parsed from that
			// href, as is done for the plan in fetchTrainingPlanAndSession.
			String mHref = getRecurringPlan().getLink("session_template").getHref();
			TrainingPlanSessionRef sessionRef = new TrainingPlanSessionRef(String
					.valueOf(TrainingPlanUtil.parseHrefId(mHref)), mHref);

			trainingPlanSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.NETWORK_ONLY, new MyFetchSessionTemplateCallback());
		}

	}

	/**
	 * Set the reminder switch view.
	 * 
	 * @param view
	 *            switch.
	 * @return reference to this instance of the controller.
	 */
	public EditCustomPlanController setReminderSwitchView(SwitchCompat view) {
		reminderSwitch = view;
		reminderSwitch.setOnCheckedChangeListener(new MyReminderSwitchListener());

		return this;
	}

	/**
	 * {@link LinearLayout} that will be collapsed or expanded depends of the
	 * reminder switch checked state.
	 * 
	 * @param view
	 *            The layout to be expanded or collapsed.
	 * @return
	 */
	public EditCustomPlanController setReminderSwitchContainer(LinearLayout view) {

		this.switchLinearLayoutContainer = view;
		return this;
	}

	/**
	 * Set an end plan button.
	 * 
	 * @param view
	 *            The button used to end the plan.
	 * @return
	 */
	public EditCustomPlanController setEndPlanButton(TextView view) {

		this.endPlanButton = view;
		return this;
	}

	/**
	 * Set the notification reminder TextView.
	 * 
	 * @param textView
	 *            notification time TextView
	 * @return this controller
	 */
	public EditCustomPlanController setReminderTextView(TextView textView) {

		this.reminderTimeTextView = textView;

		return this;
	}

		/**
	 * Set the end date text view.
	 * 
	 * @param textView
	 *            end date TextView
	 * @return
	 */
	public EditCustomPlanController setEndDateTextView(TextView textView) {
		this.endDateTextView = textView;

		return this;
	}

	/**
	 * Set the training plan title EditText.
	 * 
	 * @param view
	 *            Name of the plan is saved here, posted to the api
	 * @return
	 */
	public EditCustomPlanController setTitleEditText(EditText view) {

		this.titleEditText = view;
		return this;
	}

	/**
	 * {@link TextView} set a reference of it to fill it later with the
	 * activity type.
	 * 
	 * @param view
	 *            where the activity type will be painted.
	 * @return
	 */
	public EditCustomPlanController setActivityTypeTextView(TextView view) {

		this.activityTypeTextView = view;

		return this;
	}

	/**
	 * {@link TextView} set a reference of it to fill it later with the duration
	 * provided by the user.
	 * 
	 * @param view
	 *            where the duration will be painted.
	 * @return
	 */
	public EditCustomPlanController setDurationTextView(TextView view) {

		this.durationTextView = view;

		return this;
	}

	/**
	 * {@link TextView} set a reference of it to fill it later with the distance
	 * provided by the user.
	 * 
	 * @param view
	 *            where the distance will be painted.
	 * @return
	 */
	public EditCustomPlanController setDistanceTextView(TextView view) {

		this.distanceTextView = view;

		return this;
	}

	/**
	 * Set the doneButton within this class. When clicked, the edited plan is
	 * patched if anything changed, otherwise the edits finished listener is
	 * notified.
	 * 
	 * @param button
	 *            The doneButton reference.
	 * 
	 * @return The reference to the controller after the save doneButton has been set.
	 */
	public EditCustomPlanController setDoneButton(Button button) {

		this.doneButton = button;

		this.doneButton.setOnClickListener(new DoneButtonOnClickListener());

		return this;
	}

	/**
	 * Generic setter for the edits finished listener that receives notification
	 * of when the editing from this controller has been completed, which
	 * typically happens when the save or done button has been pushed.
	 * 
	 * @param listener
	 *            object upon which the callbacks will be received.
	 * @return this controller
	 */
	public EditCustomPlanController setEditsFinishedListener(
			EditsFinishedListener listener) {

		this.editsFinishedListener = listener;

		return this;
	}


	/**
	 * Set the end Training Plan Callback, the {@link CreateCallback} that will
	 * receive training plan {@link TrainingPlanRecurring} object.
	 * 
	 * @return
	 */
	public EditCustomPlanController setTrainingPlanEndCallback(
			CreateCallback<TrainingPlanRecurring> patchCallback) {

		this.endTrainingPlanCallback = patchCallback;

		return this;
	}

	/**
	 * Set the patched Training Plan Callback, the {@link CreateCallback} that
	 * will receive the patched {@link TrainingPlanRecurring} object.
	 * 
	 * @return
	 */
	public EditCustomPlanController setTrainingPlanPatchedCallback(
			CreateCallback<TrainingPlanRecurring> patchCallback) {

		this.patchCallback = patchCallback;

		return this;
	}

	/**
	 * Clean up handlers that would allow for garbage collection of the provided
	 * services.
	 */
	@Override
	public BaseController unregister() 
	{
		// Only the callbacks are cleared. A patch still in flight then reports to a null callback.
		endTrainingPlanCallback = null;
		patchCallback = null;
		
		return this;
	}

	/**
	 * End the Training Plan by patching it as stopped.
	 */
	public void endTrainingPlan(){

		TrainingPlanRecurring finishedTrainingPlan = validateAndBuildPlanForStop();
		
		// Stopping sends only the type and the stopped flag. Other pending edits are not included.
		tpManager.patchTrainingPlanRecurring(finishedTrainingPlan, getRecurringPlan().getRef(), endTrainingPlanCallback);

	}	
	
	/**
	 * Compare the current data members of this controller with the original
	 * plan and package the changes into a new {@link TrainingPlanRecurring}
	 * patch, or return null when nothing changed.
	 */
	private TrainingPlanRecurringImpl validateAndBuildPlan() 
	{
		/**
		 * A pointer to our edited TP
		 */		 
		this.tpBuilder = tpManager.getPatchBuilder(recurringPlan);
		
		/* Set the type, patch w/requires this as a param */
		this.tpBuilder.setType(TrainingPlanType.RECURRING);
		
		/**
		 * Boolean for whether or not we have changes and need to patch
		 * the server
		 */
		boolean changeMade = false;

		/**
		 * Boolean for whether the session template needs to be patched
		 */
		boolean sessionTemplateChanged = false;

		/**
		 * Boolean for whether the exercise needs to be added to the session template
		 */
		boolean exerciseChanged = false;
		
		/**
		 * Create a tpSessionBuilder. This will be used to build a new session template
		 * and then the complete recurring TP. 
		 */
		TrainingPlanSessionBuilder tpSessionBuilder = new TrainingPlanSessionBuilderImpl(true);
	
		/**
		 * Check to see if the user changed the title, if they did then add it.
		 */
		String newTitle = getTitleText();
		// An empty title is never patched. Clearing the field keeps the old name, while a new
		// non-empty title changes both the plan and the session template.
		if ((originalRecurringPlan.getName() == null && newTitle != null) || 
				(originalRecurringPlan.getName() != null && newTitle != null && !originalRecurringPlan.getName().equals(newTitle))) {
			if(!newTitle.isEmpty()){
				changeMade = true;
				sessionTemplateChanged = true;
				this.tpBuilder.setName(newTitle);
				tpSessionBuilder.setTitle(newTitle);
			}
		}
		
		/**
		 * Determine if the end date has been changed
		 */
		if(originalRecurringPlan.endDate == null ? recurringPlan.endDate != null : !originalRecurringPlan.endDate.equals(recurringPlan.endDate)){
			changeMade = true;
			this.tpBuilder.setEndDate(recurringPlan.endDate);
		}
		
		/**
		 * Determine if the frequency has been changed
		 */
		if(originalRepeatFrequency != recurringPlan.getRepeats()){
			changeMade = true;
			// Any frequency other than ONCE or BI_WEEKLY is sent as WEEKLY.
			switch(recurringPlan.getRepeats()){
				case ONCE:
					this.tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
					break;
				case WEEKLY:
				default:
					this.tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
					break;
				case BI_WEEKLY:
					this.tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
					break;
			}
		}		
		
		/* We need this regardless of changes */
		this.tpBuilder.setWeekDays(getWeekday(null));
		
		/**
		 * Boolean for whether a notificationTime has changed
		 */
		boolean changeNotiTime;

		/**
		 * Used for the time format required by the API
		 */
		SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm:ss",
                Locale.getDefault());

		/**
		 * Used for determining if the user has turned on or off 
		 * notification reminders
		 */
		boolean newNotiReminderSwitch = reminderSwitch.isChecked();
		// notificationReminder is unboxed here, so the original plan must have a non-null value.
		if(originalRecurringPlan.notificationReminder.booleanValue() != newNotiReminderSwitch){
			this.tpBuilder.setHasNotificationReminders(newNotiReminderSwitch);
			changeMade = true;
		}
		
		/**
		 * Used to comparing our original time format and our new one
		 */
		String originalTime = simpleTimeFormat.format(notificationTime.getTime());
		
		
		/**
		 * If the time for the recurring plan was changed by the user reassign the recurring plans current
		 * time.
		 */
		changeNotiTime = originalRecurringPlan.notificationReminderTime
				.equals(originalTime) ? false : true;
				if (changeNotiTime) {
					tpBuilder.setNotificationReminderTime(simpleTimeFormat
							.format(notificationTime.getTime()));
					changeMade = true;
				}
		/** 
		 * Generate a new exercise (the activity type needs to be changed)
		 */
		TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl();
		/**
		 * Determine if the actual activity names are equivalent, NOT the refs or IDs
		 */
		if (!activityTypeManagerHelper.getNameLocale(originalActivityType).equals(
				activityTypeManagerHelper.getNameLocale(activityType))) {
			changeMade = true;
			sessionTemplateChanged = true;
			exerciseChanged = true;
			exerciseBuilder.setActivityType(getActivityType().getRef().getHref());
		}

		/**
		 * If the duration has changed, apply it to the session template.
		 */
		if (originalDurationInSecs != durationInSecs && durationInSecs != -1) {
			changeMade = true;
			sessionTemplateChanged = true;
			exerciseChanged = true;
			exerciseBuilder.setDurationTotal(durationInSecs);			
		}

		/**
		 * If the distance has changed, apply it to the session template.
		 */
		if (originalDistanceInMeters != distanceInMeters && distanceInMeters != -1) {
			changeMade = true;
			sessionTemplateChanged = true;
			exerciseChanged = true;
			exerciseBuilder.setDistanceTotal(distanceInMeters);			
		}

		/*
		 * If the title or the exercise was updated, change the session template to the most
		 * current one.
		 */
		if(sessionTemplateChanged) {
			/**
			 * The exercise is only added when the activity type, duration or distance
			 * was changed. When only the name changed, the session template is set
			 * without an exercise.
			 */
			if (exerciseChanged) {
				tpSessionBuilder.addExercise(exerciseBuilder.build());
			}
			tpBuilder.setSessionTemplate(tpSessionBuilder.build());		
		}
		
		/*
		 * Only patch when something was changed
		 */
		TrainingPlanRecurringImpl recurring = changeMade ? (TrainingPlanRecurringImpl) tpBuilder
				.build() : null;
		
		return recurring;
	}

	/**
	 * Build a {@link TrainingPlanRecurring} patch that marks the plan as
	 * stopped.
	 */
	private TrainingPlanRecurring validateAndBuildPlanForStop() {

		/**
		 * A pointer to our edited and stopped race plan
		 */		 
		this.tpBuilder = tpManager.getPatchBuilder(recurringPlan);
		
		/* Set the type, patch w/requires this as a param */
		this.tpBuilder.setType(TrainingPlanType.RECURRING);
		
		/* Set the finish goal to stopped */
		this.tpBuilder.setStopped(true);

		TrainingPlanRecurring recurring = tpBuilder.build();
		
		return recurring;			
	}
	
	/**
	 * Update the text for the activity type.
	 * 
	 * @param at
	 *            the activity type to be set.
	 */
	public void updateActivityTypeTextView(ActivityType at) {

		this.activityType = at;
		activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(activityType));
	}

	/**
	 * Get the notification time
	 * 
	 * @return
	 */

	public Calendar getNotificationTime(){
		return notificationTime;
	}
	/**
	 * Get the set end date
	 * 
	 * @return
	 */
	public LocalDate getEndDate(){
		return recurringPlan.getEndDate();
	}
	
	/**
	 * Get the set start date
	 * 
	 * @return
	 */
	public LocalDate getStartDate(){
		return recurringPlan.getStartDate();
	}
	
	/**
	 * Get the set title
	 * 
	 * @return
	 */
	public String getTitleText()
	{
		if(titleEditText.getText() != null){
			return titleEditText.getText().toString();
		}else{
			return "";
		}
	}
	/**
	 * Set the week days of the plan and refresh the reminder time text.
	 * 
	 * @param weekDay
	 *            The selected week days, starting with Sunday.
	 */
	public void updateWeekDaysWithBoolArray(boolean[] weekDay){
		recurringPlan.weekDays = getWeekday(weekDay);
		
		// The plan's week days are replaced directly. The reminder text is re-rendered from the
		// unchanged notificationTime.
		reminderTimeTextView.setText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(context));
	}
	
	/**
	 * Set the end date and repeat frequency and update the end date text.
	 * @param date 
	 * @param repeat 
	 */
	public void updateRepeatActivityTextView(LocalDate date, TrainingPlanRepetitionFrequency repeat){
		// This writes into the working plan only; originalRecurringPlan keeps the fetched values
		// for comparison.
		recurringPlan.endDate = date;
		recurringPlan.setRepeats(repeat);
		
		// Weekly and bi-weekly show the end date inside a frequency sentence. Every other
		// frequency shows the bare date.
		switch (repeat) {
			case WEEKLY:
				endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_one_week), 
				com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate())));
				break;
			case BI_WEEKLY:
				endDateTextView.setText(String.format(context.getString(R.string.tp_session_frequency_two_weeks), 
				com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate())));
				break;
			default:
				endDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(recurringPlan.getEndDate()));
		}
	}
	
	/**
	 * Set the notification msg (the text view) within this class.
	 * 
	 * @param cal
	 *            Time information.
	 */
	public void updateNotificationTextView(Calendar cal){
		notificationTime = cal;
		
		reminderTimeTextView.setText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(context));
	}
	
	/**
	 * Fill the views with the values of the training plan.
	 * 
	 * @param recurringPlan
	 * 					The instance of the recurringPlan that we are working with
	 * @param exercise
	 *            The default exercise containing all of the necessary 
	 *            information for distance, duration, and type. This will 
	 *            generally be pulled from a Session Template on an already
	 *            fetched Training Plan.
	 * @param activityType
	 *            the activity type that for this step in the Training Plan.
	 */
	public void updateFieldsWithTrainingPlan(TrainingPlanRecurringImpl recurringPlan, 
			TrainingPlanExercise exercise, ActivityType activityType){

		this.recurringPlan = recurringPlan;
	
		// Only the time of day is taken from the plan. The date part is whatever day this runs on.
		notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), recurringPlan.notificationReminderTime);
		
		reminderSwitch.setOnCheckedChangeListener(null);
		reminderSwitch.setChecked(recurringPlan.notificationReminder);
		reminderSwitch.setOnCheckedChangeListener(new MyReminderSwitchListener());
		
		reminderTimeTextView.setText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(context));
		
		// This reuses the same rendering path as a user edit so the end date text is consistent.
		// It sets the same values back on the plan.
		updateRepeatActivityTextView(recurringPlan.endDate,
				recurringPlan.getRepeats());

		durationTextView.setText(durationFormat.formatText(exercise
				.getDurationTotal().intValue()));

		// Blank names become null so the field shows empty rather than whitespace.
		titleEditText.setText(blankToNull(recurringPlan.getName()));

		activityTypeTextView.setText(activityTypeManagerHelper.getNameLocale(activityType));

		distanceTextView.setText(distanceFormat.format(exercise.getDistanceTotal(), true, true));
		
		// The initial visibility is set directly without animation, matching the switch state set
		// above.
		int containerVisibility = recurringPlan.notificationReminder ? View.VISIBLE
			    : View.GONE;

		switchLinearLayoutContainer.setVisibility(containerVisibility);
	}


	/**
	 * Gets the days of the week array and formats it into a list of
	 * {@link WeekDay} values
	 * 
	 * @param repeatOnceWeekdays
	 * @return WeekDay
	 */
	public List<WeekDay> getWeekday(boolean[] repeatOnceWeekdays) {

		List<WeekDay> weekDay = new ArrayList<WeekDay>();
		// The list order follows the array index: 0 is Sunday through 6 is Saturday.
		if(repeatOnceWeekdays == null){
			repeatOnceWeekdays = getWeekdayArray();
		}
		if (repeatOnceWeekdays[0]) {
			weekDay.add(WeekDay.SUNDAY);
		}
		if (repeatOnceWeekdays[1]) {
			weekDay.add(WeekDay.MONDAY);
		}
		if (repeatOnceWeekdays[2]) {
			weekDay.add(WeekDay.TUESDAY);
		}
		if (repeatOnceWeekdays[3]) {
			weekDay.add(WeekDay.WEDNESDAY);
		}
		if (repeatOnceWeekdays[4]) {
			weekDay.add(WeekDay.THURSDAY);
		}
		if (repeatOnceWeekdays[5]) {
			weekDay.add(WeekDay.FRIDAY);
		}
		if (repeatOnceWeekdays[6]) {
			weekDay.add(WeekDay.SATURDAY);
		}

		return weekDay;
	}

	/**
	 * Gets the days of the week the current session is scheduled
	 * 
	 * @return
	 */
	public boolean[] getWeekdayArray() {

		// Index 0 is Sunday and 6 is Saturday, the same layout getWeekday reads.
		boolean[] weekDay = new boolean[7];
		List<WeekDay> weekDays = recurringPlan.getWeekDays();
		if (weekDays.contains(WeekDay.SUNDAY)) {
			weekDay[0] = true;
		}
		if (weekDays.contains(WeekDay.MONDAY)) {
			weekDay[1] = true;
		}
		if (weekDays.contains(WeekDay.TUESDAY)) {
			weekDay[2] = true;
		}
		if (weekDays.contains(WeekDay.WEDNESDAY)) {
			weekDay[3] = true;
		}
		if (weekDays.contains(WeekDay.THURSDAY)) {
			weekDay[4] = true;
		}
		if (weekDays.contains(WeekDay.FRIDAY)) {
			weekDay[5] = true;
		}
		if (weekDays.contains(WeekDay.SATURDAY)) {
			weekDay[6] = true;
		}

		return weekDay;
	}


	/**
	 * Builds a week day array where only the day of the given date is set
	 * 
	 * @return
	 */
	public boolean[] createRepeatOnceWeekArray(LocalDate date){ 
		boolean[] repeatOnceWeekdays = new boolean[7];
		for(int i = 0; i < 7; i++){
			repeatOnceWeekdays[i] = false;
		}
		Calendar cal = Utils.getCalendarFromLocalDate(date);

		// Calendar.DAY_OF_WEEK runs 1 (SUNDAY) to 7 (SATURDAY), so value n sets index n-1. For
		// example, a Wednesday gives 4, which sets index 3.
		switch(cal.get(Calendar.DAY_OF_WEEK)){

		case 1: 
			repeatOnceWeekdays[0] = true;
			break;
		case 2: 
			repeatOnceWeekdays[1] = true;
			break;
		case 3: 
			repeatOnceWeekdays[2] = true;
			break;
		case 4: 
			repeatOnceWeekdays[3] = true;
			break;
		case 5: 
			repeatOnceWeekdays[4] = true;
			break;
		case 6: 
			repeatOnceWeekdays[5] = true;
			break;
		case 7: 
			repeatOnceWeekdays[6] = true;
			break;
		}
		return repeatOnceWeekdays;
	}

	/**
	 * Returns null for a null or blank string, otherwise the string itself
	 * @param string
	 * @return
	 */
	private static String blankToNull(String string) {
		if ((string == null) || string.trim().isEmpty()) {
			return null;
		} else {
			return string;
		}
	}

	/**
	 * Generate a deep copy of the original recurring TP
	 */
	public void createCopyOfOriginalTrainingPlan(TrainingPlanRecurringImpl recurringPlan){
		originalRecurringPlan = new TrainingPlanRecurringImpl(recurringPlan);
	}

	/**
	 * Get the distance, in meters.  
	 * 
	 * @return
	 */
	public double getRaceDistance() {
		return distanceInMeters;
	}

	/**
	 * Get the duration. 
	 * 
	 * @return the duration, in seconds. 
	 */
	public double getRaceDuration() {
		return durationInSecs;
	}

	public TrainingPlanRepetitionFrequency getRepeatFrequency(){
		return recurringPlan.getRepeats();
	}

	public void updateDurationText(long durationMillis) {

		/*
		 * Convert the time into seconds.
		 */
		durationInSecs = ((int) durationMillis) / 1000;

		durationTextView.setText(durationFormat.format((int) durationInSecs,
				true));
	}

	public void updateDistanceText(double newMetres) {
		// Any value passed here, including 0, counts as set because only -1 is treated as unset.
		distanceInMeters = newMetres;
		distanceTextView.setText(distanceFormat.format(newMetres,
				true, true));
	}


	/**
	 * Called after a failed fetch so the user cannot edit or save a plan that was never loaded.
	 */
	public void setViewDisabled() {
		reminderTimeTextView.setEnabled(false);
		endDateTextView.setEnabled(false);
		durationTextView.setEnabled(false);
		distanceTextView.setEnabled(false);
		activityTypeTextView.setEnabled(false);
		titleEditText.setEnabled(false);
		reminderSwitch.setEnabled(false);
		endPlanButton.setEnabled(false);
		doneButton.setEnabled(false);
	}

	/********************************************************
	 ********************************************************		
	 *******************GETTERS AND SETTERS******************
	 ********************************************************
	 ********************************************************/	
	private EditsFinishedListener getEditsFinishedListener() {
		return editsFinishedListener;
	}


	private CreateCallback<TrainingPlanRecurring> getPatchCallback() {
		return patchCallback;
	}
	private void setRecurringPlan(TrainingPlanRecurringImpl recurringPlan) {
		this.recurringPlan = recurringPlan;
	}
	private TrainingPlanRecurringImpl getRecurringPlan() {
		return recurringPlan;
	}

	private void setDistanceInMeters(double distanceInMeters) {
		this.distanceInMeters = distanceInMeters;
	}
	private double getDistanceInMeters() {
		return distanceInMeters;
	}
	private ActivityType getActivityType() {
		return activityType;
	}
	private void setSessionTemplate(TrainingPlanSession sessionTemplate) {
		this.sessionTemplate = sessionTemplate;
	}
	private void setActivityType(ActivityType activityType) {
		this.activityType = activityType;
	}
	private TrainingPlanSession getSessionTemplate() {
		return sessionTemplate;
	}
	private void setDurationInSecs(double durationInSecs) {
		this.durationInSecs = durationInSecs;
	}
	private void setOriginalDurationInSecs(double originalDurationInSecs) {
		this.originalDurationInSecs = originalDurationInSecs;
	}
	private double getDurationInSecs() {
		return durationInSecs;
	}
	private void setOriginalActivityType(ActivityType originalActivityType) {
		this.originalActivityType = originalActivityType;
	}
	private void setOriginalDistanceInMeters(double originalDistanceInMeters) {
		this.originalDistanceInMeters = originalDistanceInMeters;
	}
	private LinearLayout getSwitchLinearLayoutContainer() {
		return switchLinearLayoutContainer;
	}
	
	private void setOriginalRepeatFrequency(TrainingPlanRepetitionFrequency originalRepeatFrequency) {
		this.originalRepeatFrequency = originalRepeatFrequency;
	}

}

/*
 * Lets the user build a weekly goal from four choices (activity type, goal type, target and start
 * week) and submits it as a user goal. A GoalModel holds every choice. It comes from the arguments
 * bundle or is created fresh, gets defaults filled in, and is saved and restored across
 * instance-state round trips. Each row opens a dialog whose listener, an inner class, writes the
 * chosen value into the model and refreshes the matching text and the description. createGoal
 * turns the model into threshold, criteria and goal builders and hands the result to
 * UserGoalManager. MyCreateGoalCallBack then closes the screen or re-enables the button.
 */
package com.velvadex.android.activity.goals;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.dialog.DurationDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.goals.model.GoalActivityType;
import com.velvadex.android.activity.goals.model.GoalType;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.Operator;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.datapoint.BaseDataTypes;
import com.ua.zenvenix.internal.Period;
import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.internal.usergoal.UserGoalBuilder;
import com.ua.zenvenix.internal.usergoal.UserGoalCriteriaBuilder;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoal.UserGoalThresholdMetricBuilder;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.privacy.Privacy;
import com.ua.zenvenix.privacy.PrivacyHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CreateGoalFragment extends BaseFragment
{

	/**
	 * The form's shared state: the dialog listeners write to it, updateView and createGoal read
	 * it, and onSaveInstanceState persists it.
	 */
	GoalModel model;
	
	/**
	 * Key for the arguments bundle only; saved instance state uses the separate key "GoalModel".
	 */
	private static final String ARG_GOAL_MODEL = "goal_model";

	private TextView activityType;
	private TextView goalType;
	private TextView goalTarget;
	private TextView goalDescription;
	private TextView start;
	private View activityTypeRow;
	private View goalTypeRow;
	private View goalTargetRow;
	private View startRow;
	private Button doneButton;
	
	/**
	 * Left without an access modifier so CreateGoalFragment_MembersInjector, in the same package,
	 * can assign these fields directly.
	 */
	@Inject GoalHelper goalHelper;
	@Inject DistanceFormat distanceFormat;
	@Inject UaExceptionHandler exceptionHandler;
	
	@ForApplication @Inject UserGoalManager userGoalManager;
	@ForApplication @Inject UserManager userManager;
	

	@Override
	protected void inject()
	{
		getFragmentComponent().inject(this);
	}

	
	/**
	 * Creates the arguments for the CreateGoalFragment
	 * @param model The model corresponding to the goal currently being viewed. Can be null for create.
	 * @return the created arguments
	 */
	public static Bundle createArgs(GoalModel model)
	{
		// A null model is stored as is, and onCreateSafe then replaces it with a new GoalModel.
		Bundle args = new Bundle();
		args.putParcelable(ARG_GOAL_MODEL, model);
		return args;
	}
	
	@Override
	public void onCreateSafe(Bundle savedInstanceState)
	{
		// On recreation the saved model already carries its defaults and the user's edits, so
		// setDefaultValues is skipped. Only a first creation reads the arguments and fills gaps.
		if(savedInstanceState != null)
		{
			model = savedInstanceState.getParcelable("GoalModel");
		}
		else
		{
			if (getArguments() != null)
			{
				model = getArguments().getParcelable(ARG_GOAL_MODEL);
			}
			// Covers both missing arguments and a null model passed to createArgs.
			if(model == null)
			{
				model = new GoalModel();
			}
			// Runs only on first creation, so a restored model is never reset to defaults.
			setDefaultValues();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Same key that onCreateSafe reads back; changing one without the other loses edits on
		// recreation.
		outState.putParcelable("GoalModel", model);
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		
		this.getHostActivity().setContentTitle(R.string.create_goal);
		// Without this the save item from onCreateOptionsMenuSafe is never added.
		this.setHasOptionsMenu(true);
		
		View rootView = inflater.inflate(R.layout.fragment_create_goal, container, false);
		
		activityTypeRow = rootView.findViewById(R.id.activityTypeRow);
		goalTypeRow = rootView.findViewById(R.id.goalTypeRow);
		goalTargetRow = rootView.findViewById(R.id.goalTargetRow);
		startRow = rootView.findViewById(R.id.startRow);
		activityType = (TextView)rootView.findViewById(R.id.activityType);
		goalType = (TextView)rootView.findViewById(R.id.goalType);
		goalTarget = (TextView)rootView.findViewById(R.id.goalTarget);
		start = (TextView)rootView.findViewById(R.id.start);
		goalDescription = (TextView)rootView.findViewById(R.id.goalDescription);
		doneButton = (Button)rootView.findViewById(R.id.buttonDone);
		
		doneButton.setOnClickListener(new CreateGoalButtonClickListener());
		activityTypeRow.setOnClickListener(new MyActivityTypeClickListener());
		goalTypeRow.setOnClickListener(new MyGoalTypeClickListener());
		goalTargetRow.setOnClickListener(new MyGoalTargetClickListener());
		startRow.setOnClickListener(new MyStartClickListener());
		
		// Runs after every view is found because it writes to each of them. It reads model fields
		// that onCreateSafe and setDefaultValues have made non-null.
		updateView();
		
		return rootView;
	}
	
   	@Override
	public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
		// 64008 is the item id matched in onOptionsItemSelectedSafe; both places must use the same
		// value.
		MenuItem saveMenu = menu.add(Menu.NONE, 64008, 0, R.string.save);
		MenuItemIconCompat.setIcon(this.getContext(), saveMenu, R.drawable.ic_check_black);
		MenuItemCompat.setShowAsAction(saveMenu, MenuItem.SHOW_AS_ACTION_IF_ROOM);   
    }

	@Override
	public boolean onOptionsItemSelectedSafe(MenuItem item)
	{
		// Any other id falls through, and the method returns false in that case as it does after
		// the save item.
		switch(item.getItemId())
		{
			case 64008:
				createGoal();
		}
		return false;
	}
	
	
	private void setDefaultValues()
	{
		// Derives the default activity type from the configured app type; any app type other than
		// RUN, RIDE or WALK gets ANY.
		if(model.goalActivityType == null)
		{
			if(appConfig.getAppType() == AppConfig.AppType.RUN)
			{
				model.goalActivityType = GoalActivityType.RUN;
			}
			else if(appConfig.getAppType() == AppConfig.AppType.RIDE)
			{
				model.goalActivityType = GoalActivityType.RIDE;
			}
			else if(appConfig.getAppType() == AppConfig.AppType.WALK)
			{
				model.goalActivityType = GoalActivityType.WALK;
			}
			else
			{
				model.goalActivityType = GoalActivityType.ANY;
			}
		}
		// goalType must be set before the target default below. setDefaultTargetForType switches
		// on it, and a switch on a null enum throws NullPointerException.
		if(model.goalType == null)
		{
			model.goalType = GoalType.WORKOUTS;
		}
		// A target of 0 means unset, so a model passed in with a non-zero target keeps it.
		if(model.goalTarget == 0)
		{
			setDefaultTargetForType();
		}
		if(model.startDate == null)
		{
			model.startDate = model.getDefaultStartDate();
		}
	}
	
	/**
	 * Returns Sunday at 00:00:00.000 local time, either of the current week or, when
	 * startsThisWeek is false, of the following week. Example: on a Wednesday with startsThisWeek
	 * false, the calendar moves seven days forward and then back to that week's Sunday, four days
	 * after today. Which Sunday belongs to a week follows the default Calendar's first-day-of-week
	 * setting.
	 */
	private Date getStartDate()
	{
		Calendar calendar = Calendar.getInstance();
		
		if(!model.startsThisWeek)
		{
			//if not starting this week add 1 week to get to next week
			calendar.add(Calendar.WEEK_OF_YEAR, 1);
		}
		
		//set the day to the start of the week
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		
		//set the calender time to midnight start of day
		calendar.set(Calendar.HOUR_OF_DAY, 0); 
		calendar.set(Calendar.MINUTE, 0); 
		calendar.set(Calendar.SECOND, 0); 
		calendar.set(Calendar.MILLISECOND, 0);
		
		return calendar.getTime();
		
	}

	/**
	 * Refreshes all five text views from the model, whereas the dialog callbacks update only the
	 * views their change affects.
	 */
	private void updateView()
	{
		activityType.setText(model.goalActivityType.resourceId);
		goalType.setText(model.goalType.resourceId);
		goalTarget.setText(goalHelper.buildTargetString(model));
		start.setText(model.startsThisWeek ? R.string.thisWeek : R.string.nextWeek);
		goalDescription.setText(goalHelper.buildDescriptionString(model, true));
	}
	
	/**
	 * Used when the goal type changes, so that a target in the old unit, such as 3600 seconds, is
	 * not read as meters or as a workout count.
	 */
	private void resetTarget()
	{
		setDefaultTargetForType();
		// update the views
		goalTarget.setText(goalHelper.buildTargetString(model));
	}
	
	/**
	 * Writes a one-unit default for the current goal type. WORKOUTS gets 1 workout. DISTANCE gets
	 * the result of Utils.milesToMeters(1.0F) or Utils.kmToMeters(1.0F), chosen by distanceFormat.
	 * DURATION gets 1 hour converted by TimeUnit, which is 3600 seconds. Any other type leaves the
	 * target untouched.
	 */
	private void setDefaultTargetForType()
	{
		switch(model.goalType)
		{
		case WORKOUTS:
			model.goalTarget = 1;
			break;
		case DISTANCE:
			if(distanceFormat.useImperialForDistance())
			{
				model.goalTarget = Utils.milesToMeters(1.0F);
			}
			else
			{
				model.goalTarget = Utils.kmToMeters(1.0F);
			}
			break;
		case DURATION:
			model.goalTarget = TimeUnit.SECONDS.convert(1, TimeUnit.HOURS);
			break;
		default:
			break;
		}
	}

	/**
	 * Builds the goal from the model and submits it asynchronously. The threshold compares the
	 * goal type's data type and field against goalTarget with greater-than-or-equal. The criteria
	 * add an activity tag when the type has one and include four summary fields. The goal covers
	 * one week from model.startDate, is private and belongs to the current user.
	 */
	private void createGoal()
	{
		// The button stays disabled until MyCreateGoalCallBack reports a failure, so a second tap
		// cannot submit a duplicate while the request is pending.
		doneButton.setEnabled(false);
		
		UserGoalThresholdMetricBuilder tmb = userGoalManager.getThresholdMetricBuilder();
		UserGoalBuilder ugb = userGoalManager.getBuilder();
		UserGoalCriteriaBuilder ucb = userGoalManager.getCriteriaBuilder();
		
		//set the threshold metric from the model
		tmb.setDataTypeField(model.goalType.dateType, model.goalType.dateField).setOperator(Operator.GREATER_THAN_EQUAL).setValue(model.goalTarget);
		
		//set the activity type filter
		if(model.goalActivityType.activityTypeTag != null)
		{
			//if null it is any activity type
			ucb.addTag(model.goalActivityType.activityTypeTag);
		}
		
		//depending on goal type include the correct data types/fields that are needed for calculation
		if(model.goalType == GoalType.WORKOUTS)
		{
			// Each branch includes the same four data type and field pairs; only the order
			// changes, starting with the pair the threshold measures.
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_DISTANCE_SUMMARY, BaseDataTypes.FIELD_DISTANCE_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY, BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM);
		}
		else if(model.goalType == GoalType.DISTANCE)
		{
			ucb.includeDataFieldType(BaseDataTypes.TYPE_DISTANCE_SUMMARY, BaseDataTypes.FIELD_DISTANCE_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY, BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM);
		}
		else if(model.goalType == GoalType.DURATION)
		{
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_DURATION_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_SESSIONS_SUMMARY, BaseDataTypes.FIELD_SESSIONS_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_DISTANCE_SUMMARY, BaseDataTypes.FIELD_DISTANCE_SUM);
			ucb.includeDataFieldType(BaseDataTypes.TYPE_ENERGY_EXPENDED_SUMMARY, BaseDataTypes.FIELD_ENERGY_EXPENDED_SUM);
		}
			
		//add the threshold metric to the criteria
		ucb.addThreshold(tmb.build(), UserGoalCriteriaBuilder.Operation.AND);
		
		ucb.setScope("sessions");
		
		//set all the usergoal parameters
		ugb.setPeriod(Period.ONE_WEEK);
		// Always PRIVATE here; the form offers no privacy choice.
		ugb.setPrivacy(PrivacyHelper.getPrivacy(Privacy.Level.PRIVATE));
		ugb.setStartDate(model.startDate);
		ugb.addCriteria(ucb.build());
		ugb.setUser(userManager.getCurrentUser());
		
		// create the user goal
		userGoalManager.createUserGoal(ugb.build(), new MyCreateGoalCallBack());
		
		// Sent as soon as the request is issued, so it counts submissions whether or not creation
		// succeeds.
		analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_submit", model.goalType.dateField.getId());
	}
    
	
    @Override
	public String getAnalyticsKey() 
	{
        return "goal_create";
    }
    
	/**
	 * Runs when the create request completes. The isAdded check covers a fragment detached in the
	 * meantime, since the toast needs getActivity and the failure path touches doneButton.
	 */
	private class MyCreateGoalCallBack implements CreateCallback<UserGoal>
	{

		@Override
		public void onCreated(UserGoal entity, UaException exception)
		{
			if (isAdded())
			{
				if (exception == null)
				{
					Toast.makeText(CreateGoalFragment.this.getActivity(), R.string.goal_created, Toast.LENGTH_SHORT).show();
					finish();
				}
				else
				{
					// On failure the form keeps its values so the user can submit again.
					exceptionHandler.handleException("Goal create failed", exception);
					doneButton.setEnabled(true);
				}
			}
		}
		
	}
    
    private class CreateGoalButtonClickListener implements View.OnClickListener
    {

		@Override
		public void onClick(View v)
		{
			createGoal();
		}
    	
    	
    }
    
    private class MyStartClickListener implements View.OnClickListener, GoalStartDateDialog.Listener
	{

		@Override
		public void onClick(View v)
		{
			// A new dialog is created on every tap, and this listener receives the choice.
			GoalStartDateDialog dialog = new GoalStartDateDialog();
			dialog.setListener(this);
			dialog.show(CreateGoalFragment.this.getFragmentManager(), "GoalStartTimeDialog");
		}

		@Override
		public void onOptionSelected(boolean thisWeek)
		{
			// startsThisWeek must be set first because getStartDate reads it.
			model.startsThisWeek = thisWeek;
			model.startDate = getStartDate();
			
			//update the view
			start.setText(model.startsThisWeek ? R.string.thisWeek : R.string.nextWeek);
			goalDescription.setText(goalHelper.buildDescriptionString(model, true));
			
			analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_start", thisWeek ? "This Week" : "Next Week");
		}
		
	}
    
    /**
     * One listener serves both dialog kinds: onResult receives seconds from the duration dialog,
     * and onNumberSet receives the text from the number dialog.
     */
    private class MyGoalTargetClickListener implements View.OnClickListener, DurationDialog.DurationDialogListener, NumberEntryDialog.Listener
	{

		@Override
		public void onClick(View v)
		{
			//open the target editor matching the goal type
			if(model.goalType == GoalType.DURATION)
			{
				// The target is narrowed to int seconds for the dialog, which drops any fractional
				// part.
				GoalDurationDialog dialog = GoalDurationDialog.newInstance((int)model.goalTarget);
				dialog.setListener(this);
				dialog.setTitle(R.string.duration_target_dialog_title);
				dialog.show(CreateGoalFragment.this.getFragmentManager(), "DurationDialog");
			}
			else if(model.goalType == GoalType.DISTANCE)
			{
				// Distance allows decimal input while workouts use whole numbers. Both dialogs are
				// pre-filled with goalHelper's current target text.
				NumberEntryDialog dialog = NumberEntryDialog.newInstance(goalHelper.buildTargetString(model), R.string.distance_target_dialog_title, InputType.TYPE_NUMBER_FLAG_DECIMAL, 1, 9999);
				dialog.setListener(this);
				dialog.show(CreateGoalFragment.this.getFragmentManager(), "DistanceDialog");
			}
			else if(model.goalType == GoalType.WORKOUTS)
			{
				NumberEntryDialog dialog = NumberEntryDialog.newInstance(goalHelper.buildTargetString(model), R.string.workouts_target_dialog_title, InputType.TYPE_CLASS_NUMBER, 1, 99);
				dialog.setListener(this);
				dialog.show(CreateGoalFragment.this.getFragmentManager(), "NumWorkoutsDialog");
			}
		}

		@Override
		public void onResult(int seconds)
		{
			// Zero or negative durations are ignored, and the previous target is kept.
			if(seconds > 0)
			{
				model.goalTarget = seconds;
				
				//update the view
				goalTarget.setText(goalHelper.buildTargetString(model));
				goalDescription.setText(goalHelper.buildDescriptionString(model, true));
				
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_target", Integer.toString(seconds));
			}
		}

		@Override
		public void onNumberSet(String distance)
		{
			// The string must parse as a double, or Double.valueOf throws NumberFormatException.
			// Example: a workouts entry of "3" is stored as 3.0 unchanged, while a distance entry
			// first goes through milesToMeters or kmToMeters.
			double value = Double.valueOf(distance);
			//convert to meters for distance
			if(model.goalType == GoalType.DISTANCE)
			{
				if(distanceFormat.useImperialForDistance())
				{
					value = Utils.milesToMeters(value);
				}
				else
				{
					value = Utils.kmToMeters(value);
				}
			}
			
			model.goalTarget = value;
			//update the view
			goalTarget.setText(goalHelper.buildTargetString(model));
			goalDescription.setText(goalHelper.buildDescriptionString(model, true));
			
			// Logs the text as entered, not the converted value.
			analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_target", distance);
		}
		
	}
	
	private class MyGoalTypeClickListener implements View.OnClickListener, GoalTypeDialog.Listener
	{

		@Override
		public void onClick(View v)
		{
			GoalTypeDialog dialog = new GoalTypeDialog();
			dialog.setListener(this);
			dialog.show(CreateGoalFragment.this.getFragmentManager(), "GoalTypeDialog");
		}

		@Override
		public void onGoalTypeSelected(GoalType goalType)
		{
			// Selecting the current type again does nothing, so the user's target is kept.
			if(model.goalType != goalType)
			{
				model.goalType = goalType;
				
				//update the view
				CreateGoalFragment.this.goalType.setText(goalType.resourceId);
				// Called after goalType is updated because setDefaultTargetForType switches on the
				// new type.
				resetTarget();
				goalDescription.setText(goalHelper.buildDescriptionString(model, true));
				
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_type", model.goalType.dateField.getId());
			}
		}
		
	}
	
	private class MyActivityTypeClickListener implements View.OnClickListener, GoalActivityTypeDialog.Listener
	{

		@Override
		public void onClick(View v)
		{
			GoalActivityTypeDialog dialog = new GoalActivityTypeDialog();
			dialog.setListener(this);
			dialog.show(CreateGoalFragment.this.getFragmentManager(), "GoalActivityTypeDialog");
		}

		@Override
		public void onActivityTypeSelected(GoalActivityType activityType)
		{
			// Selecting the current activity type again neither refreshes views nor logs an event.
			if(model.goalActivityType != activityType)
			{
				model.goalActivityType = activityType;
				
				//update the view
				CreateGoalFragment.this.activityType.setText(activityType.resourceId);
				goalDescription.setText(goalHelper.buildDescriptionString(model, true));
				
				// activityTypeTag is null for a type with no tag filter, as createGoal notes, and
				// is passed to analytics as is.
				analytics.trackGenericEvent(AnalyticsManager.EventCategory.GOAL, "goal_create_edit_activity", activityType.activityTypeTag);
			}
		}
		
		
	}
	

}

/*
 * Lets the member edit an existing custom recurring training plan, or end it, acting as the screen
 * side of EditCustomPlanController. On the first view creation the fragment starts fetching the
 * plan by the reference from createArgs. It then inflates the layout and hands every editable view
 * and three callbacks to the controller, which fills and reads them. Taps open pickers: a time
 * dialog, distance and duration dialogs, and two child screens whose results come back through
 * onActivityResultSafe by request code. Saving or ending goes through the controller, and its
 * callbacks here log analytics and close the screen with RESULT_OK. The controller is registered
 * in onCreateSafe before any view exists, and the view is cached so returning from a child screen
 * keeps unsaved edits.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog;
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment;
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomRepeatActivityFragment;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.util.Calendar;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

@SuppressWarnings("unused")
@AndroidEntryPoint
public class EditCustomPlanFragment extends Hilt_EditCustomPlanFragment {
    /**
     * Bundle key under which createArgs stores the plan reference that onCreateViewSafe reads
     * back; if the reference is absent or empty, no fetch starts.
     */
    private static final String ARG_EDIT_PLAN = "ARG_EDIT_PLAN";
    public static final int CUSTOM_PLAN_REQUEST = 4242;
    /**
     * Request codes passed to hostActivity.show and matched in onActivityResultSafe, so the
     * activity type picker's result is told apart from the repeat screen's.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    private static final int REQUEST_CHOOSE_REPETITION = 10001;
    /**
     * Same text as the extra key read for the repeat frequency in onActivityResultSafe.
     */
    public static final String ARG_FREQUENCY = "ARG_FREQUENCY";

//===========================================
//region Members
//===========================================

    @Inject
    EditCustomPlanController editCustomPlanController;

    @Inject
    TrainingPlanRecurringManager tpManager;

    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    /**
     * Used only in deletePlanFromDb, to remove an ended plan from local storage.
     */
    @Inject
    TrainingPlanRepository trainingPlanRepository;

    /**
     * The view is kept after inflation because the same view is also handed to the controller,
     * which updates its text.
     */
    private TextView activityTypeTextView;
    private TextView endPlanButton;

    /**
     * Holds the picker dialog opened most recently by MyTextListenersClickListener; it is replaced
     * on every distance or duration tap.
     */
    private BaseDialogFragment dialogFragment;

    /** The view made first, with the member's edits (see onCreateViewSafe). */
    private View editView;
    //===========================================
//endregion
//===========================================

    public static Bundle createArgs(String ref) {
        // The reference may be null or empty, and onCreateViewSafe then skips fetching the plan.
        Bundle args = new Bundle();
        args.putString(ARG_EDIT_PLAN, ref);
        return args;
    }

    //===========================================
//region Listeners
//===========================================
    @Override
    public String getAnalyticsKey() {
        return "training_plan_edit_plan";
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Every result other than RESULT_OK is ignored, so backing out of a child screen leaves
        // the plan untouched.
        if(resultCode == Activity.RESULT_OK){
            switch(requestCode){
                case REQUEST_CHOOSE_REPETITION:
                    if(data != null){
                        // The repeat screen returns weekdays, frequency and an optional end date;
                        // a missing extra comes back as null and is passed on as such.
                        boolean[] weekDays =  data.getBooleanArrayExtra("ARG_WEEK_DAYS");
                        TrainingPlanRepetitionFrequency frequency = (TrainingPlanRepetitionFrequency)data.getSerializableExtra("ARG_FREQUENCY");
                        LocalDate frequencyEndDate = data.getParcelableExtra("ARG_PLAN_END_DATE");
                        LocalDate endDate = null;
                        if(frequencyEndDate != null) {
                            // A new LocalDate is built from the returned year, month and day
                            // before the repeat text is updated.
                            endDate = new LocalDate(frequencyEndDate.getYear(), frequencyEndDate.getMonth(), frequencyEndDate.getDayOfMonth());
                            editCustomPlanController.updateRepeatActivityTextView(endDate, frequency);
                        }

                        // A plan that repeats once has no weekday pattern of its own. The
                        // controller derives the week array from the returned date, and the end
                        // date is pinned to the start date, overriding what came back.
                        if(frequency == TrainingPlanRepetitionFrequency.ONCE){
                            weekDays = editCustomPlanController.createRepeatOnceWeekArray(frequencyEndDate);
                            endDate = editCustomPlanController.getStartDate();
                        }
                        editCustomPlanController.updateWeekDaysWithBoolArray(weekDays);
                        // This update runs in every case; when no end date came back and the
                        // frequency is not ONCE, endDate is still null here.
                        editCustomPlanController.updateRepeatActivityTextView(endDate, frequency);
                    }
                    break;
                case REQUEST_CHOOSE_ACTIVITY:
                    if(data != null){
                        // The picker returns its choice under this literal key; a missing extra
                        // gives null, which is still passed to the controller after the edit event
                        // is logged.
                        ActivityType activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                        sendActivityTypeEditedEvent();
                        editCustomPlanController.updateActivityTypeTextView(activityType);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // Runs once per fragment instance, before any view is built or any plan is fetched.
        editCustomPlanController.register();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title and the cancel-style up icon are set on every view creation, including when
        // the cached view is returned below.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.edit_custom_plan));
            ActionBar actionBar = hostActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(R.drawable.cancel_icon_dark);
            }
        }

        // Back from a screen this one opened (the repeat screen, the activity type picker), whose
        // result edits the plan, the view made first is shown again rather than the plan fetched
        // again over the member's edits.
        if (editView != null) {
            return editView;
        }

        // The fetch starts before the layout is inflated; the controller receives its views
        // further down in this same call, before it returns.
        if (getArguments() != null) {
            String tpRef = getArguments().getString(ARG_EDIT_PLAN);
            if (tpRef != null && tpRef.length() > 0) {
                editCustomPlanController.fetchTrainingPlanAndSession(tpRef);
            }
        }

        View v = inflater.inflate(R.layout.fragment_edit_custom_plan, container, false);

        TextView reminderTime = v.findViewById(R.id.reminder_time);
        reminderTime.setOnClickListener(new MyReminderTimeClickListener());

        TextView endDateTextView = v.findViewById(R.id.end_date);
        endDateTextView.setOnClickListener(new MyRepeatActivityClickListener());

        // Duration and distance share one listener class, told apart by ClickListenerType.
        TextView durationTextView = v.findViewById(R.id.duration);
        durationTextView.setOnClickListener(new MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType.DURATION));

        TextView distanceTextView = v.findViewById(R.id.distance);
        distanceTextView.setOnClickListener(new MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType.DISTANCE));

        activityTypeTextView = v.findViewById(R.id.activity_type);
        activityTypeTextView.setOnClickListener(new MyActivityTypeClickListener());

        endPlanButton = v.findViewById(R.id.end_custom_plan);
        endPlanButton.setOnClickListener(new MyEndCustomPlanClickListener());

        // Every view and callback the controller needs is handed over in one chained call, which
        // relies on each setter returning the controller.
        editCustomPlanController.setDurationTextView(durationTextView)
                .setDistanceTextView(distanceTextView)
                .setEndDateTextView(endDateTextView)
                .setReminderSwitchContainer((LinearLayout) v.findViewById(R.id.reminder_section_container))
                .setReminderSwitchView((SwitchCompat) v.findViewById(R.id.reminder_switch))
                .setTitleEditText((EditText) v.findViewById(R.id.tp_title_edit_text))
                .setActivityTypeTextView(activityTypeTextView)
                .setEndPlanButton(endPlanButton)
                .setEditsFinishedListener(new MyEditsFinishedListener())
                .setTrainingPlanPatchedCallback(new MyPatchTpCallback())
                .setTrainingPlanEndCallback(new MyEndTpCallback())
                .setReminderTextView(reminderTime)
                .setDoneButton((Button)v.findViewById(R.id.done_button));

        // Cached so the early return above can reuse it; the controller keeps pointing at these
        // same views.
        editView = v;
        return v;
    }

    private class MyReminderTimeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The returned calendar is changed in place when a time is picked and then passed back
            // to refresh the reminder text; cancelling the dialog leaves it unchanged.
            Calendar c = editCustomPlanController.getNotificationTime();
             // The dialog opens at the calendar's hour and minute and follows the device's 12 or
             // 24 hour setting.
             TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    c.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    c.set(Calendar.MINUTE,minute);
                    editCustomPlanController.updateNotificationTextView(c);
                }
            }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), DateFormat.is24HourFormat(appContext));
            timePickerDialog.show();
        }
    }

    private class MyRepeatActivityClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            // No child screen opens when the fragment is detached or has no host.
            if(isAdded() && hostActivity != null) {

                Class fragmentClass = TrainingPlanCustomRepeatActivityFragment.class;
                LocalDate maxDate = editCustomPlanController.getStartDate();
                // The latest end date offered is one year after the start: same month and day,
                // with the year plus one.
                LocalDate endDate = new LocalDate(maxDate.getYear() + 1, maxDate.getMonth(), maxDate.getDayOfMonth());
                // The current start, end, frequency and weekdays go in, so the repeat screen opens
                // on the plan's present schedule.
                Bundle args = TrainingPlanCustomRepeatActivityFragment.createArgs(editCustomPlanController.getStartDate(),
                        editCustomPlanController.getEndDate(),
                        endDate,
                        editCustomPlanController.getRepeatFrequency(),
                        editCustomPlanController.getWeekdayArray(),
                        true);

                // Passing this fragment and the request code routes the result back to
                // onActivityResultSafe.
                hostActivity.show(fragmentClass, args, EditCustomPlanFragment.this,
                        REQUEST_CHOOSE_REPETITION);
            }
        }
    }

    private class MyActivityTypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if(isAdded() && hostActivity != null) {
                Class fragmentClass = ActivityTypesFragment.class;

                Bundle args = ActivityTypesFragment.createArgs(false, false);

                hostActivity.show(fragmentClass, args, EditCustomPlanFragment.this,
                        REQUEST_CHOOSE_ACTIVITY);

            }
        }
    }

    private class MyEndCustomPlanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ending starts only after the member confirms in the dialog; cancelling does nothing.
            FragmentManager fm = getFragmentManager();
            if(isAdded() && fm != null) {
                TrainingPlanConfirmEndDialog dialog = new TrainingPlanConfirmEndDialog();
                dialog.setDialogListener(new TrainingPlanConfirmEndDialog.TrainingPlanConfirmEndPlanDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onContinue() {
                        // MyEndTpCallback, given to the controller as its end callback in
                        // onCreateViewSafe, is where the result is handled.
                        editCustomPlanController.endTrainingPlan();
                    }
                });
                dialog.show(fm, TrainingPlanConfirmEndDialog.class.toString());
            }
        }
    }

    private class MyTextListenersClickListener implements View.OnClickListener {
        TrainingPlanCustomActivityFragment.ClickListenerType clickListenerType;

        public MyTextListenersClickListener(TrainingPlanCustomActivityFragment.ClickListenerType clickListenerType){
            this.clickListenerType = clickListenerType;
        }

        @Override
        public void onClick(View v) {
            FragmentActivity activity = getHostActivity();
            if(isAdded() && activity != null) {
                // Each case makes a new picker, gives it the current value and logs the edit
                // event; the event is sent when the picker opens, not when a value is chosen.
                switch(clickListenerType){
                    case DISTANCE:
                        dialogFragment = new DistancePickerDialogFragment();
                        ((DistancePickerDialogFragment)dialogFragment).setListener(new MyOnDistanceSetListener());
                        // The second argument is always true here, so the imperial default and
                        // range from createDistanceDialogAttributes apply.
                        dialogFragment.setArguments(createDistanceDialogAttributes(editCustomPlanController.getRaceDistance(), true));
                        sendEditedAnalyticEvent("training_plan_distance_edited");
                        break;
                    case DURATION:
                        dialogFragment = new DurationPickerDialogFragment();
                        ((DurationPickerDialogFragment)dialogFragment).setListener(new MyOnDurationSetListener());
                        // The controller's duration is cast to long because the dialog arguments
                        // hold a long.
                        dialogFragment.setArguments(createDurationDialogAttributes((long)editCustomPlanController.getRaceDuration()));
                        sendEditedAnalyticEvent("training_plan_duration_edited");
                        break;
                    default:
                        break;
                }
                // Both pickers are shown under the same fragment tag, taken from the sign-up
                // screen.
                dialogFragment.show(activity.getSupportFragmentManager(), BaseTrainingPlanSignUpFragment.PACE_DIALOG);
            }
        }
    }


    private class MyOnDurationSetListener implements DurationPickerDialogFragment.OnDurationSetListener {

        @Override
        public void durationSet(long timeIntoMilli) {
            // Only the chosen value is forwarded; cancelling a picker changes nothing.
            editCustomPlanController.updateDurationText(timeIntoMilli);
        }

        @Override
        public void dialogCanceled() {

        }
    }

    private class MyOnDistanceSetListener implements DistancePickerDialogFragment.OnDistanceSetListener {

        @Override
        public void distanceSet(String distanceTypeString, double meters, boolean isBetween) {
            // Only the meters reach the controller; the distance label and the between flag are
            // dropped.
            editCustomPlanController.updateDistanceText(meters);
        }

        @Override
        public void dialogCanceled() {

        }
    }

    private class MyEditsFinishedListener implements EditCustomPlanController.EditsFinishedListener {

        @Override
        public void editsFinished() {
            // Closes with RESULT_OK only while the fragment is still attached to a host.
            if(isAdded() && getHostActivity() != null) {
                finishWithCalendarRefresh();
            }
        }
    }

    private class MyPatchTpCallback implements CreateCallback<TrainingPlanRecurring> {

        @Override
        public void onCreated(TrainingPlanRecurring entity, UaException e) {
            // On success the screen always finishes. On error it stays open with a network error
            // message, and the spinner is turned off in both cases.
            if (e == null) {
                if (entity != null) {
                    // On success the returned ref is only logged; a null entity skips the log but
                    // still counts as success.
                    String refString = entity.getRef().getHref();
                    MmfLogger.debug(EditCustomPlanFragment.class, "callback ref = " + refString);
                }
                trainingPlanAnalyticHelper.sendTrainingPlanEditedAnalytic(null);
                finishWithCalendarRefresh();
            } else {
                Toast.makeText(appContext, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            // Checked again here because the host may be gone by the time the callback runs.
            if(getHostActivity() != null && isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyEndTpCallback implements CreateCallback<TrainingPlanRecurring> {

        @Override
        public void onCreated(TrainingPlanRecurring entity, UaException e) {
            // The success steps run in this order: analytics, a stopped-plan toast, clearing the
            // stored recurring plan from settings, deleting the local copy when an entity came
            // back, then closing.
            if (e == null) {
                trainingPlanAnalyticHelper.sendTrainingPlanDeletedAnalytic(null);
                Toast.makeText(appContext, R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();
                TrainingPlanSettings.getInstance(appContext).removeRecurringPlan();
                if (entity != null) {
                    // The entity is cast to TrainingPlanRecurringImpl to reach its id, so any
                    // other TrainingPlanRecurring arriving here would throw ClassCastException.
                    deletePlanFromDb((TrainingPlanRecurringImpl) entity);
                }
                finishWithCalendarRefresh();
            } else {
                Toast.makeText(appContext, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }

            if(getHostActivity() != null && isAdded()) {
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }
//===========================================
//endregion
//===========================================

//===========================================
//region Helpers
//===========================================

    public Bundle createDistanceDialogAttributes(double distanceInMeters, boolean useImperial) {
        // A zero or negative distance falls back to a default: three miles in meters when
        // imperial, else 5000. For example, 0 with useImperial true becomes
        // Utils.milesToMeters(3), and -1 with false becomes 5000.
        Bundle args = new Bundle();
        if (distanceInMeters <= 0) {
            distanceInMeters = useImperial ? Utils.milesToMeters(3) : 5000;
        }
        args.putDouble("ARG_INITIAL_DISTANCE", distanceInMeters);
        args.putInt("ARG_MIN_VALUE", 0);
        // The bounds are 0 to 30 with imperial and 0 to 50 otherwise; the dialog decides their
        // unit.
        args.putInt("ARG_MAX_VALUE", useImperial ? 30 : 50);
        return args;
    }

    public Bundle createDurationDialogAttributes(long durationInMilliseconds) {
        Bundle args = new Bundle();
        // No default is applied, so a zero or negative duration is passed as it is.
        args.putLong("ARG_INITIAL_DURATION", durationInMilliseconds);
        return args;
    }

    private void finishWithCalendarRefresh() {
        // RESULT_OK tells the caller that the plan changed; the finished-edits listener, a
        // successful save and a successful end all close the screen through here.
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void sendActivityTypeEditedEvent(){
        // Called when the activity type picker returns a result.
        sendEditedAnalyticEvent("training_plan_activity_edited");
    }

    private void sendEditedAnalyticEvent(String event){
        // Every edit event carries the same two properties, marking a custom plan on the custom
        // schedule screen.
        analytics.trackGenericEvent(event, AnalyticsManager.mapOf("training_plan_type", "custom_plan",
                "screen_name", "training_plan_custom_schedule"));
    }

    private void deletePlanFromDb(final TrainingPlanRecurringImpl entity) {
        // The repository's suspend function is called from Java by passing a Continuation
        // directly, with an empty context, so no dispatcher or job is supplied.
        trainingPlanRepository.deleteRecurringPlanWithId(entity.getId(), new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            // the result of the deletion is ignored
            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }
//===========================================
//endregion
//===========================================

}

package com.velvadex.android.activity.trainingplan.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanConfirmEndDialog;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.trainingplan.TrainingPlanRepository;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramRef;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Edit screen for an existing dynamic training plan. onCreateViewSafe hands each view to the
 * injected EditDynamicPlanController, which holds the editing state and sends the save and delete
 * requests. The inner listeners open pickers and dialogs and pass the user's choices back into
 * that controller. The callbacks react to its results by closing the screen, navigating, or
 * clearing local data.
 */
@AndroidEntryPoint
public class EditDynamicPlanFragment extends Hilt_EditDynamicPlanFragment {

    public static final int DYNAMIC_PLAN_REQUEST = 2121;
    /**
     * Bundle key used both by createArgs, which writes it, and by onCreateViewSafe, which reads
     * it; if the two disagree the plan comes back as null.
     */
    private static final String ARG_PLAN = "ARG_PLAN";
    /**
     * Plan being edited, read from the arguments in onCreateViewSafe. It is handed to the
     * controller, used to fill the views once the program arrives, and supplies the id for the
     * local delete after a successful remote delete.
     */
    private TrainingPlanDynamicImpl planDynamic;
    /**
     * Inflated root kept in a field so FetchTrainingPlanProgram can find the weekday and
     * description views when the asynchronous fetch returns.
     */
    private View view;
    /**
     * Long-day selector in use; it is replaced on each long-day click and read by the OK and
     * Cancel listeners to hide it and get the chosen index.
     */
    private TrainingPlanLongDaySelectorDialog dialog;

    /**
     * Injected as a Provider, so a dialog is obtained through get() at click time rather than when
     * the fragment is built.
     */
    @Inject
    Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;
    @Inject
    TrainingPlanProgramManager trainingPlanProgramManager;
    @Inject
    EditDynamicPlanController editDynamicPlanController;
    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;
    @Inject
    TrainingPlanRepository trainingPlanRepository;

    @Inject
    public EditDynamicPlanFragment() {
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_edit_plan";
    }

    /**
     * Stores the plan as a Parcelable under ARG_PLAN; the bundle is meant to become this
     * fragment's arguments so onCreateViewSafe can read the plan back.
     */
    public static Bundle createArgs(@NonNull TrainingPlanDynamicImpl plan) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN, plan);
        return args;
    }

    /**
     * Calls the repository's suspending delete by passing a hand-built Continuation. With an empty
     * context and a resumeWith that does nothing, the call is fire-and-forget: neither success nor
     * failure reaches this fragment.
     */
    private void deletePlanFromDb(long planId) {
        trainingPlanRepository.deleteDynamicPlanWithId(planId, new Continuation<Unit>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateViewSafe(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final TextView endDateText;
        TextView startDateTitle;
        final TextView reminderTime;
        final TextView longDayText;
        // The title and the cancel-style up icon are set only when a host activity exists; the
        // view is built either way.
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.training_plan_edit));
            ActionBar supportActionbar = hostActivity.getSupportActionBar();
            if (supportActionbar != null) {
                supportActionbar.setHomeAsUpIndicator(R.drawable.cancel_icon_dark);
            }
        }
        Bundle args = getArguments();
        // The program the plan refers to is fetched asynchronously from the href stored on the
        // plan. The views are filled with plan data only when FetchTrainingPlanProgram runs, not
        // in this method.
        if(args != null) {
            planDynamic = (TrainingPlanDynamicImpl) getArguments().getParcelable(ARG_PLAN);
            TrainingPlanProgramRef ref = new TrainingPlanProgramRef(planDynamic.getDynamicProgramTypeHref());
            trainingPlanProgramManager.fetchProgram(ref, new FetchTrainingPlanProgram());
        }
        // attachToRoot is false because the framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_edit_training_plan, container, false);
        endDateText = ((TextView) view.findViewById(R.id.end_date));
        endDateText.setOnClickListener(new MyEndDateClickListener());
        reminderTime = (TextView) view.findViewById(R.id.reminder_time);
        reminderTime.setOnClickListener(new MyReminderTimeClickListener());
        startDateTitle = (TextView) view.findViewById(R.id.start_date_title);
        longDayText = (TextView) view.findViewById(R.id.long_day_text);
        longDayText.setOnClickListener(new MyLongDayClickListener());
        ((TextView) view.findViewById(R.id.add_custom_plan)).setOnClickListener(new MyNewCustomPlanClickListener());
        view.findViewById(R.id.end_plan).setOnClickListener(new MyEndCustomPlanClickListener());
        // The views that exist from the start are registered with the controller through chained
        // setters, along with both result callbacks. The weekday layout and the description text
        // are added later in FetchTrainingPlanProgram.
        editDynamicPlanController.setTrainingPlan(planDynamic)
                .setEndDateTextView(endDateText)
                .setStartDateTextView(startDateTitle)
                .setReminderTextView(reminderTime)
                .setLongDayTextView(longDayText)
                .setCallback(new MyPatchCallback())
                .setDeletePlanCallback(new MyDeleteTpCallBack())
                .setEndDateTitle((TextView) view.findViewById(R.id.end_date_title))
                .setReminderSwitchView((SwitchCompat) view.findViewById(R.id.reminder_switch))
                .setReminderSwitchContainer((LinearLayout) view.findViewById(R.id.reminder_section_container))
                .setDoneButton((Button) view.findViewById(R.id.done_button));

        return view;
    }

    @Override
    public void onDestroySafe() {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.getFab().hide();
        }
    }

    /**
     * Opens a date picker limited to the plan lengths the program allows, counted from the plan's
     * start date.
     */
    public class MyEndDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                TrainingPlanProgram program = editDynamicPlanController.getTrainingPlanProgram();
                // While the controller has no program, the allowed range is unknown, so the click
                // is ignored.
                if (program == null) {
                    return;
                }
                LocalDate startDate = editDynamicPlanController.getStartDate();
                LocalDate endDate = editDynamicPlanController.getEndDate();
                // Example: a program allowing 12 to 16 weeks gives a minimum end 84 days and a
                // maximum end 112 days after the start date, both at midnight.
                GregorianCalendar endCalMin = createGregorianCalendar(startDate, program.getDurationInWeeks().getMin());
                GregorianCalendar endCalMax = createGregorianCalendar(startDate, program.getDurationInWeeks().getMax());
                // The picker opens on the current end date. Month values pass between LocalDate
                // and the picker unchanged in both directions, so both must use Calendar's month
                // numbering.
                DatePickerDialog dialog = new DatePickerDialog(hostActivity, R.style.TrainingPlanDialog, new MyEndDataDialogListener(endCalMin, endCalMax), endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
                // The bounds limit what the picker itself offers; MyEndDataDialogListener checks
                // the same range again once a date is picked.
                dialog.getDatePicker().setMinDate(endCalMin.getTimeInMillis());
                dialog.getDatePicker().setMaxDate(endCalMax.getTimeInMillis());
                dialog.show();
            }
        }
    }

    public class MyReminderTimeClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                // The calendar returned by the controller is changed in place in onTimeSet and
                // then handed back to updateNotificationTextView.
                final Calendar notificationTime = editDynamicPlanController.getNotificationTime();
                int currentHour = notificationTime.get(Calendar.HOUR_OF_DAY);
                int currentMinute = notificationTime.get(Calendar.MINUTE);

                TimePickerDialog dialog = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        notificationTime.set(Calendar.MINUTE, minute);
                        editDynamicPlanController.updateNotificationTextView(notificationTime);
                    }
                }, currentHour, currentMinute, DateFormat.is24HourFormat(appContext));
                dialog.show();
            }
        }
    }

    /**
     * Receives the picked end date and gives it to the controller only when it lies between the
     * two bounds computed at click time.
     */
    public class MyEndDataDialogListener implements DatePickerDialog.OnDateSetListener {
        GregorianCalendar endCalMin;
        GregorianCalendar endCalMax;

        //need to constrain the date selected by the min duration (current day + duration), and the max duration (current day + duration)
        public MyEndDataDialogListener(GregorianCalendar min, GregorianCalendar max) {
            super();
            endCalMin = min;
            endCalMax = max;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // The hour, minute and second are zeroed to match the midnight bounds, but this set
            // call leaves the milliseconds of the current time in place. A pick on the maximum day
            // therefore lands slightly after endCalMax, which is why the bound is widened by a day
            // below.
            Calendar cal = Calendar.getInstance();
            cal.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
            // add 1 day so we allow them to select a date that is the max, just not greater than it
            endCalMax.add(Calendar.DAY_OF_MONTH, 1);
            // Example: with bounds at 84 and 112 days, a pick at 112 days passes because the upper
            // bound is briefly 113 days. A pick at 83 days is before endCalMin, so the end date
            // stays unchanged.
            if (!cal.before(endCalMin) &&
                    !cal.after(endCalMax)) {
                editDynamicPlanController.updateEndDateTextView(new LocalDate(year, monthOfYear, dayOfMonth));
                //already constrained on date picker
            }
            // The analytics event is sent each time a date is set, whether or not the controller
            // accepted it.
            sendEndDateEditedEvent();
            // subtract the day we added
            endCalMax.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    /**
     * Sends the end-date edit event with the plan's name and the value of its fitness level, both
     * read from the controller's current plan.
     */
    private void sendEndDateEditedEvent() {
        analytics.trackGenericEvent("training_plan_end_date_edited", AnalyticsManager.mapOf(
                "plan_distance", editDynamicPlanController.getDynamicPlan().name,
                "estimated_pace", editDynamicPlanController.getDynamicPlan().getTrainingPlanFitnessLevel().getValue(),
                "screen_name", "training_plan_edit_plan"
        ));
    }

    public class MyLongDayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if (hostActivity != null) {
                // Each click builds a fresh dialog, attaches the OK and Cancel listeners, and
                // opens it on the controller's current long-day index, so the saved choice starts
                // out selected.
                dialog = trainingPlanLongDaySelectorDialogProvider.get();
                dialog.setOkButtonClickListener(new MyDialogOkClickListener());
                dialog.setCancelButtonClickListener(new MyDialogCancelClickListener());
                dialog.createAndShowDialogWithStartIndex(editDynamicPlanController.getCurrentLongDayIndex());
            }
        }
    }

    /**
     * Receives the result of the controller's save request, registered through setCallback. The
     * edit analytic goes out on every result. The screen returns RESULT_OK and finishes only when
     * the save succeeded and the fragment is still attached.
     */
    public class MyPatchCallback implements CreateCallback<TrainingPlanDynamic> {
        @Override
        public void onCreated(@Nullable TrainingPlanDynamic trainingPlanDynamic, @Nullable UaException exception) {
            HostActivity hostActivity = getHostActivity();
            trainingPlanAnalyticHelper.sendTrainingPlanEditedAnalytic(editDynamicPlanController.getDynamicPlan());
            if (isAdded() && hostActivity != null && exception == null) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Finishes the setup started in onCreateViewSafe. It gives the controller the fetched program
     * and the two views that depend on it, then fills every registered view from planDynamic.
     */
    public class FetchTrainingPlanProgram implements FetchCallback<TrainingPlanProgram> {
        @Override
        public void onFetched(@Nullable TrainingPlanProgram trainingPlanProgram, @Nullable UaException e) {
            editDynamicPlanController.setTrainingProgram(trainingPlanProgram)
                    .setWeekdayLayout(view.findViewById(R.id.weekday_view))
                    .setTrainingPlanDescriptionText((TextView) view.findViewById(R.id.training_plan_schedule_description))
                    .populateViewsWithPlan(planDynamic);
        }
    }

    /**
     * The chosen index is read from the same dialog after it is hidden, and the controller updates
     * the long-day text from it.
     */
    public class MyDialogOkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isAdded() && dialog != null) {
                dialog.hideDialog();
                editDynamicPlanController.updateLongDayTextView(dialog.getIndexOfCurrentDaySelected());
            }
        }
    }

    /**
     * Cancel only hides the dialog, so the controller's long-day index stays as it was.
     */
    public class MyDialogCancelClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (isAdded() && dialog != null) {
                dialog.hideDialog();
            }
        }
    }

    /**
     * Returns midnight of the given date moved forward by the given number of weeks. Adding to
     * WEEK_OF_YEAR moves by whole seven-day steps and carries across months and years, so 12 weeks
     * is 84 days. A null duration would throw when the Integer is unboxed.
     */
    public GregorianCalendar createGregorianCalendar(LocalDate currentDate, Integer durationInWeeks) {
        GregorianCalendar startDate = new GregorianCalendar(currentDate.getYear(), currentDate.getMonth(), currentDate.getDayOfMonth());
        startDate.add(Calendar.WEEK_OF_YEAR, durationInWeeks);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        return startDate;
    }

    public class MyNewCustomPlanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();
            if (isAdded() && hostActivity != null) {
                hostActivity.show(TrainingPlanCustomActivityFragment.class, null, false);
            }
        }
    }

    /**
     * Ending the plan takes two steps: a confirmation dialog, then deleteTrainingPlan on Continue.
     * Its result arrives in MyDeleteTpCallBack, which was registered through
     * setDeletePlanCallback. Cancel does nothing.
     */
    public class MyEndCustomPlanClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            FragmentManager fm = getFragmentManager();
            if (isAdded() && fm != null) {
                TrainingPlanConfirmEndDialog confirmEndDialog = new TrainingPlanConfirmEndDialog();
                confirmEndDialog.setDialogListener(new TrainingPlanConfirmEndDialog.TrainingPlanConfirmEndPlanDialogListener() {
                    @Override
                    public void onCancel() {}

                    @Override
                    public void onContinue() {
                        editDynamicPlanController.deleteTrainingPlan();
                    }
                });
                // The dialog is tagged with its class's string form, so the fragment manager can
                // look it up by that name.
                confirmEndDialog.show(getFragmentManager(), TrainingPlanConfirmEndDialog.class.toString());
            }
        }
    }

    /**
     * Receives the result of the controller's delete request, registered in onCreateViewSafe.
     */
    public class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef> {
        @Override
        public void onDeleted(@Nullable TrainingPlanRef trainingPlanRef, @Nullable UaException e) {
            HostActivity hostActivity = getHostActivity();
            // Local cleanup runs on a successful delete; the toast and navigation only while the
            // fragment is still attached. On an error nothing is shown and local state stays as it was.
            if (e == null) {
                // The active-plan flag is cleared before the local delete starts. That delete is
                // asynchronous and is not awaited, so the flag may change before the row is gone.
                TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(false);
                deletePlanFromDb(planDynamic.getId());
            }
            if (isAdded() && hostActivity != null && e == null) {
                Toast.makeText(hostActivity, getString(R.string.tp_plan_deleted), Toast.LENGTH_SHORT).show();
                // Replaces this screen with the dashboard opened on its My Plan tab.
                hostActivity.show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
            }
        }
    }

}

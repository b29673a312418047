/*
 * Builds a form for creating a recurring training plan and submits it. The form holds an activity
 * type, an optional distance and duration, a start date and time, a repetition rule with an end
 * date, a title and a reminder time. The chosen values live in fields, and dialogs, child screens
 * and an event-bus title event update those fields and the matching cells' text. When the user
 * presses OK, validateAndBuildPlan turns the fields into a plan object, the form is locked, and an
 * asynchronous callback either opens the dashboard's plan tab or unlocks the form again.
 * getDatesAndWeekDays must run before initView, because initView and updateEndDate read
 * selectedDate and endDateCal.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.TabView;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.TextInputDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilder;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExerciseBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringBuilder;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that edits a recurring plan and receives the results of the duration and distance
 * picker dialogs, which it registers itself as the listener for.
 */
public class RecurringPlanCreateFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener,
        DistancePickerDialogFragment.OnDistanceSetListener {

    /**
     * Bundle key for the LocalDate that becomes the plan's start date; createArgs writes it and
     * getDatesAndWeekDays reads it.
     */
    public static final String ARG_SELECTED_DATE = "ARG_SELECTED_DATE";
    /**
     * Request codes for the child screens opened through getHostActivity().show(...);
     * onActivityResultSafe uses them to tell which screen returned.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;
    private static final int REQUEST_CHOOSE_REPETITION = 43;

    /**
     * Recurring-plan manager: it supplies a fresh builder in validateAndBuildPlan and performs the
     * asynchronous create in the OK handler.
     */
    @ForApplication
    @Inject
    TrainingPlanRecurringManager tpManager;
    @Inject UaExceptionHandler exceptionHandler;
    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;
    @Inject DistanceFormat distanceFormat;
    @Inject DurationFormat durationFormat;


    /**
     * Root of the form; showView toggles it against the progress bar, and setViewEnabled does
     * nothing while it is null, which is before onCreateViewSafe has run.
     */
    private RelativeLayout rootView;
    private ProgressBar progressBar;
    private ScrollView tpScrollView;

    private TrainingPlanCreateCellView activityTypeCell;
    private TrainingPlanCreateCellView distanceCell;
    private TrainingPlanCreateCellView durationCell;
    private TrainingPlanCreateCellView repeatActivityCell;
    private TrainingPlanCreateCellView dateAndTimeCell;
    private TrainingPlanCreateCellView planTitleCell;
    private TrainingPlanCreateCellView notificationCell;
    private TextView tpReminders;
    private Switch tpReminderSwitch;

    private Button tpButtonOk;

    private ActivityType activityType;
    /**
     * A value of -1 means the user has not set a duration; initView then shows the add prompt and
     * validateAndBuildPlan leaves the duration off the exercise.
     */
    private double durationInSecs = -1;
    /**
     * A value of -1 means the user has not set a distance; showDistancePicker then offers a
     * default, and the exercise gets no distance total.
     */
    private double distanceInMeters = -1;
    /**
     * True while a create request is in flight; onOptionsItemSelectedSafe then ignores the home
     * button so the user cannot leave mid-save.
     */
    private boolean awaitingResponse;
    /**
     * Set when the week-day array is null during validation; the OK handler reads it to name the
     * missing field in its toast. No code shown here sets it back to false.
     */
    private boolean missingFrequencyOrDays;

    private DateFormat dateFormat;
    /**
     * Start date and time of the sessions; its hour and minute are formatted as the session start
     * time, and the date picker writes the new date into it.
     */
    private Calendar selectedTime;
    /**
     * Plan start date, taken from the arguments or from the date picker once a time has also been
     * chosen.
     */
    private LocalDate selectedDate;

    /**
     * Defaults to weekly; REQUEST_CHOOSE_REPETITION results replace it, and updateEndDate and
     * validateAndBuildPlan switch on it.
     */
    private TrainingPlanRepetitionFrequency repeatFrequency = TrainingPlanRepetitionFrequency.WEEKLY;
    /**
     * One flag per weekday in Monday-first order: index 0 is Monday and index 6 is Sunday. Every
     * conversion to and from Calendar or WeekDay in this class uses that order.
     */
    private boolean[] weekDays = { false, false, false, false, false, false, false };
    /**
     * End date sent to the builder. updateEndDate derives it from endDateCal, or the repeat
     * screen's result sets it directly.
     */
    private LocalDate planEndDate;

    /**
     * Calendar form of the end date. It is also the null check in onCreateViewSafe that stops the
     * arguments being read twice, and it is the base for the repeat screen's limit date.
     */
    private Calendar endDateCal;
    /**
     * Reminder time of day; only its hour, minute and second reach the plan, formatted as
     * HH:mm:ss.
     */
    private Calendar notificationTime;
    private boolean notificationsEnabled = true;

    /**
     * originalPlanTitle is the generated placeholder title, and modifiedPlanTitle is the user's
     * trimmed input. When the second is null or equal to the first, the plan is saved with an
     * empty session title and no name.
     */
    private String originalPlanTitle;
    private String modifiedPlanTitle;

    /**
     * Builder from the most recent validation, and the plan it built; the OK handler passes
     * builtTp to the manager.
     */
    private TrainingPlanRecurringBuilder tpBuilder;
    private TrainingPlanRecurringImpl builtTp;

    /**
     * The listeners are kept in fields so that setViewEnabled can detach them and later re-attach
     * the same instances.
     */
    private MyDateClickListener myDateClickListener = new MyDateClickListener();
    private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
    private MyDurationClickListener myDurationClickListenerDuration = new MyDurationClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyButtonOkClickListener myButtonOkClickListener = new MyButtonOkClickListener();
    private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
    private MyRepeatActivityClickListener myRepeatActivityClickListener = new MyRepeatActivityClickListener();
    private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();

    /**
     * Packs the start date under ARG_SELECTED_DATE; this fragment needs it, because
     * getDatesAndWeekDays reads the date from these arguments.
     */
    public static Bundle createArgs(LocalDate selectedDate) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SELECTED_DATE, selectedDate);
        return bundle;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Registering on start and unregistering on stop means onTitleAdded only receives title events
     * while the fragment is started.
     */
    @Override
    public void onStartSafe() {
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        eventBus.unregister(this);
    }

    /**
     * Binds every view, then reads the arguments (once only) before initView, because initView
     * needs selectedDate and endDateCal.
     */
    @Override
    public View onCreateViewSafe(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_schedule_training));
        View contentView = inflater.inflate(R.layout.fragment_training_plan_recurring_create, container, false);

        rootView = (RelativeLayout) contentView.findViewById(R.id.tp_create_root);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar);
        tpScrollView = (ScrollView) contentView.findViewById(R.id.tp_create_scroll_view);
        activityTypeCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.activity_type_cell);
        distanceCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.distance_cell);
        durationCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.duration_cell);
        dateAndTimeCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.date_and_time_cell);
        notificationCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.notification_cell);
        tpReminders = (TextView) contentView.findViewById(R.id.tp_reminders);
        repeatActivityCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.repeat_activity_cell);
        planTitleCell = (TrainingPlanCreateCellView) contentView.findViewById(R.id.plan_title_cell);
        tpReminderSwitch = (Switch) contentView.findViewById(R.id.tp_reminders_switch);
        tpButtonOk = (Button) contentView.findViewById(R.id.tp_button_ok);

        // Instance fields outlive a recreated view, so once endDateCal is set the arguments are
        // not read again, and dates the user has already edited are not reset to the defaults.
        if (getArguments() != null && endDateCal == null) {
            getDatesAndWeekDays();
        }

        initView();
        setHasOptionsMenu(true);

        return contentView;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // back button
        if (!awaitingResponse) {
            // Only the home item is handled here; other items, and any item pressed while a save
            // is pending, go to the superclass.
            switch (item.getItemId()) {
                case android.R.id.home:
                    return onBackPressed();
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    /**
     * enabled=false removes the click listeners from every input and from the OK button, so
     * nothing can change while a save is in flight. awaitingGoalCreate is copied into
     * awaitingResponse, which blocks the home button.
     */
    private void setViewEnabled(boolean enabled, boolean awaitingGoalCreate) {
        if (rootView != null) {
            awaitingResponse = awaitingGoalCreate;

            activityTypeCell.setOnClickListener(enabled ? myActivityTypeClickListener : null);
            durationCell.setOnClickListener(enabled ? myDurationClickListenerDuration : null);
            distanceCell.setOnClickListener(enabled ? myDistanceClickListener : null);
            dateAndTimeCell.setOnClickListener(enabled ? myDateClickListener : null);
            repeatActivityCell.setOnClickListener(enabled ? myRepeatActivityClickListener : null);
            planTitleCell.setOnClickListener(enabled ? myTitleClickListener : null);
            tpReminderSwitch.setOnCheckedChangeListener(enabled ? myReminderSwitchListener : null);
            notificationCell.setOnClickListener(enabled ? myNotificationReminderClickListener : null);
            tpButtonOk.setOnClickListener(enabled ? myButtonOkClickListener : null);
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens change nothing, which also keeps a null data intent
        // from being read below.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A new activity type replaces the cell text, and replaces the title as well unless the
        // user has entered a custom one.
        if (requestCode == REQUEST_CHOOSE_ACTIVITY) {
            activityType = (ActivityType) data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
            activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));

            if (modifiedPlanTitle == null || modifiedPlanTitle.equals(originalPlanTitle)) {
                planTitleCell.setDescriptionText(String.format(getString(R.string.tp_title_placeholder),
                        Utils.getDayString(appContext, selectedDate),
                        activityTypeManagerHelper.getNameLocale(activityType)));
            }
        } else if (requestCode == REQUEST_CHOOSE_REPETITION) {
            // getBooleanArrayExtra returns null when the extra is absent; validateAndBuildPlan
            // treats a null array as a missing frequency.
            weekDays = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
            repeatFrequency = (TrainingPlanRepetitionFrequency) data
                    .getSerializableExtra("ARG_FREQUENCY");

            // A one-time plan ends on its start date and runs on that date's weekday only, so
            // every flag is cleared first and then exactly one is set.
            if (repeatFrequency == TrainingPlanRepetitionFrequency.ONCE) {
                planEndDate = selectedDate;
                for (int i = 0; i < weekDays.length; i++) {
                    weekDays[i] = false;
                }

                // Maps Calendar's weekday constant to the Monday-first index; for example, a start
                // date on a Thursday sets weekDays[3].
                int planStartDay = Utils.getCalendarFromLocalDate(planEndDate).get(Calendar.DAY_OF_WEEK);
                switch (planStartDay) {
                    case Calendar.MONDAY:
                        weekDays[0] = true;
                        break;
                    case Calendar.TUESDAY:
                        weekDays[1] = true;
                        break;
                    case Calendar.WEDNESDAY:
                        weekDays[2] = true;
                        break;
                    case Calendar.THURSDAY:
                        weekDays[3] = true;
                        break;
                    case Calendar.FRIDAY:
                        weekDays[4] = true;
                        break;
                    case Calendar.SATURDAY:
                        weekDays[5] = true;
                        break;
                    case Calendar.SUNDAY:
                        weekDays[6] = true;
                        break;
                }
            } else {
                // Weekly and bi-weekly plans take the end date the repeat screen returned.
                planEndDate = (LocalDate) data.getParcelableExtra("ARG_PLAN_END_DATE");
            }

            // The label shows the end date in the short locale format. Weekly and bi-weekly plans
            // wrap it in a frequency phrase, and any other frequency changes the header to the
            // end-date heading and shows the bare date.
            switch (repeatFrequency) {
                case WEEKLY:
                    repeatActivityCell.setDescriptionText(String
                            .format(getString(R.string.tp_session_frequency_one_week), dateFormat
                                    .format((new GregorianCalendar(planEndDate.getYear(),
                                            planEndDate.getMonth(), planEndDate.getDayOfMonth())).getTime())));
                    break;
                case BI_WEEKLY:
                    repeatActivityCell.setDescriptionText(String.format(getString(
                            R.string.tp_session_frequency_two_weeks), dateFormat
                                    .format((new GregorianCalendar(planEndDate.getYear(),
                                            planEndDate.getMonth(), planEndDate.getDayOfMonth())).getTime())));
                    break;
                default:
                    repeatActivityCell.setHeaderText(getString(R.string.tp_end_date));
                    repeatActivityCell.setDescriptionText(dateFormat
                            .format((new GregorianCalendar(planEndDate.getYear(),
                                    planEndDate.getMonth(), planEndDate.getDayOfMonth())).getTime()));
                    break;
            }
        }
    }

    /**
     * Receives the text from the TextInputDialog opened by MyTitleClickListener through the event
     * bus, and only while the fragment is between start and stop.
     */
    @Subscribe
    public void onTitleAdded(TextInputDialog.TitleAddedEvent titleAddedEvent) {
        // Null or empty input shows the placeholder title again and leaves modifiedPlanTitle as it
        // was.
        if (titleAddedEvent == null || titleAddedEvent.text == null || titleAddedEvent.text.length() <= 0) {
            planTitleCell.setDescriptionText(originalPlanTitle);
            return;
        }
        modifiedPlanTitle = titleAddedEvent.text.trim();
        // A trimmed title equal to the placeholder is stored and the placeholder is displayed.
        // Save then treats it as the default title.
        if (!(modifiedPlanTitle).equals(originalPlanTitle)) {
            planTitleCell.setDescriptionText(titleAddedEvent.text.trim());
        } else {
            planTitleCell.setDescriptionText(originalPlanTitle);
        }
    }

    /**
     * Switches between the progress bar and the form; any other id is ignored.
     */
    private void showView(int viewResId) {
        switch (viewResId) {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);
                break;

            case R.id.tp_create_root:
                progressBar.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);

                // Heights are only known after layout, so the separator check runs in a one-shot
                // global layout listener that removes itself on its first call.
                tpScrollView.getChildAt(0).getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                            @Override
                            public void onGlobalLayout() {
                                tpScrollView.getChildAt(0).getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                                handleBottomSeparatorVisibility();
                            }
                        });
                break;
        }
    }

    /**
     * Fills every cell from the current field values and attaches the listeners. It runs on each
     * view creation, so values chosen earlier survive when the view is recreated.
     */
    private void initView() {
        // dateFormat must be set before updateEndDate below, which formats endDateCal with it.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, getResources()
                .getConfiguration().locale);

        // When no type has been chosen yet, the activity type currently selected for recording is
        // used as the default.
        if (activityType == null) {
            activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        }

        activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
        activityTypeCell.setOnClickListener(myActivityTypeClickListener);

        distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance)
                : distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits());
        distanceCell.setOnClickListener(myDistanceClickListener);

        durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration)
                : durationFormat.formatShort((int) durationInSecs));
        durationCell.setOnClickListener(myDurationClickListenerDuration);

        // The default start time is the selected date at the current hour of day, with minutes,
        // seconds and milliseconds all zero.
        if (selectedTime == null) {
            selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(),
                    selectedDate.getDayOfMonth());
            selectedTime.set(Calendar.HOUR_OF_DAY, new GregorianCalendar().get(Calendar.HOUR_OF_DAY));
        }
        dateAndTimeCell.setDescriptionText(TrainingPlanUtil.formatCalendar(selectedTime,
                getResources().getConfiguration().locale, true, true));
        dateAndTimeCell.setOnClickListener(myDateClickListener);

        tpReminderSwitch.setChecked(notificationsEnabled);
        // The default reminder is 08:30:00 on the selected date.
        if (notificationTime == null) {
            notificationTime = new GregorianCalendar(selectedDate.getYear(),
                    selectedDate.getMonth(), selectedDate.getDayOfMonth());
            notificationTime.set(Calendar.HOUR_OF_DAY, 8);
            notificationTime.set(Calendar.MINUTE, 30);
            notificationTime.set(Calendar.SECOND, 0);
        }
        String timeFormat = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);
        notificationCell.setDescriptionText(timeFormat);
        notificationCell.setOnClickListener(myNotificationReminderClickListener);
        notificationCell.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);

        // Turns endDateCal into planEndDate and the repeat cell's label; endDateCal must already
        // be set, which getDatesAndWeekDays does.
        updateEndDate();

        // Rebuilt here from the selected date and the resolved activity type, and compared with
        // modifiedPlanTitle to tell whether the user has customised the title.
        originalPlanTitle = String.format(getString(R.string.tp_title_placeholder),
                Utils.getDayString(appContext, selectedDate),
                activityTypeManagerHelper.getNameLocale(activityType));
        planTitleCell.setDescriptionText(originalPlanTitle);
        planTitleCell.setOnClickListener(myTitleClickListener);
        repeatActivityCell.setOnClickListener(myRepeatActivityClickListener);

        // The label follows the switch's restored state, and the switch listener is attached only
        // after setChecked above, so initialising the switch does not fire analytics or
        // animations.
        tpReminders.setText(getString(tpReminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));
        tpReminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);
        tpButtonOk.setOnClickListener(myButtonOkClickListener);

        showView(R.id.tp_create_root);

        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Fills a fresh builder from the form fields and keeps the result in builtTp. It returns false
     * and builds nothing when the dates are missing or the week-day array is null.
     */
    private boolean validateAndBuildPlan() {
        tpBuilder = tpManager.getBuilder();
        tpBuilder.setType(TrainingPlanType.RECURRING);

        int invalidFieldCount = 0;

        // A missing start or end date counts as one invalid field, and neither date is set on the
        // builder.
        if (selectedDate == null || planEndDate == null) {
            invalidFieldCount++;
        } else {
            tpBuilder.setStartDate(selectedDate);
            tpBuilder.setEndDate(planEndDate);
        }

        // Anything other than bi-weekly or once is sent as weekly.
        switch (repeatFrequency) {
            case BI_WEEKLY:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
                break;
            case ONCE:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
                break;
            default:
                tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
                break;
        }

        // Converts the Monday-first flags into WeekDay values in the same order; for example,
        // flags for indexes 0 and 2 give [MONDAY, WEDNESDAY].
        if (weekDays != null) {
            List<WeekDay> weekDayList = new ArrayList<>();

            if (weekDays[0]) {
                weekDayList.add(WeekDay.MONDAY);
            }
            if (weekDays[1]) {
                weekDayList.add(WeekDay.TUESDAY);
            }
            if (weekDays[2]) {
                weekDayList.add(WeekDay.WEDNESDAY);
            }
            if (weekDays[3]) {
                weekDayList.add(WeekDay.THURSDAY);
            }
            if (weekDays[4]) {
                weekDayList.add(WeekDay.FRIDAY);
            }
            if (weekDays[5]) {
                weekDayList.add(WeekDay.SATURDAY);
            }
            if (weekDays[6]) {
                weekDayList.add(WeekDay.SUNDAY);
            }

            // When no flag is set, the plan falls back to the weekday of the device's current
            // date, not of the selected start date; run on a Friday, it yields [FRIDAY].
            if (weekDayList.size() == 0) {
                int planStartDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                WeekDay weekDay = null;
                switch (planStartDay) {
                    case Calendar.MONDAY:
                        weekDay = WeekDay.MONDAY;
                        break;
                    case Calendar.TUESDAY:
                        weekDay = WeekDay.TUESDAY;
                        break;
                    case Calendar.WEDNESDAY:
                        weekDay = WeekDay.WEDNESDAY;
                        break;
                    case Calendar.THURSDAY:
                        weekDay = WeekDay.THURSDAY;
                        break;
                    case Calendar.FRIDAY:
                        weekDay = WeekDay.FRIDAY;
                        break;
                    case Calendar.SATURDAY:
                        weekDay = WeekDay.SATURDAY;
                        break;
                    case Calendar.SUNDAY:
                        weekDay = WeekDay.SUNDAY;
                        break;
                    default:
                        weekDay = WeekDay.SUNDAY;
                        break;
                }

                weekDayList.add(weekDay);
            }

            tpBuilder.setWeekDays(weekDayList);
        } else {
            // A null array also sets the flag the OK handler uses to name the missing field.
            missingFrequencyOrDays = true;
            invalidFieldCount++;
        }

        if (invalidFieldCount > 0) {
            return false;
        }

        // Start and reminder times are sent as 24-hour HH:mm:ss text; for example, the default
        // reminder becomes 08:30:00.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", getResources().getConfiguration().locale);

        boolean wantReminders = tpReminderSwitch.isChecked();
        tpBuilder.setHasNotificationReminders(wantReminders);
        // The reminder time is only sent when the switch is on; the on/off flag itself is always
        // sent.
        if (wantReminders) {
            tpBuilder.setNotificationReminderTime(timeFormat.format(notificationTime.getTime()));
        }

        TrainingPlanSessionBuilder sb = new TrainingPlanSessionBuilderImpl();
        sb.setStartTime(timeFormat.format(selectedTime.getTime()));

        // With the default title the session title is an empty string and no plan name is set. A
        // custom title is taken from the cell, trimmed, and used for both the plan name and the
        // session title, unless the cell shows the hint text.
        if (modifiedPlanTitle == null || modifiedPlanTitle.equals(originalPlanTitle)) {
            sb.setTitle("");
        } else if (planTitleCell.getDescriptionText() != null
                    && planTitleCell.getDescriptionText().length() > 0
                    && !planTitleCell.getDescriptionText().equals(getString(R.string.tp_title_hint))) {
            tpBuilder.setName(planTitleCell.getDescriptionText().trim());
            sb.setTitle(planTitleCell.getDescriptionText().trim());
        }

        // The session template holds exactly one exercise of the chosen activity type, referenced
        // by its href; duration and distance are added only when they are not -1.
        TrainingPlanExerciseBuilder eb = new TrainingPlanExerciseBuilderImpl();
        eb.setActivityType(activityType.getRef().getHref());

        if (durationInSecs != -1) {
            eb.setDurationTotal(durationInSecs);
        }
        if (distanceInMeters != -1) {
            eb.setDistanceTotal(distanceInMeters);
        }

        sb.addExercise(eb.build());

        tpBuilder.setSessionTemplate(sb.build());
        // The cast fixes the concrete type that the manager's create call receives.
        builtTp = (TrainingPlanRecurringImpl) tpBuilder.build();

        return true;
    }

    /**
     * Opens the dashboard on its plan tab once the create succeeds.
     */
    private void finishWithCalendarRefresh() {
        getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(TabView.Type.MY_PLAN), true);
    }

    /**
     * Clears all seven flags and sets only the one for the selected date's weekday; for example, a
     * Sunday start sets weekDays[6].
     */
    private void updateWeekDaysFromSelectedDate() {

        GregorianCalendar selectedCal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());

        for (int i = 0; i < 7; i++) {
            weekDays[i] = false;
        }
        switch (selectedCal.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                weekDays[0] = true;
                break;
            case Calendar.TUESDAY:
                weekDays[1] = true;
                break;
            case Calendar.WEDNESDAY:
                weekDays[2] = true;
                break;
            case Calendar.THURSDAY:
                weekDays[3] = true;
                break;
            case Calendar.FRIDAY:
                weekDays[4] = true;
                break;
            case Calendar.SATURDAY:
                weekDays[5] = true;
                break;
            case Calendar.SUNDAY:
            	weekDays[6] = true;
            	break;
        }
    }

    /**
     * Formats the same end date three ways: as the one-week phrase, as the two-week phrase, or on
     * its own for one-time and any other frequency.
     */
    private void updateEndDate() {
        // planEndDate is derived from endDateCal here, so every caller must set endDateCal first.
        planEndDate = LocalDate.fromCalendar(endDateCal);
        String output = "";
        switch (repeatFrequency) {
            case WEEKLY:
                output = String
                        .format(getString(R.string.tp_session_frequency_one_week),
                                dateFormat.format(endDateCal.getTime()));
                break;

            case BI_WEEKLY:
                output = String.format(getString(R.string.tp_session_frequency_two_weeks),
                        dateFormat.format(endDateCal.getTime()));
                break;

            case ONCE:
            default:
                output = dateFormat.format(endDateCal.getTime());
                break;
        }
        repeatActivityCell.setDescriptionText(output);
    }

    /**
     * Reads the start date from the arguments and sets the default end date six months later.
     * Calendar.add caps the day at the end of a shorter month, so a start on the 31st ends on that
     * month's last day.
     */
    private void getDatesAndWeekDays() {
        selectedDate = getArguments().getParcelable(ARG_SELECTED_DATE);
        if (selectedDate != null) {
            endDateCal = new GregorianCalendar(selectedDate.getYear(),
                    selectedDate.getMonth(), selectedDate.getDayOfMonth());
            endDateCal.add(Calendar.MONTH, 6);
        } else {
            Calendar endDate = new GregorianCalendar();
            endDate.add(Calendar.MONTH, 6);
            endDateCal = endDate;
        }

        // Sets the weekday flags from the start date; the method reads selectedDate directly.
        updateWeekDaysFromSelectedDate();
    }

    /**
     * Opens the duration dialog, starting at 0 when no duration is set or at the stored value
     * otherwise; durationSet receives the result.
     */
    private void showDurationPicker() {
        DurationPickerDialogFragment dialogFragment = new DurationPickerDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putLong("ARG_INITIAL_DURATION",
                (durationInSecs == -1) ? 0 : (long) durationInSecs);
        dialogFragment.setListener(this);
        dialogFragment.setArguments(bundle);

        // The dialog is only shown while the host activity exists and is not finishing. An
        // IllegalStateException from showing it is logged, and in that case the analytics event is
        // skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            try {
                dialogFragment.show(getFragmentManager(), "duration");
                // Analytics failures are caught and logged on their own so they cannot stop the
                // picker from opening.
                try {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "edit_duration",
                            "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION"
                            + e);
                }
            } catch (IllegalStateException e) {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }
    }

    /**
     * Opens the distance dialog. With no distance set, the initial value is three miles converted
     * to metres for imperial users, or 5000 metres otherwise.
     */
    private void showDistancePicker() {
        DistancePickerDialogFragment dialogFragment = new DistancePickerDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("ARG_INITIAL_DISTANCE",
                distanceInMeters < 0 ? distanceFormat.useImperialForDistance() ? Utils
                        .milesToMeters(3.0F)
                        : 5000.0F : distanceInMeters
                );
        distanceFormat.useImperialForDistance();
        bundle.putInt("ARG_MIN_VALUE", 0);
        // The dialog's range is 0 to 200 in imperial mode and 0 to 300 otherwise; distanceSet
        // receives the chosen value.
        bundle.putInt("ARG_MAX_VALUE",
                distanceFormat.useImperialForDistance() ? 200 : 300);
        dialogFragment.setListener(this);
        dialogFragment.setArguments(bundle);

        // Same guard and error handling as the duration picker: it shows only on a live activity,
        // and analytics is tracked only once the dialog has been shown.
        if (getActivity() != null && !getActivity().isFinishing()) {
	        try {
	            dialogFragment.show(getFragmentManager(), "distance");
	            try {
	                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
	                        "edit_distance",
	                        "custom_plan");
	            } catch (Exception e) {
	                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE"
	                        + e);
	            }
	        } catch (IllegalStateException e) {
	            MmfLogger.error("Error showing distance picker: " + e.toString());
	        }
        }
    }

    /**
     * When the scroll content is shorter than the scroll view, nothing sits below the last cell,
     * so its separator is shown; content that fills or overflows the view hides it.
     */
    private void handleBottomSeparatorVisibility() {
        if (tpScrollView.getChildAt(0).getHeight() < tpScrollView.getHeight()) {
            notificationCell.setSeparatorVisibility(true);
        } else {
            notificationCell.setSeparatorVisibility(false);
        }
    }

    /**
     * Asks for the date first and then the time; the new date takes effect only when the time
     * dialog completes.
     */
    private class MyDateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    R.style.TrainingPlanDialog,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month,
                                              int day) {

                            // calendarChosen keeps the current time of day and is created after
                            // calendarToday, so picking today yields a moment not before now and
                            // is accepted, while any earlier date is ignored and no time dialog
                            // opens.
                            Calendar calendarToday = Calendar.getInstance();
                            Calendar calendarChosen = Calendar.getInstance();

                            calendarChosen.set(year, month, day);

                            if (!calendarChosen.before(calendarToday)) {
                                // DatePicker's month is passed directly into LocalDate, matching
                                // how this class passes LocalDate months to Calendar.
                                final LocalDate pickedDate = new LocalDate(year, month, day);

                                TimePickerDialog timePickerDialog = new TimePickerDialog(getHostActivity(),
                                        R.style.TrainingPlanDialog,
                                        new TimePickerDialog.OnTimeSetListener() {

                                            @Override
                                            public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                                                  int minute) {

                                                // The picked date is applied only once a time is
                                                // set. It replaces the title unless the user set a
                                                // custom one.
                                                selectedDate = pickedDate;
                                                if (modifiedPlanTitle == null || modifiedPlanTitle.equals(originalPlanTitle)) {
                                                    planTitleCell.setDescriptionText(String
                                                            .format(getString(R.string.tp_title_placeholder),
                                                                    Utils.getDayString(appContext, selectedDate),
                                                                    activityTypeManagerHelper.getNameLocale(activityType)));
                                                }

                                                if (selectedTime == null) {
                                                    selectedTime = new GregorianCalendar(
                                                            selectedDate.getYear(), selectedDate.getMonth(),
                                                            selectedDate.getDayOfMonth());
                                                }
                                                // Copies the picked date into selectedTime and then
                                                // applies the chosen hour and minute; seconds are
                                                // left as they were.
                                                selectedTime.set(Calendar.YEAR, selectedDate.getYear());
                                                selectedTime.set(Calendar.MONTH, selectedDate.getMonth());
                                                selectedTime.set(Calendar.DAY_OF_MONTH,
                                                        selectedDate.getDayOfMonth());
                                                selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                                selectedTime.set(Calendar.MINUTE, minute);

                                                dateAndTimeCell.setDescriptionText(TrainingPlanUtil
                                                        .formatCalendar(selectedTime,
                                                                getResources().getConfiguration().locale,
                                                                true, true));

                                                // Repeating plans end six months after the new
                                                // start. A one-time plan ends on its start, and
                                                // endDateCal then becomes the same Calendar object
                                                // as selectedTime, so later changes to either show
                                                // in both.
                                                if (repeatFrequency != TrainingPlanRepetitionFrequency.ONCE) {
                                                    endDateCal = Calendar.getInstance();
                                                    endDateCal.setTimeInMillis(selectedTime.getTimeInMillis());
                                                    endDateCal.add(Calendar.MONTH, 6);
                                                    updateEndDate();
                                                    updateWeekDaysFromSelectedDate();
                                                }
                                                else {
                                                    endDateCal = selectedTime;
                                                    endDateCal.setTimeInMillis(selectedTime.getTimeInMillis());
                                                    updateEndDate();
                                                    updateWeekDaysFromSelectedDate();
                                                }

                                                // Changing the start date resets the reminder to
                                                // 08:30:00 on the new date, replacing any reminder
                                                // time chosen earlier.
                                                GregorianCalendar newReminderTime = new GregorianCalendar();
                                                newReminderTime.setTimeInMillis(selectedTime.getTimeInMillis());
                                                newReminderTime.set(Calendar.HOUR_OF_DAY, 8);
                                                newReminderTime.set(Calendar.MINUTE, 30);
                                                newReminderTime.set(Calendar.SECOND, 0);
                                                notificationTime.setTimeInMillis(newReminderTime.getTimeInMillis());
                                                notificationCell.setDescriptionText(new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext));
                                            }
                                        },
                                        selectedTime.get(Calendar.HOUR_OF_DAY),
                                        selectedTime.get(Calendar.MINUTE),
                                        android.text.format.DateFormat.is24HourFormat(appContext));

                                timePickerDialog.setTitle(null);

                                timePickerDialog.show();
                            }
                        }
                    },
                    selectedDate.getYear(), selectedDate.getMonth(),
                    selectedDate.getDayOfMonth());

            // The minimum date sits five seconds before now, so it stays just behind the current
            // instant.
            datePickerDialog.getDatePicker().setMinDate(
                    Calendar.getInstance().getTimeInMillis() - 5000);
            datePickerDialog.setTitle(null);

            datePickerDialog.show();

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "edit_start_date",
                        "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_START_DATE"
                        + e);
            }
        }
    }

    /**
     * Opens the distance picker; see showDistancePicker for the defaults and range.
     */
    private class MyDistanceClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showDistancePicker();
        }
    }

    /**
     * Opens the duration picker; see showDurationPicker for the initial value.
     */
    private class MyDurationClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            showDurationPicker();
        }
    }

    /**
     * Updates the label, logs analytics, then animates the reminder-time cell in or out over 200
     * ms, and re-checks the bottom separator when the animation ends.
     */
    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            tpReminders.setText(getString(isChecked ? R.string.tp_reminders_on
                    : R.string.tp_reminders_off));

            try {
                analytics
                .trackGenericEvent(
                        AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "toggle_reminders",
                        (isChecked ? getString(R.string.on) : getString(R.string.off)));
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }

            if (isChecked) {
                AnimUtils.expandView(notificationCell, 200, ViewGroup.LayoutParams.MATCH_PARENT,
                        new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {}

                            @Override
                            public void onAnimationRepeat(Animation animation) {}

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                handleBottomSeparatorVisibility();
                                // The scroll is posted so that it runs after the expanded cell has
                                // been laid out, bringing the reminder row into view.
                                tpScrollView.post(new Runnable() {
                                    public void run() {
                                        tpScrollView.smoothScrollTo(0, tpScrollView.getBottom());
                                    }
                                });
                            }
                        });
            } else {
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        handleBottomSeparatorVisibility();
                    }
                });
            }
        }
    }

    /**
     * After a successful validation it shows the spinner, locks the form and starts the
     * asynchronous create, and MyCreateTpCallBack undoes the lock. After a failed validation it
     * shows a toast naming the missing fields.
     */
    private class MyButtonOkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            if (validateAndBuildPlan()) {
                getHostActivity().showToolbarLoadingSpinner(true);
                setViewEnabled(false, true);
                tpManager.createTrainingPlanRecurring(builtTp, new MyCreateTpCallBack());

                try {
                    analytics
                            .trackGenericEvent(
                                    AnalyticsManager.EventCategory.TRAINING_PLANS,
                                    "save_created_plan",
                                    "custom_plan");
                } catch (Exception e) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SAVE_SCHEDULE" + e);
                }
            } else {

                String missingFieldsStr = "";
                // missingFieldsStr is always empty when this line runs, so the toast names the
                // session frequency.
                if (missingFrequencyOrDays) {
                    missingFieldsStr += missingFieldsStr.length() > 0 ? ", " + getString(R.string.tp_color).toLowerCase() : getString(R.string.tp_session_frequency).toLowerCase();
                }

                Toast.makeText(getActivity(),
                        getString(R.string.tp_missing_fields) + " " + missingFieldsStr,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the repeat screen with the start date, the current end date (or the start date when
     * none is set) and a limit six months after endDateCal, less two days.
     */
    private class MyRepeatActivityClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            Calendar maxDate = new GregorianCalendar();
            maxDate.setTimeInMillis(endDateCal.getTimeInMillis());
            // Example of the limit: with endDateCal six months after the start, the limit is
            // twelve months after the start, minus two days.
            maxDate.add(Calendar.MONTH, 6);
            maxDate.add(Calendar.DAY_OF_YEAR, -2);
            LocalDate limitDate = LocalDate.fromCalendar(maxDate);

            getHostActivity().show(TrainingPlanRepeatFragment.class,
                    TrainingPlanRepeatFragment.createArgs(selectedDate,
                            planEndDate == null ? selectedDate : planEndDate, limitDate,
                            repeatFrequency, weekDays), RecurringPlanCreateFragment.this,
                    REQUEST_CHOOSE_REPETITION);

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "edit_run_days",
                        "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_RUN_DAYS"
                        + e);
            }
        }
    }

    /**
     * Analytics is logged before the activity-type list opens; the chosen type comes back under
     * REQUEST_CHOOSE_ACTIVITY.
     */
    private class MyActivityTypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "edit_activity",
                        "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY"
                        + e);
            }

            getHostActivity().show(
                    ActivityTypesFragment.class,
                    ActivityTypesFragment.createArgs(false, false),
                    RecurringPlanCreateFragment.this,
                    REQUEST_CHOOSE_ACTIVITY);
        }
    }

    /**
     * Prefills the text dialog with the cell's current title unless the cell shows the hint; the
     * result arrives in onTitleAdded.
     */
    private class MyTitleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            TextInputDialog dialog = new TextInputDialog();

            String title = planTitleCell.getDescriptionText();
            String defaultInputText = "";
            if (!title.equals(getString(R.string.tp_title_hint))) {
                defaultInputText = title;
            }
            dialog.setArguments(TextInputDialog.createArgs(TextInputDialog.InputType.TITLE,
                    defaultInputText));
            // The dialog is shown through the child fragment manager, so it is tied to this
            // fragment's lifecycle.
            dialog.show(getChildFragmentManager(), TextInputDialog.class.getName());

            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "edit_title",
                        "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_TITLE"
                        + e);
            }
        }
    }

    /**
     * Lets the user change only the reminder's hour and minute, starting from the stored reminder
     * time.
     */
    private class MyNotificationReminderClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                    R.style.TrainingPlanDialog,
                    new TimePickerDialog.OnTimeSetListener() {

                        @Override
                        public void onTimeSet(TimePicker timePicker, int hourOfDay,
                                              int minute) {

                            // The reminder keeps the start date's calendar date; only the hour and
                            // minute come from the picker.
                            if (notificationTime == null) {
                                notificationTime = new GregorianCalendar(
                                        selectedDate.getYear(),
                                        selectedDate.getMonth(),
                                        selectedDate.getDayOfMonth());
                            }
                            notificationTime.set(Calendar.YEAR,
                                    selectedDate.getYear());
                            notificationTime.set(Calendar.MONTH,
                                    selectedDate.getMonth());
                            notificationTime.set(Calendar.DAY_OF_MONTH,
                                    selectedDate.getDayOfMonth());
                            notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            notificationTime.set(Calendar.MINUTE, minute);

                            String timeFormat = new DateTime(notificationTime.getTimeInMillis()).getLocaleTime(appContext);
                            notificationCell.setDescriptionText(timeFormat);
                        }
                    },
                    notificationTime.get(Calendar.HOUR_OF_DAY),
                    notificationTime.get(Calendar.MINUTE),
                    android.text.format.DateFormat.is24HourFormat(appContext));

            timePickerDialog.setTitle(null);

            timePickerDialog.show();
        }
    }

    /**
     * The received value is divided by 1000 using long division before rounding, so 90500 becomes
     * 90 and is stored as seconds.
     */
    @Override
    public void durationSet(long duration) {
        this.durationInSecs = Math.round(duration / 1000);
        durationCell.setDescriptionText(durationFormat
                .format((int) durationInSecs));
    }

    /**
     * Stores the distance in metres after narrowing it to float precision; the field name and the
     * decrement flag are not used.
     */
    @Override
    public void distanceSet(String field, double distance, boolean decrement) {
        this.distanceInMeters = (float) distance;
        distanceCell.setDescriptionText(distanceFormat.format(distance) + " "
                + distanceFormat.getUnits());
    }

    @Override
    public void dialogCanceled() {

    }

    /**
     * Handles the manager's asynchronous create result, and does nothing once the fragment is no
     * longer attached.
     */
    private class MyCreateTpCallBack implements CreateCallback<TrainingPlanRecurring> {
        @Override public void onCreated(TrainingPlanRecurring obj, UaException error) {
            if (isAdded()) {
                // A failure with an error is passed to the exception handler, a null plan with no
                // error is dropped silently, and the builder is cleared in both cases.
                if (error != null || obj == null) {
                    if (error != null) {
                        exceptionHandler.handleException("Training Plan creation failed", error);
                    }
                    tpBuilder = null;
                } else {
                    MmfLogger.debug("callback ref = " + obj.getRef().getHref());

                    // After a successful create, all locally stored training plan sessions are
                    // deleted and the active-recurring-plan flag is set before the dashboard
                    // opens.
                    TrainingPlanSessionDatabase tpsDatabase = TrainingPlanSessionDatabase.getInstance(appContext);
                    tpsDatabase.deleteAll();

                    TrainingPlanSettings.getInstance(getContext()).setHasActiveRecurringPlan(true);

                    finishWithCalendarRefresh();
                }
                // Runs after both success and failure, unlocking the inputs and the home button
                // and hiding the toolbar spinner.
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }

        }
    }

    /***************************************
     * Analytics ***************************************
     */

    @Override
    public String getAnalyticsKey() {
        // Screen key this fragment reports for analytics.
        return "training_plan_custom_schedule";
    }
}

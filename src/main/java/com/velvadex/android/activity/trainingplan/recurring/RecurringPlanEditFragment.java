/*
 * Lets the user edit or stop an existing recurring training plan. It fetches the plan named by the
 * reference in its arguments, then fetches that plan's session template, fills the form from both,
 * and sends back a patch that carries mostly the fields that differ from the fetched values.
 * Control runs onCreateViewSafe → MyFetchTpCallback → MyFetchSessionTemplateCallback →
 * prepareEditMode → initView. Only after that chain are plan, startTime and the original* snapshot
 * set, and savePlan and the click listeners rely on them. Edits arrive through picker callbacks,
 * onActivityResultSafe and the event bus, and all of them write shared fields that
 * validateAndBuildPlan compares against the originals.
 */
package com.velvadex.android.activity.trainingplan.recurring;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.TabView;
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment;
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment;
import com.velvadex.android.activity.dialog.TextInputDialog;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanRepeatFragment;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.squareup.otto.Subscribe;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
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
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Picker dialogs report straight back to this class, because showDurationPicker and
 * showDistancePicker register it as their listener; durationSet and distanceSet then update the
 * working fields and the cells.
 */
public class RecurringPlanEditFragment extends BaseFragment implements DurationPickerDialogFragment.OnDurationSetListener, DistancePickerDialogFragment.OnDistanceSetListener
{
    /**
     * createArgs writes these Bundle keys. onCreateViewSafe reads the plan ref back, and
     * getDatesAndWeekDays reads the start date back.
     */
    private static final String ARG_SELECTED_DATE = "ARG_SELECTED_DATE";
    private static final String ARG_EDIT_PLAN = "ARG_EDIT_PLAN";

    /**
     * These request codes let onActivityResultSafe tell an activity-type pick apart from a
     * repetition pick. Each is passed to getHostActivity().show together with this fragment as the
     * target.
     */
    private static final int REQUEST_CHOOSE_ACTIVITY = 42;

    private static final int REQUEST_CHOOSE_REPETITION = 43;

    /**
     * The save menu item gets this id in onCreateOptionsMenuSafe, and onOptionsItemSelectedSafe
     * matches it.
     */
    private static final int SAVE_MENU_ID = 64008;

    private ProgressBar progressBar;
    private LinearLayout rootView;
    private ScrollView tpScrollView;
    private TrainingPlanCreateCellView activityTypeCell;
    private TrainingPlanCreateCellView distanceCell;
    private TrainingPlanCreateCellView durationCell;
    private TrainingPlanCreateCellView dateAndTimeCell;
    private TrainingPlanCreateCellView notificationCell;

    private TrainingPlanCreateCellView tpTitleCell;
    private TextView tpReminders;

    private TrainingPlanCreateCellView repeatActivityCell;
    private Switch tpReminderSwitch;
    private TextView tpButtonDelete;

    private ActivityType activityType;
    private String planTitle;
    private Calendar notificationTime;
    private boolean notificationsEnabled = true;
    private Calendar selectedTime;
    /**
     * A value of -1 means unset. initView then shows the "add" prompt, the pickers open at their
     * defaults, and validateAndBuildPlan never puts a -1 into the patch.
     */
    private double durationInSecs = -1;
    private double distanceInMeters = -1;

    private LocalDate selectedDate;

    /**
     * Set when the user confirms ending the plan, so that MyPatchTpCallBack can tell a stop patch
     * from an ordinary save. The callback clears it again if the patch fails.
     */
    private boolean terminatingPlan;

    /**
     * Calendar form of planEndDate. updateEndDate rebuilds it and uses it to format the end-date
     * label.
     */
    private Calendar endDateCal;

    /**
     * One flag per weekday, with index 0 for Monday through index 6 for Sunday. prepareEditMode
     * reads the flags in this order, and validateAndBuildPlan writes them out in this order.
     */
    private boolean[] weekDays = {false, false, false, false, false, false, false};

    /**
     * The plan as fetched. Every patch builder starts from it, and its ref addresses the patch and
     * delete calls.
     */
    private TrainingPlanRecurringImpl plan;
    /**
     * The patch that savePlan sends, rebuilt on each save by validateAndBuildPlan.
     */
    private TrainingPlanRecurringImpl builtTp;
    private TrainingPlanRecurringBuilder tpBuilder;

    /**
     * prepareEditMode replaces this default with the fetched plan's frequency before any label
     * uses it.
     */
    private TrainingPlanRepetitionFrequency repeatFrequency = TrainingPlanRepetitionFrequency.WEEKLY;

    private LocalDate planEndDate;
    private TrainingPlanSession sessionTemplate;

    /**
     * Start-time text of the fetched session template. validateAndBuildPlan compares it with
     * selectedTime formatted as HH:mm:ss, so a start-time change is detected only when that text
     * differs.
     */
    private String startTime;
    /**
     * Baseline values from the first load. validateAndBuildPlan compares the working fields
     * against them so that most unchanged values stay out of the patch.
     */
    private ActivityType originalActivityType;
    private double originalDurationInSecs;
    private double originalDistanceInMeters;
    private String originalStartTime;
    private String originalPlanTitle;
    private Calendar originalNotificationTime;
    private boolean originalNotificationsEnabled;
    private LocalDate originalSelectedDate;
    private boolean[] originalWeekDays;
    private TrainingPlanRepetitionFrequency originalRepeatFrequency;
    private LocalDate originalPlanEndDate;
    /**
     * True while a save patch is in flight. onOptionsItemSelectedSafe ignores save and home until
     * setViewEnabled resets it.
     */
    private boolean awaitingResponse;
    private SimpleDateFormat simpleDateFormat;
    private DateFormat dateFormat;

    /**
     * Each listener is created once so that setViewEnabled can detach it and later reattach the
     * same object.
     */
    private MyDistanceClickListener myDistanceClickListener = new MyDistanceClickListener();
    private MyDurationClickListener myDurationClickListenerDuration = new MyDurationClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyButtonDeleteClickListener myButtonDeleteClickListener = new MyButtonDeleteClickListener();
    private MyActivityTypeClickListener myActivityTypeClickListener = new MyActivityTypeClickListener();
    private MyRepeatActivityClickListener myRepeatActivityClickListener = new MyRepeatActivityClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();
    private MyTitleClickListener myTitleClickListener = new MyTitleClickListener();

    @Inject
    DurationFormat durationFormat;

    @Inject
    DistanceFormat distanceFormat;

    @ForApplication
    @Inject
    TrainingPlanRecurringManager tpManager;

    @ForApplication
    @Inject
    TrainingPlanSessionManager trainingPlanSessionManager;

    @ForApplication
    @Inject
    ActivityTypeManager activityTypeManager;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    UaExceptionHandler exceptionHandler;

    /**
     * planRef is the plan's href string, and onCreateViewSafe parses the numeric id from it.
     * selectedDate later becomes both the working start date and its baseline.
     */
    public static Bundle createArgs(LocalDate selectedDate, String planRef)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SELECTED_DATE, selectedDate);
        args.putString(ARG_EDIT_PLAN, planRef);
        return args;
    }

    @Override
    protected void inject()
    {
        // Fills the @Inject fields. This must happen before any manager or format is used.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onStartSafe()
    {
        // The bus registration lasts only from start to stop, so onTitleAdded receives title
        // events only while the fragment is started.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe()
    {
        eventBus.unregister(this);
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        HostActivity hostActivity = getHostActivity();
        hostActivity.setContentTitle(getString(R.string.tp_edit_manual));
        View layout = inflater.inflate(R.layout.fragment_training_plan_recurring_edit, container, false);

        rootView = layout.findViewById(R.id.tp_create_root);
        progressBar = layout.findViewById(R.id.progress_bar);

        tpScrollView = layout.findViewById(R.id.tp_create_scroll_view);

        activityTypeCell = layout.findViewById(R.id.activity_type_cell);
        distanceCell = layout.findViewById(R.id.distance_cell);
        durationCell = layout.findViewById(R.id.duration_cell);
        dateAndTimeCell = layout.findViewById(R.id.date_and_time_cell);
        notificationCell = layout.findViewById(R.id.notification_cell);
        tpTitleCell = (TrainingPlanCreateCellView) layout.findViewById(R.id.plan_title_cell);
        tpReminders = (TextView) layout.findViewById(R.id.tp_reminders);
        repeatActivityCell = layout.findViewById(R.id.repeat_activity_cell);
        tpReminderSwitch = layout.findViewById(R.id.tp_reminders_switch);
        tpButtonDelete = layout.findViewById(R.id.tp_button_delete);

        // The date-and-time and notes cells are part of the shared layout but are not edited on
        // this screen, so they stay hidden.
        dateAndTimeCell.setVisibility(View.GONE);
        View notesCell = layout.findViewById(R.id.notes_cell);
        notesCell.setVisibility(View.GONE);

        // The form stays behind the progress bar until the fetch chain finishes and initView calls
        // showView with the form root.
        showView(R.id.progress_bar);

        Bundle locArgs = getArguments();
        if (locArgs != null)
        {
            String planRef = locArgs.getString(ARG_EDIT_PLAN);
            // When the arguments lack a non-empty plan ref, nothing is fetched and the progress
            // bar remains the only visible view.
            if(planRef != null && planRef.length() > 0)
            {
                int id = TrainingPlanUtil.parseHrefId(planRef);

                // The id parsed from the href and the href itself together form the reference.
                // NETWORK_ONLY asks the manager to read from the network rather than from a cache.
                TrainingPlanRef ref = new TrainingPlanRef(String.valueOf(id), planRef);
                tpManager.fetchTrainingPlanRecurring(ref, CachePolicy.NETWORK_ONLY, new MyFetchTpCallback());
            }
        }


        return layout;
    }

    /**
     * Listener for the options menu
     */
    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        // While a save is pending, every item falls through to the superclass. A second tap on
        // save therefore sends no second patch, and home does not leave in the middle of the
        // request.
        if(!awaitingResponse)
        {
            switch (item.getItemId())
            {
                case SAVE_MENU_ID:
                    // The switch breaks after savePlan, so the superclass result is still returned
                    // for the save item.
                    savePlan();
                    break;
                case android.R.id.home:
                    return onBackPressed();
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu,
                                        MenuInflater inflater)
    {
        // Android asks a fragment for menu items only after setHasOptionsMenu(true).
        // prepareEditMode makes that call once the plan is loaded, so the save action appears only
        // then.
        MenuItem saveItem = menu.add(Menu.NONE, SAVE_MENU_ID, 0, R.string.save);
        MenuItemIconCompat.setIcon(getContext(), saveItem, R.drawable.ic_check_black);
        MenuItemCompat.setShowAsAction(saveItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        // Results other than RESULT_OK, such as a back press on the chooser, leave every field as
        // it was.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case REQUEST_CHOOSE_ACTIVITY:
                    // The chosen type replaces activityType. validateAndBuildPlan compares
                    // localized names, so picking the original type again sends nothing.
                    activityType = data.getParcelableExtra("ActivityTypesFragment.selectedActivity");
                    activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
                    break;
                case REQUEST_CHOOSE_REPETITION:
                    // The returned array and frequency replace the working values outright. The
                    // array takes the place of weekDays rather than being copied into it.
                    weekDays = data.getBooleanArrayExtra("ARG_WEEK_DAYS");
                    repeatFrequency = (TrainingPlanRepetitionFrequency) data.getSerializableExtra("ARG_FREQUENCY");
                    // A one-off plan ends on its start date and keeps only the weekday of that
                    // date, on the same Monday-first order used when saving. Example: a Sunday
                    // sets weekDays[6].
                    if(repeatFrequency == TrainingPlanRepetitionFrequency.ONCE)
                    {
                        planEndDate = selectedDate;

                        for(int i = 0; i < weekDays.length; i++)
                        {
                            weekDays[i] = false;
                        }
                        Calendar c = Utils.getCalendarFromLocalDate(planEndDate);
                        switch(c.get(Calendar.DAY_OF_WEEK))
                        {
                            case Calendar.SUNDAY :
                                weekDays[6] = true;
                                break;
                            case Calendar.MONDAY :
                                weekDays[0] = true;
                                break;
                            case Calendar.TUESDAY :
                                weekDays[1] = true;
                                break;
                            case Calendar.WEDNESDAY :
                                weekDays[2] = true;
                                break;
                            case Calendar.THURSDAY :
                                weekDays[3] = true;
                                break;
                            case Calendar.FRIDAY :
                                weekDays[4] = true;
                                break;
                            case Calendar.SATURDAY :
                                weekDays[5] = true;
                                break;
                        }
                    }
                    else
                    {
                        // Every other frequency takes the end date chosen on the repeat screen.
                        planEndDate = data.getParcelableExtra("ARG_PLAN_END_DATE");
                    }
                    // This mirrors the labels in updateEndDate. Only the default branch, which
                    // covers ONCE, also changes the header to the end-date text; a one-off plan
                    // then shows just its day as a short date.
                    switch(repeatFrequency)
                    {
                        case WEEKLY:
                            repeatActivityCell.setDescriptionText(String.format(getString(R.string.tp_session_frequency_one_week),
                                    dateFormat.format(new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth()).getTime())));
                            break;
                        case BI_WEEKLY:
                            repeatActivityCell.setDescriptionText(String.format(getString(R.string.tp_session_frequency_two_weeks),
                                    dateFormat.format(new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth()).getTime())));
                            break;
                        default:
                            repeatActivityCell.setHeaderText(getString(R.string.tp_end_date));
                            repeatActivityCell.setDescriptionText(dateFormat.format(new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth()).getTime()));
                            break;
                    }
                    break;
            }
        }
    }

    @Subscribe
    public void onTitleAdded(TextInputDialog.TitleAddedEvent event)
    {
        // Null events, null text and empty text are ignored. Text made only of spaces passes this
        // check and trims to an empty title, which validateAndBuildPlan then leaves out of the
        // patch.
        if(event != null && event.text != null && event.text.length() > 0)
        {
            planTitle = event.text.trim();
            tpTitleCell.setDescriptionText(planTitle);
        }
    }

    /**
     * Detaches or reattaches every click and check listener in one place. waitingForResponse is
     * stored on its own, so the menu gate follows the request rather than the enabled state.
     * Before the view exists, the method does nothing.
     */
    private void setViewEnabled(boolean enabled, boolean waitingForResponse)
    {
        if(rootView != null)
        {
            awaitingResponse = waitingForResponse;
            activityTypeCell.setOnClickListener(enabled ? myActivityTypeClickListener : null);
            durationCell.setOnClickListener(enabled ? myDurationClickListenerDuration : null);
            distanceCell.setOnClickListener(enabled ? myDistanceClickListener : null);
            repeatActivityCell.setOnClickListener(enabled ? myRepeatActivityClickListener : null);
            tpReminderSwitch.setOnCheckedChangeListener(enabled ? myReminderSwitchListener : null);
            notificationCell.setOnClickListener(enabled ? myNotificationReminderClickListener : null);
            tpTitleCell.setOnClickListener(enabled ? myTitleClickListener : null);
            tpButtonDelete.setOnClickListener(enabled ? myButtonDeleteClickListener : null);

            // In debug builds, a long press on the button deletes the whole plan instead of
            // stopping it. This listener is detached along with the others while the form is
            // disabled.
            if (appConfig.isDebug())
            {
                tpButtonDelete.setOnLongClickListener(enabled ? new View.OnLongClickListener()
                {
                    @Override
                    public boolean onLongClick(View v)
                    {
                        new AlertDialog.Builder(getActivity())
                                .setMessage(getString(R.string.tp_delete_plan))
                                .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        getHostActivity().showToolbarLoadingSpinner(true);
                                        // The delete is addressed by the fetched plan's ref, and
                                        // MyDeleteTpCallBack handles the outcome.
                                        tpManager.deleteTrainingPlanRecurring(plan.getRef(), new MyDeleteTpCallBack());
                                    }
                                })
                                .setNegativeButton(getString(R.string.no), null).show();
                        return true;
                    }
                } : null);
            }
        }
    }

    /**
     * Switches between the loading state and the form state. Any other id leaves both views as
     * they are.
     */
    private void showView(int viewId)
    {
        switch (viewId)
        {
            case R.id.progress_bar:
                progressBar.setVisibility(View.VISIBLE);
                rootView.setVisibility(View.GONE);
                break;
            case R.id.tp_create_root:
                progressBar.setVisibility(View.GONE);
                rootView.setVisibility(View.VISIBLE);

                // The listener waits for the content's next layout, because the heights that
                // handleBottomSeparatorVisibility compares are only known after layout.
                tpScrollView.getChildAt(0).getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                        {
                            @Override
                            public void onGlobalLayout()
                            {
                                // The listener removes itself first, so it runs once per showView
                                // call instead of on every later layout.
                                tpScrollView.getChildAt(0).getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                handleBottomSeparatorVisibility();
                            }
                        });
                break;
        }
    }

    /**
     * Fills each cell from the fields set by the fetch callbacks and prepareEditMode, using
     * defaults where a field is still unset. It then reveals the form and refreshes the menu.
     */
    private void initView()
    {
        // This short, locale-aware date format is used by every end-date label. It has to exist
        // before updateEndDate below and before onActivityResultSafe formats a picked end date.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT,
                getResources().getConfiguration().locale);

        // activityType stays null when the template held no usable type or fetching it failed. The
        // record screen's selected type is then used and also becomes the baseline, so it is not
        // sent as a change.
        if(activityType == null)
        {
            activityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            originalActivityType = activityType;
        }
        activityTypeCell.setDescriptionText(activityTypeManagerHelper.getNameLocale(activityType));
        activityTypeCell.setOnClickListener(myActivityTypeClickListener);

        distanceCell.setDescriptionText(distanceInMeters == -1 ? getString(R.string.tp_add_distance) : distanceFormat.format(distanceInMeters) + " " + distanceFormat.getUnits());
        distanceCell.setOnClickListener(myDistanceClickListener);

        durationCell.setDescriptionText(durationInSecs == -1 ? getString(R.string.tp_add_duration) : durationFormat.format((int) durationInSecs));
        durationCell.setOnClickListener(myDurationClickListenerDuration);

        tpTitleCell.setOnClickListener(myTitleClickListener);

        // The date comes from selectedDate, and the hour and minute come from what
        // Utils.setTimeInCalendar yields for startTime. Seconds stay zero from the date-only
        // constructor, so a start time of 07:30:00 gives the selected date at 07:30:00.
        if(selectedTime == null)
        {
            selectedTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            Calendar timeTemp = Utils.setTimeInCalendar(new GregorianCalendar(), startTime);
            selectedTime.set(Calendar.HOUR_OF_DAY, timeTemp.get(Calendar.HOUR_OF_DAY));
            selectedTime.set(Calendar.MINUTE, timeTemp.get(Calendar.MINUTE));
        }
        simpleDateFormat = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale);
        DateTime origDateTime = new DateTime(selectedTime.getTimeInMillis());
        String time = origDateTime.getLocaleTimeServerCompliant(appContext);
        String dateString = simpleDateFormat.format(selectedTime.getTime()) + ", " + dateFormat.format(selectedTime.getTime()) + ", " + time;

        // A fetched title becomes the baseline. Otherwise a placeholder built from the day and the
        // activity name is shown and becomes the baseline, while planTitle stays empty, so the
        // placeholder is never sent unless the user enters a title.
        if(planTitle != null && planTitle.length() > 0)
        {
            originalPlanTitle = planTitle;
            tpTitleCell.setDescriptionText(planTitle);
        }
        else
        {
            String tpTitle = String.format(getString(R.string.tp_title_placeholder),
                    Utils.getDayString(appContext, selectedDate),
                    activityTypeManagerHelper.getNameLocale(activityType));
            originalPlanTitle = tpTitle;
            tpTitleCell.setDescriptionText(tpTitle);
        }

        // The checked state is set before the switch listener is attached further down, so loading
        // fires neither the toggle analytics nor the expand animation.
        tpReminderSwitch.setChecked(notificationsEnabled);

        // The default reminder is the selected date at the current hour, minus 30 minutes. The
        // minutes start at zero, so any time from 14:00 to 14:59 gives 13:30, and during hour 0
        // the time rolls back to 23:30 on the day before. A baseline copy is taken so this default
        // is not reported as a change.
        if(notificationTime == null)
        {
            notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            notificationTime.set(Calendar.HOUR_OF_DAY, new GregorianCalendar().get(Calendar.HOUR_OF_DAY));
            notificationTime.add(Calendar.MINUTE, -30);

            originalNotificationTime = new GregorianCalendar();
            originalNotificationTime.setTimeInMillis(notificationTime.getTimeInMillis());
        }
        DateTime notificationTimeDateTime = new DateTime(notificationTime.getTimeInMillis());
        String notificationTimeString = notificationTimeDateTime.getLocaleTime(appContext);
        notificationCell.setDescriptionText(notificationTimeString);
        notificationCell.setOnClickListener(myNotificationReminderClickListener);
        // The reminder-time cell is shown only while reminders are on; after that, the switch
        // listener animates it in and out.
        notificationCell.setVisibility(notificationsEnabled ? View.VISIBLE : View.GONE);

        // Passing false reads the end date from the fetched plan and resets the end-date baseline
        // to that date.
        updateEndDate(false);

        repeatActivityCell.setOnClickListener(myRepeatActivityClickListener);

        tpReminders.setText(getString(tpReminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));
        tpReminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);

        tpButtonDelete.setOnClickListener(myButtonDeleteClickListener);

        if (appConfig.isDebug())
        {
            tpButtonDelete.setOnLongClickListener(new View.OnLongClickListener()
            {
               @Override
               public boolean onLongClick(View v)
               {
                   new AlertDialog.Builder(getActivity())
                           .setMessage(getString(R.string.tp_delete_plan))
                           .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                           {
                               @Override
                               public void onClick(DialogInterface dialog, int which)
                               {
                                   getHostActivity().showToolbarLoadingSpinner(true);

                                   tpManager.deleteTrainingPlanRecurring(plan.getRef(), new MyDeleteTpCallBack());
                               }
                           })
                           .setNegativeButton(getString(R.string.cancel), null).show();
                   return true;
               }
            });
        }
        // The form becomes visible only here, once every cell holds a value.
        showView(R.id.tp_create_root);

        // Rebuilds the menu so that the save item reflects the loaded state.
        getActivity().supportInvalidateOptionsMenu();
    }

    /**
     * Builds a patch of the recurring training plan that stops it
     * @return the built stop patch
     */
    private TrainingPlanRecurring validateAndBuildPlanForStop()
    {
        // Starts from the fetched plan and carries only the type and the stopped flag, so nothing
        // else the user edited goes with a stop.
        tpBuilder = tpManager.getPatchBuilder(plan);

        tpBuilder.setType(TrainingPlanType.RECURRING);
        tpBuilder.setStopped(true);

        return tpBuilder.build();
    }

    /**
     * Builds a patch of the recurring training plan from the edited fields
     * @return always true, the tp is built into builtTp
     */
    private boolean validateAndBuildPlan()
    {
        // A fresh patch builder is taken from the fetched plan each time, so an earlier attempt
        // leaves nothing behind in it.
        tpBuilder = tpManager.getPatchBuilder(plan);

        tpBuilder.setType(TrainingPlanType.RECURRING);

        // Session fields (title, start time and exercise) are collected here and attached to the
        // patch only when at least one of them changed.
        TrainingPlanSessionBuilder builder = new TrainingPlanSessionBuilderImpl(true);
        boolean changesMade = false;
        boolean exerciseChanges = false;

        // The title counts as changed only when it is non-empty and differs from the baseline. A
        // placeholder baseline with a null planTitle sends nothing. A baseline of "Morning run"
        // edited to "Evening run" sets both the plan name and the session title.
        if(((originalPlanTitle == null && planTitle != null)
                || (originalPlanTitle != null && planTitle != null && !originalPlanTitle.equals(planTitle))) && planTitle != null && planTitle.length() > 0)
        {
            changesMade = true;
            tpBuilder.setName(planTitle);
            builder.setTitle(planTitle);
        }

        // Dates are compared by their string form, and each is sent only when it differs from its
        // baseline. Both working dates must be non-null for either to be checked.
        if(selectedDate != null && planEndDate != null)
        {
            if(!originalSelectedDate.toString().equals(selectedDate.toString()))
            {
                tpBuilder.setStartDate(selectedDate);
            }
            if(!originalPlanEndDate.toString().equals(planEndDate.toString()))
            {
                tpBuilder.setEndDate(planEndDate);
            }
        }

        // The frequency is sent only when it changed. ONCE and BI_WEEKLY pass through unchanged,
        // and any other value is sent as WEEKLY.
        if(originalRepeatFrequency != repeatFrequency)
        {
            switch (repeatFrequency)
            {
                case ONCE:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.ONCE);
                    break;
                case BI_WEEKLY:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.BI_WEEKLY);
                    break;
                default:
                    tpBuilder.setRepeats(TrainingPlanRepetitionFrequency.WEEKLY);
                    break;
            }
        }

        // The weekday list is always sent, rebuilt in Monday-first order from the flags. Flags at
        // indexes 0 and 3 give [MONDAY, THURSDAY].
        List<WeekDay> weekDayList = new ArrayList<>();
        if(weekDays[0])
        {
            weekDayList.add(WeekDay.MONDAY);
        }
        if(weekDays[1])
        {
            weekDayList.add(WeekDay.TUESDAY);
        }
        if(weekDays[2])
        {
            weekDayList.add(WeekDay.WEDNESDAY);
        }
        if(weekDays[3])
        {
            weekDayList.add(WeekDay.THURSDAY);
        }
        if(weekDays[4])
        {
            weekDayList.add(WeekDay.FRIDAY);
        }
        if(weekDays[5])
        {
            weekDayList.add(WeekDay.SATURDAY);
        }
        if(weekDays[6])
        {
            weekDayList.add(WeekDay.SUNDAY);
        }
        tpBuilder.setWeekDays(weekDayList);

        // Times are compared and sent as 24-hour HH:mm:ss text, so only time-of-day differences
        // count. A reminder at the same clock time on another date is not a change.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", getResources().getConfiguration().locale);
        boolean checked = tpReminderSwitch.isChecked();

        if(originalNotificationsEnabled != checked)
        {
            tpBuilder.setHasNotificationReminders(checked);
        }

        if(!sdf.format(originalNotificationTime.getTime()).equals(sdf.format(notificationTime.getTime())))
        {
            tpBuilder.setNotificationReminderTime(sdf.format(notificationTime.getTime()));
        }

        // The template's start-time text is compared as fetched. A difference sets the session
        // start time and marks the session as changed.
        if(!startTime.equals(sdf.format(selectedTime.getTime())))
        {
            changesMade = true;
            builder.setStartTime(sdf.format(selectedTime.getTime()));
        }

        TrainingPlanExerciseBuilder exerciseBuilder = new TrainingPlanExerciseBuilderImpl();
        // The activity type is compared by localized name, and a change sends the new type's href.
        if(!activityTypeManagerHelper.getNameLocale(originalActivityType).equals(activityTypeManagerHelper.getNameLocale(activityType)))
        {
            changesMade = true;
            exerciseChanges = true;
            exerciseBuilder.setActivityType(activityType.getRef().getHref());
        }

        // Duration and distance are each sent only when they changed and are not -1.
        if(originalDurationInSecs != durationInSecs && durationInSecs != -1)
        {
            changesMade = true;
            exerciseChanges = true;
            exerciseBuilder.setDurationTotal(durationInSecs);
        }

        if(originalDistanceInMeters != distanceInMeters && distanceInMeters != -1)
        {
            changesMade = true;
            exerciseChanges = true;
            exerciseBuilder.setDistanceTotal(distanceInMeters);
        }
        // The exercise is added only when one of its own fields changed. The session template is
        // attached whenever any session field changed; a title-only edit, for example, sends a
        // template with a title and no exercise.
        if(changesMade)
        {
            if(exerciseChanges)
            {
                builder.addExercise(exerciseBuilder.build());
            }
            tpBuilder.setSessionTemplate(builder.build());
        }

        tpBuilder.setType(TrainingPlanType.RECURRING);

        // savePlan sends this built patch against the fetched plan's ref.
        builtTp = (TrainingPlanRecurringImpl) tpBuilder.build();
        return true;
    }

    /**
     * Either flag returns the user to the dashboard's My Plan tab, and both false does nothing.
     * The patch callback passes terminatingPlan and its negation, so exactly one flag is true
     * there.
     */
    private void finishWithCalendarRefresh(boolean shouldPop, boolean shouldBack)
    {
        if(shouldBack || shouldPop)
        {
            getHostActivity()
                    .show(DashboardFragment.class, DashboardFragment.createArgs(TabView.Type.MY_PLAN), true);
        }
    }

    private void updateEndDate(boolean calendarValueShouldBeUsed)
    {
        // Passing true takes the date held in endDateCal; passing false takes the fetched plan's
        // end date.
        planEndDate = calendarValueShouldBeUsed ? LocalDate.fromCalendar(endDateCal) : plan.getEndDate();
        endDateCal = new GregorianCalendar(planEndDate.getYear(), planEndDate.getMonth(), planEndDate.getDayOfMonth());

        // Whatever date is loaded here becomes the baseline, so validateAndBuildPlan sends an end
        // date only when a later pick differs from it.
        originalPlanEndDate = planEndDate;

        String dateStr = "";
        // Weekly and bi-weekly labels place the end date inside the frequency string, while other
        // frequencies show the date alone.
        switch(repeatFrequency)
        {
            case WEEKLY:
                dateStr = String.format(getString(R.string.tp_session_frequency_one_week), dateFormat.format(endDateCal.getTime()));
                break;
            case BI_WEEKLY:
                dateStr = String.format(getString(R.string.tp_session_frequency_two_weeks), dateFormat.format(endDateCal.getTime()));
                break;
            default:
                dateStr = dateFormat.format(endDateCal.getTime());
        }
        repeatActivityCell.setDescriptionText(dateStr);
    }

    /**
     * Prepare edit mode by reading the fetched plan and preparing the UI
     */
    private void prepareEditMode()
    {
        // Copies the fetched plan's name, weekdays, frequency, reminder flag and reminder time
        // into the working fields and their baselines, then loads the dates and builds the form.
        // It must run after the template fetch, because initView reads startTime and activityType.
        planTitle = plan.getName();

        // Flags are only ever set here, never cleared. Starting from the all-false array, the
        // result mirrors the plan's list.
        List<WeekDay> weekDaysList = plan.getWeekDays();
        if(weekDaysList.contains(WeekDay.MONDAY))
        {
            weekDays[0] = true;
        }
        if(weekDaysList.contains(WeekDay.TUESDAY))
        {
            weekDays[1] = true;
        }
        if(weekDaysList.contains(WeekDay.WEDNESDAY))
        {
            weekDays[2] = true;
        }
        if(weekDaysList.contains(WeekDay.THURSDAY))
        {
            weekDays[3] = true;
        }
        if(weekDaysList.contains(WeekDay.FRIDAY))
        {
            weekDays[4] = true;
        }
        if(weekDaysList.contains(WeekDay.SATURDAY))
        {
            weekDays[5] = true;
        }
        if(weekDaysList.contains(WeekDay.SUNDAY))
        {
            weekDays[6] = true;
        }

        originalWeekDays = weekDays;

        repeatFrequency = plan.getRepeats();
        originalRepeatFrequency = repeatFrequency;
        notificationsEnabled = plan.getNotificationReminder();
        originalNotificationsEnabled = notificationsEnabled;

        // The reminder time comes from the plan's text, applied through Utils.setTimeInCalendar to
        // a current calendar. Its copy becomes the baseline for the HH:mm:ss comparison in
        // validateAndBuildPlan.
        notificationTime = new GregorianCalendar();
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), plan.getNotificationReminderTime());

        originalNotificationTime = new GregorianCalendar();
        originalNotificationTime.setTimeInMillis(notificationTime.getTimeInMillis());

        // Must run before initView, which builds selectedTime, the placeholder title and the
        // reminder default from selectedDate.
        getDatesAndWeekDays();

        initView();

        // The options menu is enabled only now that the plan is loaded.
        setHasOptionsMenu(true);
    }

    private void getDatesAndWeekDays()
    {
        // The start date comes from the arguments, not from the fetched plan; both the working
        // value and the baseline take it.
        selectedDate = getArguments().getParcelable(ARG_SELECTED_DATE);
        originalSelectedDate = getArguments().getParcelable(ARG_SELECTED_DATE);
    }

    /**
     * Shows the spinner, disables the form and sends the patch. MyPatchTpCallBack reports the
     * outcome and enables the form again.
     */
    private void savePlan()
    {
        if (validateAndBuildPlan())
        {
            getHostActivity().showToolbarLoadingSpinner(true);
            setViewEnabled(false, true);
            tpManager.patchTrainingPlanRecurring(builtTp, plan.getRef(), new MyPatchTpCallBack());
            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "save_edited_plan",
                        "custom_plan");
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SCHEDULE" + e);
            }
        }
        else
        {
            Toast.makeText(getActivity(), getString(R.string.tp_no_changes_were_made), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets only the weekday of selectedDate, shifting the index when Monday is not the first day
     * of the week.
     */
    private void updateWeekDaysFromSelectedDate()
    {
        GregorianCalendar selectedCal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());

        for(int i = 0; i < 7; i++)
        {
            weekDays[i] = false;
        }

        // With Monday first, a Wednesday sets index 2; otherwise it sets index 3. A Sunday reaches
        // the default branch and sets index 6 or index 0.
        switch(selectedCal.get(Calendar.DAY_OF_WEEK))
        {
            case Calendar.MONDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 0 : 1] = true;
                break;
            case Calendar.TUESDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 1 : 2] = true;
                break;
            case Calendar.WEDNESDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 2 : 3] = true;
                break;
            case Calendar.THURSDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 3 : 4] = true;
                break;
            case Calendar.FRIDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 4 : 5] = true;
                break;
            case Calendar.SATURDAY :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 5 : 6] = true;
                break;
            default :
                weekDays[Utils.isMondayFirstDayOfWeek() ? 6 : 0] = true;
                break;
        }
    }

    private void showDurationPicker()
    {
        DurationPickerDialogFragment durationPicker = new DurationPickerDialogFragment();
        Bundle args = new Bundle();
        // An unset duration opens the picker at zero. A set duration is passed as whole seconds.
        args.putLong("ARG_INITIAL_DURATION", durationInSecs == -1 ? 0 : (long) durationInSecs);

        durationPicker.setListener(this);
        durationPicker.setArguments(args);

        // The picker is shown only while an activity is attached and not finishing. An
        // IllegalStateException from show is logged, and the analytics event is tracked only after
        // a successful show.
        if (getActivity() != null && !getActivity().isFinishing())
        {
            try
            {
                durationPicker.show(getFragmentManager(), "duration");
                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "edit_duration",
                            "custom_plan");
                }
                catch (Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DURATION" + e);
                }
            }
            catch (IllegalStateException e)
            {
                MmfLogger.error("Error showing duration picker: " + e.toString());
            }
        }
    }

    private void showDistancePicker()
    {
        DistancePickerDialogFragment distancePicker = new DistancePickerDialogFragment();
        Bundle args = new Bundle();
        // An unset distance opens at 3 miles converted to meters for imperial users, and at 5000
        // otherwise. The picker range is 0 to 200 for imperial users and 0 to 300 otherwise.
        args.putDouble("ARG_INITIAL_DISTANCE", distanceInMeters < 0 ? distanceFormat.useImperialForDistance() ? Utils.milesToMeters(3f) : 5000f : distanceInMeters);
        args.putInt("ARG_MIN_VALUE", 0);
        args.putInt("ARG_MAX_VALUE", distanceFormat.useImperialForDistance() ? 200 : 300);

        distancePicker.setListener(this);
        distancePicker.setArguments(args);

        if (getActivity() != null && !getActivity().isFinishing())
        {
            try
            {
                distancePicker.show(getFragmentManager(), "distance");

                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "edit_distance",
                            "custom_plan");
                }
                catch (Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_DISTANCE" + e);
                }
            }
            catch (IllegalStateException e)
            {
                MmfLogger.error("Error showing distance picker: " + e.toString());
            }
        }
    }

    private class MyDurationClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            showDurationPicker();
        }
    }

    private class MyDistanceClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            showDistancePicker();
        }
    }

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            // The switch state itself is not copied into notificationsEnabled.
            // validateAndBuildPlan reads the switch directly when building the patch.
            tpReminders.setText(getString(isChecked ?  R.string.tp_reminders_on : R.string.tp_reminders_off));

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "toggle_reminders",
                        getString(isChecked ? R.string.on : R.string.off));
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }

            if(isChecked)
            {
                // Expands the reminder-time cell over 200 ms. When the expansion ends, the
                // separator is rechecked and a smooth scroll is posted, so it runs after the new
                // layout and brings the revealed cell into view.
                AnimUtils.expandView(notificationCell, 200, -1, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }
                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                        tpScrollView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                tpScrollView.smoothScrollTo(0, tpScrollView.getBottom());
                            }
                        });
                    }
                });
            }
            else
            {
                // Collapses the cell over 200 ms, then rechecks the separator against the shorter
                // content.
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }
                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                    }
                });
            }
        }
    }

    /**
     * The separator is hidden when the content fills or overflows the scroll view. Content 1200 px
     * tall in a 1000 px view hides it; content 800 px tall shows it.
     */
    private void handleBottomSeparatorVisibility()
    {
        if(tpScrollView.getChildAt(0).getHeight() >= tpScrollView.getHeight())
        {
            notificationCell.setSeparatorVisibility(false);
        }
        else
        {
            notificationCell.setSeparatorVisibility(true);
        }
    }

    private class MyButtonDeleteClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {

            // Ending a plan sends a stop patch, not a delete, and only a confirmed "yes" sends it.
            new AlertDialog.Builder(getActivity())
                    .setMessage(getString(R.string.tp_end_this_plan))
                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            getHostActivity().showToolbarLoadingSpinner(true);
                            // The flag is set before the patch is sent, so the callback sees it
                            // for its toast and navigation.
                            terminatingPlan = true;
                            tpManager.patchTrainingPlanRecurring(validateAndBuildPlanForStop(), plan.getRef(), new MyPatchTpCallBack());
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                                    "training_plan_confirm_plan_delete",
                                    "Yes");
                        }
                    })
                    .setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                                    "training_plan_confirm_plan_delete",
                                    "Cancel");
                        }
                    }).show();
        }
    }

    private class MyActivityTypeClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // This fragment is passed as the target, so the chosen type comes back to
            // onActivityResultSafe under REQUEST_CHOOSE_ACTIVITY.
            getHostActivity().show(ActivityTypesFragment.class, ActivityTypesFragment.createArgs(false, false),
                    RecurringPlanEditFragment.this, REQUEST_CHOOSE_ACTIVITY);

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "edit_activity",
                        "custom_plan");
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_EDIT_ACTIVITY" + e);
            }
        }
    }

    private class MyRepeatActivityClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The latest allowed end date is the plan's start plus one year minus two days; a
            // start on the 10th of a month allows an end up to the 8th of that month a year later.
            // The bound follows the fetched start date, not the edited selectedDate.
            Calendar maxDateCal = new GregorianCalendar(plan.getStartDate().getYear(), plan.getStartDate().getMonth(), plan.getStartDate().getDayOfMonth());
            maxDateCal.add(Calendar.YEAR, 1);
            maxDateCal.add(Calendar.DAY_OF_YEAR, -2);

            // The repeat screen receives the current values. Its end date falls back to the start
            // date when none is set yet.
            getHostActivity().show(TrainingPlanRepeatFragment.class, TrainingPlanRepeatFragment.createArgs(
                    selectedDate,
                    planEndDate == null ? selectedDate : planEndDate,
                    LocalDate.fromCalendar(maxDateCal),
                    repeatFrequency,
                    weekDays), RecurringPlanEditFragment.this, REQUEST_CHOOSE_REPETITION);

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                        "set_repeat_interval",
                        "custom_plan");
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SET_REPEAT_INTERVAL" + e);
            }
        }
    }

    private class MyNotificationReminderClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
                // The picker opens at the current reminder time and uses 12- or 24-hour mode
                // according to the device setting.
                TimePickerDialog timePicker = new TimePickerDialog(getActivity(), R.style.TrainingPlanDialog,
                        new TimePickerDialog.OnTimeSetListener()
                        {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                            {
                                if(notificationTime == null)
                                {
                                    notificationTime = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                                }
                                // The picked time is pinned to selectedDate, and its seconds stay
                                // as they were. Only the label is updated here; savePlan sends the
                                // new time if its HH:mm:ss text differs from the baseline.
                                notificationTime.set(Calendar.YEAR, selectedDate.getYear());
                                notificationTime.set(Calendar.MONTH, selectedDate.getMonth());
                                notificationTime.set(Calendar.DAY_OF_MONTH, selectedDate.getDayOfMonth());
                                notificationTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                notificationTime.set(Calendar.MINUTE, minute);
                                DateTime dateTime = new DateTime(notificationTime.getTimeInMillis());
                                String time = dateTime.getLocaleTime(appContext);
                                notificationCell.setDescriptionText(time);
                            }
                        }, notificationTime.get(Calendar.HOUR_OF_DAY), notificationTime.get(Calendar.MINUTE), android.text.format.DateFormat.is24HourFormat(appContext));

                timePicker.setTitle(null);

                timePicker.show();
        }
    }

    private class MyFetchTpCallback implements FetchCallback<TrainingPlanRecurring>
    {

        @Override
        public void onFetched(TrainingPlanRecurring tp, UaException exception)
        {
            // A result that arrives after the fragment has left touches no views and starts
            // nothing.
            if(isAdded())
            {
                if(tp != null && exception == null)
                {
                    plan = (TrainingPlanRecurringImpl) tp;

                    // The plan points to its session template by a link. That href and the id
                    // parsed from it form the reference for the second fetch.
                    String sessionTemplateRef = plan.getLink("session_template").getHref();
                    int id = TrainingPlanUtil.parseHrefId(sessionTemplateRef);

                    TrainingPlanSessionRef planSessionRef = new TrainingPlanSessionRef(String.valueOf(id), sessionTemplateRef);
                    trainingPlanSessionManager.fetchTrainingPlanSession(planSessionRef, CachePolicy.NETWORK_ONLY, new MyFetchSessionTemplateCallback());
                }
                else
                {
                    // A reported exception goes to the handler, and a null plan without an
                    // exception shows a generic error. Either way the screen closes.
                    if(exception != null)
                    {
                        exceptionHandler.handleException("Training Plan fetch failed", exception);
                    }
                    else
                    {
                        Toast.makeText(getActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            }
        }
    }

    private class MyFetchSessionTemplateCallback implements FetchCallback<TrainingPlanSession>
    {

        @Override
        public void onFetched(TrainingPlanSession session, UaException exception)
        {
            if(isAdded())
            {
                if (exception == null && session != null)
                {
                    sessionTemplate = session;

                    try
                    {
                        // Only the first exercise is read. An empty list makes get(0) throw, which
                        // lands in the catch below, shows an error and closes the screen.
                        TrainingPlanExercise firstWorkOut = (TrainingPlanExercise) sessionTemplate.getExercises().get(0);
                        String activityTypeRef = firstWorkOut.getActivityType();

                        if(activityTypeRef != null && activityTypeRef.length() > 0)
                        {
                            try
                            {
                                // The ref is built from the stored type id and fetched directly
                                // through the manager. A failure is only logged and activityType
                                // keeps its value, so initView falls back to the record screen's
                                // type.
                                ActivityTypeRef.Builder builder = ActivityTypeRef.getBuilder();
                                builder.setActivityTypeId(activityTypeRef);

                                ActivityTypeRef ref = builder.build();

                                activityType = activityTypeManager.fetchActivityType(ref);
                                originalActivityType = activityType;
                            }
                            catch(Exception e)
                            {
                                MmfLogger.error("Error extracting activity type");
                            }
                        }

                        // Null totals keep the -1 marker. The baselines are copied either way, so
                        // an untouched value is never reported as changed.
                        if(firstWorkOut.getDurationTotal() != null)
                        {
                            durationInSecs = firstWorkOut.getDurationTotal();
                        }
                        originalDurationInSecs = durationInSecs;

                        if(firstWorkOut.getDistanceTotal() != null)
                        {
                            distanceInMeters = firstWorkOut.getDistanceTotal();
                        }
                        originalDistanceInMeters = distanceInMeters;

                        startTime = sessionTemplate.getTime();

                        originalStartTime = startTime;

                        prepareEditMode();
                    }
                    catch (Exception e)
                    {
                        MmfLogger.error("Training Plan Session Template fetch failed", e);
                        Toast.makeText(getActivity(), R.string.tp_error_retrieving_plan_info, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
                else
                {
                    MmfLogger.error("Training Plan Session Template fetch failed", exception);
                    Toast.makeText(getActivity(), R.string.tp_error_retrieving_plan_info, Toast.LENGTH_SHORT).show();
                    finish();
                }

                // The toolbar spinner is hidden after every outcome, provided the fragment is
                // still added.
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyPatchTpCallBack implements CreateCallback<TrainingPlanRecurring>
    {
        @Override
        public void onCreated(TrainingPlanRecurring tp, UaException exception)
        {
            if (isAdded())
            {
                if (exception == null && tp != null)
                {
                    MmfLogger.debug("callback ref = " + tp.getRef().getHref());
                    if(terminatingPlan)
                    {
                        Toast.makeText(getActivity(), R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();
                    }
                    // The local session database is emptied before leaving, whether the patch
                    // stopped the plan or edited it.
                    TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                    // A stop passes (true, false) and a save passes (false, true); both lead back
                    // to the My Plan tab.
                    finishWithCalendarRefresh(terminatingPlan, !terminatingPlan);
                }
                else
                {
                    if(exception != null)
                    {
                        exceptionHandler.handleException("Training Plan patching failed", exception);
                    }
                    // On failure the stop flag is reset, so a later save is not reported as a
                    // stop, and the builder is dropped.
                    terminatingPlan = false;
                    tpBuilder = null;
                }
                // Runs after every outcome. It enables the form again and clears awaitingResponse,
                // so the menu works again.
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    private class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef>
    {

        @Override
        public void onDeleted(TrainingPlanRef trainingPlanRef, UaException exception)
        {
            if(isAdded())
            {
                if(exception == null)
                {
                    Toast.makeText(getActivity(), getString(R.string.tp_plan_deleted), Toast.LENGTH_SHORT).show();
                    TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                    finishWithCalendarRefresh(true, false);
                }
                else
                {
                    exceptionHandler.handleException("Training Plan delete failed", exception);
                }
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);

                // The confirm-delete event is tracked after every result, success or failure, and
                // any tracking error is only logged.
                try
                {
                    analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                            "training_plan_confirm_plan_delete",
                            "Yes");
                }
                catch (Exception e)
                {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                }
            }
        }
    }

    private class MyTitleClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            TextInputDialog titleInputDialog = new TextInputDialog();
            String title = tpTitleCell.getDescriptionText();
            // The dialog is prefilled with the current title, or with an empty string when the
            // cell still shows the hint.
            titleInputDialog.setArguments(TextInputDialog.createArgs(TextInputDialog.InputType.TITLE, title.equals(getString(R.string.tp_title_hint)) ? "" : title));
            // onTitleAdded, subscribed on the event bus, is where a TitleAddedEvent updates the
            // title.
            titleInputDialog.show(getChildFragmentManager(), TextInputDialog.class.getName());
        }
    }

    @Override
    public void durationSet(long duration)
    {
        // The value arrives in milliseconds. The long division by 1000 happens before Math.round,
        // so 90,999 gives 90 seconds and 1,800,000 gives 1800.
        durationInSecs = Math.round(duration/1000);
        durationCell.setDescriptionText(durationFormat.format((int) durationInSecs));
    }

    @Override
    public void distanceSet(String source, double distance, boolean primaryUnitsWereUsed)
    {
        // The distance is stored after narrowing to float, while the label is formatted from the
        // value as passed in.
        distanceInMeters = (float) distance;
        distanceCell.setDescriptionText(distanceFormat.format(distance) + " " + distanceFormat.getUnits());
    }

    /**
     * Cancelling a picker keeps every current value.
     */
    @Override
    public void dialogCanceled()
    {

    }

    @Override
    public String getAnalyticsKey()
    {
        return "training_plan_edit_plan";
    }
}

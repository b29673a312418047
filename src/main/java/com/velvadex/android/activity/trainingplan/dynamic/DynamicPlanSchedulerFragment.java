/*
 * Runs the screen where a user schedules a new dynamic training plan or edits an existing one:
 * start date, end date, weekly run days with one long-run day, and a daily reminder switch and
 * time. The arguments choose the mode: a program plus a plan builder means create, and a program
 * plus an existing plan means edit. onCreateSafe seeds the working fields from defaults or from
 * the plan, keeping copies of the plan's values in edit mode, and onCreateViewSafe binds those
 * fields to cells whose listeners open pickers and write back both the fields and the cell text.
 * Create sends buildTp() to the manager; save sends only the fields that differ from the copies;
 * ending a plan sends a patch that marks it stopped. The callbacks clear the local session
 * database, update plan settings and open the dashboard's My Plan tab, while setViewEnabled blocks
 * input as long as a request is pending.
 */
package com.velvadex.android.activity.trainingplan.dynamic;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.TabView;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.TrainingPlanTrainingDaysFragment;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.WeekDayHelper;
import com.velvadex.android.activity.trainingplan.view.TrainingPlanCreateCellView;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.sponsorship.SponsorshipManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.MenuItemIconCompat;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class DynamicPlanSchedulerFragment extends BaseFragment
{
    /**
     * Request code used when opening the training-days screen; onActivityResultSafe acts only on
     * results that carry this code together with RESULT_OK.
     */
    private static final int TRAINING_DAYS_REQUEST = 1;

    public static final String ARG_PLAN            = "ARG_PLAN";
    /**
     * The key text differs from the constant's name, but createArgs and onCreateSafe both go
     * through the constant, so writing and reading stay matched.
     */
    public static final String ARG_PLAN_BUILDER    = "ARG_SELECTED_DAYS";
    public static final String ARG_PROGRAM         = "ARG_PROGRAM";

    /**
     * Injected fields are filled by the fragment component in inject() and are not usable before
     * that call.
     */
    @Inject
    SponsorshipManager sponsorshipManager;
    @ForApplication
    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;
    @Inject
    UaExceptionHandler exceptionHandler;

    /**
     * The existing plan in edit mode and null in create mode; most create-versus-edit branches in
     * this class test whether it is null.
     */
    private TrainingPlanDynamicImpl plan;
    private TrainingPlanProgram program;
    /**
     * Present only when the create-mode createArgs was used; it supplies the start date, goal,
     * fitness data, motivation, weekly distance, campaign and day-priority lists for a new plan.
     */
    private DynamicPlanProgramsBuilder planBuilder;

    /**
     * Plan start date, taken from the builder in create mode and from the plan in edit mode.
     */
    private LocalDate selectedDate;
    private LocalDate endDate;
    private WeekDay longDay;

    /**
     * The *Original fields are set only in edit mode, in onCreateSafe; buildTpForPatch compares
     * the working values against them so that only changed fields go into the patch.
     */
    private LocalDate endDateOriginal;
    private WeekDay longDayOriginal;
    /**
     * Holds the reminder time of day; its hour and minute seed the time picker and produce both
     * the display text and notificationTime.
     */
    private GregorianCalendar notificationTimeCal;
    private boolean notificationTimeReminder;

    private boolean notificationTimeReminderOriginal;

    /**
     * Time in the server-compliant form from getLocaleTimeServerCompliant; ":00" is appended to it
     * before it is placed on a builder.
     */
    private String notificationTime;
    private String notificationTimeOriginal;

    private TrainingPlanCreateCellView startDateCell;
    private TrainingPlanCreateCellView endDateCell;
    private TrainingPlanCreateCellView weeklyRunScheduleCell;
    private TrainingPlanCreateCellView notificationCell;
    private Switch reminderSwitch;
    private TextView reminderSwitchText;
    private Button button;
    private TextView buttonDelete;

    private ScrollView tpScrollView;

    /**
     * WeekDay ordinals (indexes into WeekDay.values()) of the training days, in the same order as
     * trainingDays; used to build the schedule text and passed to the training-days screen.
     */
    private ArrayList<Integer> priorities;

    /**
     * Chosen run days; getWeekDayPriorities fills this as a side effect when it is null or empty,
     * and onActivityResultSafe replaces it with the list returned from the training-days screen.
     */
    private List<WeekDay> trainingDays;

    private List<WeekDay> trainingDaysOriginal;

    /**
     * True in edit mode; tells getWeekDayPriorities whether to fall back to the plan's days or to
     * the builder's priority lists.
     */
    private boolean isPatch;

    /**
     * Listeners are kept as fields so that setViewEnabled can detach them and later reattach the
     * same instances.
     */
    private MyWeeklyRunScheduleListener myWeeklyRunScheduleListener = new MyWeeklyRunScheduleListener();
    private MyCreateButtonClickListener myCreateButtonClickListener = new MyCreateButtonClickListener();
    private MyStartDateClickListener myStartDateClickListener = new MyStartDateClickListener();
    private MyEndDateClickListener myEndDateClickListener = new MyEndDateClickListener();
    private MyReminderSwitchListener myReminderSwitchListener = new MyReminderSwitchListener();
    private MyDeleteButtonClickListener myDeleteButtonClickListener = new MyDeleteButtonClickListener();
    private MyNotificationReminderClickListener myNotificationReminderClickListener = new MyNotificationReminderClickListener();
    /**
     * Set by setViewEnabled while a create or patch request is in flight;
     * onOptionsItemSelectedSafe skips save and home handling as long as it is true.
     */
    private boolean awaitingResponse;

    /**
     * Create-mode arguments: ARG_PLAN is left out, so plan stays null and the fragment builds a
     * new plan.
     */
    public static Bundle createArgs(TrainingPlanProgram program, DynamicPlanProgramsBuilder planBuilder)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM, program);
        args.putParcelable(ARG_PLAN_BUILDER, planBuilder);
        return args;
    }

    /**
     * Edit-mode arguments: ARG_PLAN_BUILDER is left out, and the given plan drives every field.
     */
    public static Bundle createArgs(TrainingPlanProgram program, TrainingPlanDynamic plan)
    {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM, program);
        args.putParcelable(ARG_PLAN, plan);
        return args;
    }

    @Override
    protected void inject()
    {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(@Nullable Bundle savedInstanceState)
    {
        if (getArguments() != null)
        {
            // The cast requires the parcelled plan to be a TrainingPlanDynamicImpl; when the key
            // is absent, getParcelable gives null and the fragment runs in create mode.
            plan = (TrainingPlanDynamicImpl) getArguments().getParcelable(ARG_PLAN);
            program = getArguments().getParcelable(ARG_PROGRAM);
            planBuilder = getArguments().getParcelable(ARG_PLAN_BUILDER);
            if (planBuilder != null)
            {
                // If no builder was passed, selectedDate stays null, and updateEndDate then counts
                // from today.
                selectedDate = planBuilder.getStartDate();
            }
        }

        notificationTimeCal = new GregorianCalendar();
        Calendar now = Calendar.getInstance();

        // Create mode: default schedule, reminders on at 08:30:00 today, and an end date derived
        // from the program's default length.
        if (plan == null)
        {
            // Besides returning ordinals, this call assigns trainingDays from the builder's
            // priority lists, which buildTp later sends.
            priorities =  getWeekDayPriorities(false);
            // End date is the start plus the program's default number of weeks; for example, a
            // default of 12 weeks lands 84 days after the start.
            endDate = updateEndDate(selectedDate);
            notificationTimeReminder = true;
            notificationTimeCal.set(Calendar.HOUR_OF_DAY,8);
            notificationTimeCal.set(Calendar.MINUTE,30);
            notificationTimeCal.set(Calendar.SECOND,0);
            notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
            // Long day defaults to the chosen day with the highest ordinal; for example,
            // priorities [1, 3, 5] give WeekDay.values()[5].
            longDay = WeekDay.values()[Collections.max(priorities)];
        }
        else
        {
            // Edit mode: copy each editable value from the plan and keep a copy of it as the
            // original for change detection.
            isPatch = true;
            priorities = getWeekDayPriorities(true);
            longDay = plan.getLongDay();
            longDayOriginal = longDay;
            endDate = plan.getEndDate();
            endDateOriginal = endDate;
            selectedDate = plan.getStartDate();
            trainingDays = plan.getWeekDays();
            // Both fields point at the same list; onActivityResultSafe assigns a new list to
            // trainingDays instead of changing this one, so the original stays comparable.
            trainingDaysOriginal = trainingDays;
            notificationTimeReminder = plan.getNotificationReminder();
            notificationTimeReminderOriginal = notificationTimeReminder;
            // The plan stores its reminder time as text; it is parsed with an "HH:mm:ss" pattern,
            // and only the resulting time of day is used afterward.
            SimpleDateFormat timeFormat = new SimpleDateFormat(Utils.getLocalizedDateFormat("HH:mm:ss"));
            try
            {
                now.setTime(timeFormat.parse(plan.getNotificationReminderTime()));
                notificationTimeCal.setTimeInMillis(now.getTimeInMillis());
                notificationTime = new DateTime(notificationTimeCal.getTimeInMillis()).getLocaleTimeServerCompliant(appContext);
                // The original is reformatted from the parsed value, so a later comparison in
                // buildTpForPatch sets two strings of the same format side by side.
                notificationTimeOriginal = notificationTime;
            }
            catch (ParseException e)
            {
                // Fallback: notificationTimeCal ends with parseFail's value, which is the current
                // time with seconds cleared, and the original equals the working value, so nothing
                // counts as changed until the user picks a time.
                MmfLogger.error("Error parsing time");

                Calendar parseFail = Calendar.getInstance();
                notificationTimeCal.set(Calendar.HOUR_OF_DAY,8);
                notificationTimeCal.set(Calendar.MINUTE,30);
                notificationTimeCal.set(Calendar.SECOND,0);
                parseFail.set(Calendar.SECOND,0);
                notificationTime = new DateTime(parseFail.getTimeInMillis()).getLocaleTime(appContext);
                notificationTimeOriginal = notificationTime;
                notificationTimeCal.setTimeInMillis(parseFail.getTimeInMillis());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The host activity can be absent, so the title is set only when one is present.
        HostActivity activity = getHostActivity();
        if (activity != null)
        {
            activity.setContentTitle(getString(R.string.schedule_plan));
        }

        View view = inflater.inflate(R.layout.fragment_training_plan_dynamic_scheduler, container, false);

        tpScrollView = (ScrollView) view.findViewById(R.id.tp_create_scroll_view);

        startDateCell = (TrainingPlanCreateCellView) view.findViewById(R.id.start_date);
        // Only a new plan can choose its start date, so the cell is hidden in edit mode.
        if (plan != null)
        {
            startDateCell.setVisibility(View.GONE);
        }
        else
        {
            startDateCell.setOnClickListener(myStartDateClickListener);
            startDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(selectedDate, getResources().getConfiguration().locale, false, false));
        }

        // The end date can be edited in both modes.
        endDateCell = (TrainingPlanCreateCellView) view.findViewById(R.id.end_date);
            endDateCell.setOnClickListener(myEndDateClickListener);
            endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));

        weeklyRunScheduleCell = (TrainingPlanCreateCellView) view.findViewById(R.id.weekly_run_schedule);
            weeklyRunScheduleCell.setOnClickListener(myWeeklyRunScheduleListener);

            // Builds the schedule text from priorities, adding the long-run label after the long
            // day; for example, [0, 2, 5] with longDay at ordinal 5 gives three short names joined
            // by ", " with the label after the third.
            final StringBuilder daysText = new StringBuilder();
            WeekDay[] weekDays = WeekDay.values();
            for (int i = 0; i < priorities.size(); i++)
            {
                daysText.append(WeekDayHelper.getWeekDayShortName(appContext, weekDays[priorities.get(i)]));
                if (weekDays[priorities.get(i)] == longDay)
                {
                    daysText.append(" ");
                    daysText.append(getString(R.string.tp_scheduler_long_run));
                }
                if (i < priorities.size() - 1)
                {
                    daysText.append(", ");
                }
            }
            weeklyRunScheduleCell.setDescriptionText(daysText.toString());

        // reminder notification
            reminderSwitch = (Switch) view.findViewById(R.id.tp_reminders_switch);
            // The switch is set before its listener is attached, so the initial state does not
            // fire tracking or an animation.
            reminderSwitch.setChecked(notificationTimeReminder);
            reminderSwitch.setOnCheckedChangeListener(myReminderSwitchListener);

            reminderSwitchText = (TextView) view.findViewById(R.id.tp_reminders);
            reminderSwitchText.setText(getString(reminderSwitch.isChecked() ? R.string.tp_reminders_on : R.string.tp_reminders_off));

            // reminder notification time cell
            notificationCell = (TrainingPlanCreateCellView) view.findViewById(R.id.notification_cell);
            // The time cell shows only while reminders are on; later toggles animate it open or
            // shut through MyReminderSwitchListener.
            notificationCell.setVisibility((notificationTimeReminder ? View.VISIBLE : View.GONE));
            notificationCell.setHeaderVisibility(false);

            // The cell shows the locale form from getLocaleTime, while notificationTime keeps the
            // server-compliant form used in requests.
            DateTime notificationDateTime = new DateTime(notificationTimeCal.getTimeInMillis());
            String localeNotificationTime = notificationDateTime.getLocaleTime(appContext);
            notificationCell.setDescriptionText(localeNotificationTime);

            notificationCell.setOnClickListener(myNotificationReminderClickListener);

        // buttons
        button = (Button) view.findViewById(R.id.button);
        buttonDelete = (TextView) view.findViewById(R.id.tp_button_delete);
        // Create mode shows only the create button; edit mode shows only the end-plan link, which
        // patches the plan as stopped.
        if (plan == null)
        {
            buttonDelete.setVisibility(View.GONE);
            button.setOnClickListener(myCreateButtonClickListener);
        }
        else
        {
            button.setVisibility(View.GONE);
            buttonDelete.setOnClickListener(myDeleteButtonClickListener);

            // In debug builds, a long press on the end-plan link offers an outright delete of the
            // plan, handled by MyDeleteTpCallBack.
            if (appConfig.isDebug())
            {
                // debug only - delete plan
                buttonDelete.setOnLongClickListener(new View.OnLongClickListener()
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
                                        trainingPlanDynamicManager.deleteTrainingPlanDynamic(plan.getRef(), new MyDeleteTpCallBack());
                                    }
                                })
                                .setNegativeButton(getString(R.string.no), null)
                                .show();
                        return true;
                    }
                });
            }

            // single plan - switch to save / check button
            setHasOptionsMenu(true);
        }

        // Heights are known only after layout, so the separator check waits for the first global
        // layout and removes the listener so that it runs once.
        tpScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                tpScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                handleBottomSeparatorVisibility();
            }
        });

        return view;
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == TRAINING_DAYS_REQUEST && resultCode == Activity.RESULT_OK)
        {
            // The result carries the days as a serializable ArrayList<WeekDay> and the long day as
            // a WeekDay, and both replace the current values.
            trainingDays = (ArrayList<WeekDay>) data.getSerializableExtra(TrainingPlanTrainingDaysFragment.ARG_TRAINING_DAYS);
            longDay = (WeekDay) data.getSerializableExtra(TrainingPlanTrainingDaysFragment.ARG_LONG_DAY);
            // trainingDays is now non-empty, so this takes the early branch and returns its
            // ordinals in list order.
            priorities = getWeekDayPriorities(isPatch);
            StringBuilder daysText = new StringBuilder();
            // Same text format as in onCreateViewSafe, but it reads the days straight from
            // trainingDays.
            for (int i = 0; i < trainingDays.size(); i++)
            {
                daysText.append(WeekDayHelper.getWeekDayShortName(appContext, trainingDays.get(i)));
                if (trainingDays.get(i) == longDay)
                {
                    daysText.append(" ");
                    daysText.append(getString(R.string.tp_scheduler_long_run));
                }
                if (i < trainingDays.size() - 1)
                {
                    daysText.append(", ");
                }
            }

            weeklyRunScheduleCell.setDescriptionText(daysText.toString());
        }
        else
        {
            // Results for other requests, or ones that were not confirmed, go to the base class.
            super.onActivityResultSafe(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreateOptionsMenuSafe(Menu menu, MenuInflater inflater)
    {
        if (plan != null)
        {
            // The item id 64008 is the one matched in onOptionsItemSelectedSafe;
            // SHOW_AS_ACTION_ALWAYS keeps the check icon in the toolbar instead of the overflow
            // menu.
            MenuItem saveItem = menu.add(Menu.NONE, 64008, Menu.NONE, R.string.save);
            MenuItemIconCompat.setIcon(getContext(), saveItem, R.drawable.ic_check_black);
            MenuItemCompat.setShowAsAction(saveItem, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);

        }
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item)
    {
        // While a request is pending, both save and home fall through to the base class without
        // being handled here.
        if(!awaitingResponse)
        {
            switch (item.getItemId())
            {
                case 64008:
                    savePlan();
                    break;
                case android.R.id.home:
                    // Home returns the result of onBackPressed instead of the base handling.
                    return onBackPressed();
            }
        }
        return super.onOptionsItemSelectedSafe(item);
    }

    /**
     * Blocks input and shows the spinner, then sends a patch holding only the changed fields; when
     * nothing changed, it shows a toast and undoes the blocking right away.
     */
    private void savePlan()
    {
        setViewEnabled(false, true);
        getHostActivity().showToolbarLoadingSpinner(true);
        TrainingPlanDynamic tpPatchItem = buildTpForPatch(false);
        if (tpPatchItem != null)
        {
            // MyPatchTpCallBack(false) treats success as a save and opens the My Plan tab.
            trainingPlanDynamicManager.patchTrainingPlanDynamic(tpPatchItem, plan.getRef(), new MyPatchTpCallBack(false));

            // Tracking errors are caught and logged, so they never affect the patch that has
            // already been sent.
            try
            {
                final Map<String, Object> params = new HashMap<>(2);
                params.put("plan_name", program.getTitle());
                params.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());

                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_edited_plan", plan.getName(), params);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_EDITED_SCHEDULE" + e);
            }
        }
        else
        {
            Toast.makeText(getActivity(), R.string.tp_no_changes_were_made, Toast.LENGTH_SHORT).show();
            setViewEnabled(true, false);
            getHostActivity().showToolbarLoadingSpinner(false);
        }
    }

    /**
     * enabled attaches or detaches every click listener, and waiting sets awaitingResponse;
     * callers pass (false, true) before a request and (true, false) once it ends.
     */
    private void setViewEnabled(boolean enabled, boolean waiting)
    {
        awaitingResponse = waiting;

        // Listeners are reattached even on cells hidden for the current mode; only their
        // visibility keeps them out of reach.
        startDateCell.setOnClickListener(enabled ? myStartDateClickListener : null);
        endDateCell.setOnClickListener(enabled ? myEndDateClickListener : null);
        weeklyRunScheduleCell.setOnClickListener(enabled ? myWeeklyRunScheduleListener : null);

        notificationCell.setOnClickListener(enabled ? myNotificationReminderClickListener : null);

        button.setOnClickListener(enabled ? myCreateButtonClickListener : null);

        buttonDelete.setOnClickListener(enabled ? myDeleteButtonClickListener : null);
        // A fresh debug long-press handler is built on each enable; it matches the one attached in
        // onCreateViewSafe.
        if (appConfig.isDebug())
        {
            buttonDelete.setOnLongClickListener(enabled ? new View.OnLongClickListener()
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
                                    trainingPlanDynamicManager.deleteTrainingPlanDynamic(plan.getRef(), new MyDeleteTpCallBack());
                                }
                            })
                            .setNegativeButton(getString(R.string.no), null)
                            .show();
                    return true;
                }
            } : null);
        }
    }

    /**
     * Starts from the manager's patch builder for the plan. Ending a plan sets only the stopped
     * flag; otherwise each editable value is compared with its original and set only when it
     * differs. Returns null when nothing differs, and the callers turn that into the "no changes"
     * toast.
     */
    private TrainingPlanDynamic buildTpForPatch(boolean fromCancel)
    {
        boolean itemChanged = false;

        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilderPatch(plan);
        builder.setType(TrainingPlanType.DYNAMIC);
        if (fromCancel)
        {
            builder.setStopped(true);
            itemChanged = true;
        }
        else
        {
            // LocalDate values are compared by their string form, not by reference.
            if (!endDate.toString().equals(endDateOriginal.toString()))
            {
                builder.setEndDate(endDate);
                itemChanged = true;
            }

            // Set comparison ignores order and duplicates; for example, [Mon, Wed] against [Wed,
            // Mon] counts as unchanged, and the days are then left out of the patch.
            Set setOriginal = new HashSet(trainingDaysOriginal);
            Set setNew = new HashSet(trainingDays);
            if (!setOriginal.equals(setNew))
            {
                builder.setWeekDays(trainingDays);
                itemChanged = true;
            }
            else
            {
                // we can leave this out of the builder so it doesn't patch w/o changes
                builder.setWeekDays(null);
            }

            // Long days are compared through getValue() instead of by identity.
            if (!longDayOriginal.getValue().equals(longDay.getValue()))
            {
                builder.setLongDay(longDay);
                itemChanged = true;
            }

            if (notificationTimeReminderOriginal != notificationTimeReminder)
            {
                builder.setHasNotificationReminders(notificationTimeReminder);
                itemChanged = true;
            }

            // A time change is sent as notificationTime with ":00" seconds appended.
            if (!notificationTimeOriginal.equals(notificationTime))
            {
                itemChanged = true;
                // resolve locale needed for date time but use 24hr format
                builder.setNotificationReminderTime(notificationTime + ":00");
            }
        }

        return itemChanged ? builder.build() : null;
    }

    /**
     * isTerminate separates ending a plan from saving edits. On success, it clears the local
     * session database and, when ending, clears the active-plan flag and shows a toast, then opens
     * My Plan; finishWithCalendarRefresh always gets one true flag here.
     */
    private class MyPatchTpCallBack  implements CreateCallback<TrainingPlanDynamic>
    {
        private boolean isTerminate;

        MyPatchTpCallBack(boolean isTerminate)
        {
            this.isTerminate = isTerminate;
        }

        @Override
        public void onCreated(TrainingPlanDynamic createdPlan, UaException exception)
        {
            if ((createdPlan != null) && (exception == null))
            {
                // Session data is cleared through the application context, so this runs even if
                // the fragment has been detached.
                TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                if (isTerminate)
                {
                    TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(false);
                    Toast.makeText(appContext, R.string.tp_plan_stopped, Toast.LENGTH_SHORT).show();
                }

                // The callback may arrive after the fragment has left its activity, so view work
                // and navigation happen only while it is attached.
                if (isAdded())
                {
                    setViewEnabled(true, false);
                    finishWithCalendarRefresh(isTerminate, !isTerminate);
                }
            }
            else
            {
                exceptionHandler.handleException("Dynamic plan delete failed", exception);
            }
            // Runs on both success and failure: re-enables input and hides the spinner if the
            // fragment is still attached.
            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Debug-only delete: a null exception counts as success, which shows a toast, clears session
     * data and opens My Plan.
     */
    private class MyDeleteTpCallBack implements DeleteCallback<TrainingPlanRef>
    {
        @Override
        public void onDeleted(TrainingPlanRef ref, UaException exception)
        {
            if (exception == null)
            {
                Toast.makeText(appContext, R.string.tp_plan_deleted, Toast.LENGTH_SHORT).show();
                TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();

                if (isAdded())
                {
                    setViewEnabled(true, false);
                    finishWithCalendarRefresh(true, false);
                }
            }
            else
            {
                exceptionHandler.handleException("Dynamic plan delete failed", exception);
            }
            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Success needs both a created plan and no exception; a null plan with no exception reports
     * nothing and only re-enables the screen.
     */
    private class MyCreateTpCallBack  implements CreateCallback<TrainingPlanDynamic>
    {
        @Override
        public void onCreated(TrainingPlanDynamic ref, UaException exception)
        {
            if ((exception == null) && (ref != null))
            {
                TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                // Marks that a dynamic plan is now active.
                TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(true);
                if(isAdded())
                {
                    setViewEnabled(true, false);
                    finishWithCalendarRefresh(false, true);
                }
            }
            else if (exception != null)
            {
                exceptionHandler.handleException("Program plan create failed", exception);
            }

            if(isAdded())
            {
                setViewEnabled(true, false);
                getHostActivity().showToolbarLoadingSpinner(false);
            }
        }
    }

    /**
     * Create mode only: assembles the goal, the fitness data and the schedule fields into a new
     * dynamic plan, reading everything except the schedule from planBuilder.
     */
    private TrainingPlanDynamic buildTp()
    {
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilder();

        TrainingPlanGoalImpl goal = new TrainingPlanGoalImpl();
        // Without a goal type, the goal object is sent empty.
        if (planBuilder.getTrainingPlanGoalType() != null)
        {
            goal.setType(planBuilder.getTrainingPlanGoalType());
            goal.setValue(planBuilder.getTargetDistance());
        }

        TrainingPlanFitnessImpl stats = new TrainingPlanFitnessImpl();

        // Fitness data is chosen in this order: a non-empty workout, else a level, else race
        // distance with duration.
        if ((planBuilder.getFitnessWorkout() != null) && (planBuilder.getFitnessWorkout().length() > 0))
        {
            stats.setWorkout(planBuilder.getFitnessWorkout());
        }
        else if (planBuilder.getFitnessLevel() != null)
        {
            stats.setLevel(planBuilder.getFitnessLevel());
        }
        else
        {
            stats.setDistance(planBuilder.getFitnessRaceDistance());
            stats.setDuration(planBuilder.getFitnessRaceDuration());
        }

        // The reminder flag is read straight from the switch, and the time gets ":00" seconds
        // appended.
        TrainingPlanDynamic plan = builder.setType(TrainingPlanType.DYNAMIC)
                .setStartDate(selectedDate)
                .setEndDate(endDate)
                .setWeekDays(trainingDays)
                .setMotivation(planBuilder.getMotivation())
                .setPlanGoal(goal)
                .setPlanWeeklyDistance(planBuilder.getWeeklyDistance())
                .setLongDay(longDay)
                .setHasNotificationReminders(reminderSwitch.isChecked())
                .setNotificationReminderTime(notificationTime + ":00")
                .setPlanFitness(stats)
                .setCampaign(planBuilder.getCampaignRef())
                .setProgramTypeHref(com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.getTrainingPlanProgramUrl() + program.getType())
                .build();

        return plan;
    }

    /**
     * Adds the program's default number of weeks to the start date, or to today when the start is
     * null. The LocalDate month is passed straight to GregorianCalendar, so this file treats it as
     * a zero-based Calendar month, as the date pickers also do.
     */
    private LocalDate updateEndDate(LocalDate startDate)
    {
        GregorianCalendar calendar;
        if(startDate != null)
        {
            calendar = new GregorianCalendar(startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth());
        }
        else
        {
            calendar = new GregorianCalendar();
        }
        calendar.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getDef());
        return LocalDate.fromCalendar(calendar);
    }

    private class MyStartDateClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The picker opens on the current start date; the chosen date is accepted only if it
            // is not earlier than the builder's start date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                {
                    Calendar calMin = Calendar.getInstance();
                    calMin.set(planBuilder.getStartDate().getYear(), planBuilder.getStartDate().getMonth(), planBuilder.getStartDate().getDayOfMonth(), 0, 0, 0);

                    Calendar calSelected = Calendar.getInstance();
                    calSelected.set(year, month, dayOfMonth, 0, 0, 0);

                    if (!calSelected.before(calMin))
                    {
                        selectedDate = new LocalDate(year, month, dayOfMonth);

                        startDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(selectedDate, getResources().getConfiguration().locale, false, false));
                        // Changing the start recomputes the end from the default length, replacing
                        // any end date chosen earlier.
                        endDate = updateEndDate(selectedDate);
                        endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));
                    }
                }
            }, selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());

            // earliest selectable date is today
            DatePicker dp = datePickerDialog.getDatePicker();
            // The minimum is set five seconds in the past so that today itself remains selectable.
            dp.setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);

            datePickerDialog.show();

            // tracking
            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_START_DATE" + e);
            }
        }
    }

    private class MyEndDateClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The allowed end range runs from the start plus the program's minimum weeks to the
            // start plus its maximum weeks; for example, a minimum of 8 and a maximum of 20 weeks
            // allow 56 to 140 days after the start.
            GregorianCalendar calMin = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            calMin.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getMin());
            calMin.set(Calendar.HOUR_OF_DAY, 0);
            calMin.set(Calendar.MINUTE, 0);
            calMin.set(Calendar.SECOND, 0);

            GregorianCalendar calMax = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            calMax.add(GregorianCalendar.WEEK_OF_YEAR, program.getDurationInWeeks().getMax());
            calMax.set(Calendar.HOUR_OF_DAY, 0);
            calMax.set(Calendar.MINUTE, 0);
            calMax.set(Calendar.SECOND, 0);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
                {
                    Calendar calSelected = Calendar.getInstance();
                    calSelected.set(year, month, dayOfMonth, 0, 0, 0);

                    // calSelected keeps the current milliseconds after set(), so choosing the last
                    // allowed day can land a fraction of a second after calMax; widening the bound
                    // by one day lets that day pass the check.
                    calMax.add(Calendar.DAY_OF_MONTH, 1);       // allow selection of the last day
                    if (!calSelected.before(calMin) && !calSelected.after(calMax))
                    {
                        endDate = new LocalDate(year, month, dayOfMonth);

                        endDateCell.setDescriptionText(TrainingPlanUtil.formatLocalDate(endDate, getResources().getConfiguration().locale, false, false));
                    }
                    // Restores calMax, because the same calendar object is reused on every later
                    // selection in this dialog.
                    calMax.add(Calendar.DAY_OF_MONTH, -1);
                }
            }, endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());

            DatePicker dp = datePickerDialog.getDatePicker();
            // The picker itself is also bounded to the same range.
            dp.setMinDate(calMin.getTimeInMillis());
            dp.setMaxDate(calMax.getTimeInMillis());

            // no title for picker
            datePickerDialog.setTitle(null);

            datePickerDialog.show();

            //tracking
            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_end_date", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_END_DATE" + e);
            }
        }
    }

    /**
     * When trainingDays is already non-empty, returns its ordinals in order. Otherwise it fills
     * trainingDays first: in create mode, with the first builder priority list whose size equals
     * the program's default weekly runs, falling back to the first list; in edit mode, with the
     * plan's days. For example, a default of 3 and lists [[Sat], [Tue, Sat], [Tue, Thu, Sat]]
     * select the third list.
     */
    private ArrayList<Integer> getWeekDayPriorities(boolean isEdit)
    {
        ArrayList<Integer> weekDayPriorities = new ArrayList<>();

        if (trainingDays != null && trainingDays.size() != 0)
        {
            for (WeekDay day : trainingDays)
            {
                weekDayPriorities.add(day.ordinal());
            }
            return weekDayPriorities;
        }

        // The program's default weekly run count is read even in edit mode, where it goes unused.
        int weeklyRuns = program.getWeekDays().getDef();

        if (!isEdit)
        {
            for (List<WeekDay>  daysPriority : planBuilder.getTrainingPlanWorkoutStats().getDaysPriority())
            {
                if (daysPriority.size() == weeklyRuns)
                {
                    trainingDays = daysPriority;
                    break;
                }
            }
        }
        else
        {
            trainingDays = this.plan.getWeekDays();
        }

        if (!isEdit && trainingDays == null)
        {
            trainingDays = planBuilder.getTrainingPlanWorkoutStats().getDaysPriority().get(0);
        }

        for (WeekDay day : trainingDays)
        {
            weekDayPriorities.add(day.ordinal());
        }
        return weekDayPriorities;
    }

    /**
     * Opens the dashboard on the My Plan tab when either flag is set; with both false it does
     * nothing.
     */
    private void finishWithCalendarRefresh(boolean isDeleting, boolean isCreating)
    {
        if (isCreating || isDeleting)
        {
            getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(TabView.Type.MY_PLAN), true);
        }
    }

    private class MyWeeklyRunScheduleListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // Opens the training-days screen with the current ordinals and long-day ordinal,
            // registering this fragment under TRAINING_DAYS_REQUEST so that the choice returns to
            // onActivityResultSafe.
            getHostActivity().show(TrainingPlanTrainingDaysFragment.class, TrainingPlanTrainingDaysFragment.createArgs(program, getWeekDayPriorities(isPatch), longDay.ordinal()), DynamicPlanSchedulerFragment.this, TRAINING_DAYS_REQUEST);
            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_run_days", program.getTitle());
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_EDIT_RUN_DAYS" + e);
            }
        }
    }

    private class MyCreateButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            // Input is blocked before the request goes out, so further taps cannot send a second
            // create while the first is pending.
            setViewEnabled(false, true);
            getHostActivity().showToolbarLoadingSpinner(true);
            trainingPlanDynamicManager.createTrainingPlanDynamic(buildTp(), new MyCreateTpCallBack());

            try
            {
                final Map<String, Object> params = new HashMap<>(2);
                params.put("plan_name", program.getTitle());
                // Without a goal type, toString throws, and the catch below skips only the
                // tracking.
                params.put("plan_distance", planBuilder.getTrainingPlanGoalType().toString());

                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "save_created_plan", program.getTitle(), params);
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_SAVE_SCHEDULE" + e);
            }
        }
    }

    private class MyDeleteButtonClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            (new androidx.appcompat.app.AlertDialog.Builder(getActivity())).setMessage(getString(R.string.tp_end_this_plan)).setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    setViewEnabled(false, true);
                    getHostActivity().showToolbarLoadingSpinner(true);
                    // buildTpForPatch(true) always records a change, so the no-changes branch
                    // below is reached only if the builder returns null.
                    TrainingPlanDynamic tpPatchItem = buildTpForPatch(true);
                    if (tpPatchItem != null)
                    {
                        trainingPlanDynamicManager.patchTrainingPlanDynamic(tpPatchItem, plan.getRef(), new MyPatchTpCallBack(true));

                        try
                        {
                            final Map<String, Object> params = new HashMap<>(2);
                            params.put("plan_name", program.getTitle());
                            params.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());

                            analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "yes", params);
                        }
                        catch (Exception e)
                        {
                            MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                        }
                    }
                    else
                    {
                        Toast.makeText(getActivity(), R.string.tp_no_changes_were_made, Toast.LENGTH_SHORT).show();
                        setViewEnabled(true, false);
                        getHostActivity().showToolbarLoadingSpinner(false);
                    }
                }
            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Cancel only records the choice; the dialog closes without any change to the
                    // plan.
                    try
                    {
                        final Map<String, Object> params = new HashMap<>(2);
                        params.put("plan_name", program.getTitle());
                        params.put("plan_distance", plan.getTrainingPlanGoal().getValue().toString());

                        analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "training_plan_confirm_plan_delete", "cancel", params);
                    }
                    catch (Exception e)
                    {
                        MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CONFIRM_PLAN_DELETE" + e);
                    }
                }
            }).show();
        }
    }

    /**
     * Compares the content height with the scroll view height; content that fills or overflows the
     * view hides the separator under the last cell, and otherwise it shows.
     */
    private void handleBottomSeparatorVisibility()
    {
        // hide the bottom separator when the content fills the scroll view
        if (tpScrollView.getChildAt(0).getHeight() >= tpScrollView.getHeight())
        {
            notificationCell.setSeparatorVisibility(false);
        }
        else
        {
            notificationCell.setSeparatorVisibility(true);
        }
    }

    /**
     * Keeps notificationTimeReminder in step with the switch, updates the label, and animates the
     * time cell open or shut over 200 ms; once the animation ends, the separator check runs again
     * because the content height has changed.
     */
    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            notificationTimeReminder = reminderSwitch.isChecked();
            reminderSwitchText.setText(getString(isChecked ? R.string.tp_reminders_on : R.string.tp_reminders_off));

            try
            {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "toggle_reminders", getString(isChecked ? R.string.on :  R.string.off));
            }
            catch (Exception e)
            {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_TOGGLE_REMINDERS" + e);
            }

            if(isChecked)
            {
                AnimUtils.expandView(notificationCell, 200, ViewGroup.LayoutParams.MATCH_PARENT, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });
            }
            else
            {
                AnimUtils.collapseView(notificationCell, 200, new Animation.AnimationListener()
                {
                    @Override
                    public void onAnimationStart(Animation animation)
                    {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation)
                    {
                        handleBottomSeparatorVisibility();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation)
                    {

                    }
                });
            }
        }
    }

    private class MyNotificationReminderClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            // The picker opens on the calendar's current hour and minute and follows the device's
            // 24-hour setting.
            TimePickerDialog dialog = new TimePickerDialog(getHostActivity(), R.style.TrainingPlanDialog, new TimePickerDialog.OnTimeSetListener()
            {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                {
                    // This guard builds a calendar on the start date if none exists.
                    if(notificationTimeCal == null)
                    {
                        notificationTimeCal = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
                    }
                    // The date fields are forced to the start date before the hour and minute are
                    // set; only the time is then used to build the two strings.
                    notificationTimeCal.set(Calendar.YEAR, selectedDate.getYear());
                    notificationTimeCal.set(Calendar.MONTH, selectedDate.getMonth());
                    notificationTimeCal.set(Calendar.DATE, selectedDate.getDayOfMonth());
                    notificationTimeCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    notificationTimeCal.set(Calendar.MINUTE, minute);

                    // resolve locale needed for date time but use 24hr format
                    notificationTime = (new DateTime(notificationTimeCal.getTimeInMillis())).getLocaleTimeServerCompliant(appContext);
                    // Two forms are kept: the server-compliant string for requests and the locale
                    // string shown in the cell.
                    String localeNotificationTime = (new DateTime(notificationTimeCal.getTimeInMillis())).getLocaleTime(appContext);
                    notificationCell.setDescriptionText(localeNotificationTime);
                }
            }, notificationTimeCal.get(Calendar.HOUR_OF_DAY), notificationTimeCal.get(Calendar.MINUTE), DateFormat.is24HourFormat(appContext));
            dialog.setTitle(null);
            dialog.show();
        }
    }

    @Override
    public String getAnalyticsKey()
    {
        // Key that identifies this screen to analytics.
        return "training_plan_plan_schedule";
    }
}

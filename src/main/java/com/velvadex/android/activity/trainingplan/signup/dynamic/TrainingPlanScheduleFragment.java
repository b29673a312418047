/*
 * Runs the screen where a user sets the schedule for a dynamic training plan before it is created.
 * onCreateViewSafe reads the program and plan builder from the arguments and hands every view and
 * setting to the injected TrainingPlanScheduleController, which holds the start date, end date,
 * reminder time and long-day state. The nested click listeners open date, time and long-day
 * pickers. Their result listeners check each pick and write accepted values back through the
 * controller. MyCreateTpCallBack reacts to a successful plan creation by clearing stored sessions,
 * marking a dynamic plan active and opening the dashboard's My Plan tab.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.dialog.TrainingPlanLongDaySelectorDialog;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.premium.PremiumProductButtonsController;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.IllegalStateThrowerD;

/**
 * The Training Plan Schedule Fragment.
 */
@AndroidEntryPoint
public class TrainingPlanScheduleFragment extends Hilt_TrainingPlanScheduleFragment {

    /**
     * Argument key for the DynamicPlanProgramsBuilder parcel. createArgs writes it and
     * onCreateViewSafe reads it, so both must use this constant rather than the literal string.
     */
    public static final String ARG_PLAN_BUILDER = "ARG_SELECTED_DAYS";
    public static final String ARG_PROGRAM = "ARG_PROGRAM";

    /**
     * Filled from the arguments in onCreateViewSafe and left null when there are no arguments.
     * MyCreateTpCallBack sends creation analytics only when it is non-null.
     */
    private TrainingPlanProgram plan = null;

    /**
     * The most recent long-day dialog. Each long-day tap replaces it, the OK and Cancel listeners
     * act on it, and onDestroySafe detaches its OK listener.
     */
    private TrainingPlanLongDaySelectorDialog dialog;

    @Inject
    Context context;

    /**
     * A new get() call is made on every long-day tap, so each tap gets its dialog from this
     * provider.
     */
    @Inject
    Provider<TrainingPlanLongDaySelectorDialog> trainingPlanLongDaySelectorDialogProvider;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Number of long-day taps on this screen. It is reported as long_day_interaction when the plan
     * is created and reset to zero in onDestroySafe.
     */
    private int longDayInteractionCount;

    @Inject
    TrainingPlanScheduleController trainingPlanScheduleController;

    /**
     * premium product buttons controller. Gives this fragment access to the premium
     * product buttons view and the controller handles all the business logic.
     */
    @Inject
    PremiumProductButtonsController premiumProductButtonsController;

    /**
     * Packs the two parcels that onCreateViewSafe unpacks. The builder goes under ARG_PLAN_BUILDER
     * and the program under ARG_PROGRAM.
     */
    public static Bundle createArgs(TrainingPlanProgram plan, DynamicPlanProgramsBuilder builderActivated) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PROGRAM, plan);
        args.putParcelable(ARG_PLAN_BUILDER, builderActivated);
        return args;
    }

    @Override
    public String getAnalyticsKey() {
        return "training_plan_schedule";
    }

    /**
     * While the MVP plans view is showing, back only hides it and consumes the event. The default
     * back handling runs only when that view is not showing.
     */
    @Override
    public boolean onBackPressed() {
        MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed");
        if (trainingPlanScheduleController.isMvpPlansShowing()) {
            MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed - hiding MVP plans");
            trainingPlanScheduleController.hideMvpPlans();
            return true;
        }

        MmfLogger.info(TrainingPlanScheduleFragment.class, "onBackPressed - super - (MVP)");
        return super.onBackPressed();
    }

    /**
     * The entry point stays empty unless the arguments hold a builder whose offering is non-null.
     * In that case it is the offering's type, and the same value is passed to both controllers.
     */
    @Nullable
    @Override
    public View onCreateViewSafe(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.setContentTitle(getString(R.string.schedule_plan));
        }
        String entryPoint = "";
        DynamicPlanProgramsBuilder builderActivated = null;
        // attachToRoot is false because the fragment returns the view for the framework to attach.
        View rootView = inflater.inflate(R.layout.fragment_training_plan_schedule, container, false);
        Bundle args = getArguments();
        if (args != null) {
            plan = args.getParcelable(ARG_PROGRAM);
            builderActivated = args.getParcelable(ARG_PLAN_BUILDER);
            if (builderActivated != null && builderActivated.getOffering() != null) {
                entryPoint = builderActivated.getOffering().getType();
            }
        }
        TextView endDate = rootView.findViewById(R.id.end_date);
        endDate.setOnClickListener(new MyEndDateClickListener());

        TextView reminderTime = rootView.findViewById(R.id.reminder_time);
        reminderTime.setOnClickListener(new MyReminderTimeClickListener());

        TextView startDate = rootView.findViewById(R.id.start_date);
        startDate.setOnClickListener(new MyStartDateClickListener());

        TextView longDayTextView = rootView.findViewById(R.id.long_day_text);
        longDayTextView.setOnClickListener(new MyLongDayClickListener());

        // The premium controller gets the same premium_product_buttons_layout view that is later
        // passed to the schedule controller as its purchase buttons view.
        premiumProductButtonsController.setEntryPoint(entryPoint)
                .setUseOrangeButtons(true)
                .setUseNewComplianceUI(true, true)
                .setProductButtonsView(rootView.findViewById(R.id.premium_product_buttons_layout));

        // Every view, the plan, the builder and the callback are set before
        // populateViewsWithDefaultValues, which comes last in the chain.
        trainingPlanScheduleController.setLocale(getResources().getConfiguration().locale)
                .setEndDateTextView(endDate)
                .setStartDateTextView(startDate)
                .setReminderTextView(reminderTime)
                .setTrainingPlanBuilder(builderActivated)
                .setTrainingPlan(plan)
                .setTrainingPlanDescriptionText(rootView.findViewById(R.id.training_plan_schedule_description))
                .setWeekdayLayout(rootView.findViewById(R.id.weekday_view))
                .setLongDayTextView(rootView.findViewById(R.id.long_day_text))
                .setReminderSwitchView(rootView.findViewById(R.id.reminder_switch))
                .setReminderSwitchContainer(rootView.findViewById(R.id.reminder_section_container))
                .setDoneButton(rootView.findViewById(R.id.done_button))
                .setMyCreateTpCallBack(new MyCreateTpCallBack())
                .setScreenName(getAnalyticsKey())
                .setEntryPoint(entryPoint)
                .setAppBarLayout(getHostActivityFromContext(this.context).getAppBar())
                .setMvpUpsellView(rootView.findViewById(R.id.mvp_upsell_view))
                .setMvpUpsellButtonContainer(rootView.findViewById(R.id.mvp_upsell_button_container))
                .setMvpUpsellBodyText(rootView.findViewById(R.id.upsell_body_text))
                .setMvpUpsellSubText(rootView.findViewById(R.id.upsell_sub_text))
                .setMvpUpsellPaddingView(rootView.findViewById(R.id.mvp_upsell_padding))
                .setOverlay(rootView.findViewById(R.id.overlay))
                .setPremiumPurchaseButtonsView(rootView.findViewById(R.id.premium_product_buttons_layout))
                .setFreeTrialButton(rootView.findViewById(R.id.free_trial_button))
                .populateViewsWithDefaultValues();

        return rootView;
    }

    /**
     * Unregisters the schedule controller and resets the long-day count. It also clears the OK
     * listener on any open long-day dialog, so a later OK tap no longer reaches
     * MyDialogOkClickListener.
     */
    @Override
    public void onDestroySafe() {
        trainingPlanScheduleController.unregister();
        longDayInteractionCount = 0;
        if (dialog != null) {
            dialog.setOkButtonClickListener(null);
        }
    }

    /**
     * Paired with onStopSafe: the premium buttons are registered only while the fragment is
     * started. The MVP upsell view is refreshed on every start.
     */
    @Override
    public void onStartSafe() {
        premiumProductButtonsController.register();
        trainingPlanScheduleController.updateMvpUpsellView();
    }

    @Override
    public void onStopSafe() {
        premiumProductButtonsController.unregister();
    }

    /**
     * Walks down the ContextWrapper chain one base context at a time until it reaches a
     * HostActivity. For example, a wrapper around the activity resolves in one recursive step. A
     * context that is neither leads to throwIllegalState.
     */
    private HostActivity getHostActivityFromContext(Context context) {
        if (context instanceof HostActivity) {
            return (HostActivity) context;

        } else if (context instanceof ContextWrapper) {
            return getHostActivityFromContext(((ContextWrapper) context).getBaseContext());
        }
        IllegalStateThrowerD.throwIllegalState("Context is not a HostActivity");
        return null;
    }

    /**
     * The end date may fall between the plan's minimum and maximum duration in weeks, counted from
     * the current start date. For example, a start of 1 March with an 8 to 12 week duration gives
     * a range of 26 April to 24 May. The dialog opens on the current end date. Month values pass
     * between LocalDate, the picker and Calendar without any conversion.
     */
    public class MyEndDateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();

            if (isAdded() && hostActivity != null) {
                TrainingPlanProgram tp = trainingPlanScheduleController.getTrainingPlanProgram();
                LocalDate startDate = trainingPlanScheduleController.getStartDate();
                LocalDate endDate = trainingPlanScheduleController.getEndDate();

                GregorianCalendar endCalendarMin = createGregorianCalendar(startDate, tp.getDurationInWeeks().getMin());
                GregorianCalendar endCalendarMaxActual = createGregorianCalendar(startDate, tp.getDurationInWeeks().getMax());

                DatePickerDialog dialog = new DatePickerDialog(hostActivity, R.style.TrainingPlanDialog,
                        new MyEndDataDialogListener(endCalendarMin, endCalendarMaxActual), endDate.getYear(),
                        endDate.getMonth(), endDate.getDayOfMonth());

                // The picker itself disables dates outside the range. MyEndDataDialogListener
                // checks the same bounds again when a date is set.
                dialog.getDatePicker().setMinDate(endCalendarMin.getTimeInMillis());
                dialog.getDatePicker().setMaxDate(endCalendarMaxActual.getTimeInMillis());
                dialog.show();
                // The event is labeled with the plan title, and it fires when the dialog opens,
                // not when a date is chosen.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_end_date", tp.getTitle());
            }
        }
    }

    //This listener only updates the end date text view, and only for dates within the allowed range.
    public class MyEndDataDialogListener implements DatePickerDialog.OnDateSetListener {

        /**
         * The inclusive bounds from MyEndDateClickListener. endCalMax is shifted during onDateSet
         * and restored before the method returns.
         */
        GregorianCalendar endCalMin;
        GregorianCalendar endCalMax;

        public MyEndDataDialogListener(GregorianCalendar endCalMinIn, GregorianCalendar endCalMaxIn) {
            endCalMin = endCalMinIn;
            endCalMax = endCalMaxIn;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            Calendar endDateCal = Calendar.getInstance(); //step 1: confirm the selection is valid
            endDateCal.set(year, month, day, 0, 0, 0);

            // The upper bound is pushed one day later so that a pick on the maximum date itself
            // passes the after check. With a maximum of 24 May, a pick of 24 May is compared
            // against 25 May. The shift is undone after the check whether or not the pick is
            // accepted, so a repeat call on the same listener sees the original bound.
            endCalMax.add(Calendar.DAY_OF_MONTH, 1);
            if (!endDateCal.before(endCalMin) && !endDateCal.after(endCalMax)) {
                trainingPlanScheduleController.updateEndDateTextView(new LocalDate(year, month, day));
            }
            endCalMax.add(Calendar.DAY_OF_MONTH, -1);
        }
    }

    /**
     * The time picker opens on the controller's current notification time and uses 24-hour mode
     * when the device setting asks for it. The callback sets the hour and minute on that same
     * Calendar object and passes it to updateNotificationTextView.
     */
    public class MyReminderTimeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();

            if (isAdded() && hostActivity != null) {
                Calendar notiCal = trainingPlanScheduleController.getNotificationTime();

                new TimePickerDialog(
                        getActivity(),
                        R.style.TrainingPlanDialog,
                        (view, hourOfDay, minute) -> {
                            notiCal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            notiCal.set(Calendar.MINUTE, minute);
                            trainingPlanScheduleController.updateNotificationTextView(notiCal);
                        }, notiCal.get(Calendar.HOUR_OF_DAY), notiCal.get(Calendar.MINUTE), DateFormat.is24HourFormat(appContext)
                ).show();
            }
        }
    }

    public class MyStartDateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            HostActivity hostActivity = getHostActivity();

            if (isAdded() && hostActivity != null) {
                TrainingPlanProgram trainingPlan = trainingPlanScheduleController.getTrainingPlanProgram();
                LocalDate startDate = trainingPlanScheduleController.getStartDate();

                DatePickerDialog dialog = new DatePickerDialog(hostActivity, R.style.TrainingPlanDialog,
                        new MyStartDataDialogListener(trainingPlan), startDate.getYear(),
                        startDate.getMonth(), startDate.getDayOfMonth());

                //cannot pick a date in the past
                dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() - 5000);

                dialog.show();
                // Like the end-date event, this fires when the dialog opens and is labeled with
                // the plan title.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "edit_start_date", trainingPlan.getTitle());
            }


        }
    }

    /**
     * MyStartDataDialogListener
     * Note: This listener only updates the start date and end date text views.
     * 1) confirm the selection is valid
     * 2) update the start date and the end date derived from it
     */
    public class MyStartDataDialogListener implements DatePickerDialog.OnDateSetListener {
        TrainingPlanProgram program;

        public MyStartDataDialogListener(TrainingPlanProgram programIn) {
            program = programIn;
        }

        /**
         * The lowest accepted date is the builder's start date at midnight, not today, and earlier
         * picks are silently ignored. When a pick is accepted, the start text is updated, the end
         * date is recomputed from the new start by the controller, and the end text is updated
         * too, so changing the start always moves the end.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            Calendar tpMinStartDate = Calendar.getInstance();
            DynamicPlanProgramsBuilder builder = trainingPlanScheduleController.getTrainingPlanProgramBuilder();
            tpMinStartDate.set(builder.getStartDate().getYear(), builder.getStartDate().getMonth(), builder.getStartDate().getDayOfMonth(), 0, 0, 0);
            Calendar selectedStartDate = Calendar.getInstance(); //step 1: confirm the selection is valid
            selectedStartDate.set(year, month, day, 0, 0, 0);
            selectedStartDate.set(year, month, day, 0, 0, 0);
            if (!selectedStartDate.before(tpMinStartDate)) {

                LocalDate newStartDate = new LocalDate(year, month, day);

                trainingPlanScheduleController.updateStartDateTextViewTextView(new LocalDate(year, month, day));

                LocalDate endDate = trainingPlanScheduleController.createEndDateFromStartDate(newStartDate);

                trainingPlanScheduleController.updateEndDateTextView(endDate);
            }
        }
    }

    /**
     * The count goes up before the dialog is built, so every tap is counted even if the dialog is
     * then cancelled. Each tap gets a new dialog with fresh OK and Cancel listeners, opened at the
     * controller's current long-day index.
     */
    public class MyLongDayClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (getHostActivity() != null) {
                longDayInteractionCount++;
                dialog = trainingPlanLongDaySelectorDialogProvider.get();
                dialog.setOkButtonClickListener(new MyDialogOkClickListener());
                dialog.setCancelButtonClickListener(new MyDialogCancelClickListener());
                dialog.createAndShowDialogWithStartIndex(trainingPlanScheduleController.getCurrentLongDayIndex());
            }
        }
    }

    /**
     * Hides the dialog, then passes its selected index to the controller. The isAdded check skips
     * clicks that arrive after the fragment is detached.
     */
    public class MyDialogOkClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (isAdded() && dialog != null) {
                dialog.hideDialog();
                trainingPlanScheduleController.updateLongDayTextView(dialog.getIndexOfCurrentDaySelected());
            }
        }
    }

    /**
     * Only hides the dialog, so the long-day value on screen is left unchanged.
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
     * Passed to the controller through setMyCreateTpCallBack. It receives either the created plan
     * or an exception, and results that arrive after the fragment is detached or without a host
     * activity are dropped.
     */
    public class MyCreateTpCallBack implements CreateCallback<TrainingPlanDynamic> {

        @Override
        public void onCreated(TrainingPlanDynamic trainingPlan, UaException e) {
            HostActivity hostActivity = getHostActivity();

            if (isAdded() && hostActivity != null) {
                if (e == null && trainingPlan != null) {
                    // Analytics is sent only when a program came in through the arguments and the
                    // builder has an offering.
                    DynamicPlanProgramsBuilder builder = trainingPlanScheduleController.getTrainingPlanProgramBuilder();
                    if (plan != null && builder != null && builder.getOffering() != null) {
                        analytics.trackGenericEvent("training_plan_created",
                                AnalyticsManager.mapOf(
                                        "offering_type", builder.getOffering().getType(),
                                        "plan_intensity", plan.getDifficulty(),
                                        "screen_name", "training_plan_schedule",
                                        "offering_name", builder.getOffering().getName(),
                                        "day_of_week_interaction", trainingPlanScheduleController.getDayOfWeekInteractionCount(),
                                        "long_day_interaction", longDayInteractionCount
                                )
                        );
                    }
                    // On success, all stored training plan sessions are deleted, the settings are
                    // flagged as having an active dynamic plan, and only then does navigation move
                    // to the dashboard's My Plan tab.
                    TrainingPlanSessionDatabase.getInstance(appContext).deleteAll();
                    TrainingPlanSettings.getInstance(getContext()).setHasActiveDynamicPlan(true);

                    getHostActivity().show(DashboardFragment.class, DashboardFragment.createArgs(DashboardTabType.MY_PLAN), true);
                } else {
                    // String.valueOf still produces text when e is null, which happens if no
                    // exception came with a null plan. The log then reads "null".
                    String errorString = String.valueOf(e);
                    MmfLogger.error(TrainingPlanScheduleFragment.class, "Error creating dynamic training plan: "
                            + errorString);
                }
            }
        }
    }

    /**
     * Builds a date the given number of weeks after date, at 00:00:00. Adding WEEK_OF_YEAR moves
     * forward seven days per week and rolls across month and year ends, so 8 weeks from 1 March
     * gives 26 April. weeks is unboxed, so it must not be null.
     */
    public GregorianCalendar createGregorianCalendar(LocalDate date, Integer weeks) {
        GregorianCalendar calendar = new GregorianCalendar(date.getYear(), date.getMonth(), date.getDayOfMonth());
        calendar.add(Calendar.WEEK_OF_YEAR, weeks);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }
}

/*
 * Drives the schedule step of signing up for a dynamic training plan: the host wires views, the
 * plan program and the plan-builder inputs through chained setters, then the controller fills
 * defaults and keeps the start date, end date, long day and reminder time. The selected days, long
 * day and reminder settings are combined with the builder's goal, fitness and offering data into a
 * TrainingPlanDynamic when done is tapped. That plan is handed to the dynamic plan manager with
 * the registered callback. It also toggles a premium upsell panel, purchase buttons and a dimming
 * overlay depending on whether the offering needs premium. setTrainingPlan and
 * setTrainingPlanBuilder must run before setWeekdayLayout, setTrainingPlanDescriptionText and
 * populateViewsWithDefaultValues, which read both.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.DynamicPlanProgramsBuilder;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.analytics.AnalyticsKeys;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumUpgradeArgBuilder;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.fitness.TrainingPlanFitnessImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoalImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Controller containing attribute for training plan scheduling
 */
public class TrainingPlanScheduleController extends BaseController
{
    /**
     * Receives the upsell and button-tap events sent from showMvpPlans, updateMvpUpsellView and
     * the free trial listener.
     */
    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    BranchManager branchManager;

    /**
     * Used for strings and colors and as the host screen; the overlay and free trial handlers test
     * or cast it directly as HostActivity, while showOverlay also unwraps ContextWrapper layers.
     */
    @Inject
    Context context;

    /**
     * Members marked for injection are filled after this empty constructor runs, so none of them
     * can be used here.
     */
    @Inject
    public TrainingPlanScheduleController() { }

    /**
     * Owns the weekday toggles; its getWeekDayArray supplies the plan's training days and it is
     * told about every long-day change.
     */
    @Inject
    TrainingPlanWeekdaySelectorController weekdaySelectorController;

    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;

    /**
     * Used only to build the reminder time formatter in buildTp, and SimpleDateFormat rejects a
     * null locale, so this must be set before done is tapped.
     */
    private Locale aLocale;
// ========================================================================
    // Member variables
    // ========================================================================

    // =========================================
    // Plan attributes
    // =========================================
    private LocalDate startDate;
    /**
     * Set by populateViewsWithDefaultValues and updateEndDateTextView and sent as the plan's end
     * date.
     */
    private LocalDate endDate;

    /**
     * Only its time of day reaches the plan; the date part comes from the plan's start date when
     * defaults are filled.
     */
    private Calendar notificationTime;
    /**
     * Shared with the weekday selector; it is stored as a WeekDay, and its position in weekDayMap
     * is used for display.
     */
    private WeekDay longDay;

    // =========================================
    // Controller attributes
    //==========================================
    private AppBarLayout appBarLayout;
    private LinearLayout switchLinearLayoutContainer;
    private Button doneButton;

    private String screenName;
    private String entryPoint;

    /**
     * Set true by showMvpPlans and set back to false only inside updateMvpUpsellView, when the
     * builder and its offering are present.
     */
    private boolean isMvpPlansShowing;

    // =========================================
    // Plan related
    //==========================================
    private TrainingPlanProgram program;
    private DynamicPlanProgramsBuilder planBuilder;

    // =========================================
    // Views
    //==========================================
    private TextView startDateTextView;
    private TextView longDayTextView;
    private TextView endDateTextView;
    private TextView reminderTimeTextView;
    private SwitchCompat reminderSwitchView;
    protected View overlay;

    protected ConstraintLayout mvpUpsellView;
    protected View mvpUpsellPaddingView;
    private TextView mvpUpsellBodyText;
    private TextView mvpUpsellSubText;

    private FrameLayout mvpUpsellButtonContainer;

    /**
     * Passed unchanged to the manager when the plan is created, and cleared by unregister.
     */
    private CreateCallback<TrainingPlanDynamic> tpCreatedCallback;

    protected Button freeTrialButton;
    protected View premiumPurchaseButtonsView;

    // ========================================================================
    // Registration
    // ========================================================================

    @Override
    public BaseController register()
    {
        return this;
    }

    @Override
    public BaseController unregister()
    {
        // Drops the reference to the caller's callback, so a plan created after this point is
        // submitted with a null callback.
        tpCreatedCallback = null;
        return this;
    }

    // ========================================================================
    // Setters
    // ========================================================================

    public TrainingPlanScheduleController setScreenName(String s)
    {
        screenName = s;
        return this;
    }

    public TrainingPlanScheduleController setTrainingPlan(TrainingPlanProgram tp)
    {
        program = tp;
        return this;
    }

    public TrainingPlanScheduleController setDoneButton(Button doneButton)
    {
        this.doneButton = doneButton;
        // Each tap builds a fresh plan from the current state and submits it.
        doneButton.setOnClickListener(new MyDoneOnClickListener());
        return this;
    }

    public TrainingPlanScheduleController setOverlay(View overlay)
    {
        // Tapping the dimmed area behaves like a back press, but only when the injected context is
        // itself a HostActivity.
        overlay.setOnClickListener(v -> {
            if (context instanceof HostActivity) {
                ((HostActivity)context).getOnBackPressedDispatcher().onBackPressed();
            }
        });
        this.overlay = overlay;
        return this;
    }

    public TrainingPlanScheduleController setReminderSwitchContainer(LinearLayout switchLinearLayoutContainer)
    {
        this.switchLinearLayoutContainer = switchLinearLayoutContainer;
        return this;
    }

    public TrainingPlanScheduleController setEntryPoint(String entryPoint)
    {
        this.entryPoint = entryPoint;
        return this;
    }

    public TrainingPlanScheduleController setTrainingPlanBuilder(DynamicPlanProgramsBuilder newPlanBuilder)
    {
        this.planBuilder = newPlanBuilder;
        return this;
    }

    public TrainingPlanScheduleController setStartDateTextView(TextView tv)
    {
        startDateTextView = tv;
        return this;
    }

    public TrainingPlanScheduleController setEndDateTextView(TextView tv)
    {
        endDateTextView = tv;
        return this;
    }

    public TrainingPlanScheduleController setLongDayTextView(TextView tv)
    {
        longDayTextView = tv;
        return this;
    }

    public TrainingPlanScheduleController setAppBarLayout(AppBarLayout appBarLayout)
    {
        this.appBarLayout = appBarLayout;
        return this;
    }

    public TrainingPlanScheduleController setReminderTextView(TextView tv)
    {
        reminderTimeTextView = tv;
        return this;
    }

    public TrainingPlanScheduleController setReminderSwitchView(SwitchCompat sc)
    {
        reminderSwitchView = sc;
        return this;
    }

    public TrainingPlanScheduleController setLocale(Locale newLocale)
    {
        this.aLocale = newLocale;
        return this;
    }

    public TrainingPlanScheduleController setWeekdayLayout(View layout)
    {
        // Requires planBuilder and program to be set already, since both are read here.
        List<WeekDay> currentTrainingDaysInPlanBuilder = getCurrentTrainingDaysInPlanBuilder();
        // Also stored on the field, giving the selector an initial long day before any user
        // choice.
        this.longDay = getLongDayFromTrainingDays(currentTrainingDaysInPlanBuilder);

        // One flag per weekDayMap slot; a training day missing from the map leaves every flag
        // false for it.
        boolean[] startValues = {false,false,false,false,false,false,false};
        for (WeekDay day : currentTrainingDaysInPlanBuilder) {
            for (int j = 0; j < TrainingPlanWeekdaySelectorController.weekDayMap.length; j++) {
                if (TrainingPlanWeekdaySelectorController.weekDayMap[j] == day) {
                    startValues[j] = true;
                    break;
                }
            }
        }

        // The program, long day and starting flags must be passed before setUpView, which draws
        // the initial toggle state.
        weekdaySelectorController
                .setLayout(layout)
                .setProgram(this.program)
                .setLongDay(longDay)
                .setUpView(startValues);

        return this;
    }

    public TrainingPlanScheduleController setTrainingPlanDescriptionText(TextView descriptionText)
    {
        // The format arguments are the recommended, minimum and maximum weekly day counts, in that
        // order.
        String descText = context.getString(R.string.training_plan_day_picker_description,
                program.getWeekDaysRecommended(),
                program.getWeekDaysMin(),
                program.getWeekDaysMax());

        descriptionText.setText(descText);

        return this;
    }

    public TrainingPlanScheduleController setMyCreateTpCallBack(CreateCallback<TrainingPlanDynamic> callback)
    {
        tpCreatedCallback = callback;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellPaddingView(View v)
    {
        mvpUpsellPaddingView = v;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellView(ConstraintLayout v)
    {
        mvpUpsellView = v;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellBodyText(TextView v)
    {
        mvpUpsellBodyText = v;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellSubText(TextView v)
    {
        mvpUpsellSubText = v;
        return this;
    }

    public TrainingPlanScheduleController setMvpUpsellButtonContainer(FrameLayout v) {
        mvpUpsellButtonContainer = v;
        return this;
    }

    public TrainingPlanScheduleController setFreeTrialButton(Button b) {
        freeTrialButton = b;
        freeTrialButton.setOnClickListener(new MyFreeTrialListener());

        // Eligible users see the free trial label, others the unlock label; the click handler also
        // reports which case applied.
        if (premiumManager.isTrialEligible()) {
            freeTrialButton.setText(R.string.free_trial_button_text);
        }
        else {
            freeTrialButton.setText(R.string.unlock_premium);
        }

        return this;
    }

    public TrainingPlanScheduleController setPremiumPurchaseButtonsView(View v) {
        premiumPurchaseButtonsView = v;
        return this;
    }

    // ========================================================================
    // Plan building
    // ========================================================================

    private TrainingPlanDynamic buildTp()
    {
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilder();
        TrainingPlanGoalImpl goal = new TrainingPlanGoalImpl();

        // Only hours, minutes and seconds are sent, so the default reminder goes out as 08:30:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", aLocale);

        // With no goal type the goal object is still sent, just without a type or value.
        if (planBuilder.getTrainingPlanGoalType() != null) {
            goal.setType(planBuilder.getTrainingPlanGoalType());

            goal.setValue(planBuilder.getTargetDistance());
        }

        TrainingPlanFitnessImpl fitness = new TrainingPlanFitnessImpl();

        // Fitness data is chosen by priority: a non-empty workout string wins, then a fitness
        // level, and only when both are missing the race distance and duration.
        if(planBuilder.getFitnessWorkout() != null && planBuilder.getFitnessWorkout().length() > 0) {
            fitness.setWorkout(planBuilder.getFitnessWorkout());
        } else if(planBuilder.getFitnessLevel() != null) {
            fitness.setLevel(planBuilder.getFitnessLevel());
        } else {
            // if level and workout are missing, fall back to race distance and duration
            fitness.setDistance(planBuilder.getFitnessRaceDistance());
            fitness.setDuration(planBuilder.getFitnessRaceDuration());
        }

        // The start date comes from the startDate field set by the date text updater, not directly
        // from planBuilder, and the program type reference is the base program URL with the
        // program type appended.
        TrainingPlanDynamic plan = builder
                .setType(TrainingPlanType.DYNAMIC)
                .setStartDate(getStartDate())
                .setEndDate(endDate)
                .setWeekDays(weekdaySelectorController.getWeekDayArray())
                .setMotivation(planBuilder.getMotivation())
                .setPlanGoal(goal)
                .setPlanWeeklyDistance((double)planBuilder.getWeeklyDistance())
                .setLongDay(longDay)
                .setHasNotificationReminders(reminderSwitchView.isChecked())
                .setNotificationReminderTime(simpleDateFormat.format(notificationTime.getTime()))
                .setPlanFitness(fitness)
                .setOfferingId(planBuilder.getOffering().getHref())
                .setCampaign(planBuilder.getCampaignRef())
                .setProgramTypeHref(TrainingPlanUtil.getTrainingPlanProgramUrl() + program.getType())
                .build();

        return plan;
    }

    private List<WeekDay> getCurrentTrainingDaysInPlanBuilder()
    {
        // Returns the first priority list whose size equals the program's default weekly day
        // count; for a default of 3, the first three-day list is used.
        for(List<WeekDay> ar :  planBuilder.getTrainingPlanWorkoutStats().getDaysPriority()) {
            if (ar.size() == program.getWeekDays().getDef()) {
                return ar;
            }
        }
        // When no list matches, the result is empty and no training days are preselected.
        return new ArrayList<>();
    }

    /**
     * Walks ContextWrapper layers recursively until a HostActivity is found, returning null when
     * the chain ends without one.
     */
    private HostActivity getHostActivity(Context context) {
        if (context instanceof HostActivity) {
            return (HostActivity)context;
        }

        if (context instanceof ContextWrapper) {
            return getHostActivity(((ContextWrapper)context).getBaseContext());
        }

        return null;
    }

    /**
     * Picks the day with the highest WeekDay ordinal, so the long day becomes the last of the
     * training days in enum order, and writes it to the field as well as returning it.
     */
    private WeekDay getLongDayFromTrainingDays(List<WeekDay> daysOfWeek)
    {
        List<Integer> intValues = new ArrayList<>();
        for(WeekDay weekDay : daysOfWeek) {
            intValues.add(weekDay.ordinal());
        }
        longDay = WeekDay.values()[Collections.max(intValues)];

        return longDay;
    }

    /**
     * Labels are ordered Sunday to Saturday and indexed by the long day's position in weekDayMap,
     * so the two orders must agree.
     */
    private String getWeekDayTextOfCurrentLongDay()
    {
        int longDayIndex = getCurrentLongDayIndex();
        String[] dowTextString = new String[] {
                context.getString(R.string.day_sunday),
                context.getString(R.string.day_monday),
                context.getString(R.string.day_tuesday),
                context.getString(R.string.day_wednesday),
                context.getString(R.string.day_thursday),
                context.getString(R.string.day_friday),
                context.getString(R.string.day_saturday)
        };
        return dowTextString[longDayIndex];
    }

    /**
     * A null start falls back to the current date; the program's default duration in weeks is then
     * added, so a default of 12 moves the date 84 days later.
     */
    public LocalDate createEndDateFromStartDate(LocalDate startDate) {
        GregorianCalendar calendar;
        if (startDate != null) {
            // Year, month and day are passed straight into GregorianCalendar, and
            // LocalDate.fromCalendar converts back, so both must use the same month convention.
            calendar = new GregorianCalendar(startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth());
        } else {
            calendar = new GregorianCalendar();
        }
        calendar.add(Calendar.WEEK_OF_YEAR,program.getDurationInWeeks().getDef());
        return LocalDate.fromCalendar(calendar);
    }

    //==========================================
    // Getters
    //==========================================
    public LocalDate getEndDate()
    {
        return endDate;
    }

    public Calendar getNotificationTime()
    {
        return notificationTime;
    }

    public LocalDate getStartDate()
    {
        return startDate;
    }

    public TrainingPlanProgram getTrainingPlanProgram()
    {
        return program;
    }

    /**
     * Counts entries in weekDayMap until the current long day is found; if it is absent the result
     * equals the map's length.
     */
    public int getCurrentLongDayIndex()
    {
        int dayIndex = 0;
        for(WeekDay day : TrainingPlanWeekdaySelectorController.weekDayMap) {
            if(longDay == day) {
                break;
            }
            dayIndex++;
        }

        return dayIndex;
    }

    public int getDayOfWeekInteractionCount()
    {
        return weekdaySelectorController.getWeekdayInteractionCount();
    }

    public DynamicPlanProgramsBuilder getTrainingPlanProgramBuilder()
    {
        return planBuilder;
    }

    public boolean isMvpPlansShowing() {
        return isMvpPlansShowing;
    }

    //==========================================
    // Views
    //==========================================
    public void populateViewsWithDefaultValues()
    {
        // The builder's start date is read field by field below, so it must be non-null here even
        // though createEndDateFromStartDate copes with null.
        LocalDate start = planBuilder.getStartDate();
        endDate = createEndDateFromStartDate(start);

        notificationTime = new GregorianCalendar(start.getYear(), start.getMonth(), start.getDayOfMonth());
        // The default reminder is 8:30:00 on the start day, in the device's default time zone.
        notificationTime.set(Calendar.HOUR_OF_DAY,8);
        notificationTime.set(Calendar.MINUTE,30);
        notificationTime.set(Calendar.SECOND,0);

        // Reminders are on by default, so the reminder container begins expanded.
        reminderSwitchView.setChecked(true);

        updateEndDateTextView(endDate);
        updateStartDateTextViewTextView(start);
        updateNotificationTextView(notificationTime);
        // Resets the long day to the first weekDayMap entry, replacing the day that
        // setWeekdayLayout derived if it ran earlier.
        updateLongDayTextView(0);
    }

    public void showMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class, "Showing MVP subscription plans");
        // The trial duration is reported only for trial-eligible users, otherwise null.
        analyticsManager.trackMvpUpsellEvent("free_trial_tapped", entryPoint, screenName, premiumManager.isTrialEligible(), premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);

        // Swaps the bottom upsell button for the purchase buttons; hideMvpPlans reverses the swap.
        premiumPurchaseButtonsView.setVisibility(View.VISIBLE);
        mvpUpsellButtonContainer.setVisibility(View.GONE);

        showOverlay(true);

        isMvpPlansShowing = true;
    }

    public void hideMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class, "Hiding MVP subscription plans");
        premiumPurchaseButtonsView.setVisibility(View.GONE);
        mvpUpsellButtonContainer.setVisibility(View.VISIBLE);

        showOverlay(false);

        updateMvpUpsellView();
    }

    public void showOverlay(boolean show)
    {
        // Resolved once here and captured by the click listener below, which ignores taps when no
        // host activity is found.
        HostActivity hostActivity = getHostActivity(context);
        if (show) {
            overlay.setVisibility(View.VISIBLE);
            // The collapsing bar has its own overlay, which also acts as a back press so taps
            // above the content dismiss the plans.
            View barOverlay = appBarLayout.findViewById(R.id.collapsing_bar_overlay);
            barOverlay.setOnClickListener(v -> {
                if (hostActivity != null) {
                    hostActivity.getOnBackPressedDispatcher().onBackPressed();
                }
            });
            // findViewById on a view matches the view itself when the id is the same, so this
            // shows barOverlay.
            barOverlay.findViewById(R.id.collapsing_bar_overlay).setVisibility(View.VISIBLE);
            if (hostActivity != null) {
                // Dims the status bar to match the overlay; hiding restores the light status bar
                // color.
                hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.transparentDim));
            }
        }
        else {
            overlay.setVisibility(View.GONE);
            appBarLayout.findViewById(R.id.collapsing_bar_overlay).setVisibility(View.GONE);
            if (hostActivity != null) {
                hostActivity.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.lightStatusBar));
            }
        }
    }

    public void updateEndDateTextView(LocalDate end)
    {
        endDate = end;
        // The fully qualified name avoids the imported TrainingPlanUtil of the same simple name.
        endDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(endDate));
    }

    public void updateStartDateTextViewTextView(LocalDate start)
    {
        startDate = start;
        startDateTextView.setText(com.velvadex.android.activity.trainingplan.TrainingPlanUtil.formatCalendar(startDate));
    }

    public void updateLongDayTextView(int dayIndex)
    {
        // dayIndex must fall within weekDayMap's bounds; 0 selects the first entry.
        longDay = TrainingPlanWeekdaySelectorController.weekDayMap[dayIndex];
        longDayTextView.setText(getWeekDayTextOfCurrentLongDay());
        // Keeps the weekday selector's long-day marker in step with the label.
        weekdaySelectorController.updateLongDay(longDay);
    }

    public void updateNotificationTextView(Calendar time)
    {
        notificationTime = time;
        DateTime businessTime = new DateTime(time.getTimeInMillis());
        reminderTimeTextView.setText(businessTime.getLocaleTime(context));

        // The reminder listener is attached here, so toggling the switch only animates the
        // container after a notification time has been shown.
        reminderSwitchView.setOnCheckedChangeListener(new MyReminderSwitchListener());
    }

    public void updateMvpUpsellView()
    {
        MmfLogger.info(TrainingPlanScheduleController.class, "Determining whether or not to show the MVP upsell screen");
        // Without a builder or offering the upsell views are left as they were and only an error
        // is logged.
        if(planBuilder != null && planBuilder.getOffering() != null)
        {
            TrainingPlanOffering offering = planBuilder.getOffering();
            if(offering == null) {
                MmfLogger.error(TrainingPlanScheduleController.class, "Offering is null -- cannot show MVP upsell");
                return;
            }

            // The upsell is shown only when the offering requires premium and premium features are
            // not enabled for the user.
            if(offering.getPremiumRequired() && !premiumManager.isPremiumFeatureEnabled())
            {
                MmfLogger.info(TrainingPlanScheduleController.class, "MVP offering requires premium and user is not currently premium enabled - showing MVP upsell");

                // Track the view of the premium upgrade and the bottom upsell
                analyticsManager.trackMvpUpsellEvent("premium_upgrade_viewed", entryPoint, screenName, premiumManager.isTrialEligible(), premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);
                // Three trackers fire on each display: the upgrade view, an attribution event, and
                // the bottom upsell view.
                branchManager.trackPremiumUpgradeViewed(context, screenName, entryPoint);
                analyticsManager.trackMvpUpsellEvent("premium_bottom_upsell_viewed", entryPoint, screenName, premiumManager.isTrialEligible(), premiumManager.isTrialEligible() ? AnalyticsKeys.TRIAL_DURATION : null);

                mvpUpsellBodyText.setText(context.getString(R.string.training_plan_upsell_button_text));
                mvpUpsellSubText.setText(context.getString(R.string.training_plan_upsell_button_subtext));

                mvpUpsellPaddingView.setVisibility(View.VISIBLE);
                mvpUpsellView.setVisibility(View.VISIBLE);

                // Showing the bottom upsell means the purchase plans panel is not open.
                isMvpPlansShowing = false;
            }
            else
            {
                MmfLogger.info(TrainingPlanScheduleController.class, "Offering does not require MVP or user has MVP status - hiding MVP upsell");

                mvpUpsellView.setVisibility(View.GONE);
                mvpUpsellPaddingView.setVisibility(View.GONE);

                isMvpPlansShowing = false;
            }
        }
        else
        {
            MmfLogger.error(TrainingPlanScheduleController.class, "MVP plan building or offering are null -- cannot show MVP upsell");
        }
    }

    // ========================================================================
    // Internal listeners
    // ========================================================================
    private class MyDoneOnClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            TrainingPlanDynamic plan = buildTp();
            // After unregister the callback is null, and the plan is still submitted.
            trainingPlanDynamicManager.createTrainingPlanDynamic(plan, tpCreatedCallback);
        }
    }

    public enum AnimationType {
        ANIMATION_GONE,
        ANIMATION_VISIBLE
    }

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if (isChecked) {
                // Expands over 200 milliseconds; the listener makes the container visible and
                // scrolls once the expansion ends.
                AnimUtils.expandView(switchLinearLayoutContainer, 200, -1, new MyReminderContainerAnimationListener(AnimationType.ANIMATION_VISIBLE));

            }
            else {
                AnimUtils.collapseView(switchLinearLayoutContainer, 200, new MyReminderContainerAnimationListener(AnimationType.ANIMATION_GONE));
            }
        }
    }

    private class MyReminderContainerAnimationListener implements Animation.AnimationListener
    {
        /**
         * Decides whether the container ends visible or gone when the animation finishes.
         */
        AnimationType animationType;

        public MyReminderContainerAnimationListener(AnimationType type)
        {
            animationType = type;
        }

        @Override
        public void onAnimationStart(Animation animation)
        {
            // do nothing
        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
            switch (animationType) {
                case ANIMATION_VISIBLE:
                    ((ScrollView) switchLinearLayoutContainer.getParent().getParent()).fullScroll(View.FOCUS_DOWN);

                    switchLinearLayoutContainer.setVisibility(View.VISIBLE);
                    break;
                case ANIMATION_GONE:
                    // Hiding only after the collapse finishes lets the animation play before the
                    // view leaves the layout.
                    switchLinearLayoutContainer.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {
            // do nothing
        }
    }

    /**
     * To be added to the free trial button. Tracks the tap and opens the premium upgrade screen.
     */
    private class MyFreeTrialListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // button_name records which label the user saw: start_trial when trial-eligible,
            // continue otherwise.
            analyticsManager.trackGenericEvent("button_tapped", AnalyticsManager.mapOf(
                    "screen_name", "premium_bottom_upsell",
                    "entry_point", entryPoint,
                    "button_name", premiumManager.isTrialEligible() ? "start_trial" : "continue",
                    "user_action", "cta_tapped"));

            // Opens the upgrade screen as a non-root, non-nag flow that carries this screen's
            // entry point; the direct cast requires the context to be a HostActivity.
            Bundle args = PremiumUpgradeArgBuilder.getBuilder()
                    .setIsRoot(false)
                    .setIsNag(false)
                    .setEntryPoint(entryPoint)
                    .build();

            ((HostActivity)context).showPremiumFragment(args);
        }
    }
}

/*
 * Drives the screen where a user schedules a dynamic training plan: it fills the start date, end
 * date, reminder time, long-run day and weekday selector, and shows or hides a premium upsell. The
 * host sets views, the program and the plan builder through the chained setters, then calls
 * setWeekdayLayout and populateViewsWithDefaultValues; those read planBuilder and program, so both
 * must be set first. The update methods keep the date, time and long-day fields in step with their
 * labels. When Done is tapped, buildTp reads those fields and the weekday selector's state and
 * passes the result to TrainingPlanDynamicManager with the stored callback.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForFragment;
import com.velvadex.android.premium.PremiumManager;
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
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class TrainingPlanScheduleController extends BaseController
{
    @Inject
    @ForFragment
    Context context;

    @Inject
    TrainingPlanWeekdaySelectorController weekdaySelectorController;

    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;

    @Inject
    PremiumManager premiumManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    RolloutManager rolloutManager;

    /**
     * Start and end dates of the plan as shown on screen; each is written only together with its
     * label, by the update methods.
     */
    private LocalDate startDate;
    private LocalDate endDate;
    /**
     * Reminder time of day; only its hour, minute and second end up in the built plan, formatted
     * as HH:mm:ss.
     */
    private Calendar notificationTime;
    /**
     * Long-run day; it is written by setWeekdayLayout through getLongDayFromTrainingDays, and by
     * updateLongDayTextView, so whichever of them runs last wins.
     */
    private WeekDay longDay;

    private TextView endDateTextView;
    private TextView startDateTextView;
    private TextView reminderTimeTextView;
    private TextView longDayTextView;
    private Switch reminderSwitchView;
    private LinearLayout switchLinearLayoutContainer;
    /**
     * Receives the result of plan creation; unregister clears it, so a plan created afterwards is
     * sent with a null callback.
     */
    private CreateCallback<TrainingPlanDynamic> tpCreatedCallback;
    private DynamicPlanProgramsBuilder planBuilder;
    private TrainingPlanProgram program;
    private Locale aLocale;
    private String screenName;
    private String entryPoint;

    private AppBarLayout appBarLayout;
    @VisibleForTesting protected View premiumPurchaseButtonsView;
    protected ConstraintLayout mvpUpsellView;
    private FrameLayout mvpUpsellButtonContainer;
    private TextView mvpUpsellBodyText;
    private TextView mvpUpsellSubText;
    /**
     * True only between showMvpPlans and the next updateMvpUpsellView; both branches of
     * updateMvpUpsellView reset it to false.
     */
    private boolean isMvpPlansShowing;

    @VisibleForTesting protected View overlay;
    @VisibleForTesting protected View mvpUpsellPaddingView;
    @VisibleForTesting protected Button freeTrialButton;

    private Button doneButton;

    @Inject
    public TrainingPlanScheduleController()
    {
    }

    /**
     * Has no side effects; it returns this so calls can be chained.
     */
    public BaseController register()
    {
        return this;
    }

    /**
     * Drops the creation callback so a finished create no longer reaches the registered caller.
     */
    public BaseController unregister()
    {
        tpCreatedCallback = null;
        return this;
    }

    //SETTER METHODS****************************************************************************************
    TrainingPlanScheduleController setTrainingPlan(TrainingPlanProgram value)
    {
        program = value;
        return this;
    }

    TrainingPlanScheduleController setTrainingPlanBuilder(DynamicPlanProgramsBuilder value)
    {
        planBuilder = value;
        return this;
    }

    TrainingPlanScheduleController setLocale(Locale value)
    {
        aLocale = value;
        return this;
    }

    TrainingPlanScheduleController setEndDateTextView(TextView value)
    {
        endDateTextView = value;
        return this;
    }

    TrainingPlanScheduleController setStartDateTextView(TextView value)
    {
        startDateTextView = value;
        return this;
    }

    TrainingPlanScheduleController setReminderTextView(TextView value)
    {
        reminderTimeTextView = value;
        return this;
    }

    TrainingPlanScheduleController setLongDayTextView(TextView value)
    {
        longDayTextView = value;
        return this;
    }

    TrainingPlanScheduleController setReminderSwitchView(Switch value)
    {
        reminderSwitchView = value;
        return this;
    }

    TrainingPlanScheduleController setReminderSwitchContainer(LinearLayout value)
    {
        switchLinearLayoutContainer = value;
        return this;
    }

    /**
     * Uses the plan builder's day list whose size equals the program's default number of days,
     * picks the long day from it, and marks those days in a copy of the default selection. For
     * example, if the map holds the days Sunday first and the list is Monday, Wednesday and
     * Friday, indexes 1, 3 and 5 become true.
     */
    TrainingPlanScheduleController setWeekdayLayout(View view)
    {
        List<WeekDay> dayList = getCurrentTrainingDaysInPlanBuilder();

        longDay = getLongDayFromTrainingDays(dayList);

        // Cloned so the shared static default array is left unchanged.
        boolean[] weekday = TrainingPlanWeekdaySelectorController.defaultDaysOfWeek.clone();
        for (WeekDay weekDay: dayList)
        {
            // A day that is absent from weekDayMap marks no index; the inner loop has no break, so
            // a day that appears more than once in the map marks every matching index.
            for (int i = 0; i < TrainingPlanWeekdaySelectorController.weekDayMap.length; ++i)
            {
                if (TrainingPlanWeekdaySelectorController.weekDayMap[i] == weekDay)
                {
                    weekday[i] = true;
                }
            }
        }

        weekdaySelectorController
            .setLayout(view)
            .setProgram(program)
            .setLongDay(longDay)
            .setUpView(weekday);

        return this;
    }

    /**
     * Fills the description string's placeholders in order with the program's recommended, minimum
     * and maximum days per week.
     */
    TrainingPlanScheduleController setTrainingPlanDescriptionText(TextView trainingPlanEditTextView)
    {
        String trainingPlanDescriptionText =
                context.getString(
                        R.string.training_plan_day_picker_description,
                        program.getWeekDaysRecommended(),
                        program.getWeekDaysMin(),
                        program.getWeekDaysMax());

        trainingPlanEditTextView.setText(trainingPlanDescriptionText);
        return this;
    }

    TrainingPlanScheduleController setMyCreateTpCallBack(CreateCallback<TrainingPlanDynamic> callback)
    {
        tpCreatedCallback = callback;
        return this;
    }

    TrainingPlanScheduleController setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    TrainingPlanScheduleController setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
        return this;
    }

    TrainingPlanScheduleController setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        return this;
    }

    TrainingPlanScheduleController setMvpUpsellView(ConstraintLayout mvpUpsellView) {
        this.mvpUpsellView = mvpUpsellView;
        return this;
    }

    TrainingPlanScheduleController setMvpUpsellButtonContainer(FrameLayout mvpUpsellButtonContainer) {
        this.mvpUpsellButtonContainer = mvpUpsellButtonContainer;
        return this;
    }

    TrainingPlanScheduleController setMvpUpsellBodyText(TextView mvpUpsellBodyText) {
        this.mvpUpsellBodyText = mvpUpsellBodyText;
        return this;
    }

    TrainingPlanScheduleController setMvpUpsellSubText(TextView mvpUpsellSubText) {
        this.mvpUpsellSubText = mvpUpsellSubText;
        return this;
    }

    TrainingPlanScheduleController setMvpUpsellPaddingView(View mvpUpsellPaddingView) {
        this.mvpUpsellPaddingView = mvpUpsellPaddingView;
        return this;
    }

    /**
     * The click listener is attached here, so the button does nothing unless this setter is
     * called.
     */
    TrainingPlanScheduleController setFreeTrialButton(Button freeTrialButton) {
        this.freeTrialButton = freeTrialButton;
        this.freeTrialButton.setOnClickListener(new MyFreeTrialListener());
        return this;
    }

    /**
     * Tapping the dim overlay behaves like the back button, but only when the context is a
     * HostActivity.
     */
    TrainingPlanScheduleController setOverlay(View overlay) {
        View.OnClickListener listener = view -> {
            if(context instanceof HostActivity) {
                ((HostActivity)context).onBackPressed();
            }
        };
        overlay.setOnClickListener(listener);
        this.overlay = overlay;
        return this;
    }

    TrainingPlanScheduleController setPremiumPurchaseButtonsView(View premiumPurchaseButtonsView) {
        this.premiumPurchaseButtonsView = premiumPurchaseButtonsView;
        return this;
    }

    TrainingPlanScheduleController setDoneButton(Button button)
    {
        doneButton = button;
        doneButton.setOnClickListener(new MyDoneOnClickListener());
        return this;
    }

    /**
     * Tells the reminder container's animation listener whether to show or hide the container once
     * its animation ends.
     */
    enum AnimationType
    {
       ANIMATION_GONE, ANIMATION_VISIBLE
    }

    /**
     * Needs planBuilder, program and all the label and switch views set first. The end date is
     * derived from the builder's start date, and the reminder defaults to 08:30:00 on that date.
     */
    void populateViewsWithDefaultValues()
    {
        LocalDate defaultDate = planBuilder.getStartDate();

        endDate = createEndDateFromStartDate(defaultDate);

        notificationTime = new GregorianCalendar(defaultDate.getYear(), defaultDate.getMonth(), defaultDate.getDayOfMonth());

        // default the reminder time
        notificationTime.set(Calendar.HOUR_OF_DAY, 8);
        notificationTime.set(Calendar.MINUTE, 30);
        notificationTime.set(Calendar.SECOND, 00);

        // default reminder check

        reminderSwitchView.setChecked(true);

        // The switch is checked before updateNotificationTextView attaches its listener, so this
        // first check runs no expand animation.
        updateEndDateTextView(endDate);

        updateStartDateTextViewTextView(defaultDate);

        updateNotificationTextView(notificationTime);

        int weekDay = 0;

        // Index 0 selects weekDayMap[0] as the long day, which replaces the day setWeekdayLayout
        // computed.
        updateLongDayTextView(weekDay);

        // The upsell is judged only when the rollout flag allows it; otherwise the upsell views
        // are left as they are.
        if(rolloutManager.shouldShowTrainingPlanUpsellButtonAfterTrainingPlanSetup()) {
            updateMvpUpsellView();
        }
    }

    /**
     * Returns the first list in priority order whose size equals the program's default weekday
     * count. For example, with a default of 3 and lists of sizes 4, 3 and 3, the first 3-day list
     * is used. If no size matches, the result is empty. The matching list is returned as the same
     * object, not a copy.
     */
    private List<WeekDay> getCurrentTrainingDaysInPlanBuilder()
    {
        List<List<WeekDay>> trainingDaysPriority = planBuilder.getTrainingPlanWorkoutStats().getDaysPriority();

        List<WeekDay> currentTrainingDays = new ArrayList<>();

        for(List<WeekDay> dayList: trainingDaysPriority)
        {
            if(dayList.size() == program.getWeekDays().getDef())
            {
                currentTrainingDays = dayList;
                break;
            }
        }

        return currentTrainingDays;
    }

    /**
     * Finds the day with the highest ordinal in WeekDay's declaration order, and also stores it in
     * longDay. An empty list makes Collections.max throw NoSuchElementException.
     */
    private WeekDay getLongDayFromTrainingDays(List<WeekDay> trainingDays)
    {
        List<Integer> orderedDays = new ArrayList<>();

        for (WeekDay weekDay : trainingDays)
        {
            orderedDays.add(weekDay.ordinal());
        }

        longDay = WeekDay.values()[Collections.max(orderedDays)];

        return longDay;
    }

    boolean isMvpPlansShowing() {
        return isMvpPlansShowing;
    }

    /**
     * Expects an index from 0 to weekDayMap's length minus one, since any other value throws
     * ArrayIndexOutOfBoundsException. It updates the label, then tells the weekday selector so
     * that both views agree on the long day.
     */
    void updateLongDayTextView(int weekDayISOInt)
    {
        longDay = TrainingPlanWeekdaySelectorController.weekDayMap[weekDayISOInt];

        longDayTextView.setText(getWeekDayTextOfCurrentLongDay());

        weekdaySelectorController.updateLongDay(longDay);
    }

    /**
     * The switch listener is set again on each call; setChecked calls made before the first call
     * do not animate the container.
     */
    void updateNotificationTextView(Calendar time)
    {
        notificationTime = time;

        // Shown as a locale-formatted time of day built from the calendar's milliseconds.
        reminderTimeTextView.setText(new DateTime(time.getTimeInMillis()).getLocaleTime(context));

        reminderSwitchView.setOnCheckedChangeListener(new MyReminderSwitchListener());
    }

    void updateStartDateTextViewTextView(LocalDate defaultDate)
    {
        startDate = defaultDate;

        startDateTextView.setText(TrainingPlanUtil.formatCalendar(startDate));
    }

    void updateEndDateTextView(LocalDate date)
    {
        endDate = date;

        endDateTextView.setText(TrainingPlanUtil.formatCalendar(date));
    }

    /**
     * Shows the upsell only when the offering requires premium and the user lacks it. In every
     * other case the upsell and its padding are hidden. A null builder or offering logs an error
     * and leaves the views unchanged.
     */
    void updateMvpUpsellView() {
        MmfLogger.info(TrainingPlanScheduleController.class,"Determining whether or not to show the MVP upsell screen");

        if(planBuilder == null || planBuilder.getOffering() == null) {
            MmfLogger.error(TrainingPlanScheduleController.class,"MVP plan building or offering are null -- cannot show MVP upsell");
            return;
        }

        TrainingPlanOffering offering = planBuilder.getOffering();
        if(offering == null) {
            MmfLogger.error(TrainingPlanScheduleController.class,"Offering is null -- cannot show MVP upsell");
            return;
        }

        if (offering.getPremiumRequired() && !premiumManager.isPremiumFeatureEnabled()) {
            MmfLogger.info(TrainingPlanScheduleController.class,"MVP offering requires premium and user is not currently premium enabled - showing MVP upsell");
            // The viewed event is tracked only when the upsell is actually shown.
            analyticsManager.trackMvpUpsellEvent("premium_upgrade_viewed", entryPoint, screenName);
            mvpUpsellBodyText.setText(context.getString(R.string.training_plan_upsell_button_text));
            mvpUpsellSubText.setText(context.getString(R.string.training_plan_upsell_button_subtext));
            mvpUpsellPaddingView.setVisibility(View.VISIBLE);
            mvpUpsellView.setVisibility(View.VISIBLE);
            isMvpPlansShowing = false;
        } else {
            MmfLogger.info(TrainingPlanScheduleController.class,"Offering does not require MVP or user has MVP status - hiding MVP upsell");
            mvpUpsellView.setVisibility(View.GONE);
            mvpUpsellPaddingView.setVisibility(View.GONE);
            isMvpPlansShowing = false;
        }
    }

    /**
     * Replaces the upsell button area with the purchase buttons and dims the rest of the screen.
     */
    void showMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class,"Showing MVP subscription plans");
        analyticsManager.trackMvpUpsellEvent("free_trial_tapped", entryPoint, screenName);
        premiumPurchaseButtonsView.setVisibility(View.VISIBLE);
        mvpUpsellButtonContainer.setVisibility(View.GONE);
        showOverlay(true);
        isMvpPlansShowing = true;
    }

    /**
     * Reverses showMvpPlans, then re-evaluates the upsell, which also resets the showing flag.
     */
    void hideMvpPlans() {
        MmfLogger.info(TrainingPlanScheduleController.class,"Hiding MVP subscription plans");
        premiumPurchaseButtonsView.setVisibility(View.GONE);
        mvpUpsellButtonContainer.setVisibility(View.VISIBLE);
        showOverlay(false);
        updateMvpUpsellView();
    }

    /**
     * Dims both the content overlay and two overlays inside the app bar. Clicks on the app bar's
     * collapsing overlay also go back. The status bar colour is switched between dim and light on
     * API 23 and above, only when the context is a HostActivity.
     */
    void showOverlay(boolean shouldShowOverlay) {
        if(shouldShowOverlay) {
            overlay.setVisibility(View.VISIBLE);
            View.OnClickListener listener = view -> {
                if(context instanceof HostActivity) {
                    ((HostActivity)context).onBackPressed();
                }
            };
            // This local variable shadows the field: it is the app bar's overlay view, not the
            // content overlay shown above.
            View overlay = appBarLayout.findViewById(R.id.collapsing_bar_overlay);
            overlay.setOnClickListener(listener);

            appBarLayout.findViewById(R.id.collapsing_bar_overlay).setVisibility(View.VISIBLE);
            appBarLayout.findViewById(R.id.toolbar_gradient_strip_overlay).setVisibility(View.VISIBLE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof HostActivity) {
                ((HostActivity)context).getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.transparentDim));
            }
        } else {
            overlay.setVisibility(View.GONE);
            appBarLayout.findViewById(R.id.collapsing_bar_overlay).setVisibility(View.GONE);
            appBarLayout.findViewById(R.id.toolbar_gradient_strip_overlay).setVisibility(View.GONE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context instanceof HostActivity) {
                ((HostActivity)context).getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.lightStatusBar));
            }
        }
    }

    //UTILITY METHODS

    LocalDate createEndDateFromStartDate(LocalDate startDate)
    {
        GregorianCalendar gregCal;
        if(startDate != null) {
            gregCal = new GregorianCalendar(startDate.getYear(), startDate.getMonth(), startDate.getDayOfMonth());
        } else {
            gregCal = new GregorianCalendar();
        }
        gregCal.add(Calendar.WEEK_OF_YEAR, program.getDurationInWeeks().getDef());
        return LocalDate.fromCalendar(gregCal);
    }

    //GETTER METHODS****************************************************************************************

    LocalDate getStartDate()
    {
        return startDate;
    }

    Calendar getNotificationTime()
    {
        return notificationTime;
    }

    LocalDate getEndDate()
    {
        return endDate;
    }

    TrainingPlanProgram getTrainingPlanProgram()
    {
        return program;
    }

    DynamicPlanProgramsBuilder getTrainingPlanProgramBuilder()
    {
        return planBuilder;
    }

    int getDayOfWeekInteractionCount()
    {
        return weekdaySelectorController.getWeekdayInteractionCount();
    }

    /**
     * Label order runs Sunday first, so index i of weekDayMap must name the same day as entry i
     * here.
     */
    private String getWeekDayTextOfCurrentLongDay()
    {
        int longDayISOInt = getCurrentLongDayIndex();

        String[] mDaysOfWeek =
                new String[]
                {
                        context.getString(R.string.day_sunday),
                        context.getString(R.string.day_monday),
                        context.getString(R.string.day_tuesday),
                        context.getString(R.string.day_wednesday),
                        context.getString(R.string.day_thursday),
                        context.getString(R.string.day_friday),
                        context.getString(R.string.day_saturday)
                };

        return mDaysOfWeek[longDayISOInt];
    }

    /**
     * Linear search for longDay in weekDayMap. If the day is not found, including when longDay is
     * null, the result is the map's length.
     */
    int getCurrentLongDayIndex()
    {
        int longDayISOInt = 0;

        for (WeekDay weekArray : TrainingPlanWeekdaySelectorController.weekDayMap)
        {
            if(longDay == weekArray)
            {
                break;
            }

            ++longDayISOInt;
        }

        return longDayISOInt;
    }

    /**
     * Turns the selector's seven booleans back into WeekDay values, in weekDayMap order.
     */
    private List<WeekDay> getWeekDayArray()
    {
        List<WeekDay> selectedWeekDays = new ArrayList<>();

        for(int index = 0; index < 7; ++index)
        {
            if (weekdaySelectorController.getWeekDays()[index])
            {
                selectedWeekDays.add(TrainingPlanWeekdaySelectorController.weekDayMap[index]);
            }
        }

        return selectedWeekDays;
    }

    /**
     * Builds the plan request from the screen fields and the plan builder. getOffering() must be
     * non-null here, because its href is read unconditionally.
     */
    private TrainingPlanDynamic buildTp()
    {
        TrainingPlanDynamicBuilder builder = trainingPlanDynamicManager.getBuilder();
        TrainingPlanGoalImpl goal = new TrainingPlanGoalImpl();
        // With a Locale set, an 08:30 reminder formats as 08:30:00; aLocale must be set before
        // Done is tapped.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", aLocale);

        // The goal carries a type and a target distance only when the builder has a goal type;
        // otherwise an empty goal is sent.
        if (planBuilder.getTrainingPlanGoalType() != null)
        {
            goal.setType(planBuilder.getTrainingPlanGoalType());
            goal.setValue(planBuilder.getTargetDistance());
        }

        TrainingPlanFitnessImpl fitness = new TrainingPlanFitnessImpl();

        // Fitness precedence: a non-empty workout string first, then a fitness level, and only if
        // both are absent the race distance and duration.
        if(planBuilder.getFitnessWorkout() != null && planBuilder.getFitnessWorkout().length() > 0) {
            fitness.setWorkout(planBuilder.getFitnessWorkout());
        }
        else if(planBuilder.getFitnessLevel() != null) {
            fitness.setLevel(planBuilder.getFitnessLevel());
        }
        else {
            fitness.setDistance(planBuilder.getFitnessRaceDistance());
            fitness.setDuration(planBuilder.getFitnessRaceDuration());
        }

        return
                builder
                        .setType(TrainingPlanType.DYNAMIC)
                        .setStartDate(getStartDate())
                        .setEndDate(endDate)
                        .setWeekDays(getWeekDayArray())
                        .setMotivation(planBuilder.getMotivation())
                        .setPlanGoal(goal)
                        .setPlanWeeklyDistance(planBuilder.getWeeklyDistance())
                        .setLongDay(longDay)
                        .setHasNotificationReminders(reminderSwitchView.isChecked())
                        .setNotificationReminderTime(timeFormat.format(notificationTime.getTime()))
                        .setPlanFitness(fitness)
                        .setOfferingId(planBuilder.getOffering().getHref())
                        .setCampaign(planBuilder.getCampaignRef())
                        .setProgramTypeHref(com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil.getTrainingPlanProgramUrl() + program.getType())
                        .build();
    }

    //LISTENER CLASSES

    private class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener
    {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
        {
            if(isChecked)
            {
                AnimUtils.expandView(switchLinearLayoutContainer, 200L, -1, new MyReminderContainerAnimationListener(AnimationType.ANIMATION_VISIBLE));
            }
            else
            {
                AnimUtils.collapseView(switchLinearLayoutContainer, 200L, new MyReminderContainerAnimationListener(AnimationType.ANIMATION_GONE));
            }
        }
    }

    private class MyReminderContainerAnimationListener implements Animation.AnimationListener
    {
        AnimationType animationType;

        MyReminderContainerAnimationListener(AnimationType animationType)
        {
            this.animationType = animationType;
        }

        /**
         * Visibility is set only when the animation finishes. Showing scrolls the enclosing
         * ScrollView to the bottom so the revealed row is in view. This assumes the container's
         * grandparent is a ScrollView; any other layout makes the cast fail.
         */
        public void onAnimationEnd(Animation animation)
        {
            switch(animationType)
            {
                case ANIMATION_VISIBLE:

                    ScrollView scrollView = (ScrollView)switchLinearLayoutContainer.getParent().getParent();

                    scrollView.fullScroll(View.FOCUS_DOWN);

                    switchLinearLayoutContainer.setVisibility(View.VISIBLE);
                    break;

                case ANIMATION_GONE:

                    switchLinearLayoutContainer.setVisibility(View.GONE);
                    break;
            }
        }

        public void onAnimationRepeat(Animation animation) {}

        public void onAnimationStart(Animation animation) {}
    }

    /**
     * Tapping the free-trial button opens the subscription plan buttons.
     */
    private class MyFreeTrialListener implements View.OnClickListener
    {
        public void onClick(View view) {
            showMvpPlans();
        }
    }

    /**
     * Builds the plan from the current screen state when tapped and hands it with the stored
     * callback to the manager for creation.
     */
    private class MyDoneOnClickListener implements View.OnClickListener
    {
        public void onClick(View view) {
            trainingPlanDynamicManager.createTrainingPlanDynamic(buildTp(), tpCreatedCallback);
        }
    }
}

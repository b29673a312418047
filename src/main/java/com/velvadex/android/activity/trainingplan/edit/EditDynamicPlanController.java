/*
 * Drives the screen for editing an existing dynamic training plan: it binds the plan's dates,
 * reminder switch and time, long day and weekday picker to views, records the user's changes in
 * the live plan, and on Done sends only the fields that differ from a copy taken at the start.
 * Callers first pass the plan, the program and every view through the chained setters, then call
 * populateViewsWithPlan and setWeekdayLayout; the update methods write straight into the plan
 * object. buildTpForPatch compares that plan, the weekday picker and longDay against the saved
 * copy to build the patch. Results go back through the create and delete callbacks, and the switch
 * listener animates the reminder row and reports toggles to analytics.
 */
package com.velvadex.android.activity.trainingplan.edit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.AnimUtils;
import com.velvadex.android.activity.trainingplan.TrainingPlanAnalyticHelper;
import com.velvadex.android.activity.trainingplan.TrainingPlanUtil;
import com.velvadex.android.activity.trainingplan.TrainingPlanWeekdaySelectorController;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.DateTime;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.Button;
import com.ua.qualevel.ui.CustomTypefaceSpan;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicBuilder;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

public class EditDynamicPlanController extends BaseController {

    private TextView endPlanTextView;

    /**
     * Set only by updateStartDateTextView; it takes no part in the patch.
     */
    private LocalDate startDate;

    /**
     * Today's date with the reminder time put on it, rebuilt each time the reminder text changes.
     */
    private Calendar notificationTime;

    /**
     * The caller's own plan object; the update methods change it in place and the patch is
     * compared against it.
     */
    private TrainingPlanDynamicImpl planDynamic;

    /**
     * Copy made in setTrainingPlan; it holds the plan as it was before any edit and is the
     * baseline for every comparison.
     */
    private TrainingPlanDynamicImpl originalTrainingPlan;

    private TrainingPlanProgram program;

    /**
     * Kept apart from planDynamic, so the long day choice reaches the plan only through the patch
     * builder.
     */
    private WeekDay longDay;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    Context context;

    @Inject
    TrainingPlanAnalyticHelper trainingPlanAnalyticHelper;

    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;

    @Inject
    TrainingPlanWeekdaySelectorController weekdaySelectorController;

    private LinearLayout switchLinearLayoutContainer;

    private SwitchCompat reminderSwitchView;

    private TextView startDateTitleTextView;

    private TextView endDateTextView;

    private TextView endTitleDateTextView;

    private TextView reminderTimeTextView;

    private TextView longDayTextView;

    /**
     * Receives the patch result, or the unchanged plan with a null error when nothing changed;
     * unregister clears it.
     */
    private CreateCallback<TrainingPlanDynamic> tpCreatedCallback;

    /**
     * Must be set through setDeletePlanCallback before deleteTrainingPlan runs.
     */
    private DeleteCallback<TrainingPlanRef> tpDeleteCallback;

    @Inject
    public EditDynamicPlanController() {
    }

    /**
     * Returns null when nothing differs from the copy taken in setTrainingPlan, so the caller
     * sends no patch in that case.
     */
    private TrainingPlanDynamic buildTpForPatch(boolean isStopped) {
        // Turns true when any field differs; if it stays false the method returns null.
        boolean shouldPatch = false;
        TrainingPlanDynamicBuilder builder =
                trainingPlanDynamicManager.getBuilderPatch(planDynamic);
        builder.setType(TrainingPlanType.DYNAMIC);
        if (isStopped) {
            builder.setStopped(true);
            shouldPatch = true;
        } else {
            // Compares the dates by value, so an equal date held in a new object is not a change.
            if (!Objects.equals(planDynamic.endDate, originalTrainingPlan.endDate)) {
                shouldPatch = true;
                builder.setEndDate(planDynamic.endDate);
            }
            // Compare weekdays
            Set<WeekDay> oldDays = new HashSet<>(originalTrainingPlan.weekDays);
            Set<WeekDay> newDays = new HashSet<>(weekdaySelectorController.getWeekDayArray());
            if (!oldDays.equals(newDays)) {
                shouldPatch = true;
                builder.setWeekDays(new ArrayList<>(newDays));
            } else {
                // When the days are unchanged the builder's weekdays, taken from planDynamic, are
                // replaced by null instead of being resent.
                builder.setWeekDays(null);
            }
            // Compare long day
            if (!originalTrainingPlan.getLongDay().getValue().equals(longDay.getValue())) {
                shouldPatch = true;
                builder.setLongDay(longDay);
            }
            // Compare notification reminder
            if (originalTrainingPlan.getNotificationReminder() != planDynamic.getNotificationReminder()) {
                shouldPatch = true;
                builder.setHasNotificationReminders(planDynamic.getNotificationReminder());
            }
            // The reminder time text is compared, so any edit through updateNotificationTextView
            // that changes the text counts.
            if (!originalTrainingPlan.getNotificationReminderTime().equals(planDynamic.getNotificationReminderTime())) {
                shouldPatch = true;
                // Adds ":00" to the stored text, so a stored 07:30 is sent as 07:30:00.
                String timeZoneOffset = planDynamic.getNotificationReminderTime() + ":00";
                builder.setNotificationReminderTime(timeZoneOffset);
            }
        }
        //Send builder object for the patch if we have made any changes
        return shouldPatch? builder.build() : null;
    }

    /**
     * The pattern comes from Utils.getLocalizedDateFormat and the default locale, and its output
     * is what buildTpForPatch compares and sends.
     */
    private String getNotificationTimeText(Calendar timeInCalendar) {
        SimpleDateFormat dateFormatter = new SimpleDateFormat(
                Utils.getLocalizedDateFormat("HH:mm"),
                Locale.getDefault());
        return dateFormatter.format(timeInCalendar.getTime());
    }

    /**
     * The stored date is what getStartDate returns, while the title is built from
     * planDynamic.startDate and is bold up to its first colon.
     */
    private void updateStartDateTextView(LocalDate date) {
        startDate = date;
        startDateTitleTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.start_date_title),
                TrainingPlanUtil.formatCalendar(planDynamic.startDate))));
    }

    /**
     * The analytic event is sent before the delete request starts, so it is sent whatever the
     * delete result is.
     */
    public void deleteTrainingPlan() {
        trainingPlanAnalyticHelper.sendTrainingPlanDeletedAnalytic(planDynamic);
        trainingPlanDynamicManager.deleteTrainingPlanDynamic(
                planDynamic.getRef(),
                tpDeleteCallback
        );
    }

    /**
     * Counts entries of weekDayMap until it meets longDay: if longDay is the third entry the
     * result is 2; if it is absent the count reaches the map's length.
     */
    public int getCurrentLongDayIndex() {
        int instec = 0;
        for (WeekDay day : TrainingPlanWeekdaySelectorController.weekDayMap) {
            if (longDay == day) {
                break;
            }
            instec++;
        }
        return instec;
    }

    public TrainingPlanDynamicImpl getDynamicPlan() {
        return planDynamic;
    }

    public LocalDate getEndDate() {
        return planDynamic.endDate;
    }

    /**
     * Only the text before the first colon gets the font; with "End: 12/05" the colon sits at 3,
     * so characters 0 to 2 change, and a colon at 0 or no colon adds no span.
     */
    public SpannableStringBuilder getFormattedDateText(String dateText) {
        SpannableStringBuilder SS = new SpannableStringBuilder(dateText);
        int colonIndex = dateText.indexOf(":");
        if (colonIndex > 0) {
            SS.setSpan(new CustomTypefaceSpan(Typeface.createFromAsset(context.getAssets(), "fonts/armour_bd.ttf")),
                    0,
                    colonIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return SS;
    }

    public Calendar getNotificationTime() {
        return notificationTime;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public TrainingPlanProgram getTrainingPlanProgram() {
        return program;
    }

    /**
     * The name is chosen by position, so this Sunday-first array and weekDayMap must list days in
     * the same order.
     */
    public String getWeekDayTextOfCurrentLongDay() {
        int currentLongDayIndex = getCurrentLongDayIndex();
        String[] days = {
                context.getString(R.string.day_sunday),
                context.getString(R.string.day_monday),
                context.getString(R.string.day_tuesday),
                context.getString(R.string.day_wednesday),
                context.getString(R.string.day_thursday),
                context.getString(R.string.day_friday),
                context.getString(R.string.day_saturday)
        };
        return days[currentLongDayIndex];
    }

    /**
     * All view setters and setTrainingPlan must run first, since every step here writes to those
     * views and to planDynamic.
     */
    public void populateViewsWithPlan(TrainingPlanDynamicImpl tp) {
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), tp.notificationReminderTime);
        switchLinearLayoutContainer.setVisibility(tp.getNotificationReminder() ? View.VISIBLE : View.GONE);
        // The switch listener is attached only later by updateNotificationTextView, so on the
        // first call this setChecked sends no analytic and runs no animation.
        reminderSwitchView.setChecked(tp.getNotificationReminder());

        longDay = tp.getLongDay();
        endTitleDateTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.end_date_title),
                TrainingPlanUtil.formatCalendar(tp.endDate))));
        updateEndDateTextView(tp.endDate);
        updateStartDateTextView(tp.startDate);
        updateNotificationTextView(notificationTime);
        // Goes through updateLongDayTextView so the text and the weekday picker show the same long
        // day.
        updateLongDayTextView(weekdaySelectorController.getLongDayIndex(longDay));
    }

    @Override
    public BaseController register() {
        return this;
    }

    /**
     * Only the create callback is dropped; after this a Done click fails on the null callback,
     * while the delete callback stays set.
     */
    @Override
    public BaseController unregister() {
        tpCreatedCallback = null;
        return this;
    }

    public EditDynamicPlanController setCallback(CreateCallback<TrainingPlanDynamic> callback) {
        tpCreatedCallback = callback;
        return this;
    }

    public EditDynamicPlanController setDeletePlanCallback(DeleteCallback<TrainingPlanRef> callback) {
        tpDeleteCallback = callback;
        return this;
    }

    public EditDynamicPlanController setDoneButton(Button doneButton) {
        doneButton.setOnClickListener(new MyDoneOnClickListener());
        return this;
    }

    public EditDynamicPlanController setEndDateTextView(TextView endDateTextView) {
        this.endDateTextView = endDateTextView;
        return this;
    }

    public EditDynamicPlanController setEndDateTitle(TextView dateTextView) {
        endTitleDateTextView = dateTextView;
        return this;
    }

    public EditDynamicPlanController setLongDayTextView(TextView longDayTextView) {
        this.longDayTextView = longDayTextView;
        return this;
    }

    public EditDynamicPlanController setReminderSwitchContainer(LinearLayout container) {
        switchLinearLayoutContainer = container;
        return this;
    }

    public EditDynamicPlanController setReminderSwitchView(SwitchCompat switchCompat) {
        reminderSwitchView = switchCompat;
        return this;
    }

    public EditDynamicPlanController setReminderTextView(TextView reminderTimeTextView) {
        this.reminderTimeTextView = reminderTimeTextView;
        return this;
    }

    public EditDynamicPlanController setStartDateTextView(TextView startDateTitleTextView) {
        this.startDateTitleTextView = startDateTitleTextView;
        return this;
    }

    /**
     * Keeping a copy before storing the live object lets later edits, which change tp itself, be
     * told apart from the starting values.
     */
    public EditDynamicPlanController setTrainingPlan(TrainingPlanDynamicImpl tp) {
        originalTrainingPlan = new TrainingPlanDynamicImpl(tp);
        planDynamic = tp;
        return this;
    }

    /**
     * Reads three counts from the program, so setTrainingProgram must be called before this.
     */
    public EditDynamicPlanController setTrainingPlanDescriptionText(TextView tv) {
        tv.setText(context.getString(R.string.training_plan_day_picker_description,
                program.getWeekDaysRecommended(),
                program.getWeekDaysMin(),
                program.getWeekDaysMax())
        );
        return this;
    }

    public EditDynamicPlanController setTrainingProgram(TrainingPlanProgram planProgram) {
        this.program = planProgram;
        return this;
    }

    /**
     * Needs both setTrainingPlan and setTrainingProgram first, as it reads the plan's weekdays and
     * passes the program on.
     */
    public EditDynamicPlanController setWeekdayLayout(View weekdayLayout) {
        // Check which day is selected in the plan
        boolean[] selectedDays = {false, false, false, false, false, false, false};
        // Marks each plan day at its position in weekDayMap: if the plan holds the second and
        // fifth entries, the flags at 1 and 4 become true.
        for (WeekDay day : planDynamic.weekDays) {
            for (int i = 0; i < TrainingPlanWeekdaySelectorController.weekDayMap.length; i++) {
                if (TrainingPlanWeekdaySelectorController.weekDayMap[i] == day) {
                    selectedDays[i] = true;
                }
            }
        }
        weekdaySelectorController.setLayout(weekdayLayout)
                .setProgram(program)
                .setLongDay(planDynamic.getLongDay())
                .setUpView(selectedDays);
        return this;
    }

    /**
     * Writing into planDynamic.endDate is what lets buildTpForPatch see the new end date.
     */
    public void updateEndDateTextView(LocalDate date) {
        planDynamic.endDate = date;
        endDateTextView.setText(TrainingPlanUtil.formatCalendar(planDynamic.endDate));
        endTitleDateTextView.setText(getFormattedDateText(String.format(
                context.getResources().getString(R.string.end_date_title),
                TrainingPlanUtil.formatCalendar(planDynamic.endDate))));
    }

    public void updateLongDayTextView(int dayIndex) {
        longDay = TrainingPlanWeekdaySelectorController.weekDayMap[dayIndex];
        longDayTextView.setText(getWeekDayTextOfCurrentLongDay());
        weekdaySelectorController.updateLongDay(longDay);
    }

    /**
     * Formats the chosen time to text, stores it in the plan, then rebuilds notificationTime from
     * that text so both always agree.
     */
    public void updateNotificationTextView(Calendar date) {
        planDynamic.notificationReminderTime = getNotificationTimeText(date);
        notificationTime = Utils.setTimeInCalendar(new GregorianCalendar(), planDynamic.notificationReminderTime);
        reminderTimeTextView.setText(new DateTime(date.getTimeInMillis()).getLocaleTime(context));
        // A new listener object is attached on each call, replacing the previous one.
        reminderSwitchView.setOnCheckedChangeListener(new MyReminderSwitchListener());
    }

    /**
     * Only changes the plan flag; the animation and analytics are done by
     * MyReminderSwitchListener.
     */
    public void updateReminderSwitch(boolean isChecked) {
        planDynamic.notificationReminder = isChecked;
    }

    /**
     * buildTpForPatch is called with false, so Done never marks the plan stopped.
     */
    public class MyDoneOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A null plan here means no field changed: nothing is sent and the edit is done.
            TrainingPlanDynamic tpToPatch = buildTpForPatch(false);
            if (tpToPatch == null) {
                tpCreatedCallback.onCreated(planDynamic, null);
                return;
            }
            trainingPlanDynamicManager.patchTrainingPlanDynamic(tpToPatch, planDynamic.getRef(), tpCreatedCallback);
        }
    }

    /**
     * Sets the final visibility once the expand or collapse animation ends, so the row is hidden
     * or shown only after it has finished moving.
     */
    public class MyReminderContainerAnimationListener implements Animation.AnimationListener {

        TrainingPlanScheduleController.AnimationType animationType;

        public MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType animationType) {
            this.animationType = animationType;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            switch (animationType) {
                case ANIMATION_GONE:
                    switchLinearLayoutContainer.setVisibility(View.GONE);
                    break;
                case ANIMATION_VISIBLE:
                    switchLinearLayoutContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }
    }

    /**
     * Each toggle updates the plan, sends an analytic event and expands or collapses the reminder
     * row over 200 ms.
     */
    public class MyReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            updateReminderSwitch(isChecked);
            trainingPlanAnalyticHelper.sendToggleAnalyticEvent("training_plan_edit_plan", isChecked);
            if (isChecked) {
                AnimUtils.expandView(
                        switchLinearLayoutContainer,
                        200L,
                        -1,
                        new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_VISIBLE)
                );
            } else {
                AnimUtils.collapseView(
                        switchLinearLayoutContainer,
                        200L,
                        new MyReminderContainerAnimationListener(TrainingPlanScheduleController.AnimationType.ANIMATION_GONE)
                );
            }
        }
    }
}

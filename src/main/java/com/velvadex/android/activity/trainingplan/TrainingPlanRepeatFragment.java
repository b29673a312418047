/*
 * Lets the user choose how a training plan workout repeats (once, weekly or every two weeks), on
 * which weekdays, and until which end date. The caller passes the current choices through
 * createArgs; onCreateSafe reads them back, and onCreateViewSafe shows them and attaches the
 * listeners. The inner listeners edit the shared fields frequency, chosenDays and endDate as the
 * user taps. setDaysInterval narrows the weekday boxes whenever the range from the start date to
 * the end date is shorter than a week. onBackPressed hands those fields back to the caller as a
 * result.
 */
package com.velvadex.android.activity.trainingplan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.trainingplan.TrainingPlanManager;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TrainingPlanRepeatFragment extends BaseFragment {

    /**
     * These keys serve both as fragment arguments and as the extra names of the result built in
     * onBackPressed.
     */
    public static final String ARG_PLAN_SELECTED_DATE = "ARG_PLAN_SELECTED_DATE";
    public static final String ARG_PLAN_END_DATE = "ARG_PLAN_END_DATE";
    public static final String ARG_ORIGINAL_UPPER_BOUND = "ARG_ORIGINAL_UPPER_BOUND";
    public static final String ARG_FREQUENCY = "ARG_FREQUENCY";
    public static final String ARG_WEEK_DAYS = "ARG_WEEK_DAYS";

    @Inject
    TrainingPlanManager tpManager;

    private LocalDate selectedDate;
    private LocalDate endDate;
    private LocalDate originalUpperBound;

    private List<String> dayStrings;
    /**
     * Label TextViews of the weekday row in on-screen order, left to right; they take their text
     * from dayStrings by the same index, and setDaysInterval greys them in pairs with the matching
     * check box.
     */
    private int[] dayResIds = new int[] {
            R.id.tp_day_one,
            R.id.tp_day_two,
            R.id.tp_day_three,
            R.id.tp_day_four,
            R.id.tp_day_five,
            R.id.tp_day_six,
            R.id.tp_day_seven
    };
    private GregorianCalendar[] weekDays;
    private TrainingPlanRepetitionFrequency frequency;
    /**
     * One flag per weekday, indexed Monday (0) to Sunday (6) whatever day the row starts on; the
     * argument array replaces this default and is returned unchanged in the result.
     */
    private boolean[] chosenDays = new boolean[7];
    /**
     * Calendar.DAY_OF_WEEK values (Sunday 1 to Saturday 7) that fall between the start and end
     * dates; filled only when that range is shorter than a week.
     */
    private Set<Integer> allowedDays = new HashSet<>();

    private CheckBox tpDayOneTick;
    private CheckBox tpDayTwoTick;
    private CheckBox tpDayThreeTick;
    private CheckBox tpDayFourTick;
    private CheckBox tpDayFiveTick;
    private CheckBox tpDaySixTick;
    private CheckBox tpDaySevenTick;

    private LinearLayout tpRepeatHide;
    private RelativeLayout tpFreqNone;
    private RelativeLayout tpFreqOneWeek;
    private RelativeLayout tpFreqTwoWeeks;
    private ImageView tpFreqNoneTick;
    private ImageView tpFreqOneWeekTick;
    private ImageView tpFreqTwoWeeksTick;
    private LinearLayout tpEndDateContainer;
    private TextView tpEndDate;

    private MyDayClickedListener myDayClickedListener = new MyDayClickedListener();
    private MyDaySelectedListener myDaySelectedListener = new MyDaySelectedListener();
    /**
     * Last box whose checked state changed, written by MyDaySelectedListener just before
     * MyDayClickedListener reads it for the same tap.
     */
    private CompoundButton checkPressed;

    /**
     * Builds the arguments read in onCreateSafe; weekDays must hold seven Monday-first flags,
     * because the view code reads indexes 0 to 6 of it.
     */
    public static Bundle createArgs(LocalDate selectedDate,
                                    LocalDate endDate,
                                    LocalDate originalUpperBound,
                                    TrainingPlanRepetitionFrequency frequency,
                                    boolean[] weekDays) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN_SELECTED_DATE, selectedDate);
        args.putParcelable(ARG_PLAN_END_DATE, endDate);
        args.putParcelable(ARG_ORIGINAL_UPPER_BOUND, originalUpperBound);
        args.putSerializable(ARG_FREQUENCY, frequency);
        args.putBooleanArray(ARG_WEEK_DAYS, weekDays);
        return args;
    }

    @Override
    protected void inject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        if (getArguments() != null) {
            selectedDate = getArguments().getParcelable(ARG_PLAN_SELECTED_DATE);
            endDate = getArguments().getParcelable(ARG_PLAN_END_DATE);
            originalUpperBound = getArguments().getParcelable(ARG_ORIGINAL_UPPER_BOUND);
            // With no end date supplied, the end defaults to one year from the moment this runs.
            Calendar calendar = GregorianCalendar.getInstance();
            //Should be able to pick up to one year
            calendar.add(Calendar.YEAR, 1);
            endDate = endDate == null ? LocalDate.fromCalendar(calendar) : endDate;
            frequency = (TrainingPlanRepetitionFrequency) getArguments().getSerializable(ARG_FREQUENCY);
            chosenDays = getArguments().getBooleanArray(ARG_WEEK_DAYS);
        }
        // Weekday names in Calendar order, Sunday first; onCreateViewSafe rotates the list when
        // the week starts on Monday.
        dayStrings = new ArrayList<String>() {{
            add(getString(R.string.day_sunday));
            add(getString(R.string.day_monday));
            add(getString(R.string.day_tuesday));
            add(getString(R.string.day_wednesday));
            add(getString(R.string.day_thursday));
            add(getString(R.string.day_friday));
            add(getString(R.string.day_saturday));
        }};
        weekDays = new GregorianCalendar[7];
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(getString(R.string.tp_repeat_activity));
        View v = inflater.inflate(R.layout.fragment_training_plan_repeat, container, false);

        GregorianCalendar cal = new GregorianCalendar(endDate.getYear(),
                endDate.getMonth(),
                endDate.getDayOfMonth());
        cal.set(Calendar.DAY_OF_WEEK, Utils.isMondayFirstDayOfWeek() ? Calendar.MONDAY : Calendar.SUNDAY);

        for (int i = 0; i < 7; i++) {
            weekDays[i] = cal;
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }

        tpFreqNone = (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_none_container);
        tpFreqOneWeek = (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_one_week_container);
        tpFreqTwoWeeks = (RelativeLayout) v.findViewById(R.id.tp_repeat_freq_two_weeks_container);
        tpFreqNoneTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_none_tick);
        tpFreqOneWeekTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_one_week_tick);
        tpFreqTwoWeeksTick = (ImageView) v.findViewById(R.id.tp_repeat_freq_two_weeks_tick);

        tpEndDateContainer = (LinearLayout) v.findViewById(R.id.tp_end_date_container);
        tpEndDate = (TextView) v.findViewById(R.id.tp_end_date);

        tpRepeatHide = (LinearLayout) v.findViewById(R.id.tp_repeat_hide);

        tpDayOneTick = (CheckBox)v.findViewById(R.id.tp_day_one_tick);
        tpDayTwoTick = (CheckBox)v.findViewById(R.id.tp_day_two_tick);
        tpDayThreeTick = (CheckBox)v.findViewById(R.id.tp_day_three_tick);
        tpDayFourTick = (CheckBox)v.findViewById(R.id.tp_day_four_tick);
        tpDayFiveTick = (CheckBox)v.findViewById(R.id.tp_day_five_tick);
        tpDaySixTick = (CheckBox)v.findViewById(R.id.tp_day_six_tick);
        tpDaySevenTick = (CheckBox)v.findViewById(R.id.tp_day_seven_tick);

        MyFrequencySelectedListener listener = new MyFrequencySelectedListener();
        tpFreqNone.setOnClickListener(listener);
        tpFreqOneWeek.setOnClickListener(listener);
        tpFreqTwoWeeks.setOnClickListener(listener);

        tpEndDateContainer.setOnClickListener(new MyDateClickListener());

        // Moving Sunday from the front to the back makes the list run Monday to Sunday, matching
        // both the row order and the Monday-based chosenDays index.
        if (Utils.isMondayFirstDayOfWeek()) {
            dayStrings.add(dayStrings.remove(0));
        }

        int i = 0;
        for (int resId : dayResIds) {
            ((TextView) v.findViewById(resId)).setText(dayStrings.get(i++));
        }

        // Any value other than ONCE or BI_WEEKLY is shown as weekly; ONCE also hides the
        // tpRepeatHide section, since nothing repeats.
        switch (frequency) {
            case ONCE:
                tpFreqNoneTick.setVisibility(View.VISIBLE);
                tpRepeatHide.setVisibility(View.GONE);
                break;
            case BI_WEEKLY:
                tpFreqTwoWeeksTick.setVisibility(View.VISIBLE);
                break;
            default:
                tpFreqOneWeekTick.setVisibility(View.VISIBLE);
                break;
        }
        // The label reads as the full weekday name, a comma, then the locale's short numeric date;
        // onDateSet in MyDateClickListener builds the same format.
        DateFormat shortDf = DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);
        // The LocalDate month is handed straight to GregorianCalendar, whose months count from
        // zero.
        GregorianCalendar gc = new GregorianCalendar(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
        String selectedDateString = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale).format(gc.getTime()) + ", " + shortDf.format(gc.getTime());
        tpEndDate.setText(selectedDateString);

        // Sunday-first rows put Sunday (chosenDays[6]) in the first box and shift Monday to
        // Saturday one box right. The boxes must be checked before the listeners are attached,
        // because MyDaySelectedListener flips a flag on every change, and restoring the state
        // afterwards would invert chosenDays.
        tpDayOneTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[0] : chosenDays[6]);
        tpDayTwoTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[1] : chosenDays[0]);
        tpDayThreeTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[2] : chosenDays[1]);
        tpDayFourTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[3] : chosenDays[2]);
        tpDayFiveTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[4] : chosenDays[3]);
        tpDaySixTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[5] : chosenDays[4]);
        tpDaySevenTick.setChecked(Utils.isMondayFirstDayOfWeek() ? chosenDays[6] : chosenDays[5]);

        // Each box gets both listeners: a tap runs the check-change callback from toggle() first
        // and the click callback after it, which is the order MyDayClickedListener depends on.
        tpDayOneTick.setOnClickListener(myDayClickedListener);
        tpDayTwoTick.setOnClickListener(myDayClickedListener);
        tpDayThreeTick.setOnClickListener(myDayClickedListener);
        tpDayFourTick.setOnClickListener(myDayClickedListener);
        tpDayFiveTick.setOnClickListener(myDayClickedListener);
        tpDaySixTick.setOnClickListener(myDayClickedListener);
        tpDaySevenTick.setOnClickListener(myDayClickedListener);

        tpDayOneTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayTwoTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayThreeTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayFourTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDayFiveTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDaySixTick.setOnCheckedChangeListener(myDaySelectedListener);
        tpDaySevenTick.setOnCheckedChangeListener(myDaySelectedListener);

        // Runs last so it can uncheck and disable boxes whose state was just restored.
        setDaysInterval(v);

        return v;
    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button is treated as back, so it also returns the chosen
                // values.
                return onBackPressed();
            default:
                return false;
        }
    }

    @Override
    public boolean onBackPressed() {
        Intent data = new Intent();
        // The result is OK only when both a frequency and an end date exist; chosenDays goes back
        // in its Monday-first order.
        if (frequency != null && endDate != null) {
            data.putExtra(ARG_WEEK_DAYS, chosenDays);
            data.putExtra(ARG_FREQUENCY, frequency);
            data.putExtra(ARG_PLAN_END_DATE, endDate);
            setResult(Activity.RESULT_OK, data);
        } else {
            setResult(Activity.RESULT_CANCELED, data);
        }
        finish();
        return true;
    }

    /**
     * Resets every weekday box to enabled with a black label. Then, if start and end fall in the
     * same year and fewer than seven days apart, it disables each weekday the range does not
     * contain. The distance is a difference of day-of-year numbers, so a range crossing New Year,
     * such as the 30th of December to the 2nd of January, takes the early return and leaves all
     * seven days open.
     */
    private void setDaysInterval(View view) {
        GregorianCalendar gcStart = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
        GregorianCalendar gcEnd = new GregorianCalendar(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());

        int daysInterval = gcEnd.get(Calendar.DAY_OF_YEAR) - gcStart.get(Calendar.DAY_OF_YEAR);

        tpDayOneTick.setEnabled(true);
        tpDayTwoTick.setEnabled(true);
        tpDayThreeTick.setEnabled(true);
        tpDayFourTick.setEnabled(true);
        tpDayFiveTick.setEnabled(true);
        tpDaySixTick.setEnabled(true);
        tpDaySevenTick.setEnabled(true);

        for (int id : dayResIds) {
            if (view != null) {
                ((TextView) view.findViewById(id)).setTextColor(getResources().getColor(R.color.black));
            }
        }

        // Within less than a week, only the weekdays covered by the range can be picked
        if (daysInterval < 7 && gcStart.get(Calendar.YEAR) == gcEnd.get(Calendar.YEAR)) {
            // Cleared because the set survives between calls when a new end date is picked.
            allowedDays.clear();
            // Example: a start on a Wednesday with the end two days later gives daysInterval 2, so
            // the loop runs for i = 0, 1, 2 and allowedDays becomes {WEDNESDAY, THURSDAY, FRIDAY};
            // the four other boxes are disabled below.
            for (int i = 0; i <= daysInterval; i++) {
                allowedDays.add(gcStart.get(Calendar.DAY_OF_WEEK));
                gcStart.add(Calendar.DAY_OF_YEAR, 1);
            }
        } else {
            return;
        }

        // Each weekday maps to its box by row layout: Monday is box one when the week starts on
        // Monday and box two otherwise, and so on down to Sunday, which is box seven or box one.
        if (!allowedDays.contains(Calendar.MONDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDayOneTick : tpDayTwoTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[0] : dayResIds[1]);
        }
        if (!allowedDays.contains(Calendar.TUESDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDayTwoTick : tpDayThreeTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[1] : dayResIds[2]);
        }
        if (!allowedDays.contains(Calendar.WEDNESDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDayThreeTick : tpDayFourTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[2] : dayResIds[3]);
        }
        if (!allowedDays.contains(Calendar.THURSDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDayFourTick : tpDayFiveTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[3] : dayResIds[4]);
        }
        if (!allowedDays.contains(Calendar.FRIDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDayFiveTick : tpDaySixTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[4] : dayResIds[5]);
        }
        if (!allowedDays.contains(Calendar.SATURDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDaySixTick : tpDaySevenTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[5] : dayResIds[6]);
        }
        if (!allowedDays.contains(Calendar.SUNDAY)) {
            disableCheckMark(view,
                             Utils.isMondayFirstDayOfWeek() ? tpDaySevenTick : tpDayOneTick,
                             Utils.isMondayFirstDayOfWeek() ? dayResIds[6] : dayResIds[0]);
        }

        // Disabling may have cleared every chosen day, because each setChecked(false) on a checked
        // box flips its chosenDays flag through MyDaySelectedListener.
        boolean anyChosen = false;
        for (boolean b : chosenDays) {
            anyChosen |= b;
        }
        if (!anyChosen) {
            // At least one day has to stay selected, so the start date's weekday is picked
            int startDay = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth()).get(Calendar.DAY_OF_WEEK);
            CheckBox[] ticks = {tpDayOneTick, tpDayTwoTick, tpDayThreeTick, tpDayFourTick,
                    tpDayFiveTick, tpDaySixTick, tpDaySevenTick};
            // Calendar.DAY_OF_WEEK runs from Sunday 1 to Saturday 7. Monday-first rows use
            // (startDay + 5) % 7, so Monday 2 lands on box 0 and Sunday 1 on box 6. Sunday-first
            // rows use startDay - 1, so Sunday lands on box 0. The start weekday is always in
            // allowedDays, so this box is enabled, and checking it makes MyDaySelectedListener set
            // the matching flag.
            ticks[Utils.isMondayFirstDayOfWeek() ? (startDay + 5) % 7 : startDay - 1].setChecked(true);
        }
    }

    /**
     * Unchecking first lets MyDaySelectedListener clear the day's flag; the callback fires only if
     * the box was checked. The box is then locked and its label turned light gray.
     */
    private void disableCheckMark(View view, CheckBox day, int resId) {
        day.setChecked(false);
        day.setEnabled(false);
        if (view != null) {
            ((TextView) view.findViewById(resId)).setTextColor(getResources().getColor(R.color.tpSubTextLightGray));
        }
    }

    /**
     * Handles taps on the three frequency rows. The tapped row's tick is shown, the other two are
     * hidden, and frequency follows the tapped row. Choosing none collapses the repeat section
     * when it is on screen, and either repeating choice expands it when hidden, each over 200 ms.
     * A tracking failure is logged and not rethrown, so the choice still applies.
     */
    private class MyFrequencySelectedListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (v.getId() == tpFreqNone.getId()) {
                tpFreqNoneTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.ONCE;
                if (tpRepeatHide.isShown()) {
                    AnimUtils.collapseView(tpRepeatHide, 200L, null);
                }
            } else {
                tpFreqNoneTick.setVisibility(View.GONE);
                if (!tpRepeatHide.isShown()) {
                    AnimUtils.expandView(tpRepeatHide, 200L, null);
                }
            }
            if (v.getId() == tpFreqOneWeek.getId()) {
                tpFreqOneWeekTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.WEEKLY;
            } else {
                tpFreqOneWeekTick.setVisibility(View.GONE);
            }
            if (v.getId() == tpFreqTwoWeeks.getId()) {
                tpFreqTwoWeeksTick.setVisibility(View.VISIBLE);
                frequency = TrainingPlanRepetitionFrequency.BI_WEEKLY;
            } else {
                tpFreqTwoWeeksTick.setVisibility(View.GONE);
            }
            try {
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS, "set_repeat_interval", "custom_plan");
            } catch (Exception e) {
                MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SET_REPEAT_INTERVAL" + e);
            }
        }
    }

    /**
     * Keeps chosenDays in step with the boxes. It flips the flag instead of reading the new
     * checked state passed in, so it relies on being called only for real changes; the restored
     * states are therefore set before this listener is attached.
     */
    private class MyDaySelectedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton e, boolean isEnabled) {
            boolean isMonday = Utils.isMondayFirstDayOfWeek();
            int day = 0;
            if (e.getId() == tpDayOneTick.getId()) {
                day = isMonday ? 0 : 6;
                // Box index to chosenDays index: in a Sunday-first row, box one is Sunday (6) and
                // box two is Monday (0).
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDayTwoTick.getId()) {
                day = isMonday ? 1 : 0;
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDayThreeTick.getId()) {
                day = isMonday ? 2 : 1;
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDayFourTick.getId()) {
                day = isMonday ? 3 : 2;
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDayFiveTick.getId()) {
                day = isMonday ? 4 : 3;
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDaySixTick.getId()) {
                day = isMonday ? 5 : 4;
                chosenDays[day] = !chosenDays[day];
            } else if (e.getId() == tpDaySevenTick.getId()) {
                day = isMonday ? 6 : 5;
                chosenDays[day] = !chosenDays[day];
            }
            // Remembered for MyDayClickedListener, which runs after this callback for the same
            // tap.
            checkPressed = e;
            try {
                // dayStrings is Monday-first after the rotation and Sunday-first otherwise. In the
                // Sunday-first case the Monday-based index is shifted by one; for example, Sunday
                // 6 gives (6 + 1) % 7 = 0, the Sunday entry.
                analytics.trackGenericEvent(AnalyticsManager.EventCategory.TRAINING_PLANS,
                                            chosenDays[day] ?
                                                    "select_run_days" :
                                                    "remove_run_days",
                                            dayStrings.get(isMonday ? day : (day + 1) % 7));
            } catch (Exception ex) {
                if (chosenDays[day]) {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_SELECT_RUN_DAYS" + ex);
                } else {
                    MmfLogger.error("Error tracking AnalyticsKeys.ACTION_TRAINING_PLAN_CUSTOM_REMOVE_RUN_DAYS" + ex);
                }
            }
        }
    }

    /**
     * Keeps at least one day selected. When onClick runs, the check change has already updated
     * chosenDays, so a count of zero means this tap cleared the last day. Re-checking the box
     * makes MyDaySelectedListener set that flag again.
     */
    private class MyDayClickedListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int count = 0;
            for (boolean b : chosenDays) {
                if (b) {
                    count++;
                }
            }
            // At least one day has to stay selected
            if (count == 0) {
                checkPressed.setChecked(true);
                checkPressed = null;
            }
        }
    }

    /**
     * Opens a date picker for the end date. It starts at the current endDate and is limited to the
     * range from selectedDate to originalUpperBound. A picked date replaces endDate, rewrites the
     * label and reruns setDaysInterval with the live view, so the weekday limits match the new
     * range.
     */
    private class MyDateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            DatePickerDialog datePickerDialog =
                    new DatePickerDialog(getActivity(),
                                         R.style.TrainingPlanDialog,
                                         new DatePickerDialog.OnDateSetListener() {
                                             @Override
                                             public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                                 endDate = new LocalDate(year, monthOfYear, dayOfMonth);
                                                 DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, getResources().getConfiguration().locale);
                                                 GregorianCalendar gc = new GregorianCalendar(endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
                                                 String selectedDate = new SimpleDateFormat("EEEE", getResources().getConfiguration().locale).format(gc.getTime()) + ", " + df.format(gc.getTime());
                                                 tpEndDate.setText(selectedDate);

                                                 setDaysInterval(getView());
                                             }
                                         }, endDate.getYear(), endDate.getMonth(), endDate.getDayOfMonth());
            GregorianCalendar calendar = new GregorianCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDayOfMonth());
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
            GregorianCalendar max = new GregorianCalendar(originalUpperBound.getYear(),
                                                          originalUpperBound.getMonth(),
                                                          originalUpperBound.getDayOfMonth());
            datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        }
    }

    /**
     * Screen key under which this fragment is reported to analytics.
     */
    @Override
    public String getAnalyticsKey() {
        return "training_plan_custom_run_days";
    }
}

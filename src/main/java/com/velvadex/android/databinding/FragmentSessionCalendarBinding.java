/*
 * Binds the session calendar layout: seven day-label text widgets, the TrainingPlanCalendarView
 * month grid and the root LinearLayout. bind checks the ids in a fixed order, day 1 through day 7
 * and then the month view, stops at the first one not found and reports its resource name. inflate
 * creates the layout and passes its root to bind. The root is held twice, as the private rootView
 * returned by getRoot and as the public calendarRoot.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.calendar.view.TrainingPlanCalendarView;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class FragmentSessionCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * These day labels use the app's own com.velvadex.android.ui.widget.TextView, not
     * android.widget.TextView, so code that assigns or casts them must use that class.
     */
    @NonNull
    public final TextView calendarDay1Text;

    @NonNull
    public final TextView calendarDay2Text;

    @NonNull
    public final TextView calendarDay3Text;

    @NonNull
    public final TextView calendarDay4Text;

    @NonNull
    public final TextView calendarDay5Text;

    @NonNull
    public final TextView calendarDay6Text;

    @NonNull
    public final TextView calendarDay7Text;

    @NonNull
    public final TrainingPlanCalendarView calendarMonthView;

    @NonNull
    public final LinearLayout calendarRoot;

    /**
     * All seven day labels share one type, so the compiler cannot catch swapped arguments. The
     * order here must match the call in bind, or labels end up bound to the wrong days.
     */
    private FragmentSessionCalendarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView calendarDay1Text, @NonNull TextView calendarDay2Text,
            @NonNull TextView calendarDay3Text, @NonNull TextView calendarDay4Text,
            @NonNull TextView calendarDay5Text, @NonNull TextView calendarDay6Text,
            @NonNull TextView calendarDay7Text,
            @NonNull TrainingPlanCalendarView calendarMonthView,
            @NonNull LinearLayout calendarRoot) {
        this.rootView = rootView;
        this.calendarDay1Text = calendarDay1Text;
        this.calendarDay2Text = calendarDay2Text;
        this.calendarDay3Text = calendarDay3Text;
        this.calendarDay4Text = calendarDay4Text;
        this.calendarDay5Text = calendarDay5Text;
        this.calendarDay6Text = calendarDay6Text;
        this.calendarDay7Text = calendarDay7Text;
        this.calendarMonthView = calendarMonthView;
        this.calendarRoot = calendarRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSessionCalendarBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed. The
        // lookup is generic, so the assignment casts to the declared type. A view of another class
        // in the layout fails with a ClassCastException at its own line, not through the
        // missing-view message.
        missingId: {
            id = R.id.calendar_day_1_text;
            TextView calendarDay1Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay1Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_2_text;
            TextView calendarDay2Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay2Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_3_text;
            TextView calendarDay3Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay3Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_4_text;
            TextView calendarDay4Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay4Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_5_text;
            TextView calendarDay5Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay5Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_6_text;
            TextView calendarDay6Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay6Text == null) {
                break missingId;
            }

            id = R.id.calendar_day_7_text;
            TextView calendarDay7Text = ViewBindings.findChildViewById(rootView, id);
            if (calendarDay7Text == null) {
                break missingId;
            }

            id = R.id.calendar_month_view;
            TrainingPlanCalendarView calendarMonthView = ViewBindings.findChildViewById(rootView, id);
            if (calendarMonthView == null) {
                break missingId;
            }

            // calendarRoot is the root view itself, not a child found by id, so it can never take
            // the missing-view path. It and rootView end up referencing the same LinearLayout.
            LinearLayout calendarRoot = (LinearLayout) rootView;

            return new FragmentSessionCalendarBinding((LinearLayout) rootView, calendarDay1Text,
                    calendarDay2Text, calendarDay3Text, calendarDay4Text, calendarDay5Text,
                    calendarDay6Text, calendarDay7Text, calendarMonthView, calendarRoot);
        }
        // Reached only through a break from the block above. getResourceName turns the recorded id
        // into its full resource name for the message.
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSessionCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters but returns the layout root itself, which bind needs in order to cast it to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_session_calendar, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null; the one-argument overload passes
            // null with false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }
}

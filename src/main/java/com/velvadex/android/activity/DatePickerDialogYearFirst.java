package com.velvadex.android.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * A date picker that opens on its list of years, for dates such as a birth date that lie years
 * back.
 */
public class DatePickerDialogYearFirst extends DatePickerDialog {

    public DatePickerDialogYearFirst(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    @Override
    public void show() {
        super.show();
        // The calendar picker switches to its year list when its header's year is tapped.
        int yearId = Resources.getSystem().getIdentifier("date_picker_header_year", "id", "android");
        View year = yearId != 0 ? getDatePicker().findViewById(yearId) : null;
        if (year != null) {
            year.performClick();
        }
    }
}

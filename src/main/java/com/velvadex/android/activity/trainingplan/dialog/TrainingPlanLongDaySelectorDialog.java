package com.velvadex.android.activity.trainingplan.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Asks for a plan's long day, the week's longest run: a picker of the days, Sunday first (the
 * order of TrainingPlanWeekdaySelectorController.weekDayMap), with OK and cancel buttons whose
 * listeners the screen sets; they close the dialog with {@link #hideDialog()}.
 */
public class TrainingPlanLongDaySelectorDialog {

    private final Context context;

    private View.OnClickListener okButtonClickListener;

    private View.OnClickListener cancelButtonClickListener;

    private AlertDialog dialog;

    private NumberPicker dayPicker;

    @Inject
    public TrainingPlanLongDaySelectorDialog(Context context) {
        this.context = context;
    }

    public void setOkButtonClickListener(View.OnClickListener listener) {
        okButtonClickListener = listener;
    }

    public void setCancelButtonClickListener(View.OnClickListener listener) {
        cancelButtonClickListener = listener;
    }

    /** Shows the dialog with the day at startIndex picked. */
    public void createAndShowDialogWithStartIndex(int startIndex) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_training_plan_long_day_selector, null);
        dayPicker = view.findViewById(R.id.long_day_picker);
        String[] days = {
                context.getString(R.string.day_sunday),
                context.getString(R.string.day_monday),
                context.getString(R.string.day_tuesday),
                context.getString(R.string.day_wednesday),
                context.getString(R.string.day_thursday),
                context.getString(R.string.day_friday),
                context.getString(R.string.day_saturday)
        };
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(days.length - 1);
        dayPicker.setDisplayedValues(days);
        dayPicker.setValue(startIndex);
        view.findViewById(R.id.long_day_ok).setOnClickListener(okButtonClickListener);
        view.findViewById(R.id.long_day_cancel).setOnClickListener(cancelButtonClickListener);
        dialog = new AlertDialog.Builder(context, R.style.TrainingPlanDialog).setView(view).create();
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** The index of the picked day. */
    public int getIndexOfCurrentDaySelected() {
        return dayPicker.getValue();
    }
}

/*
 * A duration picker for goal targets with an hour column from 0 to 30 and a minute column in
 * five-minute steps. setDuration splits a starting value in seconds into picker positions, and
 * getDuration turns the positions back into seconds. setPickerMinMax clamps the current value and
 * rebuilds the labels only when the range changes or no labels exist yet.
 */
package com.velvadex.android.activity.goals.create

import android.os.Bundle
import android.widget.NumberPicker

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog

import javax.inject.Inject

class GoalDurationDialog @Inject constructor() : DurationDialog() {

    override fun getViewId(): Int {
        return R.layout.visual_refresh_duration_dialog
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    // Minutes are picked in steps of five
    override fun getDuration(): Int {
        // The minute picker holds a step index, so hour 1 and index 3 give 3600 + 3 × 300 = 4500
        // seconds, plus the second picker's value.
        return (hourNumberPicker.value * 3600) +
                (minuteNumberPicker.value * 60 * 5) +
                secondNumberPicker.value
    }

    override fun setDuration(value: Int) {
        // For 4620 seconds: minutes 77, hours 1, seconds 0, and then the minute index becomes (77
        // % 60) / 5 = 3, which rounds down to 15 minutes.
        initialMinuteValue = value / 60
        initialHourValue = initialMinuteValue / 60
        initialSecondValue = value % 60

        if (showHours) {
            initialMinuteValue = (initialMinuteValue % 60) / 5
        }
    }


    private fun createDisplayStrings(
            minValue: Int,
            maxValue: Int,
            abbreviation: String,
            increment: Int
    ): Array<String> {
        val displayValues: MutableList<String> = ArrayList()
        // With min 0, max 11 and increment 5, this labels positions 0 to 11 as 0, 5, … 55 followed
        // by the abbreviation.
        for (i in minValue until maxValue - minValue + 1) {
            val displayValue = i * increment
            displayValues.add("$displayValue $abbreviation")
        }

        return displayValues.toTypedArray()
    }

    override fun setHourPickerMinMax(numHours: Int) {
        // Fixed at 0 to 30 hours in steps of one.
        setPickerMinMax(
                hourNumberPicker,
                0,
                30,
                getString(R.string.hourAbbreviation),
                1
        )
    }

    override fun setMinutePickerMinMax(minimum: Int) {
        // Twelve positions, 0 to 11, each worth five minutes.
        setPickerMinMax(
                minuteNumberPicker,
                0,
                11,
                getString(R.string.minuteAbbreviation),
                5
        )
    }

    private fun setPickerMinMax(
            picker: NumberPicker,
            minValue: Int,
            maxValue: Int,
            abbreviation: String,
            increment: Int
    ) {
        // The current value is clamped into the new range before the bounds are applied.
        if (picker.value > maxValue) {
            picker.value = maxValue
        }

        if (picker.value < minValue) {
            picker.value = minValue
        }

        // The labels are rebuilt only when the bounds differ or none are set, so repeated calls
        // with the same range do nothing.
        if (picker.minValue != minValue
                || picker.maxValue != maxValue
                || picker.displayedValues == null) {
            picker.maxValue = maxValue
            picker.minValue = minValue
            picker.displayedValues = createDisplayStrings(
                    minValue,
                    maxValue,
                    abbreviation,
                    increment
            )

            picker.invalidate()
        }
    }

    override fun setListener(lListener: DurationDialog.DurationDialogListener) {
        // The create-goal fragment passes itself here and receives the picked value in onResult.
        listener = lListener
    }

    companion object {
        /**
         * @param startDuration The duration to start the number pickers on.
         * @return The new instance of GoalDurationDialog.
         */
        fun newInstance(startDuration: Int): GoalDurationDialog {
            val fragment = GoalDurationDialog()

            // Sized for the four arguments stored below.
            val args = Bundle(4)
            args.putInt("minDuration", 0)
            args.putInt("startDuration", startDuration)
            args.putBoolean("showHours", true)
            args.putBoolean("showSeconds", false)
            fragment.arguments = args

            return fragment
        }
    }
}

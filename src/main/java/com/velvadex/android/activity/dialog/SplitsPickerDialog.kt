package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import com.velvadex.android.graphs.splits.SplitInterval
import com.ua.zenvenix.MeasurementSystem
import javax.inject.Inject

/**
 * Lets the user pick the length of a workout's splits (automatic, or a fixed number of miles or
 * kilometres in their own units); the listener hears the choice.
 */
class SplitsPickerDialog @Inject constructor() : DialogFragment() {

    fun interface SplitsPickerListener {
        fun onSplitIntervalSelected(interval: SplitInterval)
    }

    private var listener: SplitsPickerListener? = null

    fun setArguments(selected: SplitInterval, measurementSystem: MeasurementSystem) {
        arguments = Bundle().apply {
            putInt(ARG_SELECTED, selected.toInt())
            putSerializable(ARG_MEASUREMENT_SYSTEM, measurementSystem)
        }
    }

    fun setListener(listener: SplitsPickerListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val selected = arguments?.getInt(ARG_SELECTED, SplitInterval.AUTOMATIC.toInt()) ?: SplitInterval.AUTOMATIC.toInt()
        val measurementSystem = arguments?.getSerializable(ARG_MEASUREMENT_SYSTEM) as? MeasurementSystem
            ?: MeasurementSystem.METRIC
        val intervals = SplitInterval.values()
        val names = intervals.map { it.getDisplayString(requireContext(), measurementSystem) }.toTypedArray()
        val checked = intervals.indexOfFirst { it.toInt() == selected }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.splits_picker_title)
            .setSingleChoiceItems(names, checked) { dialog, which ->
                listener?.onSplitIntervalSelected(intervals[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_SELECTED = "selectedInterval"
        private const val ARG_MEASUREMENT_SYSTEM = "measurementSystem"
    }
}

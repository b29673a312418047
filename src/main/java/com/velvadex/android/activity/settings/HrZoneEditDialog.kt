package com.velvadex.android.activity.settings

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R
import com.velvadex.android.databinding.HrZoneEditDialogBinding

/**
 * Picks a new start (beats per minute) for one heart rate zone: from the lowest start the screen
 * allows for it up to one below the zone's end (and below the max heart rate). The listener hears
 * the zone's index and the start picked.
 */
class HrZoneEditDialog : DialogFragment() {

    interface HrZoneEditListener {
        fun onEdit(index: Int, newStartValue: Int)
    }

    private var listener: HrZoneEditListener? = null

    fun setListener(listener: HrZoneEditListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val index = args.getInt(ARG_INDEX)
        val startValue = args.getInt(ARG_START)
        val lowest = args.getInt(ARG_PREVIOUS_START)
        val highest = minOf(args.getInt(ARG_END), args.getInt(ARG_MAX_HR)) - 1
        val values = (lowest..highest).toList()

        val binding = HrZoneEditDialogBinding.inflate(layoutInflater)
        binding.zoneDescription.text = getString(HrZonesSettingFragment.HR_ZONE_NAMES[index])
        binding.zoneValueList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                values.map { getString(R.string.hrZoneTextFormat, it.toString(), "", getString(R.string.beatsPerMinute)) })
        binding.zoneValueList.setSelection(values.indexOf(startValue).coerceAtLeast(0))
        binding.zoneValueList.setOnItemClickListener { _, _, position, _ ->
            listener?.onEdit(index, values[position])
            dismiss()
        }

        return AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    companion object {
        private const val ARG_INDEX = "index"
        private const val ARG_PREVIOUS_START = "previousStartValue"
        private const val ARG_START = "startValue"
        private const val ARG_END = "endValue"
        private const val ARG_MAX_HR = "maxHr"

        @JvmStatic
        fun getInstance(index: Int, previousStartValue: Int, startValue: Int, endValue: Int, maxHr: Int): HrZoneEditDialog {
            val dialog = HrZoneEditDialog()
            dialog.arguments = Bundle().apply {
                putInt(ARG_INDEX, index)
                putInt(ARG_PREVIOUS_START, previousStartValue)
                putInt(ARG_START, startValue)
                putInt(ARG_END, endValue)
                putInt(ARG_MAX_HR, maxHr)
            }
            return dialog
        }
    }
}

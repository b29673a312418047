package com.velvadex.android.activity.record

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvadex.android.stats.StatType
import com.velvadex.android.stats.record.RecordStatView

/**
 * Picks a stat type for a cell of the record stats: one to add ([setItems], the types not shown
 * yet) or one to put in the cell's place ([setSelectableTypes]); the choice goes to the listener.
 */
class StatTypeDialog : DialogFragment() {

    interface StatTypeDialogListener {
        fun onResult(statView: RecordStatView, result: StatType)
    }

    private var types: List<StatType> = emptyList()
    private var statView: RecordStatView? = null
    private var listener: StatTypeDialogListener? = null
    private var titleResId = 0

    fun setItems(items: List<StatType>) {
        types = items
    }

    fun setSelectableTypes(selectableTypes: List<StatType>) {
        types = selectableTypes
    }

    fun setInitialStat(statView: RecordStatView) {
        this.statView = statView
    }

    fun setListener(listener: StatTypeDialogListener) {
        this.listener = listener
    }

    fun setTitle(titleResId: Int) {
        this.titleResId = titleResId
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setItems(types.map { getString(it.nameResourceId) }.toTypedArray()) { _, which ->
                statView?.let { listener?.onResult(it, types[which]) }
            }
        if (titleResId != 0) builder.setTitle(titleResId)
        return builder.create()
    }

    private companion object {
        const val TAG = "StatTypeDialog"
    }
}

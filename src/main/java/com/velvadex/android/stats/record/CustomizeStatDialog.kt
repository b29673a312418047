package com.velvadex.android.stats.record

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvadex.android.R

/**
 * What to do with a cell of the record stats on a long press: add a stat, change this one, or
 * remove it (offered as the stats panel allows).
 */
class CustomizeStatDialog : DialogFragment() {

    interface CustomizeStatDialogListener {
        fun onAddClicked(statView: RecordStatView)
        fun onChangeClicked(statView: RecordStatView)
        fun onRemoveClicked(position: Int)
    }

    private var statView: RecordStatView? = null
    private var showAdd = false
    private var showDelete = false
    private var listener: CustomizeStatDialogListener? = null

    fun setStatView(statView: RecordStatView) {
        this.statView = statView
    }

    fun showAddOption(show: Boolean) {
        showAdd = show
    }

    fun showDeleteOption(show: Boolean) {
        showDelete = show
    }

    fun setListener(listener: CustomizeStatDialogListener) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val actions = mutableListOf<Pair<Int, (RecordStatView) -> Unit>>()
        if (showAdd) actions.add(Pair(R.string.addStat) { view: RecordStatView -> listener?.onAddClicked(view) })
        actions.add(Pair(R.string.changeStat) { view: RecordStatView -> listener?.onChangeClicked(view) })
        if (showDelete) actions.add(Pair(R.string.delete) { view: RecordStatView -> listener?.onRemoveClicked(view.position) })
        return AlertDialog.Builder(requireContext())
            .setItems(actions.map { getString(it.first) }.toTypedArray()) { _, which ->
                statView?.let { actions[which].second(it) }
            }
            .create()
    }

    private companion object {
        const val TAG = "CustomizeStatDialog"
    }
}

package com.velvadex.android.activity.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvadex.android.R

/**
 * Asks the user to confirm reporting a post or a comment as inappropriate. The listener hears the
 * answer: report, or cancel (the cancel button, back, or a tap outside).
 */
class ReportContentDialogFragment : DialogFragment() {

    interface ReportContentDialogFragmentListener {
        fun onReport()

        fun onCancel()
    }

    private var listener: ReportContentDialogFragmentListener? = null

    fun setListener(listener: ReportContentDialogFragmentListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isComment = arguments?.getBoolean(ARG_IS_COMMENT, false) ?: false
        return AlertDialog.Builder(requireContext())
            .setTitle(if (isComment) R.string.report_comment_title else R.string.report_post_title)
            .setMessage(R.string.report_content_message)
            .setPositiveButton(R.string.report_content_confirm) { _, _ -> listener?.onReport() }
            .setNegativeButton(R.string.report_content_cancel) { _, _ -> listener?.onCancel() }
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    companion object {
        private const val ARG_IS_COMMENT = "isComment"

        /** A dialog for a comment (true) or for a whole post (false). */
        @JvmStatic
        fun newInstance(isComment: Boolean): ReportContentDialogFragment {
            return ReportContentDialogFragment().apply {
                arguments = Bundle().apply { putBoolean(ARG_IS_COMMENT, isComment) }
            }
        }
    }
}

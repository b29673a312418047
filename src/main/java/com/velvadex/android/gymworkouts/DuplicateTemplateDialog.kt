package com.velvadex.android.gymworkouts

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.velvadex.android.R
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dal.ExecutorTask

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdkManager
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * Asks for the name of a copy of a routine and saves the copy, under a new id and owned by the
 * template's owner, through the fitness-session SDK; the listener gets the saved copy.
 */
class DuplicateTemplateDialog : DialogFragment() {

    interface DuplicateTemplateListener {
        fun onTemplateDuplicated(template: UacfFitnessSessionTemplate)
    }

    private var sessionTemplate: UacfFitnessSessionTemplate? = null
    private var listener: DuplicateTemplateListener? = null

    fun setSessionTemplate(template: UacfFitnessSessionTemplate?): DuplicateTemplateDialog {
        sessionTemplate = template
        return this
    }

    fun setDuplicateTemplateListener(listener: DuplicateTemplateListener?): DuplicateTemplateDialog {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val nameInput = EditText(requireContext())
        nameInput.setText(sessionTemplate?.segmentTree?.name)
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.duplicate)
                .setView(nameInput)
                .setPositiveButton(R.string.duplicate) { _, _ ->
                    sessionTemplate?.let { duplicate(it, nameInput.text.toString()) }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    private fun duplicate(template: UacfFitnessSessionTemplate, name: String) {
        val copy = UacfFitnessSessionTemplateBuilder().init(template, false).apply {
            if (name.isNotBlank()) {
                this.name = name
            }
        }.build()
        val listener = listener
        object : ExecutorTask<Void, Void, UacfFitnessSessionTemplate>() {
            override fun onExecute(vararg params: Void): UacfFitnessSessionTemplate? =
                    FitnessSessionServiceSdkManager.getInstance().saveFitnessSessionTemplate(copy)

            override fun onPostExecute(result: UacfFitnessSessionTemplate?) {
                result?.let { listener?.onTemplateDuplicated(it) }
            }

            override fun onException(exception: Exception?) {
                MmfLogger.error(DuplicateTemplateDialog::class.java, "Failed to duplicate routine ${template.id}", exception)
            }
        }.execute()
    }
}

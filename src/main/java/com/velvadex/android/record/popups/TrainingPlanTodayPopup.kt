package com.velvadex.android.record.popups

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.trainingplan.data.TrainingPlanAction
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Popup that tells the user about today's training plan session (its title and reference set by
 * PopupCoordinator). Viewing it sends the VIEW action with the session's reference, which the
 * record screen's controller opens.
 */
class TrainingPlanTodayPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var context: Context
    @Inject lateinit var popupDataEmitter: PopupDataEmitter
    @Inject lateinit var trainingPlanDataEmitter: TrainingPlanDataEmitter

    private var sessionText: String? = null
    var sessionRef: String? = null

    fun setSessionText(text: String?) {
        sessionText = text
    }

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.TRAINING_PLAN_TODAY
    }

    override fun showPopup() {
        val activity = context as HostActivity
        val ref = sessionRef
        AlertDialog.Builder(activity)
            .setTitle(R.string.today)
            .setMessage(sessionText)
            .setPositiveButton(R.string.view) { _, _ ->
                activity.lifecycleScope.launch {
                    trainingPlanDataEmitter.updateTrainingPlanTodayActions(TrainingPlanAction.VIEW, ref)
                }
            }
            .setNegativeButton(R.string.dismiss, null)
            .setOnDismissListener { popupDataEmitter.updatePopupFinished(getPopupKey().name) }
            .show()
    }
}

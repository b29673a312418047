/*
 * Decides whether the hike retirement dialog should appear and shows it through the host
 * activity's fragment manager. All dependencies are field-injected, so shouldShow and showPopup
 * depend on injection having finished.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.AppConfig
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class HikeRetirementDialogPopup @Inject internal constructor() : FragmentPopup() {

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    @Inject
    internal lateinit var appConfig: AppConfig

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.HIKE_RETIREMENT_DIALOG
    }

    override fun shouldShow(): Boolean {
        // True only for the HIKE app type once the rollout flag is initialized, and only while
        // popupSettings reports that the HIKE_RETIREMENT type should not show.
        return appConfig.appType == AppConfig.AppType.HIKE &&
                rolloutManager.isHikeRetirementInitialized &&
                !popupSettings.shouldShowPopup(PopupSettings.PopupType.HIKE_RETIREMENT)
    }

    override fun showPopup() {
        val hikeRetirementDialog = HikeRetirementDialog()
        // The injected context must be a HostActivity, or this cast throws ClassCastException.
        hikeRetirementDialog.show(
            (context as HostActivity).supportFragmentManager,
            "HikeRetirementDialog"
        )
    }
}

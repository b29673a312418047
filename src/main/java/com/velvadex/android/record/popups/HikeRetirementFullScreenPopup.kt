/*
 * Decides whether the retirement screen may appear and, when it may, asks the host activity to
 * open HikeRetirementFragment.
 */
package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.AppConfig
import com.velvadex.android.rollout.RolloutManager
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class HikeRetirementFullScreenPopup @Inject constructor() : FragmentPopup() {

    @Inject
    internal lateinit var appConfig: AppConfig

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    @ActivityContext
    @Inject
    internal lateinit var context: Context

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.HIKE_RETIREMENT
    }

    override fun shouldShow(): Boolean {
        // && short-circuits: super.shouldShow() runs only when the app type is HIKE and the
        // rollout is initialized, which the fragment needs before it reads its variant.
        return (appConfig.getAppType() == AppConfig.AppType.HIKE && rolloutManager.isHikeRetirementInitialized && super.shouldShow()
                )
    }

    /**
     * The cast throws ClassCastException if the injected context is not a HostActivity.
     */
    public override fun showPopup() {
        (context as HostActivity).show(HikeRetirementFragment::class.java, null)
    }


}

package com.velvadex.android.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvadex.android.R
import com.velvadex.android.activity.debugsettings.DeeplinksTestFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.environment.ApiEnvironmentSwitchDialogs
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors

/**
 * The debug settings screen, which the forgot-password screen (nine quick taps on its explanation)
 * and the settings open in the host. It lists the debug screens the tree holds: the AppsFlyer
 * snapshot, the challenge interstitial preview, the API environment switcher and the deep link
 * tester (`activity/debugsettings/DeeplinksTestFragment`).
 */
@AndroidEntryPoint(BaseFragment::class)
class DebugSettingsFragment : Hilt_DebugSettingsFragment() {

    override fun getAnalyticsKey(): String = "debug_settings"

    override fun isAuthRequired(): Boolean = false

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_debug_settings, container, false)
        view.findViewById<View>(R.id.debug_settings_appsflyer).setOnClickListener {
            hostActivity?.show(AppsFlyerDebugFragment::class.java, null)
        }
        view.findViewById<View>(R.id.debug_settings_challenge_interstitial).setOnClickListener {
            hostActivity?.show(ChallengeInterstitialDebugFragment::class.java, null)
        }
        view.findViewById<View>(R.id.debug_settings_api_environment).setOnClickListener {
            val switcher = EntryPointAccessors.fromApplication(requireContext().applicationContext,
                DebugSettingsEntryPoint::class.java).apiEnvironmentSwitcher()
            ApiEnvironmentSwitchDialogs.showPicker(requireActivity(), switcher)
        }
        view.findViewById<View>(R.id.debug_settings_deeplinks).setOnClickListener {
            hostActivity?.show(DeeplinksTestFragment::class.java, null)
        }
        return view
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}

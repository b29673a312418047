package com.velvadex.android.debug

import android.os.Bundle
import com.velvadex.android.config.BaseFragment

/**
 * The debug settings screen, which the forgot-password screen (nine quick taps on its explanation)
 * and the settings open in the host. Only what those callers use is here so far: the screen's
 * settings themselves (its members injector names them) are not written yet.
 */
class DebugSettingsFragment : BaseFragment() {

    override fun getAnalyticsKey(): String = "debug_settings"

    override fun isAuthRequired(): Boolean = false

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}

package com.velvadex.android.activity.mfp

import android.os.Bundle
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * MyFitnessPal's connection screen, opened from the connections list with its connection type, the
 * member's connection to it (null when there is none) and whether it was opened from onboarding.
 * Its callers give only its arguments; the screen's body is in no file yet.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyFitnessPalConnectFragment : Hilt_MyFitnessPalConnectFragment() {

    companion object {
        const val ARG_REMOTE_CONNECTION_TYPE = "remoteConnectionType"
        const val ARG_REMOTE_CONNECTION = "remoteConnection"
        const val ARG_FROM_ONBOARDING = "fromOnboarding"

        @JvmStatic
        fun createArgs(type: RemoteConnectionType?, connection: RemoteConnection?, fromOnboarding: Boolean): Bundle = Bundle().apply {
            putParcelable(ARG_REMOTE_CONNECTION_TYPE, type)
            putParcelable(ARG_REMOTE_CONNECTION, connection)
            putBoolean(ARG_FROM_ONBOARDING, fromOnboarding)
        }
    }
}

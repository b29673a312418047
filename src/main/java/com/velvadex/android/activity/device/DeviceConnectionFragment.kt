package com.velvadex.android.activity.device

import android.os.Bundle
import com.velvadex.android.config.BaseFragment
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * An outside app's connection screen, opened from the connections list with the app's connection
 * type and the member's connection to it (null when there is none). Its callers give only its
 * arguments; the screen's body is in no file yet.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceConnectionFragment : Hilt_DeviceConnectionFragment() {

    companion object {
        const val ARG_REMOTE_CONNECTION = "remoteConnection"
        const val ARG_REMOTE_CONNECTION_TYPE = "remoteConnectionType"

        @JvmStatic
        fun createArgs(connection: RemoteConnection?, type: RemoteConnectionType?): Bundle = Bundle().apply {
            putParcelable(ARG_REMOTE_CONNECTION, connection)
            putParcelable(ARG_REMOTE_CONNECTION_TYPE, type)
        }
    }
}

/*
 * Shows a screen for connecting S Health syncing and mirrors the sync state in its layout. Both
 * buttons share one click listener, which either connects or requests permissions, depending on
 * whether the manager already reports a connection. While the view is at least STARTED, three
 * emitter streams are collected. Connection results lead to a permission request or to error
 * handling, and the read and write flags refresh the layout and start or cancel the matching sync
 * jobs. The layout switches between connected and disconnected states based on isSyncEnabled, and
 * it is refreshed again on every resume.
 */
package com.velvadex.android.activity.device.shealth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvadex.android.R
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.velvadex.android.sync.shealth.SHealthConnectManager
import com.velvadex.android.sync.shealth.SHealthSyncManager
import com.velvadex.android.sync.shealth.data.SHealthDataEmitter
import com.velvadex.android.sync.shealth.mixin.SHealthMixin
import com.velvadex.android.sync.shealth.process.SHealthReadExercisesProcess
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class SHealthIntroFragment @Inject constructor() : Hilt_SHealthIntroFragment() {

    /**
     * Non-null only between onCreateViewSafe and onDestroyView; the binding getter's !! throws a
     * NullPointerException outside that window.
     */
    private var _binding: MfpConnectFragmentBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var sHealthConnectManager: SHealthConnectManager

    @Inject
    lateinit var sHealthDataEmitter: SHealthDataEmitter

    @Inject
    lateinit var sHealthReadProcess: SHealthReadExercisesProcess

    @Inject
    lateinit var sHealthSyncManager: SHealthSyncManager

    /**
     * Stays null until onViewCreatedSafe runs; the connection-error path uses a safe call, so an
     * error arriving before then is ignored.
     */
    var sHealthMixin: SHealthMixin? = null

    override fun getAnalyticsKey(): String {
        return "connect_s_health"
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, so later binding access fails fast
        // instead of touching destroyed views.
        _binding = null
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        binding.progressBar.visibility = View.GONE
        binding.loginDescription.visibility = View.VISIBLE

        binding.introImageview.setBackgroundResource(R.drawable.shealth_connect)

        binding.introTitle.text = getString(R.string.sHealthConnectHeader)
        binding.loginDescription.text = getString(R.string.s_health_body_header)
        binding.introBody.text = getString(R.string.s_health_description)

        // Both buttons get the same listener, so what a click does depends on the connection
        // state, not on which button was pressed.
        binding.connectButton.setOnClickListener(ConnectionClickedListener())
        binding.disconnectButton.setOnClickListener(ConnectionClickedListener())

        updateTitle()

        // A new mixin is built on each view creation, replacing any earlier one.
        sHealthMixin = SHealthMixin(this)

        // Tied to the view lifecycle: collection stops when the view drops below STARTED, restarts
        // when it returns, and ends for good at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector receives the repeat block's scope, so all three are cancelled
                // together with it.
                sHealthDataEmitter.sHealthConnected.launchAndConsume(this) {
                    if (it.success) {
                        startPermissionFragment()
                    } else {
                        sHealthMixin?.handleSHealthConnectionError(it.errorResult)
                    }
                }
                // The layout is refreshed before the read jobs are started or cancelled, whichever
                // value arrives.
                sHealthDataEmitter.sHealthReadEnabled.launchAndConsume(this) {
                    setConnectButtonLayout()
                    if (it) {
                        // Start new read job
                        sHealthSyncManager.startSHealthReadSyncs()
                    } else {
                        //cancel any outstanding jobs
                        sHealthSyncManager.cancelSHealthReadSyncs()
                    }
                }
                sHealthDataEmitter.sHealthWriteEnabled.launchAndConsume(this) {
                    setConnectButtonLayout()
                    if (it) {
                        sHealthSyncManager.startSHealthWriteSyncs()
                    } else {
                        //cancel jobs
                        sHealthSyncManager.cancelSHealthWriteSyncs()
                    }
                }
            }
        }
    }

    override fun onResumeSafe() {
        updateTitle()
        // set up connect button state
        setConnectButtonLayout()
    }

    /**
     * Chooses the layout from isSyncEnabled rather than isConnected, and refreshes the timestamp
     * only in the connected state, where its views are visible.
     */
    internal fun setConnectButtonLayout() {
        if (sHealthConnectManager.isSyncEnabled) {
            setSHealthConnectedView()
            updateTimeStamp()
        } else {
            setSHealthDisconnectedView()
        }
    }

    /**
     * Exact inverse of setSHealthDisconnectedView; any view added to one branch needs the opposite
     * visibility in the other.
     */
    private fun setSHealthConnectedView() {
        binding.connectButton.visibility = View.GONE
        binding.introTitle.visibility = View.GONE
        binding.loginDescription.visibility = View.GONE
        binding.introBody.visibility = View.GONE
        binding.disconnectButton.visibility = View.VISIBLE
        binding.lastSynced.visibility = View.VISIBLE
        binding.disconnectLastUpdated.visibility = View.VISIBLE
    }

    private fun setSHealthDisconnectedView() {
        binding.connectButton.visibility = View.VISIBLE
        binding.introTitle.visibility = View.VISIBLE
        binding.loginDescription.visibility = View.VISIBLE
        binding.introBody.visibility = View.VISIBLE
        binding.disconnectButton.visibility = View.GONE
        binding.lastSynced.visibility = View.GONE
        binding.disconnectLastUpdated.visibility = View.GONE
    }

    private fun updateTimeStamp() {
        binding.lastSynced.text = getString(R.string.device_connect_last_sync)
        // The stored value is passed to Date(Long), so it is read as milliseconds since the epoch.
        binding.disconnectLastUpdated.text =
                dateTimeFormat.formatLastSyncDate(Date(sHealthReadProcess.getLastSyncd()))
    }

    /**
     * Does nothing when there is no host activity or when it has no support action bar.
     */
    private fun updateTitle() {
        val hostActivity = hostActivity
        if (hostActivity != null) {
            if (hostActivity.supportActionBar != null) {
                hostActivity.setContentTitle(R.string.s_health)
            }
        }
    }

    inner class ConnectionClickedListener : View.OnClickListener {

        override fun onClick(v: View) {
            // When already connected, a click re-runs the permission request; otherwise it asks
            // the manager to connect.
            when (sHealthConnectManager.isConnected) {
                true -> {
                    startPermissionFragment()
                }
                false -> {
                    sHealthConnectManager.connect()
                }
            }
        }
    }

    companion object {
        /**
         * Returns an empty arguments Bundle
         */
        fun createArgs(): Bundle {
            // Returns a new empty Bundle on each call.
            return Bundle()
        }
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached; the callers
     * run from clicks and view-lifecycle collectors, while it is attached.
     */
    fun startPermissionFragment() {
        sHealthConnectManager.startPermissionRequest(requireActivity())
    }
}

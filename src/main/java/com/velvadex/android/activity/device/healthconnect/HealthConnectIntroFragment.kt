/*
 * Shows the intro screen for linking the app with Health Connect, and switches between a connect
 * layout and a "view data" layout depending on whether any Health Connect permission is held. The
 * permission launcher is registered during creation with the manager's contract, so it exists
 * before any click can reach it. Clicks go through ConnectionClickedListener, either to the
 * permission flow or to opening the Health Connect app. Each permission result is sent to
 * analytics, shown as a toast when nothing was granted, and then the screen is rendered again.
 */
package com.velvadex.android.activity.device.healthconnect

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.velvadex.android.permissions.healthconnect.HealthConnectPermissionHelper
import com.velvadex.android.sync.healthconnect.HealthConnectManager
import com.velvadex.core.logging.tags.LogTags
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class HealthConnectIntroFragment @Inject constructor() : Hilt_HealthConnectIntroFragment() {

    private var _binding: MfpConnectFragmentBinding? = null
    /**
     * Throws if used before inflation or after onDestroyView, which is why renderState checks
     * _binding before launching.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var healthConnectManager: HealthConnectManager

    private lateinit var permissionLauncher: ActivityResultLauncher<Set<String>>

    override fun getAnalyticsKey(): String = "connect_health_connect"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Registration has to happen while the fragment is being created, because registering an
        // ActivityResultLauncher after the fragment has started throws. The callback receives the
        // set of permission strings that were granted.
        permissionLauncher = registerForActivityResult(
            healthConnectManager.permissionsContract
        ) { onPermissionResult(it) }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        binding.progressBar.visibility = View.GONE
        binding.introImageview.setBackgroundResource(R.drawable.health_connect)
        binding.introTitle.text = getString(R.string.health_connect_intro_header)
        binding.loginDescription.text = getString(R.string.health_connect_intro_body_header)
        binding.introBody.text = getString(R.string.health_connect_intro_description)

        val clickedListener = ConnectionClickedListener()
        binding.connectButton.setOnClickListener(clickedListener)
        binding.disconnectButton.setOnClickListener(clickedListener)
        // The disconnect button is reused as a "view data" button: startDisconnect opens the
        // Health Connect app rather than revoking anything.
        binding.disconnectButton.text = getString(R.string.device_connect_view_data)
        binding.disconnectButton.backgroundTintList = null
        updateTitle()
        renderState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResumeSafe() {
        updateTitle()
        // renderState already launches its own coroutine, so this outer launch only defers the
        // call.
        viewLifecycleOwner.lifecycleScope.launch {
            renderState()
        }
    }

    private fun renderState() {
        if (_binding == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Counts as connected when at least one permission is held, not all of them. For
            // example, granting one of three requested permissions still hides the intro and shows
            // the view-data button.
            val connected = healthConnectManager.hasAnyPermissions()
            if (connected) {
                binding.connectButton.visibility = View.GONE
                binding.disconnectButton.visibility = View.VISIBLE
                binding.introTitle.visibility = View.GONE
                binding.loginDescription.visibility = View.GONE
                binding.introBody.visibility = View.GONE
            } else {
                binding.connectButton.visibility = View.VISIBLE
                binding.disconnectButton.visibility = View.GONE
                binding.introTitle.visibility = View.VISIBLE
                binding.loginDescription.visibility = View.VISIBLE
                binding.introBody.visibility = View.VISIBLE
            }
        }
    }

    private fun startConnect() {
        launchPermissionsFlow()
    }

    private fun launchPermissionsFlow() {
        // The provider-update check comes first so the install dialog can appear; when Health
        // Connect is merely unavailable, the method returns without any feedback.
        if (healthConnectManager.needsProviderUpdate) {
            showInstallDialog()
            return
        }
        if (!healthConnectManager.isAvailable) {
            return
        }
        permissionLauncher.launch(healthConnectManager.permissions)
    }

    private fun onPermissionResult(granted: Set<String>) {
        trackPermissionAnalytics(granted)
        // Any overlap with the requested set counts as success. An empty result, such as a
        // cancelled dialog, shows the denial toast.
        if (granted.intersect(healthConnectManager.permissions).isNotEmpty()) {
            MmfLogger.debug(HealthConnectIntroFragment::class.java, "Health Connect enabled", LogTags.SETTING)
        } else {
            Toast.makeText(requireContext(), R.string.health_connect_permissions_denied, Toast.LENGTH_LONG).show()
        }
        // Re-renders so the buttons reflect the grant state that was just returned.
        renderState()
    }

    private fun showInstallDialog() {
        val dialog = AlertDialog.Builder(requireActivity()).create()
        dialog.setTitle(getString(R.string.health_connect_install_title))
        dialog.setMessage(getString(R.string.health_connect_install_message))
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.install)) { _, _ ->
            HealthConnectPermissionHelper.openHealthConnectInPlayStore(requireContext())
            dialog.dismiss()
        }
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun startDisconnect() {
        HealthConnectPermissionHelper.openHealthConnectApp(requireContext())
    }

    internal fun trackPermissionAnalytics(grantedPermissions: Set<String>) {
        // The overall "result" uses the same any-overlap rule as onPermissionResult. Then one
        // entry is added per requested permission under the manager's analytics key. For example,
        // if {A, B} are requested and {A} is granted, the map is result=allow, key(A)=allow,
        // key(B)=deny. Two permissions that share a key overwrite each other, and the later one
        // wins.
        val data = mutableMapOf(
            "result" to if (grantedPermissions.intersect(healthConnectManager.permissions).isNotEmpty()) "allow" else "deny",
        )
        healthConnectManager.permissions.forEach { permission ->
            data[healthConnectManager.getPermissionAnalyticsKey(permission)] = if (grantedPermissions.contains(permission)) "allow" else "deny"
        }
        analyticsManager.trackGenericEvent("health_connect_permission_requested", data)
    }

    private fun updateTitle() {
        val activity = hostActivity
        // The title is set only when the host activity has an action bar. This runs on both view
        // creation and resume, so the title comes back when the user returns to the screen.
        if (activity != null && activity.supportActionBar != null) {
            activity.setContentTitle(R.string.health_connect)
        }
    }

    inner class ConnectionClickedListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks from any other view id are ignored.
            when (view.id) {
                R.id.connect_button -> startConnect()
                R.id.disconnect_button -> startDisconnect()
            }
        }
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no arguments.
         */
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}

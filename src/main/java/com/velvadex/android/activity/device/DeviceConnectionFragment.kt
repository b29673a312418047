package com.velvadex.android.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * An outside app's connection screen, opened from the connections list with the app's connection
 * type and the member's connection to it (null when there is none): it shows the app (art, name,
 * description) and connects or disconnects it through the data SDK's remote connections.
 */
@AndroidEntryPoint(BaseFragment::class)
class DeviceConnectionFragment : Hilt_DeviceConnectionFragment() {

    private var _binding: MfpConnectFragmentBinding? = null
    private val binding
        get() = _binding!!

    private val deviceConnectionViewModel: DeviceConnectionViewModel by viewModels()

    @Inject
    lateinit var appsDevicesPhotoHelper: AppsDevicesPhotoHelper

    private var remoteConnectionType: RemoteConnectionType? = null

    override fun getAnalyticsKey(): String = "device_connection"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        remoteConnectionType = requireArguments().getParcelable(ARG_REMOTE_CONNECTION_TYPE)
        remoteConnectionType?.let { getHostActivity()?.setContentTitle(it.name) }
        _binding = MfpConnectFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        val type = remoteConnectionType
        binding.introImageview.setImageResource(appsDevicesPhotoHelper.getAppImageResource(type?.type))
        binding.introTitle.text = type?.name
        binding.introBody.text = type?.description
        binding.loginDescription.visibility = View.GONE
        binding.lastSynced.visibility = View.GONE
        binding.disconnectLastUpdated.visibility = View.GONE

        binding.connectButton.setOnClickListener {
            type?.let {
                showProgressBar()
                deviceConnectionViewModel.connect(it)
            }
        }
        binding.disconnectButton.setOnClickListener {
            deviceConnectionViewModel.connectionLiveData.value?.let {
                showProgressBar()
                deviceConnectionViewModel.disconnect(it)
            }
        }

        deviceConnectionViewModel.connectionLiveData.observe(viewLifecycleOwner) { setConnectButtonLayout(it != null) }
        deviceConnectionViewModel.start(requireArguments().getParcelable(ARG_REMOTE_CONNECTION))
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.connectButton.isEnabled = false
        binding.disconnectButton.isEnabled = false
    }

    private fun setConnectButtonLayout(isConnected: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.connectButton.isEnabled = true
        binding.disconnectButton.isEnabled = true
        binding.connectButton.visibility = if (isConnected) View.GONE else View.VISIBLE
        binding.disconnectButton.visibility = if (isConnected) View.VISIBLE else View.GONE
    }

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

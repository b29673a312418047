package com.velvadex.android.activity.mfp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvadex.android.activity.device.AppsDevicesPhotoHelper
import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.MfpConnectFragmentBinding
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternal
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * MyFitnessPal's connection screen, opened from the connections list with its connection type, the
 * member's connection to it (null when there is none) and whether it was opened from onboarding:
 * connect asks MyFitnessPal to authorize the member (through MfpApiManager), disconnect unlinks them.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyFitnessPalConnectFragment : Hilt_MyFitnessPalConnectFragment() {

    private var _binding: MfpConnectFragmentBinding? = null
    private val binding
        get() = _binding!!

    private val mfpConnectViewModel: MFPConnectViewModel by viewModels()

    @Inject
    lateinit var mfpApiManager: MfpApiManager

    @Inject
    lateinit var appsDevicesPhotoHelper: AppsDevicesPhotoHelper

    private var remoteConnectionType: RemoteConnectionType? = null

    override fun getAnalyticsKey(): String = "connect_myfitnesspal"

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
            showProgressBar()
            mfpApiManager.authorize(requireActivity(), type, MyAuthorizeListener())
        }
        binding.disconnectButton.setOnClickListener {
            showProgressBar()
            mfpConnectViewModel.disconnect()
        }

        mfpConnectViewModel.linkedLiveData.observe(viewLifecycleOwner) { setConnectButtonLayout(it) }
        mfpConnectViewModel.start(requireArguments().getParcelable<RemoteConnection>(ARG_REMOTE_CONNECTION) != null)
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        binding.connectButton.isEnabled = false
        binding.disconnectButton.isEnabled = false
    }

    private fun setConnectButtonLayout(isLinked: Boolean) {
        binding.progressBar.visibility = View.GONE
        binding.connectButton.isEnabled = true
        binding.disconnectButton.isEnabled = true
        binding.connectButton.visibility = if (isLinked) View.GONE else View.VISIBLE
        binding.disconnectButton.visibility = if (isLinked) View.VISIBLE else View.GONE
    }

    /** The authorize flow's answer, handed to the view model (a cancel leaves the member as they were). */
    inner class MyAuthorizeListener : MfpApiManager.AuthorizeListener {
        override fun onCompleted(internal: RemoteConnectionInternal?, e: Throwable?) =
            mfpConnectViewModel.onAuthorizeFinished(internal != null && e == null)

        override fun onCanceled() = mfpConnectViewModel.onAuthorizeFinished(false)
    }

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

/*
 * Shows the final troubleshooting screen, which has three exits. Retry restarts scanning and
 * navigates back to the troubleshooting fragment. Support logs an analytic and finishes the
 * activity with result code 100. Cancel goes through the back dispatcher. The binding lives from
 * onCreateView until onDestroyView.
 */
package com.velvadex.android.device.oobe.troubleshooting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeOobeFinalTroubleShootingBinding
import com.velvadex.android.device.oobe.ShoeOobeViewModel
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * Displays the final troubleshooting screen
 */
class ShoeOobeFinalTroubleShootingFragment() : Fragment() {
    /**
     * Activity-scoped, so scanning started here continues after this fragment navigates away.
     */
    private val shoeOobeViewModel: ShoeOobeViewModel by activityViewModels()

    private var _binding: FragmentShoeOobeFinalTroubleShootingBinding? = null
    private val binding: FragmentShoeOobeFinalTroubleShootingBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeOobeFinalTroubleShootingBinding.inflate(inflater, container, false)
        binding.bottomButton.setOnClickListener {
            // Scanning is restarted on the shared view model before navigation, so the next screen
            // starts with a scan already running.
            shoeOobeViewModel.startScanning()
            findNavController().navigate(R.id.action_atlasOobeFinalTroubleShootingFragment_to_atlasOobeTroubleShootingFragment)
        }
        binding.supportButton.setOnClickListener {
            // Logged before the activity finishes, while this fragment is still attached.
            sendSupportAnalytic()
            // Result code 100 tells the caller to open shoe support
            requireActivity().setResult(100)
            // setResult must come before finish so the code reaches the caller with the activity's
            // result.
            requireActivity().finish()
        }
        binding.cancelButton.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no view references after its view is gone; binding then
        // throws if used.
        _binding = null
        super.onDestroyView()
    }

    fun sendSupportAnalytic() {
        UaDeviceAnalyticsManager.trackEvent(
            "contact_support_tapped",
            mapOf("screen_name" to "shoe_troubleshooting_bluetooth")
        )
    }

    /**
     * Records that troubleshooting started, with this screen as the entry point.
     */
    fun sendTryAgainAnalytic() {
        UaDeviceAnalyticsManager.trackEvent(
            "shoe_troubleshooting_started",
            mapOf("entry_point" to "shoe_troubleshooting_bluetooth")
        )
    }

    companion object {
        const val TAG = "Final Troubleshooting"
    }
}

/*
 * Shows the calibration intro, whose confirm button checks the connection state held in the
 * activity-shared ShoeCalibrationViewModel. If the shoe is disconnected, it logs an event and
 * shows an alert that finishes the activity when cancelled. Any other state logs a start event and
 * navigates to the loading screen.
 */
package com.velvadex.android.device.calibration

import android.bluetooth.BluetoothProfile
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeCalibrationBasicBinding
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil

class ShoeCalibrationEntryFragment : Fragment() {
    private var _binding: FragmentShoeCalibrationBasicBinding? = null

    /**
     * Non-null view of _binding that is valid only between onCreateView and onDestroyView, and
     * reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentShoeCalibrationBasicBinding.inflate(inflater, container, false)

        binding.shoeCalibrationBasicConfirmButton.setOnClickListener(
            CalibrationBasicClickListener(),
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself stays
        // on the back stack.
        _binding = null
    }

    inner class CalibrationBasicClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Detect if the user has disconnected
            when (calibrationViewModel.connectionState.value) {
                BluetoothProfile.STATE_DISCONNECTED -> {
                    AtlasAnalyticsUtil.trackAnalytics(
                        "atlasGeneric",
                        "atlas_calibration_disconnect",
                        "screen_name",
                        "shoe_calibration",
                    )
                    // Unlike the activity's reusable dialog, a new alert is built on each click.
                    // The accept button cancels it, and cancelling finishes the hosting activity.
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.atlas_detail_calibration_shoe_not_connected_alert_title)
                        .setPositiveButton(R.string.atlas_detail_calibration_shoe_not_connected_alert_accept) { dialog, _ ->
                            dialog.cancel()
                        }
                        .setOnCancelListener { activity?.finish() }
                        .show()
                }

                else -> {
                    AtlasAnalyticsUtil.trackAnalytics(
                        "atlasGeneric",
                        "atlas_calibration_start",
                        "screen_name",
                        "shoe_calibration",
                    )
                    findNavController().navigate(
                        R.id.action_atlasCalibrationEntryFragment_to_atlasCalibrationLoadingFragment,
                    )
                }
            }
        }
    }

    companion object {
        const val FRAGMENT_TAG_INTRO = "basicIntro"
    }
}

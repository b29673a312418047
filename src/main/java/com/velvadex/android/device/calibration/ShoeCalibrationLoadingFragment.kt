/*
 * Loading screen for shoe calibration: once its view exists it asks the calibration view model to
 * fetch workouts and then observes two LiveData streams. A non-null exception opens a retry/exit
 * dialog. A delivered workout list logs an analytics event and navigates to the exit screen when
 * the list is empty, or to the workout screen otherwise. Both observers are tied to the view
 * lifecycle, so they stop when the view is destroyed.
 */
package com.velvadex.android.device.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.device.shoehome.ShoeWorkoutModel
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil

private const val SCREEN_NAME = "screen_name"
private const val NO_RUNS = "atlas_calibration_no_runs"
private const val SCREEN_SHOE_CALIBRATION = "shoe_calibration"
private const val RUNS = "atlas_calibration_runs"

class ShoeCalibrationLoadingFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment in that activity shares this instance and
     * it outlives this fragment's view.
     */
    private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()

    private fun ShoeCalibrationLoadingFragment.showWorkoutError(e: Exception?) {
        e?.let {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.atlas_detail_calibration_network_error_title)
                .setMessage(R.string.atlas_detail_calibration_network_error_copy)
                .setPositiveButton(R.string.atlas_detail_calibration_write_fail_retry) { dialog, _ ->
                    dialog.dismiss()
                    // Retry restarts the same fetch, and its outcome comes back through the
                    // observers registered in onViewCreated.
                    calibrationViewModel.fetchWorkouts()
                }
                .setNegativeButton(R.string.atlas_detail_calibration_write_fail_exit) { dialog, _ ->
                    dialog.cancel()
                }
                .setOnCancelListener {
                    activity?.finish()
                }
                .show()
        }
    }

    private fun ShoeCalibrationLoadingFragment.onWorkoutsLoaded(list: List<ShoeWorkoutModel>) {
        if (list.isEmpty()) {
            // No runs to calibrate with: go to the exit screen
            AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", NO_RUNS,
                SCREEN_NAME, SCREEN_SHOE_CALIBRATION)
            this.findNavController()
                .navigate(R.id.action_atlasCalibrationLoadingFragment_to_atlasCalibrationExitFragment)
        } else {
            // Sends the run count as "value"; for example, three workouts send value 3.
            AtlasAnalyticsUtil.trackAnalytics("atlasCalibration", RUNS,
                hashMapOf<String, Any>(
                    SCREEN_NAME to SCREEN_SHOE_CALIBRATION,
                    "value" to list.size
                )
            )
            this.findNavController()
                .navigate(R.id.action_atlasCalibrationLoadingFragment_to_atlasCalibrationWorkoutFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_shoe_calibration_loading, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fetch starts before the observers attach, which is fine because LiveData hands its
        // latest value to an observer once it becomes active.
        calibrationViewModel.fetchWorkouts()

        calibrationViewModel.workoutException.observe(viewLifecycleOwner) {
            this.showWorkoutError(it)
        }

        calibrationViewModel.workoutsLiveData.observe(viewLifecycleOwner) {
            this.onWorkoutsLoaded(it)
        }
    }

}

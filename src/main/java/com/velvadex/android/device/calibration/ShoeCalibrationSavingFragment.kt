/*
 * Shows the saving step of shoe calibration and reacts to its outcome through a view model shared
 * at activity scope. A non-null error opens a dialog offering retry or exit, and a true saved flag
 * opens a success dialog. Cancelling either dialog finishes the host activity.
 */
package com.velvadex.android.device.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.velvadex.android.R

class ShoeCalibrationSavingFragment : Fragment() {
  /**
   * Scoped to the activity, so every fragment of that activity using activityViewModels gets the
   * same instance and state.
   */
  private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_shoe_calibration_saving, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tied to viewLifecycleOwner so the observers stop when the view is destroyed; a null error
    // shows nothing.
    calibrationViewModel.calibrationError.observe(viewLifecycleOwner) {
      if (it != null) showWriteFailDialog(it)
    }

    calibrationViewModel.calibrationSaved.observe(viewLifecycleOwner) {
      if (it) showSaveSuccessDialog(it)
    }
  }

  private fun showWriteFailDialog(error: Exception) {
    AlertDialog.Builder(requireContext())
      .setTitle(R.string.atlas_detail_calibration_write_fail_title)
      .setMessage(R.string.atlas_detail_calibration_write_fail_copy)
      .setPositiveButton(R.string.atlas_detail_calibration_write_fail_retry) { dialog, _ ->
        dialog.dismiss()
        // Dismiss rather than cancel, so the cancel listener does not fire and the activity stays
        // open for the retry.
        calibrationViewModel.retryCalibration()
      }
      .setNegativeButton(R.string.atlas_detail_calibration_write_fail_exit) { dialog, _ ->
        dialog.cancel()
      }
      .setOnCancelListener {
        // Runs on the exit button, since it cancels the dialog, and on back press.
        activity?.finish()
      }
      .show()
  }

  private fun showSaveSuccessDialog(success: Boolean) {
    AlertDialog.Builder(requireContext())
      .setTitle(R.string.atlas_detail_calibration_save_success_alert_title)
      .setMessage(R.string.atlas_detail_calibration_save_success_alert_description)
      .setPositiveButton(R.string.atlas_detail_calibration_save_success_alert_action) { dialog, _ ->
        dialog.cancel()
      }
      .setOnCancelListener() {
        // The acknowledge button cancels too, so confirming success also finishes the activity.
        activity?.finish()
      }.show()
  }
}

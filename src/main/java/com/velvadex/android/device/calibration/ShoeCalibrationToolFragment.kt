/*
 * Lets the user adjust a shoe's calibration factor for a chosen workout and preview the resulting
 * distance, then submit it. onCreateView reads the calibration payload and the selected workout
 * from the activity-scoped view model, builds a ShoeWorkoutModel for the workout summary, and
 * wires the seek bar, the plus/minus buttons and the confirm button. The bar and the buttons both
 * write the shared updatedCalibrationFactor; moveCalibrationBar and updateViews then push that
 * value back to the bar and the text fields. On confirm the factor is converted, logged to
 * analytics, stored in the view model, and the screen navigates to the saving fragment.
 */
package com.velvadex.android.device.calibration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeCalibrationToolBinding
import com.velvadex.android.device.shoehome.ShoeWorkoutModel
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.ui.calibration.AtlasCalibrationPayload
import com.ua.qualevel.ui.calibration.AtlasCalibrationUtil
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import java.text.DecimalFormat

class ShoeCalibrationToolFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentShoeCalibrationToolBinding? = null

    /**
     * Throws a NullPointerException if used outside that window, for example by a listener that
     * fires after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Always gives two decimals, e.g. 3.456 becomes "3.46" and 0.5 becomes "0.50".
         */
        private const val DISTANCE_FORMAT = "0.00"
        /**
         * Bundle keys used by onSaveInstanceState and onViewStateRestored.
         */
        private const val UPDATED_FACTOR = "updatedCalibrationFactor"
        private const val CALIBRATION_PAYLOAD = "calibrationPayload"
    }

    private lateinit var calibrationPayload: AtlasCalibrationPayload
    /**
     * The working factor that the bar and the buttons edit. It starts at the payload's
     * calibrationPercent and reaches the view model only when the user confirms.
     */
    private var updatedCalibrationFactor: Double = 0.0
    private lateinit var workoutModel: ShoeWorkoutModel
    private lateinit var atlasShoeWorkout: AtlasShoeWorkout
    /**
     * Scoped to the activity, so the payload and the selected workout come from fragments shown
     * earlier, and the confirmed factor stays available to the saving screen.
     */
    private val calibrationViewModel: ShoeCalibrationViewModel by activityViewModels()
    private val calibrationFormat = DecimalFormat((DISTANCE_FORMAT))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShoeCalibrationToolBinding.inflate(inflater, container, false)
        calibrationPayload = calibrationViewModel.calibrationPayload
        updatedCalibrationFactor = calibrationPayload.calibrationPercent


        // Requires a selected workout; if it is null, atlasShoeWorkout stays uninitialized and the
        // lateinit read on the next statement throws.
        calibrationViewModel.selectedAtlasShoeWorkout
            ?.let { atlasShoeWorkout = it }

        workoutModel = ShoeWorkoutModel(
            atlasShoeWorkout = atlasShoeWorkout,
            isMetric = calibrationViewModel.isMetric
        )

        binding.atlasCalibrationConfirmButton.setOnClickListener(CalibrationClickListener())
        // The three labels show the min, mid and max factors by inserting each value's toString()
        // into the same label string.
        binding.atlasCalibrationFactor1.text = String.format(
            getString(R.string.atlas_detail_calibration_percent_label),
            calibrationPayload.minFactor.toString()
        )
        binding.atlasCalibrationFactor2.text = String.format(
            getString(R.string.atlas_detail_calibration_percent_label),
            calibrationPayload.midFactor.toString()
        )
        binding.atlasCalibrationFactor3.text = String.format(
            getString(R.string.atlas_detail_calibration_percent_label),
            calibrationPayload.maxFactor.toString()
        )

        // These calls need the binding from the inflate call and the workoutModel built above, so
        // they must run after both.
        initCalibrationBar()
        initAdjusterButtons()
        initView(requireContext())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Saving the working factor and the payload lets unsaved edits survive recreation of the
     * fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putDouble(UPDATED_FACTOR, updatedCalibrationFactor)
        outState.putParcelable(CALIBRATION_PAYLOAD, calibrationPayload)
    }

    /**
     * Runs after onCreateView, so any restored values replace the ones just read from the view
     * model, and the bar and the texts are then synced again.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            updatedCalibrationFactor = it.getDouble(UPDATED_FACTOR)
            calibrationPayload = it.getParcelable(CALIBRATION_PAYLOAD)!!
            moveCalibrationBar(updatedCalibrationFactor)
            updateViews()
        }
    }

    /**
     * Formats the distance and adds a unit symbol chosen by the payload's isMetric flag, e.g. 12.3
     * in metric gives "12.30" followed by a space and the kilometers symbol.
     */
    private fun getTotalDistanceString(distance: Double): String =
        "${calibrationFormat.format(distance)} ${
            if (calibrationPayload.isMetric)
                getString(R.string.ua_devices_atlas_kilometers_symbol)
            else getString(R.string.ua_devices_atlas_miles_symbol)
        }"

    /**
     * Both buttons share one listener, which branches on the clicked view's id.
     */
    private fun initAdjusterButtons() {
        val adjusterListener = AdjusterClickListener()


        binding.atlasCalibrationToolMinusAdjuster.setOnClickListener(
            adjusterListener
        )
        binding.atlasCalibrationToolPlusAdjuster.setOnClickListener(
            adjusterListener
        )
    }

    /**
     * The start position comes from the view model's payload percent; at creation this equals
     * updatedCalibrationFactor. Setting progress here calls onProgressChanged with fromUser false,
     * so the working factor is left unchanged.
     */
    private fun initCalibrationBar() {
        val calibrationListener = CalibrationBarListener()
        binding.atlasCalibrationSeekBar.setOnSeekBarChangeListener(calibrationListener)

        val value = AtlasCalibrationUtil.getPositionFromFactor(
            calibrationViewModel.calibrationPayload.calibrationPercent,
            calibrationViewModel.calibrationPayload
        )
        binding.atlasCalibrationSeekBar.progress = value
    }

    /**
     * The adjusted-distance text starts from the workout model's own distance rather than a
     * factored distance, and the factor text starts from the payload percent.
     */
    private fun initView(context: Context) {
        binding.atlasCalibrationWorkoutView.atlasWorkoutTypeImage.setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.ic_act_run_dark)
        )

        binding.atlasCalibrationWorkoutView.atlasWorkoutTitle.text = atlasShoeWorkout.name
        binding.atlasCalibrationWorkoutView.atlasWorkoutDate.text =
            workoutModel.getDateString(context)
        binding.atlasCalibrationWorkoutView.atlasWorkoutTime.text =
            workoutModel.getDurationString()
        binding.atlasCalibrationWorkoutView.atlasWorkoutPace.text =
            workoutModel.getPaceString(context)
        binding.atlasCalibrationWorkoutView.atlasWorkoutCadence.text =
            workoutModel.getCadenceString(context)

        binding.atlasCalibrationToolAdjustedValue.text =
            getTotalDistanceString(workoutModel.getTotalDistanceInUnits())
        binding.atlasCalibrationToolFactorValue.text =
            calibrationFormat.format(calibrationViewModel.calibrationPayload.calibrationPercent)
    }

    /**
     * Setting the progress here calls CalibrationBarListener with fromUser false, so moving the
     * bar does not feed back into the working factor.
     */
    private fun moveCalibrationBar(factor: Double) {
        val progress = AtlasCalibrationUtil.getPositionFromFactor(factor, calibrationPayload)
        // A position of 0 doubles as the out-of-range value, so it is only applied when the factor
        // lies below the minimum plus one, the span of the leftmost position.
        if (progress != 0 || factor < calibrationPayload.minFactor + 1) {
            binding.atlasCalibrationSeekBar.progress = progress
        }
    }

    /**
     * When either the factored distance or the working factor is exactly 0.0, the method returns
     * early and leaves the previous texts on screen.
     */
    private fun updateViews() {
        val distance = AtlasCalibrationUtil.getFactoredDistance(updatedCalibrationFactor, calibrationPayload)
        if (distance == 0.0 || updatedCalibrationFactor == 0.0) return
        val factorString: String = calibrationFormat.format(updatedCalibrationFactor)
        val distanceString: String = getTotalDistanceString(distance)
        binding.atlasCalibrationToolFactorValue.text = factorString
        binding.atlasCalibrationToolAdjustedValue.text = distanceString
    }

    inner class AdjusterClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Each step is clamped to the min and max, e.g. min 90, increment 4, factor 92 steps
            // to 90.
            if (view.id == R.id.atlas_calibration_tool_minus_adjuster && updatedCalibrationFactor > calibrationPayload.minFactor) {
                updatedCalibrationFactor = maxOf(calibrationPayload.minFactor.toDouble(), updatedCalibrationFactor - calibrationPayload.factorIncrement)
            }
            // Same as the minus case: the step stops at maxFactor.
            if (view.id == R.id.atlas_calibration_tool_plus_adjuster && updatedCalibrationFactor < calibrationPayload.maxFactor) {
                updatedCalibrationFactor = minOf(calibrationPayload.maxFactor.toDouble(), updatedCalibrationFactor + calibrationPayload.factorIncrement)
            }

            // The bar and the texts are synced on every click, even when the factor is already at
            // its limit and did not change.
            moveCalibrationBar(updatedCalibrationFactor)
            updateViews()
        }
    }

    inner class CalibrationClickListener : View.OnClickListener {

        /**
         * The flag belongs to this listener instance. Because onCreateView creates a new listener,
         * a recreated view starts with the flag false.
         */
        private var calibrationInFlight = false

        override fun onClick(v: View) {
            /** Ignore further clicks once a calibration has been submitted. **/
            if (calibrationInFlight) return
            calibrationInFlight = true

            // The percent shown on screen is converted by AtlasCalibrationUtil before it is sent;
            // the converted value is both the analytics "value" and what the view model stores.
            val value = AtlasCalibrationUtil.convertToFactor(updatedCalibrationFactor)
            val params = HashMap<String, Any>()
            params["screen_name"] = "shoe_calibration"
            params["value"] = value
            AtlasAnalyticsUtil.trackAnalytics("atlasCalibration", "atlas_calibration_factor", params)

            // The view model is updated before the navigation call, so the saving screen sees the
            // new factor.
            calibrationViewModel.updateCalibrationFactor(value)
            findNavController().navigate(R.id.action_atlasCalibrationToolFragment_to_atlasCalibrationSavingFragment)
        }
    }

    inner class CalibrationBarListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            // Only changes made by the user rewrite the factor. Changes set in code are ignored,
            // so the bar's position cannot overwrite a factor set by the buttons or restored from
            // saved state.
            if (fromUser) {
                updatedCalibrationFactor = AtlasCalibrationUtil.getFactorFromPosition(progress, calibrationPayload)

                updateViews()
            }
        }

        /**
         * Touch start and stop need no handling, because every change is already handled in
         * onProgressChanged.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }
}

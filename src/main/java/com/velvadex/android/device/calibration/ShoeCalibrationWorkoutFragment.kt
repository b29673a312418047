/*
 * Lists the workouts from the activity-scoped ShoeCalibrationViewModel and lets the user pick one
 * as a reference run. The fragment observes workoutsLiveData and passes each list to the adapter.
 * A tapped row goes through onWorkoutSelected to the view model, which updates the selection, and
 * the tapped row's selection state then enables or disables the confirm button. Confirming builds
 * an AtlasCalibrationPayload from the selected workout, stores it on the shared view model, logs
 * an analytics event and navigates to the calibration tool screen. Because the view model belongs
 * to the activity, the payload is still there for the next fragment.
 */
package com.velvadex.android.device.calibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoeCalibrationWorkoutBinding
import com.velvadex.android.device.shoehome.ShoeWorkoutModel
import com.ua.qualevel.control.AtlasUnitConverter
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil
import com.ua.qualevel.ui.calibration.AtlasCalibrationPayload
import com.ua.qualevel.ui.calibration.AtlasCalibrationUtil

class ShoeCalibrationWorkoutFragment : Fragment() {

    private var _binding: FragmentShoeCalibrationWorkoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var  adapter: ShoeCalibrationWorkoutRecyclerAdapter
    private val calibrationViewModel by activityViewModels<ShoeCalibrationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentShoeCalibrationWorkoutBinding.inflate(inflater, container, false)
            .also { _binding = it }.run {
                shoeCalibrationWorkoutConfirmButton.setOnClickListener(WorkoutSelectListener())
                // The button starts disabled, so it cannot be pressed until a row has been tapped
                // and marked selected.
                shoeCalibrationWorkoutConfirmButton.isEnabled = false
                root
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is set up before observing because onWorkoutsLoaded uses the lateinit
        // adapter, and LiveData hands its latest value to a new observer once the view is active.
        initWorkoutRecycler()
        calibrationViewModel.workoutsLiveData.observe(viewLifecycleOwner, Observer {
            onWorkoutsLoaded(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        _binding = null
    }

    private fun onWorkoutsLoaded(shoeWorkouts: List<ShoeWorkoutModel>) {
        adapter.updateSelectedWorkouts(shoeWorkouts)
    }

    private fun initWorkoutRecycler() {
        val layoutManager = LinearLayoutManager(context)
        adapter = ShoeCalibrationWorkoutRecyclerAdapter{
            shoeWorkoutModel: ShoeWorkoutModel -> onWorkoutSelected(shoeWorkoutModel)
        }
        binding.shoeCalibrationWorkoutRecycler.addItemDecoration(
            DividerItemDecoration(
                binding.shoeCalibrationWorkoutRecycler.context,
                layoutManager.orientation
            )
        )
        binding.shoeCalibrationWorkoutRecycler.layoutManager = layoutManager
        binding.shoeCalibrationWorkoutRecycler.adapter = adapter
    }

    private fun onWorkoutSelected(workoutModel : ShoeWorkoutModel){
        calibrationViewModel.onSelectedWorkoutModel(workoutModel)
        // Reads isSelected after the view model has updated it, so the button matches the
        // selection made by the equality check in onSelectedWorkoutModel.
        binding.shoeCalibrationWorkoutConfirmButton.isEnabled = workoutModel.isSelected
    }

    inner class WorkoutSelectListener : View.OnClickListener{
        override fun onClick(v: View) {
            // Nothing happens if no workout has been selected.
            calibrationViewModel.selectedAtlasShoeWorkout?.let {
                // The workout's stored calibration factor is converted to a percent, and its total
                // distance is passed on unchanged together with the current unit setting.
                val updatedPayload = AtlasCalibrationPayload(
                    75,
                    100,
                    125,
                    0.25,
                    AtlasCalibrationUtil.convertToPercent(it.calibrationFactor),
                    it.totalDistance,
                    calibrationViewModel.isMetric
                )

                //Track analytics for the runs success
                trackAnalytics(AtlasUnitConverter.convertMetersToMiles(it.totalDistance))

                // The payload is stored on the activity-scoped view model so that the calibration
                // tool fragment can read it after navigation.
                calibrationViewModel.calibrationPayload = updatedPayload
                /** Navigate to calibration tool to finalize weight factor */
                findNavController().navigate(R.id.action_atlasCalibrationWorkoutFragment_to_atlasCalibrationToolFragment)
            }
        }


        /**
         * Sends one event under the atlasCalibration category with the screen name and the given
         * value as custom parameters.
         */
        private fun trackAnalytics(value: Double){
            val customParams = HashMap<String, Any>()
            customParams["screen_name"] = "shoe_calibration"
            // The caller passes the total distance converted from meters to miles, whatever
            // isMetric is set to.
            customParams["value"] = value
            AtlasAnalyticsUtil.trackAnalytics(
                "atlasCalibration",
                "atlas_calibration_reference_run",
                customParams
            )
        }
    }
}

/*
 * Runs the screen where a user sets up a custom training plan: an activity type, a distance, a
 * duration and an optional title, before moving on to the scheduling screen. The view model holds
 * the plan values. The fragment shows them as text and writes back changes that come from the
 * picker dialogs and from the activity-type result. The activity type comes from another screen
 * through onActivityResultSafe with request code 42. The name observer is registered before
 * viewModel.initialize() runs, and the next button hands the view model's builders and the title
 * to TrainingPlanCustomScheduleFragment.
 */
package com.velvadex.android.activity.trainingplan.edit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.ActivityTypesFragment
import com.velvadex.android.activity.dialog.DistancePickerDialogFragment
import com.velvadex.android.activity.dialog.DurationPickerDialogFragment
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.trainingplan.signup.BaseTrainingPlanSignUpFragment
import com.velvadex.android.activity.trainingplan.signup.custom.TrainingPlanCustomScheduleFragment
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.databinding.FragmentCustomTrainingPlanCreateBinding
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseTrainingPlanSignUpFragment::class)
class TrainingPlanCustomActivityFragment :
    Hilt_TrainingPlanCustomActivityFragment() {
    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var trainingPlanRecurringManager: TrainingPlanRecurringManager
    private var _binding: FragmentCustomTrainingPlanCreateBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after onCreateViewSafe has
     * inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Holds the picker dialog built by the most recent distance or duration tap, so the shared
     * show call at the end of that click handler can display it.
     */
    private var dialogFragment: BaseDialogFragment? = null
    override fun getAnalyticsKey(): String = "custom_plan_type"
    private val viewModel: TrainingPlanCustomActivityViewModel by viewModels()

    //region On create view
    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        getHostActivity()?.setContentTitle(getString(R.string.custom_plan))

        // The container is passed only for layout parameters; attachToRoot is false because the
        // returned root is attached by the framework.
        _binding =
            FragmentCustomTrainingPlanCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        initializeObservers()
        viewModel.initialize()
        binding.activityType.setOnClickListener(MyActivityTypeClickListener())

        binding.duration.setOnClickListener(MyTextListenersClickListener(ClickListenerType.DURATION))
        // The stored duration is in seconds (see durationSet), narrowed to Int for the formatter.
        binding.duration.text =
            durationFormat.formatText(viewModel.customPlanDuration.toInt())

        binding.distance.setOnClickListener(MyTextListenersClickListener(ClickListenerType.DISTANCE))
        binding.distance.text = distanceFormat.format(viewModel.customPlanDistance, true, true)

        binding.nextButton.setOnClickListener(MyNextButtonOnClickListener())
    }

    override fun onStopSafe() {
        // Drops this fragment's reference to the last picker when the fragment stops.
        dialogFragment = null
    }

    override fun startNextFragment() {

    }

    enum class ClickListenerType {
        DISTANCE,
        DURATION
    }

    private val tpTitleText: String
        get() {
            // Trims every character up to and including space, control characters too; a null
            // editor text becomes "".
            val title = binding.tpTitleEditText.text?.toString()?.trim { it <= ' ' } ?: ""
            // A title of "   " trims to "", so the activity type name is used instead; if that
            // name is also null, the title is "".
            return title.ifEmpty { viewModel.activityTypeName.value ?: "" }
        }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // 42 is the request code passed when opening ActivityTypesFragment; cancelled results and
        // results without data are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 42 && data != null) {
            @Suppress("DEPRECATION")
            val selectedActivity: ActivityType? =
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getParcelableExtra(
                        "ActivityTypesFragment.selectedActivity",
                        ActivityType::class.java
                    )
                } else {
                    data.getParcelableExtra<Parcelable>("ActivityTypesFragment.selectedActivity") as? ActivityType
                }
            // May pass null when the extra is missing or of the wrong type.
            viewModel.setSelectedActivityType(selectedActivity)
        }
    }

    // region button click listeners
    inner class MyActivityTypeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Skips the tap once the fragment is detached, since the host and resources are then
            // unavailable.
            if (isAdded) {
                val hostActivity = getHostActivity()
                hostActivity?.show(
                    ActivityTypesFragment::class.java,
                    ActivityTypesFragment.createArgs(
                        false,
                        false
                    ), this@TrainingPlanCustomActivityFragment,
                    42
                )
            }
        }
    }

    inner class MyOnDistanceSetListener : DistancePickerDialogFragment.OnDistanceSetListener {
        override fun distanceSet(distanceText: String, distance: Double, isImperial: Boolean) {
            viewModel.setCustomPlanDistance(distance)
            // Re-reads the value the view model kept rather than showing distanceText, so the
            // label matches the stored distance.
            binding.distance.text = distanceFormat.format(viewModel.customPlanDistance, true, true)
        }

        override fun dialogCanceled() {
            // Do nothing
        }
    }

    inner class MyOnDurationSetListener : DurationPickerDialogFragment.OnDurationSetListener {
        override fun durationSet(duration: Long) {
            // the picker reports milliseconds, the plan stores seconds
            viewModel.setCustomPlanDuration(duration / 1000L)
            binding.duration.text =
                durationFormat.format(viewModel.customPlanDuration.toInt(), true)
        }

        override fun dialogCanceled() {}
    }

    inner class MyTextListenersClickListener(
        var clickListenerType: ClickListenerType,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            if (isAdded) {
                when (clickListenerType) {
                    ClickListenerType.DISTANCE -> {
                        val distancePickerDialogFragment =
                            DistancePickerDialogFragment()
                        // The dialog's arguments carry the current distance and unit system, so
                        // the picker opens on the stored value.
                        val attributes = createDistanceDialogAttributes(
                            viewModel.customPlanDistance,
                            viewModel.isImperial
                        )
                        // The result listener is attached before the dialog is shown, so a pick is
                        // delivered back to this fragment.
                        distancePickerDialogFragment.let {
                            it.setListener(MyOnDistanceSetListener())
                            it.arguments = attributes
                        }
                        dialogFragment = distancePickerDialogFragment
                    }
                    ClickListenerType.DURATION -> {
                        val durationPickerDialogFragment =
                            DurationPickerDialogFragment()
                        val attributes = createDurationDialogAttributes(
                            viewModel.customPlanDuration
                        )
                        durationPickerDialogFragment.let {
                            it.setListener(MyOnDurationSetListener())
                            it.arguments = attributes
                        }
                        dialogFragment = durationPickerDialogFragment
                    }
                }

                // With no host activity nothing is shown, but dialogFragment still holds the new
                // picker.
                val manager = getHostActivity()?.supportFragmentManager
                manager?.let {
                    // Both pickers use the same PACE_DIALOG tag.
                    dialogFragment?.show(
                        it,
                        BaseTrainingPlanSignUpFragment.PACE_DIALOG
                    )
                }
            }
        }
    }

    inner class MyNextButtonOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            if (isAdded) {
                // Saves the resolved title into the view model before its builders are passed on,
                // so the builders carry it too.
                viewModel.setTrainingPlanAttributes(tpTitleText)
                val hostActivity = getHostActivity()
                hostActivity?.show(
                    TrainingPlanCustomScheduleFragment::class.java,
                    TrainingPlanCustomScheduleFragment.createArgs(
                        viewModel.tpBuilder,
                        viewModel.exerciseBuilder,
                        tpTitleText
                    ), false
                )
            }
        }
    }

    private fun initializeObservers() {
        viewModel.activityTypeName.observe(viewLifecycleOwner) { text ->
            if (!text.isNullOrEmpty()) {
                binding.activityType.text = text
            }
        }
    }
}

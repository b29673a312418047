/*
 * Drives the screen for creating a weekly goal: it reads an optional GoalModel from its arguments,
 * hands it to CreateGoalViewModel, and redraws the form each time modelUpdated emits. Popup menus,
 * the target text field and the duration dialog each feed one viewModel update method, and that
 * method posts the changed model back to bindModel. initModel runs in onCreateViewSafe, before the
 * observers and listeners are attached in onViewCreatedSafe, because viewModel.model is lateinit
 * and every listener reads it. Submitting disables the done button until goalCreated reports
 * success, which finishes the screen, or failure, which enables the button again.
 */
package com.velvadex.android.activity.goals.create

import android.os.Bundle
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.DurationDialog
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.goals.GoalHelper
import com.velvadex.android.activity.goals.model.GoalActivityType
import com.velvadex.android.activity.goals.model.GoalModel
import com.velvadex.android.activity.goals.model.GoalType
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.common.filters.MinMaxInputFilter
import com.velvadex.android.common.filters.NumberInputFilter
import com.velvadex.android.databinding.FragmentCreateGoalBinding
import com.ua.zenvenix.internal.usergoal.UserGoalManager
import com.velvadex.android.config.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

private const val ARG_GOAL_MODEL = "goal_model"
private const val DURATION_DIALOG_TAG = "DurationDialog"

@AndroidEntryPoint(BaseFragment::class)
class CreateGoalFragment: Hilt_CreateGoalFragment(), DurationDialog.DurationDialogListener {
    /**
     * Set in onCreateViewSafe; bindModel and every listener read it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentCreateGoalBinding

    @Inject lateinit var userGoalManager: UserGoalManager
    @Inject lateinit var goalHelper: GoalHelper
    @Inject lateinit var distanceFormat: DistanceFormat
    @Inject lateinit var inputMethodManager: InputMethodManager

    private val viewModel: CreateGoalViewModel by viewModels()

    companion object {

        // Stores the model under the same "goal_model" key that onCreateViewSafe reads back.
        @JvmStatic fun createArgs(model: GoalModel): Bundle {
            val args = Bundle()
            args.putParcelable("goal_model", model)
            return args
        }
    }

    override fun getAnalyticsKey() = "goal_create"

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val hostActivity = hostActivity
        hostActivity?.setContentTitle(R.string.create_goal)
        setHasOptionsMenu(true)
        // With no arguments this is null, and initModel then builds a default model from the app
        // type.
        val goalModel = arguments?.getParcelable<GoalModel>("goal_model")
        // Must come before any listener touches viewModel.model, which stays uninitialised until
        // this call.
        viewModel.initModel(goalModel, appConfig.appType, distanceFormat.useImperialForDistance())

        binding = FragmentCreateGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        binding.activityTypeRow.setOnClickListener(MyActivityTypeClickListener())
        binding.goalTypeRow.setOnClickListener(MyGoalTypeClickListener())
        binding.goalTargetRow.setOnClickListener(MyGoalTargetClickListener())
        binding.startRow.setOnClickListener(MyStartClickListener())
        binding.buttonDone.setOnClickListener(CreateGoalButtonClickListener())
        // onScrollTouch returns false, so the scroll view still scrolls while the keyboard is
        // dismissed.
        binding.createGoalScroll.setOnTouchListener { _, _ -> onScrollTouch() }

        // Only acts for DURATION goals, where bindModel makes the field non-focusable in touch
        // mode so taps arrive here.
        binding.goalTarget.setOnClickListener { onGoalTargetClick(it) }
        binding.goalTarget.setOnEditorActionListener { _, actionId, _  -> onGoalTargetEditorAction(actionId) }
        binding.goalTarget.setOnFocusChangeListener { _, hasFocus -> onGoalTargetFocusChange(hasFocus) }

        initializeObservers()
    }

    /**
     * The dialog reports seconds, which matches the unit DURATION targets are stored in; a result
     * of 0 is dropped by updateGoalTarget.
     */
    override fun onResult(result: Int) {
        viewModel.updateGoalTarget(result.toDouble())
    }

    /**
     * A null value means the outcome was already handled; clearGoalCreated posts null so a
     * re-attached observer does not replay the toast or finish.
     */
    private fun handleGoalCreated(created: Boolean?) {
        created?.let {
            if(it) {
                Toast.makeText(activity, R.string.goal_created, Toast.LENGTH_SHORT).show()
                finish()
            } else {
                Toast.makeText(activity, R.string.mmdkErrorOther, Toast.LENGTH_SHORT).show()
                binding.buttonDone.isEnabled = true
                binding.buttonDone.isClickable = true
            }
            viewModel.clearGoalCreated()
        }
    }

    private fun onGoalTargetClick(v: View) {
        if(viewModel.model.goalType == GoalType.DURATION) {
            showDurationDialog()
        }
    }

    /**
     * Installs the key listener and filter that suit the goal type on both gain and loss of focus;
     * on loss it also commits the typed value to the view model.
     */
    private fun onGoalTargetFocusChange(hasFocus: Boolean) {
        val goalType = viewModel.model.goalType
        val text = binding.goalTarget.text
        val value = StringBuilder()
        if (text != null) {
            for (c in text) {
                if (Character.isDigit(c) || c == '.') {
                    value.append(c)
                }
            }
        }
        // Only digits and '.' are kept, so text "5 km" parses to 5.0, while "1.2.3" fails to parse
        // and gives null.
        val goalTarget = value.toString().toDoubleOrNull()
        when (goalType) {
            GoalType.WORKOUTS -> {
                binding.goalTarget.keyListener = DigitsKeyListener.getInstance(Locale.getDefault(), false, false)
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = MinMaxInputFilter(1, 99)
                binding.goalTarget.filters = filterArray
                if (!hasFocus) {
                    // An empty, unparsable or zero entry falls back to one workout.
                    val newTarget = (if ((goalTarget == null) || (goalTarget == 0.0)) 1.0 else goalTarget)
                    viewModel.updateGoalTarget(newTarget)
                }
            }
            GoalType.DISTANCE -> {
                binding.goalTarget.keyListener = DigitsKeyListener.getInstance(Locale.getDefault(), false, true)
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = NumberInputFilter(3, 2)
                binding.goalTarget.filters = filterArray
                if (!hasFocus) {
                    // Distance targets are stored in meters: typing 5 with metric units gives 5 ×
                    // 1000 = 5000.0, and imperial input goes through milesToMeters.
                    val newTarget = if (goalTarget != null && goalTarget != 0.0) {
                        if (distanceFormat.useImperialForDistance()) Utils.milesToMeters(goalTarget) else 1000.0 * goalTarget
                    } else {
                        if (distanceFormat.useImperialForDistance()) Utils.milesToMeters(1.0) else 1000.0
                    }
                    viewModel.updateGoalTarget(newTarget)
                }
            }
            else -> MmfLogger.debug(CreateGoalFragment::class.java, " Exhausted When statement $goalType")
        }
    }

    /**
     * Clearing focus fires onGoalTargetFocusChange(false), which commits whatever the user typed.
     */
    private fun dismissViews() {
        val hostActivity = hostActivity
        hostActivity?.hideKeyboard()
        binding.goalTarget.clearFocus()
    }

    private fun onGoalTargetEditorAction(actionId: Int): Boolean {
        if(EditorInfo.IME_ACTION_DONE == actionId) {
            dismissViews()
        }
        // Returning false leaves the default editor-action handling in place.
        return false
    }

    private fun showDurationDialog() {
        // The target is held in seconds, and the fractional part is truncated (5400.0 becomes
        // 5400).
        val durationDialog = GoalDurationDialog.newInstance(viewModel.model.goalTarget.toInt())
        durationDialog.setListener(this)
        durationDialog.setTitle(R.string.duration_target_dialog_title)
        durationDialog.show(parentFragmentManager, "DurationDialog")
    }

    /**
     * Redraws the whole form from the model on every modelUpdated emission.
     */
    private fun bindModel(model: GoalModel?) {
        if(model == null) return

        // Removes the editing filters so they cannot act on the formatted text set below; the next
        // focus change installs them again.
        binding.goalTarget.filters = arrayOfNulls<InputFilter>(0)
        binding.activityType.setText(model.goalActivityType.resourceId)
        binding.goalType.setText(model.goalType.resourceId)

        val targetText = getString(R.string.target)

        when(model.goalType) {
            GoalType.DISTANCE -> {
                binding.goalTarget.setFocusableInTouchMode(true)
                val unit = getString(if(distanceFormat.useImperialForDistance()) R.string.mile else R.string.km).lowercase(Locale.ROOT)
                binding.goalInputLayout.hint = "$targetText ($unit)"
            }

            GoalType.DURATION -> {
                // Without touch focus, taps reach the click listener and open the dialog instead
                // of the keyboard.
                binding.goalTarget.setFocusableInTouchMode(false)
                binding.goalTarget.isClickable = true
                val unit = getString(R.string.hour_min).lowercase(Locale.ROOT)
                binding.goalInputLayout.hint = "$targetText ($unit)"
            }

            else -> {
                binding.goalTarget.setFocusableInTouchMode(true)
                binding.goalInputLayout.hint = targetText
            }
        }

        // Skipped while the user is typing so their text is not overwritten; after clearFocus the
        // formatted target with units replaces it.
        if(!binding.goalTarget.hasFocus()) binding.goalTarget.setText(goalHelper.buildTargetWithFullUnits(model))
        binding.start.setText(if(model.startsThisWeek) R.string.thisWeek else R.string.nextWeek)
        binding.goalDescription.setText(goalHelper.buildDescriptionString(model, true))
    }

    private fun onScrollTouch(): Boolean {
        dismissViews()
        return false
    }

    private fun initializeObservers() {
        // Tied to viewLifecycleOwner, so the observers detach with the view and are added again
        // when it is recreated.
        viewModel.goalCreated.observe(viewLifecycleOwner) { handleGoalCreated(it) }
        viewModel.modelUpdated.observe(viewLifecycleOwner) { bindModel(it) }
    }

    inner class MyActivityTypeClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val menu = PopupMenu(wrapper, binding.activityAnchor)
            menu.inflate(R.menu.create_goal_activity_type)
            menu.setOnMenuItemClickListener { onActivityTypeMenuItemClick(menu, it) }
            menu.show()
        }

        private fun onActivityTypeMenuItemClick(menu: PopupMenu, item: MenuItem): Boolean {
            // Any other item id maps to ANY.
            val activityType = when(item.itemId) {
                R.id.menu_goal_walk -> GoalActivityType.WALK
                R.id.menu_goal_run -> GoalActivityType.RUN
                R.id.menu_goal_ride -> GoalActivityType.RIDE
                else -> GoalActivityType.ANY
            }
            viewModel.updateActivityType(activityType)
            menu.dismiss()

            // The menu is dismissed explicitly above, and false is returned from the handler.
            return false
        }
    }

    inner class MyGoalTypeClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val menu = PopupMenu(wrapper, binding.goalAnchor)
            menu.inflate(R.menu.create_goal_goal_type)
            menu.setOnMenuItemClickListener { onGoalTypeMenuItemClick(menu, it) }
            menu.show()
        }

        private fun onGoalTypeMenuItemClick(menu: PopupMenu, item: MenuItem): Boolean {
            // Items other than distance and duration, including unknown ids, become WORKOUTS.
            val goalType = when(item.itemId) {
                R.id.menu_goal_distance -> GoalType.DISTANCE
                R.id.menu_goal_duration -> GoalType.DURATION
                else -> GoalType.WORKOUTS
            }
            viewModel.updateGoalType(goalType)
            menu.dismiss()
            return false
        }
    }

    inner class MyGoalTargetClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismissViews()
            if(viewModel.model.goalType == GoalType.DURATION) {
                showDurationDialog()
            } else {
                // Gaining focus installs the key listener and filters in onGoalTargetFocusChange.
                binding.goalTarget.requestFocus()
            }
        }
    }

    inner class MyStartClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismissViews()
            val wrapper = ContextThemeWrapper(context, R.style.UaPopMenuStyle)
            val menu = PopupMenu(wrapper, binding.startAnchor)
            menu.inflate(R.menu.create_goal_start_time)
            menu.setOnMenuItemClickListener { onStartMenuItemClick(menu, it) }
            menu.show()
        }

        private fun onStartMenuItemClick(menu: PopupMenu, item: MenuItem): Boolean {
            // Any item other than this week means the goal starts next week.
            viewModel.updateStartsThisWeek(item.itemId == R.id.menu_goal_this_week)
            menu.dismiss()
            return false
        }
    }

    inner class CreateGoalButtonClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismissViews()
            viewModel.createGoal()
            // Disabled to block repeated submission; handleGoalCreated enables it again only on
            // failure, and on success the screen finishes.
            binding.buttonDone.isEnabled = false
            binding.buttonDone.isClickable = false
        }
    }
}

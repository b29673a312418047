/*
 * Shows a dialog with two number pickers for choosing a challenge's start and end and passes the
 * choice back to the activity-scoped create-challenge view model. Each update of that shared model
 * is first given to the dialog's own view model, and then both pickers are set up with the ranges
 * and labels it supplies. Picker scrolls go to the dialog's view model, which answers through
 * observed streams that set picker values, hide the end picker, refresh it, or ask to commit and
 * dismiss. The shared model is told about the new dates only when that commit event arrives.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.ChooseChallengeDatesViewModel
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel
import com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.databinding.FragmentChooseDatesBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class ChooseChallengeDatesDialogFragment :
    Hilt_ChooseChallengeDatesDialogFragment() {

    /**
     * Set in onCreateSafe and cleared in onDestroyView; outside that window only this nullable
     * field may be read.
     */
    private var _binding: FragmentChooseDatesBinding? = null
    /**
     * Throws if used before inflation or after onDestroyView, so observer callbacks read _binding
     * and return early instead.
     */
    private val binding get() = _binding!!

    private val viewModel: ChooseChallengeDatesViewModel by viewModels()
    private val friendChallengeCreateViewModel: FriendChallengeCreateViewModel by activityViewModels()

    /**
     * Best name for tracking purposes
     */
    override fun getAnalyticsKey(): String = "choose_challenge_dates"

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Must run before onCreateDialogSafe, which hands binding.root to the builder; no
        // container exists yet, so the activity's inflater is used.
        _binding = FragmentChooseDatesBinding.inflate(requireActivity().layoutInflater)
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = MaterialAlertDialogBuilder(ContextThemeWrapper(activity, R.style.UaDialog))
            .setView(binding.root)
            .setNegativeButton(R.string.cancel) { dialog, id -> onCancelButtonClick(dialog, id) }
            .setPositiveButton(R.string.ok) { dialog, id -> onOkButtonClick(dialog, id) }

        binding.startDatePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onStartPickerValueChanged(
                picker,
                oldVal,
                newVal
            )
        }
        binding.endDatePicker.setOnValueChangedListener { picker, oldVal, newVal ->
            onEndPickerValueChanged(
                picker,
                oldVal,
                newVal
            )
        }

        // Observers use the fragment as lifecycle owner, so they can still fire after the binding
        // is cleared, which is why each handler checks for null.
        setupObservers()

        return dialogBuilder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onCancelButtonClick(dialog: DialogInterface?, id: Int) {
        dismiss()
    }

    private fun setupObservers() {
        friendChallengeCreateViewModel.model.observe(this) { onModelChanged(it) }
        viewModel.updateEndPickerUiEvent.observe(this) { onUpdateEndPickerUi() }
        viewModel.updateAndDismissEvent.observe(this) { onUpdateAndDismiss() }
        viewModel.startDateSelection.observe(this) { onStartDateSelectionChanged(it) }
        viewModel.endDateSelection.observe(this) { onEndDateSelectionChanged(it) }
        viewModel.endDatePickerIsGone.observe(this) { onEndDatePickerGoneChanged(it) }
    }

    private fun onEndDatePickerGoneChanged(goneEvent: Boolean) {
        // true hides the end picker and both labels, leaving only the start picker; false shows
        // all three.
        val binding = this._binding ?: return
        binding.endDatePicker.visibility = if (goneEvent) View.GONE else View.VISIBLE
        binding.endDateLabel.visibility = if (goneEvent) View.GONE else View.VISIBLE
        binding.startDateLabel.visibility = if (goneEvent) View.GONE else View.VISIBLE
    }

    private fun onModelChanged(model: CreateFriendChallengeModel) {
        // The view model gets the model even when the binding is gone, so its state stays current
        // for the next setup of the pickers.
        viewModel.handleModelUpdate(model)
        val binding = this._binding ?: return
        initializeStartDatePicker(binding)
        initializeEndDatePicker(binding)
    }

    private fun onEndDateSelectionChanged(selection: Int) {
        val endPicker = _binding?.endDatePicker ?: return
        // Writes only when the value differs, so a selection that already matches the wheel causes
        // no extra update.
        if (endPicker.value != selection) {
            endPicker.value = selection
        }
    }

    private fun onStartDateSelectionChanged(selection: Int) {
        val startPicker = _binding?.startDatePicker ?: return
        if (startPicker.value != selection) {
            startPicker.value = selection
        }
    }

    private fun onUpdateEndPickerUi() {
        _binding?.endDatePicker?.updateUi()
    }

    private fun initializeEndDatePicker(binding: FragmentChooseDatesBinding) {
        with(binding.endDatePicker) {
            // Blocking descendant focus keeps the picker's text field from taking focus, so values
            // change only by scrolling.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            // With wrapping off, scrolling past the last value does not jump back to the first.
            setWrapSelectorWheel(false)
            maxValue = viewModel.getMaxEndDateValue()
            minValue = viewModel.getMinEndDateValue()
            // The false flag selects end-date labels; the start picker passes true.
            setFormatter { value -> viewModel.formatNumberValueValue(value, false) }
            setNumberPickerColor(
                ContextCompat.getColor(requireContext(), R.color.mmfMainText),
                viewModel.formatNumberValueValue(0, false)
            )
        }
    }

    private fun initializeStartDatePicker(binding: FragmentChooseDatesBinding) {
        with(binding.startDatePicker) {
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setWrapSelectorWheel(false)
            // No minValue is set here, so the start picker keeps its current minimum.
            maxValue = viewModel.getMaxStartDateValue()
            setFormatter { value -> viewModel.formatNumberValueValue(value, true) }
            setNumberPickerColor(
                ContextCompat.getColor(requireContext(), R.color.mmfMainText),
                viewModel.formatNumberValueValue(0, true)
            )
        }
    }

    private fun onOkButtonClick(dialog: DialogInterface?, id: Int) {
        // Only informs the view model; the commit runs later in onUpdateAndDismiss, when
        // updateAndDismissEvent fires.
        viewModel.handleOkButtonClick()
    }

    private fun onStartPickerValueChanged(
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ) {
        // Arguments go in the order new value, then old value, the reverse of the listener's
        // order; the end picker does the same.
        viewModel.handleStartIndexUpdated(newVal, oldVal)
    }

    private fun onEndPickerValueChanged(
        picker: NumberPicker,
        oldVal: Int,
        newVal: Int
    ) {
        viewModel.handleEndIndexUpdated(newVal, oldVal)
    }

    private fun onUpdateAndDismiss() {
        // The shared model is updated before the analytics event and before the dialog is
        // dismissed.
        friendChallengeCreateViewModel.handleDatesUpdated()
        analytics.trackGenericEvent(
            AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
            "submit_challenge_dates",
            null
        )
        dismiss()
    }
}

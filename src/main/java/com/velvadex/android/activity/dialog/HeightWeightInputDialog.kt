/*
 * Shows a modal where the user enters height and weight in the unit layout of their display
 * measurement system, and saves the result. onCreateDialogSafe builds the views, attaches a text
 * watcher to each field that trims keystrokes pushing a value out of bounds, and pre-fills stored
 * values. On submit, SubmitOnClickListener validates through noInputInDialog,
 * isHeightInputIncomplete and areInputValuesInRange. It converts the input to meters and
 * kilograms, stores it, queues a network-bound UserInfoWorker and notifies the DialogListener.
 * Every watcher and check reads the shared measurementSystem field, so it must be set before any
 * text reaches the fields.
 */
package com.velvadex.android.activity.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.velvadex.android.R
import com.velvadex.android.activity.format.HeightFormat
import com.velvadex.android.activity.format.WeightFormat
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.Utils
import com.velvadex.android.databinding.DialogHeightWeightEntryBinding
import com.velvadex.android.user.UserHeightWeightStorage
import com.velvadex.android.worker.UserInfoWorker
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.util.Convert

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class HeightWeightInputDialog : Hilt_HeightWeightInputDialog() {

    private lateinit var binding: DialogHeightWeightEntryBinding
    /**
     * Null until onCreateDialogSafe reads it from the current user; a null value leaves all four
     * fields visible and makes each watcher only log.
     */
    private var measurementSystem: MeasurementSystem? = null
    /**
     * May stay null; submit then dismisses without storing anything.
     */
    private var listener: DialogListener? = null
    /**
     * Assigned in onCreateDialogSafe and dismissed from the click listeners, so no listener may
     * run before the dialog is created.
     */
    private lateinit var heightWeightDialog: Dialog
    /**
     * Analytics value reporting which stored value was pre-filled; addExistingHeightAndWeight
     * overwrites it, and it ends as "weight" when both are pre-filled.
     */
    private var preFilledMetric = "nothing"

    /**
     * The application context, used for toasts and for WorkManager, so neither depends on the
     * hosting activity.
     */
    @ApplicationContext
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var userHeightWeightStorage: UserHeightWeightStorage

    @Inject
    internal lateinit var weightFormat: WeightFormat

    @Inject
    internal lateinit var heightFormat: HeightFormat

    @Inject
    internal lateinit var userManager: UserManager

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    inner class SubmitOnClickListener : View.OnClickListener {
        /**
         * The steps run in a fixed order: empty input counts as "do it later", then each failed
         * check returns early and keeps the dialog open with a toast. Only input that passes every
         * check is stored and uploaded.
         */
        override fun onClick(view: View) {
            // A click that arrives after the fragment has been detached is ignored, since the
            // steps below need the binding and the activity.
            if (!isAdded) {
                return
            }

            if (noInputInDialog()) {
                dismissDialog()
                return
            }

            // Both checks show their own toast, so returning here leaves the user looking at the
            // explanation with their input intact.
            if (isHeightInputIncomplete() || !areInputValuesInRange()) {
                return
            }

            val dialogListener = listener
            // With no listener, the dialog closes without storing or uploading, and no analytics
            // event is sent.
            if (dialogListener == null) {
                heightWeightDialog.dismiss()
                return
            }

            // A value stays 0.0 when its field was left blank, and that 0.0 is what onResult
            // receives.
            var heightToPersist = 0.0
            if (hasHeightInput()) {
                // In IMPERIAL, feet and inches are merged into total inches before conversion,
                // e.g. 5 ft and 10 in give 5 * 12 + 10 = 70 inches, which Convert.inchToMeter
                // turns into meters. Every other system reads the meters field directly.
                heightToPersist = if (measurementSystem == MeasurementSystem.IMPERIAL) {
                    val feetValue = binding.heightInputFieldFeet.getTextFieldInput().toString()
                        .toDouble() * 12.0
                    val totalInches =
                        feetValue + binding.heightInputFieldInches.getTextFieldInput().toString()
                        .toDouble()
                    Convert.inchToMeter(totalInches).toDouble()
                } else {
                    binding.heightInputFieldMeters.getTextFieldInput().toString().toDouble()
                }
                userHeightWeightStorage.storeHeight(heightToPersist)
            }

            var weightToPersist = 0.0
            if (hasWeightInput()) {
                // Only METRIC weight is taken as kilograms; IMPERIAL, HYBRID and a null system are
                // read as pounds and converted.
                weightToPersist = if (measurementSystem == MeasurementSystem.METRIC) {
                    binding.weightInputField.getTextFieldInput().toString().toDouble()
                } else {
                    Utils.lbsToKilos(binding.weightInputField.getTextFieldInput().toString().toDouble())
                }
                userHeightWeightStorage.storeWeight(weightToPersist)
            }

            // The upload waits for a network connection, so saving works offline and the worker
            // runs once a connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val uploadWorkRequest = OneTimeWorkRequest.Builder(UserInfoWorker::class.java)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueue(uploadWorkRequest)

            // The listener is called with meters and kilograms after storage and enqueueing, then
            // the event is logged and the dialog closed.
            listener?.onResult(heightToPersist, weightToPersist)
            analyticsManager.trackGenericEvent(
                "height_weight_modal_dismissed",
                mapOf(
                    "height_weight_updated" to true,
                )
            )
            heightWeightDialog.dismiss()
        }
    }

    inner class DoItLaterOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The close button is treated like an empty submit: onNoResult plus a "not updated"
            // analytics event.
            dismissDialog()
        }
    }

    /**
     * Trims the weight field after each edit. Deleting a character in afterTextChanged changes the
     * Editable again, so the watcher re-runs on the shortened text.
     */
    inner class WeightTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int, count: Int, after: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable) {
            val length = editable.length
            val text = editable.toString()

            // A lone "." or a leading "0" is removed at once, so the field cannot start with
            // either.
            if (text == "." || text == "0") {
                editable.delete(length - 1, length)
                return
            }

            if (text.isNotEmpty()) {
                var weightValue = text.toDouble()
                // The limit is checked in kilograms, so pounds in IMPERIAL and HYBRID are
                // converted first; METRIC text is already in kilograms.
                when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        weightValue = Utils.lbsToKilos(weightValue)
                    }

                    MeasurementSystem.METRIC -> {
                        // do nothing
                    }

                    MeasurementSystem.HYBRID -> {
                        weightValue = Utils.lbsToKilos(weightValue)
                    }

                    else -> {
                        MmfLogger.debug(HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem")
                    }
                }
                // Same ceiling as MAX_WEIGHT_IN_KILOS; the keystroke that crosses it is dropped,
                // e.g. "4540" in METRIC becomes "454", which is still over and so becomes "45".
                if (weightValue > 453.14) {
                    editable.delete(length - 1, length)
                } else if (text.contains(".")) {
                    // Measures from the dot up to the character before the last one, so more than
                    // one decimal digit trims the last one: "70.55" gives ".5", length 2, and
                    // becomes "70.5", while "70.5" gives ".", length 1, and stays.
                    val countAfterDecimal =
                        text.substring(text.indexOf("."), length - 1).length
                    if (countAfterDecimal > 1) {
                        editable.delete(length - 1, length)
                    }
                }
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Trims the meters field to a plausible height: at most two decimal digits and no whole number
     * above 3. It does nothing in IMPERIAL, where this field is hidden.
     */
    inner class MetersTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val length = editable.length
            val text = editable.toString()

            if (text == "." || text == "0") {
                editable.delete(length - 1, length)
                return
            }

            if (text.isNotEmpty()) {
                when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        // do nothing
                    }

                    // METRIC and HYBRID share the same rules, since both enter height in meters.
                    MeasurementSystem.METRIC -> {
                        val heightValue = text.toDouble()
                        if (text.contains(".")) {
                            val countBeforeDecimal =
                                text.indexOf(".")
                            // Same window as the weight rule but with a limit of two decimal
                            // digits: "1.755" gives ".75", length 3, and becomes "1.75".
                            val countAfterDecimal =
                                text.substring(countBeforeDecimal, length - 1).length
                            if (countAfterDecimal > 2) {
                                editable.delete(length - 1, length)
                                return
                            }
                        }

                        // A whole number above 3 loses its last digit, e.g. "17" becomes "1", so a
                        // height like 175 cannot be typed without a dot.
                        if (heightValue > 3 && !text.contains(".")) {
                            editable.delete(length - 1, length)
                        }
                    }

                    MeasurementSystem.HYBRID -> {
                        val heightValue = text.toDouble()
                        if (text.contains(".")) {
                            val countBeforeDecimal =
                                text.indexOf(".")
                            val countAfterDecimal =
                                text.substring(countBeforeDecimal, length - 1).length
                            if (countAfterDecimal > 2) {
                                editable.delete(length - 1, length)
                                return
                            }
                        }

                        if (heightValue > 3 && !text.contains(".")) {
                            editable.delete(length - 1, length)
                        }
                    }

                    else -> {
                        MmfLogger.debug(HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem")
                    }
                }
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Only blocks a lone "." or "00" in the feet field; the one-character limit set in
     * onCreateDialogSafe bounds the value itself.
     */
    inner class FeetTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val length = editable.length
            val text = editable.toString()

            if (text == "." || text == "00") {
                editable.delete(length - 1, length)
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    inner class InchesTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val length = editable.length
            val text = editable.toString()

            // Rejects a lone "." or "00" at the start of the inches field.
            if (text == "." || text == "00") {
                editable.delete(length - 1, length)
                return
            }

            if (text.isNotEmpty()) {
                val heightValue = text.toDouble()
                when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        // Inches up to 12 are accepted; "13" is cut back to "1".
                        if (heightValue > 12) {
                            editable.delete(length - 1, length)
                        }
                    }

                    MeasurementSystem.METRIC -> {
                        //do nothing
                    }

                    MeasurementSystem.HYBRID -> {
                        //do nothing
                    }

                    else -> {
                        MmfLogger.debug(HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem")
                    }
                }
            }
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The order matters here. Watchers are attached before the prefill, so pre-filled text passes
     * the same trimming. measurementSystem is set before addExistingHeightAndWeight, whose
     * branches and the watchers it triggers both read it.
     */
    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the view is handed to AlertDialog.setView below rather
        // than to a container.
        binding = DialogHeightWeightEntryBinding.inflate(
            LayoutInflater.from(requireActivity()),
            null,
            false
        )
        binding.parentLayout.requestFocus()
        binding.heightWeightDialogCloseButton.setOnClickListener(
            DoItLaterOnClickListener()
        )
        binding.heightWeightDialogSubmitButton.setOnClickListener(
            SubmitOnClickListener()
        )
        binding.weightInputField.textInputEditText?.addTextChangedListener(
            WeightTextWatcher()
        )
        with(binding.weightInputField) {
            // The weight field ends the chain of fields, so its action button clears focus and
            // hides the keyboard.
            textInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
            textInputEditText?.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            textInputEditText?.setOnEditorActionListener { _, _, _ ->
                textInputEditText?.clearFocus()
                val imm =
                    requireActivity().getSystemService(InputMethodManager::class.java)
                imm?.hideSoftInputFromWindow(windowToken, 0)
                true
            }
        }
        with(binding.heightInputFieldMeters) {
            textInputEditText?.addTextChangedListener(
                MetersTextWatcher()
            )
            textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            textInputEditText?.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            // The keyboard's next action moves focus from meters to weight, from feet to inches
            // and from inches to weight, matching the field order of each unit layout.
            textInputEditText?.setOnEditorActionListener { _, _, _ ->
                textInputEditText?.clearFocus()
                binding.weightInputField.textInputLayout?.requestFocus()
                true
            }
        }
        with(binding.heightInputFieldFeet) {
            textInputEditText?.addTextChangedListener(
                FeetTextWatcher()
            )
            textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            textInputEditText?.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            textInputEditText?.setOnEditorActionListener { _, _, _ ->
                textInputEditText?.clearFocus()
                binding.heightInputFieldInches.textInputLayout?.requestFocus()
                true
            }
        }
        with(binding.heightInputFieldInches) {
            textInputEditText?.addTextChangedListener(
                InchesTextWatcher()
            )
            textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            textInputEditText?.inputType =
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
            textInputEditText?.setOnEditorActionListener { _, _, _ ->
                textInputEditText?.clearFocus()
                binding.weightInputField.textInputLayout?.requestFocus()
                true
            }
        }

        heightWeightDialog =
            AlertDialog.Builder(requireActivity()).setView(binding.root).create()
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        heightWeightDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        measurementSystem = userManager.currentUser?.displayMeasurementSystem
        when (measurementSystem) {
            // IMPERIAL hides the meters field and caps feet at one character, so feet range from 0
            // to 9. METRIC and HYBRID hide feet and inches, and only METRIC relabels the weight
            // field as kilograms.
            MeasurementSystem.IMPERIAL -> {
                binding.heightInputFieldFeet.textInputEditText?.filters =
                    arrayOf<InputFilter>(InputFilter.LengthFilter(IMPERIAL_MEASUREMENT_CHAR_LENGTH_LIMIT))
                binding.heightInputFieldMeters.visibility = View.GONE
            }

            MeasurementSystem.HYBRID -> {
                binding.heightInputFieldFeet.visibility = View.GONE
                binding.heightInputFieldInches.visibility = View.GONE
            }

            MeasurementSystem.METRIC -> {
                binding.heightInputFieldFeet.visibility = View.GONE
                binding.heightInputFieldInches.visibility = View.GONE
                binding.weightInputField.setTextFieldHint(getString(R.string.weight_kg))
                binding.weightInputField.setLabel(getString(R.string.weight_kg))
            }

            else -> {
                MmfLogger.debug(HeightWeightInputDialog::class.java,
                    " Exhausted When statement $measurementSystem")
            }
        }
        addExistingHeightAndWeight()
        // Logged after the prefill so that pre_filled_metrics reflects what was actually filled
        // in.
        analyticsManager.trackGenericEvent(
            "height_weight_modal_viewed",
            mapOf(
                "entry_point" to entryPoint.key,
                "pre_filled_metrics" to preFilledMetric,
            )
        )
        return heightWeightDialog
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    private fun dismissDialog() {
        // Guarded because the listener and dismiss need an attached fragment; a detached dialog
        // does nothing.
        if (isAdded) {
            listener?.onNoResult()
            analyticsManager.trackGenericEvent(
                "height_weight_modal_dismissed",
                mapOf(
                    "height_weight_updated" to false,
                    "entry_point" to entryPoint.key,
                    "pre_filled_metrics" to preFilledMetric,
                )
            )
            heightWeightDialog.dismiss()
        }
    }

    fun setDialogListener(listener: DialogListener?) {
        this.listener = listener
    }

    /**
     * Returns true only when all four fields are blank after trimming, hidden ones included.
     */
    private fun noInputInDialog(): Boolean {
        if (binding.weightInputField.getTextFieldInput().trim().isEmpty()) {
            if (binding.heightInputFieldFeet.getTextFieldInput().trim().isEmpty()) {
                if (binding.heightInputFieldInches.getTextFieldInput().trim().isEmpty()) {
                    return binding.heightInputFieldMeters.getTextFieldInput().trim().isEmpty()
                }
            }
        }
        return false
    }

    private fun areInputValuesInRange(): Boolean {
        // Height must be at least 1.0 and below 3.0 meters, and weight above 1.0 and at most
        // 453.14 kilograms. Each range check only matters when its value was entered, since a
        // blank value is reported as out of range but is skipped by the final condition.
        val isHeightInputInRange = if (hasHeightInput()) {
            val heightValue = if (measurementSystem == MeasurementSystem.IMPERIAL) {
                val feetValue: Double =
                    binding.heightInputFieldFeet.getTextFieldInput().toString().toDouble()
                val inchesValue: Double =
                    feetValue * FEETS_INCHES_CONVERSION + binding.heightInputFieldInches.getTextFieldInput()
                    .toString().toDouble()
                Convert.inchToMeter(inchesValue).toDouble()
            } else {
                binding.heightInputFieldMeters.getTextFieldInput().toString().toDouble()
            }
            (heightValue >= MIN_HEIGHT_IN_METERS && heightValue < MAX_HEIGHT_IN_METERS)
        } else {
            false
        }

        val isWeightInputInRange = if (hasWeightInput()) {
            val weightValue =
                binding.weightInputField.getTextFieldInput().toString().toDouble()
            // Unlike submit, only IMPERIAL and HYBRID convert from pounds here; a null system
            // compares the raw number as kilograms.
            val weightInKg =
                if (measurementSystem == MeasurementSystem.IMPERIAL || measurementSystem == MeasurementSystem.HYBRID) {
                    Utils.lbsToKilos(weightValue)
                } else {
                    weightValue
                }
            weightInKg > MIN_WEIGHT_IN_KILOS && weightInKg <= MAX_WEIGHT_IN_KILOS
        } else {
            false
        }

        // One toast covers both values; the caller keeps the dialog open on false.
        if ((hasHeightInput() && !isHeightInputInRange) || (hasWeightInput() && !isWeightInputInRange)) {
            Toast.makeText(context, R.string.height_weight_dialog_invalid_measurements, Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    private fun isHeightInputIncomplete(): Boolean {
        // Only IMPERIAL can be half-filled: exactly one of feet or inches filled counts as
        // incomplete, while both blank counts as no height.
        val heightInputIncompletePair = if (measurementSystem == MeasurementSystem.IMPERIAL) {
            val isFeetInputEmpty =
                binding.heightInputFieldFeet.getTextFieldInput().trim().isEmpty()
            val isInchesInputEmpty =
                binding.heightInputFieldInches.getTextFieldInput().trim().isEmpty()
            (isFeetInputEmpty && !isInchesInputEmpty) || (!isFeetInputEmpty && isInchesInputEmpty)
        } else {
            false
        }
        if (heightInputIncompletePair) {
            Toast.makeText(context, R.string.height_weight_dialog_empty_input, Toast.LENGTH_SHORT).show()
        }
        return heightInputIncompletePair
    }

    /**
     * IMPERIAL height counts as present only when both feet and inches are filled; other systems
     * check the meters field.
     */
    private fun hasHeightInput(): Boolean =
        if (measurementSystem == MeasurementSystem.IMPERIAL) {
            val isFeetInputNotEmpty =
                binding.heightInputFieldFeet.getTextFieldInput().trim().isNotEmpty()
            val isInchesInputNotEmpty =
                binding.heightInputFieldInches.getTextFieldInput().trim().isNotEmpty()
            isFeetInputNotEmpty && isInchesInputNotEmpty
        } else {
            binding.heightInputFieldMeters.getTextFieldInput().trim().isNotEmpty()
        }

    private fun hasWeightInput(): Boolean {
        return binding.weightInputField.getTextFieldInput().trim().isNotEmpty()
    }

    /**
     * Prefers a value stored locally by an earlier submit, when its updated flag is set, over the
     * user profile, and treats a missing profile value as 0.0. Only values above zero are shown.
     * setText runs the field watchers on the pre-filled text.
     */
    private fun addExistingHeightAndWeight() {
        val user = userManager.currentUser
        if (user != null) {
            val existingHeight =
                if (userHeightWeightStorage.isHeightUpdated) {
                    userHeightWeightStorage.height
                } else {
                    user.height ?: 0.0
                }
            val existingWeight =
                if (userHeightWeightStorage.isWeightUpdated) {
                    userHeightWeightStorage.weight
                } else {
                    user.weight ?: 0.0
                }
            if (existingHeight > 0.0) {
                when (measurementSystem) {
                    MeasurementSystem.IMPERIAL -> {
                        // The height is split into whole feet and inches by the formatter, and
                        // each part fills its own field.
                        val feetAndInches = heightFormat.formatFeetInchesSplit(existingHeight)
                        binding.heightInputFieldFeet.textInputEditText
                            ?.setText(feetAndInches.feet.toString())
                        binding.heightInputFieldInches.textInputEditText
                            ?.setText(feetAndInches.inches.toString())
                    }

                    MeasurementSystem.METRIC -> {
                        binding.heightInputFieldMeters.textInputEditText
                            ?.setText(heightFormat.format(existingHeight, false))
                    }

                    MeasurementSystem.HYBRID -> {
                        binding.heightInputFieldMeters.textInputEditText
                            ?.setText(heightFormat.format(existingHeight, false))
                    }

                    else -> {
                        MmfLogger.debug(HeightWeightInputDialog::class.java,
                            " Exhausted When statement $measurementSystem")
                    }
                }
                preFilledMetric = "height"
            }
            if (existingWeight > 0.0) {
                // The formatter converts and rounds to the display unit with no unit suffix, so
                // the text matches what the weight watcher accepts.
                val formatedWeight = weightFormat.formatWithoutUnits(existingWeight, false)
                binding.weightInputField.textInputEditText?.setText(formatedWeight)
                preFilledMetric = "weight"
            }
        }
    }

    /**
     * key is the value sent in analytics, and name is what newInstance stores in the arguments.
     */
    enum class EntryPoint(val key: String) {
        StartWorkoutButton("start_workout_button"),
        RtfcDiscover("rtfc_discover"),
        WorkoutSetup("workout_setup"),
        WorkoutDetails("workout_details")
    }

    /**
     * Falls back to StartWorkoutButton when there are no arguments or no key. A stored name that
     * matches no constant makes valueOf throw IllegalArgumentException.
     */
    private val entryPoint: EntryPoint
        get() = arguments?.getString(ENTRY_POINT_KEY)?.let { EntryPoint.valueOf(it) }
            ?: EntryPoint.StartWorkoutButton

    /**
     * onResult receives meters and kilograms, with 0.0 for a value left blank. onNoResult fires
     * when the user closes the dialog or submits it empty.
     */
    interface DialogListener {
        fun onResult(height: Double, weight: Double)
        fun onNoResult()
    }

    companion object {
        const val HEIGHT_WEIGHT_DIALOG_TAG = "Height Weight Dialog"
        private const val MIN_HEIGHT_IN_METERS = 1.0
        private const val MAX_HEIGHT_IN_METERS = 3.0
        private const val MIN_WEIGHT_IN_KILOS = 1.0
        /**
         * Matches the literal limit in WeightTextWatcher, so typing and submit both stop at the
         * same weight.
         */
        private const val MAX_WEIGHT_IN_KILOS = 453.14
        private const val FEETS_INCHES_CONVERSION = 12.0
        /**
         * Feet are limited to a single digit.
         */
        private const val IMPERIAL_MEASUREMENT_CHAR_LENGTH_LIMIT = 1
        private const val ENTRY_POINT_KEY = "ENTRY_POINT"

        /**
         * The entry point travels as the enum name in the fragment arguments, so it is still
         * available when the fragment is recreated; the entryPoint getter reads it back.
         */
        fun newInstance(entryPoint: EntryPoint): HeightWeightInputDialog {
            val dialog = HeightWeightInputDialog()
            val arguments = Bundle()
            arguments.putString(ENTRY_POINT_KEY, entryPoint.name)
            dialog.arguments = arguments
            return dialog
        }
    }
}

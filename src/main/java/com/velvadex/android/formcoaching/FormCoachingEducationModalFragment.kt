/*
 * Shows a pre-workout form coaching calculator as a dialog with a transparent window.
 * onCreateDialogSafe inflates the layout into dialogLayout. initViews then styles the views
 * according to whether the current user has the attributes form coaching requires, and wires them
 * into FormCoachingCalculatorController. When those attributes are missing, the controls are
 * disabled and the description opens a height and weight dialog; that dialog's listener runs
 * initViews again, so the same layout can switch to the enabled state. Closing, cancelling and
 * back presses all report a dismissed event carrying the time since the fragment was constructed.
 */
package com.velvadex.android.formcoaching

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.HeightWeightInputDialog
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.workout.coaching.FormCoachingCalculatorController
import com.velvadex.android.workout.coaching.FormCoachingHelper
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseDialogFragment::class)
class FormCoachingEducationModalFragment : Hilt_FormCoachingEducationModalFragment() {
    /**
     * Captured once at construction, so time_on_screen counts from instance creation rather than
     * from when the dialog became visible.
     */
    private val startTime: Long = getElapsedTime()
    /**
     * Assigned in onCreateDialogSafe before initViews runs; initViews reads it on every call,
     * including the re-run from HeightWeightDialogListener.
     */
    private lateinit var dialogLayout: View

    @Inject
    internal lateinit var formCoachingManager: FormCoachingManager

    @Inject
    internal lateinit var rolloutManager: RolloutManager

    @Inject
    internal lateinit var formCoachingCalculatorController: FormCoachingCalculatorController

    @Inject
    internal lateinit var userManager: UserManager

    /**
     * Used for colors, strings and the dialog builder, and cast to HostActivity when the height
     * and weight dialog is shown, so it must be that activity at that point.
     */
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var analyticsManager: AnalyticsManager

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog? {
        // Without an attached activity, no layout is inflated and no dialog is returned.
        val ctx = activity ?: return null

        val layout = View.inflate(ctx, R.layout.dialog_form_coaching_pre_record, null) ?: return null
        dialogLayout = layout

        // Must follow the dialogLayout assignment, since initViews looks up every view from it.
        initViews()

        val dialogBuilder = AlertDialog.Builder(context)
        val dialog = dialogBuilder.setView(dialogLayout).create()
        // This allows user to close dialog by tapping outside the dialog area
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener { dialogInterface: DialogInterface -> sendDialogDismissedAnalytics() }

        // Make the background of the dialog window transparent
        val window = dialog.window
        // The window can be null, in which case the dialog keeps its default background.
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    override fun getAnalyticsKey(): String {
        // Sent as screen_name in the dismissed event.
        return "rtfc_prewko_modal"
    }

    /**
     * Cancellation also reports the dismissed event from here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendDialogDismissedAnalytics()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Tracked each time the fragment is created, before any dialog view exists.
        analyticsManager.trackGenericEvent("rtfc_prewko_modal_tapped")
    }

    private fun initViews() {
        val descriptionText = dialogLayout.findViewById<TextView>(R.id.calculator_description_text)
        val paceText = dialogLayout.findViewById<TextView>(R.id.pace_text)

        val paceValueText = dialogLayout.findViewById<TextView>(R.id.estimated_pace)
        val targetRangeStepsTextView = dialogLayout.findViewById<TextView>(R.id.projected_target_range)
        val closeButton = dialogLayout.findViewById<ImageView>(R.id.close)
        // The dismissal is reported first; the fragment's dialog is nullable, so dismissing is
        // skipped when there is none.
        closeButton.setOnClickListener { view: View ->
            sendDialogDismissedAnalytics()
            val shoeRegisterDiscoverDialogFragmentDialog = dialog
            shoeRegisterDiscoverDialogFragmentDialog?.dismiss()
        }

        val plusButton = dialogLayout.findViewById<ImageView>(R.id.pace_plus_button)
        val minusButton = dialogLayout.findViewById<ImageView>(R.id.pace_minus_button)

        // Re-evaluated on every initViews call, so after the height and weight dialog returns a
        // result the current user is read again and the matching branch is applied.
        val hasRequiredFormCoachingAttributes = formCoachingManager.hasRequiredFormCoachingAttributes(userManager.getCurrentUser())
        if (hasRequiredFormCoachingAttributes) {
            // This UI is for the scenario when the user already has the required form coaching info
            dialogLayout.findViewById<View>(R.id.estimated_pace_layout).backgroundTintList = ContextCompat.getColorStateList(
                context,
                R.color.dialogButtonTextColor
            )
            paceValueText.setTextColor(ContextCompat.getColor(context, R.color.dialogButtonTextColor))
            targetRangeStepsTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.greenButton)
            plusButton.isEnabled = true
            minusButton.isEnabled = true

            descriptionText.text = context.resources.getString(R.string.rtfc_modal_description)
            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.headLineText))
            // With clickability off, taps on the description no longer open the height and weight
            // input that an earlier disabled-state pass attached.
            descriptionText.isClickable = false
        } else {
            // This UI is for the scenario when the user is missing required info
            // We disable the plus and minus buttons and make the description text open the height and weight input
            dialogLayout.findViewById<View>(R.id.estimated_pace_layout).backgroundTintList = ContextCompat.getColorStateList(
                context,
                R.color.textDisabled
            )
            paceValueText.setTextColor(ContextCompat.getColor(context, R.color.textDisabled))
            targetRangeStepsTextView.backgroundTintList = ContextCompat.getColorStateList(context, R.color.textDisabled)
            plusButton.isEnabled = false
            minusButton.isEnabled = false

            descriptionText.text = context.resources.getString(R.string.rtfc_modal_description_missing_required_info)
            descriptionText.setTextColor(ContextCompat.getColor(context, R.color.dialogButtonTextColor))
            descriptionText.setOnClickListener { view: View -> showHeightWeightInputDialog() }
        }

        // On every initViews call the controller is reconfigured through chained setters with the
        // stride cadence data type, a fixed speed and its own analytics key. It also receives the
        // plus and minus buttons and the pace and target range views.
        formCoachingCalculatorController
            .setInsightDataType(FormCoachingHelper.DataType.STRIDE_CADENCE)
            .setPlusButton(plusButton)
            .setMinusButton(minusButton)
            .setPaceTextView(paceValueText)
            .setTargetRangeTextView(targetRangeStepsTextView)
            .setLocalizedPace(paceText, R.string.rtfc_modal_pace_text)
            .setUserSpeedMetersPerSecond(2.5545079365079366)
            .setAnalyticsKey("rtfc_prewko_calculator_tapped")
    }

    /**
     * Reports the dismissal, then lets the base class decide whether the back press was consumed.
     */
    override fun onBackPressed(): Boolean {
        sendDialogDismissedAnalytics()
        return super.onBackPressed()
    }

    private fun sendDialogDismissedAnalytics() {
        // time_on_screen is the elapsed-time difference from construction: created at 10000 and
        // dismissed at 14500 gives 4500, in whatever unit getElapsedTime uses.
        analytics.trackGenericEvent(
            "dismissed",
            AnalyticsManager.mapOf(
                "screen_name", getAnalyticsKey(),
                "time_on_screen", getElapsedTime() - startTime
            )
        )
    }

    private fun showHeightWeightInputDialog() {
        // Tagged with the RtfcDiscover entry point and shown on the host activity's fragment
        // manager rather than this fragment's child manager.
        var dialog: HeightWeightInputDialog = HeightWeightInputDialog.newInstance(HeightWeightInputDialog.EntryPoint.RtfcDiscover)
        dialog.setDialogListener(HeightWeightDialogListener())
        dialog.show((context as HostActivity).supportFragmentManager, "Height Weight Dialog")
    }

    /**
     * Only onResult reacts: the entered values are ignored here, and initViews rebuilds the UI
     * from the current user.
     */
    inner class HeightWeightDialogListener : HeightWeightInputDialog.DialogListener {
        override fun onResult(heightCm: Double, weightKg: Double) {
            initViews()
        }

        /**
         * With no result, the disabled state stays as it is.
         */
        override fun onNoResult() {}
    }
}

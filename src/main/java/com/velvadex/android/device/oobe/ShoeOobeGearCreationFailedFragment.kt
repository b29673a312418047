/*
 * Shows the error screen reached when gear creation fails and lets the user cancel, retry or
 * contact support. onCreateView reads an error id and message from the fragment arguments, sends a
 * shoe_creation_failed analytic and then lays out the screen. Id 1 gives the network variant. Any
 * other id gives the generic variant, the only one that shows the support button. Cancel finishes
 * with RESULT_CANCELED, support finishes with result 100, and retry navigates back to gear
 * creation.
 */
package com.velvadex.android.device.oobe

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velvadex.android.R
import com.velvadex.android.databinding.FragmentShoobeGearCreationFailedBinding
import com.velvadex.core.logging.tags.LogTags
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager

/**
 * This class displays various shoe creation error screen to the user.
 */
class ShoeOobeGearCreationFailedFragment : Fragment() {

    private var _binding: FragmentShoobeGearCreationFailedBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * The error code will determine the UX to display on the failed gear creation
     * screen.
     */
    private var errorCode = 2

    /**
     * User chooses to cancel onboarding flow.
     */
    private fun onCancelButtonClicked(view: View) {
        onCancelPressed()
    }

    /**
     * User chooses to retry gear creation.
     */
    private fun onRetryButtonClicked(view: View) {
        onRetryPressed()
    }

    /**
     * User chooses support; finish activity with the support result code.
     */
    private fun onSupportButtonClicked(view: View) {
        // ShoeOobeFoundFragment passes the same value 100 on when the firmware activity returns
        // it; finish hands the code to the launching activity.
        requireActivity().setResult(100)
        requireActivity().finish()
    }

    /**
     * Sets the layout UX based on the @errorCode.
     */
    private fun initErrorUi() {
        // errorCode starts at 2 and onCreateView sets it to 1 only for error id 1, so ids such as
        // 0 or 3 get the generic layout.
        when (errorCode) {
            1 -> {
                // network connection error
                binding.atlasOobeGearFailedIcon.setImageResource(R.drawable.network_connection)
                binding.activityAtlasOobeGearFailedTitle.setText(R.string.ua_devices_atlas_oobe_tip_network_connection_title)
                binding.activityAtlasOobeGearFailedSubtitle.setText(R.string.ua_devices_atlas_oobe_tip_network_connection_description)
            }
            2 -> {
                binding.atlasOobeGearFailedIcon.setImageResource(R.drawable.atlas_error_icon)
                binding.activityAtlasOobeGearFailedTitle.setText(R.string.ua_devices_atlas_oobe_generic_error_title)
                // The generic title is enlarged to 32sp; the network branch keeps the layout's
                // size.
                binding.activityAtlasOobeGearFailedTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
                val description = getString(R.string.ua_devices_atlas_oobe_generic_error_description)
                val pleaseTryAgain = getString(R.string.ua_devices_atlas_oobe_generic_error_please_try_again)
                // The description and the try-again prompt are joined with a newline into one
                // subtitle.
                binding.activityAtlasOobeGearFailedSubtitle.text = "$description\n$pleaseTryAgain"
                // Support is made visible only for the generic error; for network errors it keeps
                // its layout visibility.
                binding.atlasOobeGearFailedSupportButton.visibility = View.VISIBLE
            }
            else -> {
                DeviceLog.warn(
                    listOf(LogTags.VALIDATION),
                    TAG,
                    "unexpected error code: $errorCode"
                )
            }
        }
    }

    /**
     * finish activity with canceled status.
     */
    private fun onCancelPressed() {
        // RESULT_CANCELED tells the launching activity the user left onboarding, distinct from the
        // 100 sent by the support button.
        requireActivity().setResult(AppCompatActivity.RESULT_CANCELED)
        requireActivity().finish()
    }

    /**
     * Allow user to repeat gear creation.
     */
    private fun onRetryPressed() {
        // Navigates back to gear creation so that creation runs again.
        findNavController().navigate(R.id.action_shoobeGearCreationFailedFragment_to_shoobeGearCreationFragment)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShoobeGearCreationFailedBinding.inflate(layoutInflater, container, false)

        // Missing arguments give id 0 and an empty message, which leads to the generic layout and
        // the screen_name "shoe_failure".
        val errorId = arguments?.getInt(ERROR_ID)?: 0
        val errorMsg = arguments?.getString(ERROR_MSG)?: ""

        val data = HashMap<String, Any>()
        data["error_reason"] = errorMsg
        val device = ShoeOobePairingCache.getDevice()
        // A missing device is reported as the text "null" and a missing model as an empty string,
        // so every key is present in the event.
        val address = device?.address ?: "null"
        data["bda"] = address
        val modelName = ShoeOobePairingCache.getModelName()
        data["shoe_model"] = modelName ?: ""
        data["screen_name"] = if (errorId == 1) "shoe_network_failure" else "shoe_failure"
        // Must be set before initErrorUi, which reads errorCode to pick the layout.
        if (errorId == 1) errorCode = 1
        UaDeviceAnalyticsManager.trackEvent("shoe_creation_failed", data)
        initErrorUi()
        // init atlas_pairing_cancel_button
        binding.atlasPairingCancelButton.setOnClickListener(this::onCancelButtonClicked)
        // init retry button
        binding.retryButton.setOnClickListener(this::onRetryButtonClicked)
        // init atlas_oobe_gear_failed_support_button
        binding.atlasOobeGearFailedSupportButton.setOnClickListener(this::onSupportButtonClicked)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Log tag for the unexpected-code warning in initErrorUi.
         */
        private val TAG = ShoeOobeGearCreationFailedFragment::class.java.simpleName

        /**
         * Argument keys read in onCreateView for the error id and for the error reason sent to
         * analytics.
         */
        const val ERROR_ID = "errorId"
        const val ERROR_MSG = "errorMsg"
    }
}

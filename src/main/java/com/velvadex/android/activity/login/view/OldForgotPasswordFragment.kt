/*
 * Lets a signed-out user ask for a password-reset email, and hides two debug entry points. The
 * submit button and the keyboard's send action both pass the typed email and
 * appConfig.passwordResetUrl to viewModel.resetPassword. The view model's resetPasswordState then
 * drives the progress indicator, whether the submit button is enabled, and the result dialogs.
 * Each finished state is cleared after it is handled. Nine quick taps on the reset_password view
 * open the debug settings screen, and taps on the toolbar title can open the device debug tool.
 * The view model is assigned in onActivityCreatedSafe, so it must exist before any listener set in
 * onViewCreatedSafe fires.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordState
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.debug.DebugSettingsFragment
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EditText
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

class OldForgotPasswordFragment() : BaseFragment() {
    private var titleTextView: TextView? = null

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    /**
     * Set once in onCreateSafe from the rollout manager, and gates all debug-tool setup in
     * setupDebugToolViews.
     */
    private var shouldShowDebugTool = false
    /**
     * Refreshed on every resume; when true, a single title tap opens the debug tool instead of
     * seven.
     */
    private var isDebugToolEnabled = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onActivityCreatedSafe; the editor and click listeners read it only when
     * triggered.
     */
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun getAnalyticsKey(): String {
        return "forgot_password"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    private fun openDeviceDebugToolFeature() {
        startActivity(ShoeDebugToolActivity.getIntent(requireContext()))
    }

    /**
     * Runs on every resume, so the banner and the enabled flag follow the current debug setting
     * after the user returns from the tool.
     */
    private fun setupDebugToolViews() {
        if (shouldShowDebugTool) {
            isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled()

            // findViewById returns null when the layout has no such view, and then the banner step
            // is skipped.
            if (requireView().findViewById<TextView>(R.id.devices_debug_tool_enabled_text_view) != null) {
                if (isDebugToolEnabled) {
                    val debugEnabledMessage = ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(context)
                    requireView().findViewById<TextView>(R.id.devices_debug_tool_enabled_text_view)
                        ?.setText(debugEnabledMessage)
                    requireView().findViewById<TextView>(R.id.devices_debug_tool_enabled_text_view)
                        ?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.devices_debug_tool_enabled_text_view)
                        ?.visibility = View.GONE
                }
            }

            // A new listener is attached on each resume, which restarts its tap count at zero.
            titleTextView?.setOnClickListener(DevicesDebugToolClickListener())
        }
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        shouldShowDebugTool = ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(ShoeUiManager.atlasRolloutManager)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.old_fragment_forgot_password, container, false)

        // The title belongs to the host activity's toolbar, not to this fragment's layout, so it
        // outlives the fragment's view.
        getHostActivity()?.let { titleTextView = it.getToolbar().findViewById<TextView>(R.id.toolbarMainTitle) }

        return view
    }

    override fun onDestroyView() {
        // Detaches the inner-class listener, which holds this fragment, from the activity-owned
        // toolbar view before the reference is dropped.
        titleTextView?.setOnClickListener(null)
        titleTextView = null
        super.onDestroyView()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        // The send action repeats the submit button's request; returning true consumes it, and
        // every other action returns false so the default handling still runs.
        requireView().findViewById<EditText>(R.id.email).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val email = requireView().findViewById<EditText>(R.id.email).text.toString()
                    val redirectUrl = appConfig.passwordResetUrl
                    viewModel.resetPassword(email, redirectUrl)
                    return@setOnEditorActionListener true
                }
                else -> {
                    //no op.
                }
            }

            return@setOnEditorActionListener false
        }

        requireView().findViewById<Button>(R.id.submit).setOnClickListener(MySubmitOnClickListener())
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.contactSupport).setOnClickListener(MyContactSupportOnClickListener())
        requireView().findViewById<com.velvadex.android.ui.widget.TextView>(R.id.reset_password).setOnClickListener(ResetPasswordClickListener())
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)

        // Observation uses viewLifecycleOwner, so the observers stop when the view is destroyed
        // and re-register with the view model's current state.
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordViewModel::class.java]
        initializeObservers()
    }

    private fun initializeObservers() {
        viewModel.resetPasswordState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Shows the confirmation with the typed email, then clears the state so the dialog
                // is not replayed when observation resumes.
                ForgotPasswordState.COMPLETE -> {
                    requireView().findViewById<LinearLayout>(R.id.forgotPasswordIndicator)
                        ?.visibility = View.INVISIBLE
                    requireView().findViewById<Button>(R.id.submit)?.isEnabled = true
                    showNextStepDialog(getString(R.string.confirmResetPassword, requireView().findViewById<EditText>(R.id.email).text.toString()), MyDialogOnClickListener())
                    viewModel.clearResetPasswordState()
                }
                ForgotPasswordState.NO_NETWORK -> {
                    requireView().findViewById<LinearLayout>(R.id.forgotPasswordIndicator)
                        ?.visibility = View.INVISIBLE
                    requireView().findViewById<Button>(R.id.submit)?.isEnabled = true
                    showErrorDialog(getString(R.string.reportIssueFailed), getString(R.string.network_error_dialog_title))
                    viewModel.clearResetPasswordState()
                }
                // This state is not cleared; the submit button stays disabled while the request is
                // pending, which blocks duplicate requests.
                ForgotPasswordState.IN_FLIGHT -> {
                    requireView().findViewById<LinearLayout>(R.id.forgotPasswordIndicator)
                        ?.visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.submit)?.isEnabled = false
                    getHostActivity()?.hideKeyboard()
                }
                // Like the other terminal states this one is cleared, so the error dialog does
                // not reappear when observation restarts.
                ForgotPasswordState.INVALID_EMAIL -> {
                    requireView().findViewById<LinearLayout>(R.id.forgotPasswordIndicator)
                        ?.visibility = View.INVISIBLE
                    requireView().findViewById<Button>(R.id.submit)?.isEnabled = true
                    showErrorDialog(getString(R.string.somethingDoesntLookRight), getString(R.string.emailRequired))
                    viewModel.clearResetPasswordState()
                }
                else -> {
                    // Also covers a null state, because state?.name yields null instead of
                    // throwing.
                    MmfLogger.debug(ForgotPasswordFragment::class.java, "Unsupported forgot password state " + state?.name)
                }
            }
        }
    }

    // region Click Listeners
    private inner class MySubmitOnClickListener : View.OnClickListener {
        override fun onClick(submitButton: View) {
            val email = requireView().findViewById<EditText>(R.id.email).text.toString()
            val redirectUrl = appConfig.passwordResetUrl
            viewModel.resetPassword(email, redirectUrl)

        }
    }

    /**
     * Taps less than 1000 ms apart extend a streak, and a longer gap restarts it at 1. Because
     * clickTime starts at 0, the first tap always starts at 1. For example, nine taps 500 ms apart
     * reach 9 and open debug settings; a tenth quick tap makes 10 and does nothing.
     */
    private inner class ResetPasswordClickListener : View.OnClickListener {

        private var clickCount = 0
        private var clickTime: Long = 0

        override fun onClick(v: View) {
            val now: Long = mmfSystemTime.currentTimeMillis()

            if (now - clickTime < 1000L) {
                clickCount++
            } else {
                clickCount = 1
            }

            clickTime = now

            // The check is an equality, so only the ninth tap of a streak opens the screen.
            if (clickCount == 9) {
                getHostActivity()?.show(DebugSettingsFragment::class.java, DebugSettingsFragment.createArgs())
            }
        }
    }

    /**
     * Runs from the success dialog's OK button: clears the email, records the success event, and
     * finishes the host.
     */
    private inner class MyDialogOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, whichButton: Int) {
            requireView().findViewById<EditText>(R.id.email)?.setText(null)
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "reset_password", "success")
            dialog.dismiss()
            finish()
        }
    }

    private inner class MyContactSupportOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            analytics.trackContactSupportTapped(getAnalyticsKey())
            // Opens the support request page in whichever app handles ACTION_VIEW for that link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://help.example/hc/en-us/requests/new"))
            view.context.startActivity(intent)
        }
    }

    /**
     * With the tool enabled the first tap opens it; otherwise the seventh does. After opening, the
     * listener removes itself until the next resume attaches a new one.
     */
    private inner class DevicesDebugToolClickListener : View.OnClickListener {
        private var numOfClicks = 0

        override fun onClick(v: View) {
            numOfClicks++

            /* Entry point open the atlas device event */
            if (isDebugToolEnabled || numOfClicks >= 7) {
                openDeviceDebugToolFeature()
                titleTextView?.setOnClickListener(null)
            }
        }
    }

    private fun showErrorDialog(message: String, title: String) {
        // Cancelling the dialog also dismisses it, so back or an outside tap closes it just like
        // OK.
        val dialog = AlertDialog.Builder(requireActivity()).setMessage(message).setTitle(title)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener(DialogInterface::dismiss)
                .create()
        // With no host activity the dialog is built but never shown.
        getHostActivity()?.showDialogNowOrOnResume(dialog)
    }

    // message shown on dialogs after a successful ForgetPassword
    private fun showNextStepDialog(message: String, onClickListener: DialogInterface.OnClickListener) {
        // The caller's listener runs on OK, and there is no title, unlike the error dialog.
        val dialog = AlertDialog.Builder(requireActivity()).setMessage(message)
                .setPositiveButton(R.string.ok, onClickListener)
                .setOnCancelListener(DialogInterface::dismiss)
                .create()
        getHostActivity()?.showDialogNowOrOnResume(dialog)

    }

    /**
     * Resuming is the only place the debug views are set up.
     */
    override fun onResumeSafe() {
        setupDebugToolViews()
    }

    //endregion
    companion object {
        /**
         * Returns an empty bundle; the fragment reads no arguments.
         */
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}

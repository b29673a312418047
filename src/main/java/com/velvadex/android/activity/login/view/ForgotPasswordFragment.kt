/*
 * Collects an email address and asks the view model to start a password reset, then updates the
 * screen from the reset state it observes. The submit button and the keyboard Send action both
 * read the email and pass it with the reset URL from appConfig to
 * ForgotPasswordViewModel.resetPassword. While the request is in flight, submit is disabled. An
 * invalid email shows a field error. Completion or a network failure shows a dialog and then
 * clears the state. The toolbar title and the explanation text also act as hidden tap targets that
 * open debug screens; the view binding lives only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordState
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.debug.DebugSettingsFragment
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Shows fields to do a password reset on the user.
 */
@AndroidEntryPoint(BaseFragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    /**
     * Backing field for the view binding, assigned in onCreateViewSafe and set back to null in
     * onDestroyView, so it is null whenever the fragment has no view.
     */
    private var _binding: FragmentForgotPasswordBinding? = null

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    /**
     * Throws if read while _binding is null, so it may only be used while the view exists; delayed
     * callbacks must check _binding first, as onResumeSafe does.
     */
    private val binding: FragmentForgotPasswordBinding
        get() = _binding!!

    /**
     * Fragment-scoped view model whose reset state is observed in initializeObservers and cleared
     * after COMPLETE or NO_NETWORK has been handled.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    /** override getter to provide analytics key as required */
    override fun getAnalyticsKey(): String = "forgot_password"

    // The toolbar title textView which displays the fragment title
    private var titleTextView: TextView? = null

    // Whether the Devices Debug tool feature should be available based on Atlas rollout settings
    private var shouldShowDebugTool = false

    // Whether the Devices Debug tool is enabled/disabled
    private var isDebugToolEnabled = false

    /**
     * Used only by focusEmailAndShowKeyboard to raise the soft keyboard for the email field.
     */
    @Inject
    lateinit var inputMethodManager: InputMethodManager

    override fun isAuthRequired(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    public override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        // The rollout check runs once per fragment creation; setupDebugToolViews reads the stored
        // flag on every resume.
        val atlasRolloutManager = ShoeUiManager.atlasRolloutManager
        shouldShowDebugTool = ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(atlasRolloutManager)
    }

    /**
     * Inflates without attaching to the container; if there is no host activity, titleTextView
     * stays null and the debug-tool tap listener is never attached.
     */
    public override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        val hostActivity = hostActivity

        // retrieve the titleTextView from toolbar to be used for the taps of the devices debug tool feature
        if (hostActivity != null) {
            titleTextView = hostActivity.toolbar.findViewById(R.id.toolbarMainTitle)
        }

        // The IME Send action set below is the only editor action that submitEditorAction treats
        // as a submit.
        binding.email.textInputEditText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        binding.email.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_SEND

        return binding.root
    }

    public override fun onResumeSafe() {
        setupDebugToolViews()
        // The 500 ms delay can outlast the view, so the callback checks _binding; calling the
        // binding getter after onDestroyView would throw.
        binding.root.postDelayed({ if (_binding != null) focusEmailAndShowKeyboard() }, 500L)
    }

    override fun onDestroyView() {
        // The title view belongs to the activity toolbar and outlives this view, so its listener,
        // an inner class holding this fragment, is removed before the binding is dropped.
        titleTextView?.setOnClickListener(null)
        titleTextView = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        binding.email.textInputEditText?.setOnEditorActionListener { v, actionId, event ->
            submitOnEditorAction(v, actionId, event)
        }
        binding.submit.setOnClickListener(MySubmitOnClickListener())
        binding.contactSupport.setOnClickListener(MyContactSupportOnClickListener())
        // Taps on the explanation text feed the quick-tap counter in ResetPasswordClickListener.
        binding.forgotPasswordExplanation.setOnClickListener(ResetPasswordClickListener())

        hostActivity?.setContentTitle(R.string.reset_password)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // Observers are registered here because initializeObservers uses viewLifecycleOwner, which
        // needs the view to exist already.
        initializeObservers()
    }

    /**
     * Returns true only for Send, marking the action as consumed; any other action returns false
     * so default editor handling still runs.
     */
    private fun submitOnEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) =
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val email = binding.email.getTextFieldInput()
                val baseUrl: String = appConfig.passwordResetUrl
                viewModel.resetPassword(email, baseUrl)
                true
            } else {
                false
            }

    /**
     * The button index is ignored; any positive-button press just closes the dialog.
     */
    private fun dismissDialogOnClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun dismissErrorDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Binding the observer to viewLifecycleOwner stops state delivery once the view is destroyed.
     */
    private fun initializeObservers() {
        // The state is null until a reset is tried, and again once a result has been shown.
        val resetPasswordStateObserver: Observer<ForgotPasswordState?> =
                Observer<ForgotPasswordState?> { forgotPasswordState ->
                    handleResetPasswordState(forgotPasswordState)
                }

        viewModel.resetPasswordState.observe(viewLifecycleOwner, resetPasswordStateObserver)
    }

    /**
     * The error and the progress indicator are reset first, so only the current state's UI remains
     * after each update.
     */
    private fun handleResetPasswordState(forgotPasswordState: ForgotPasswordState?) {
        binding.email.textInputLayout?.error = null
        binding.forgotPasswordIndicator.visibility = View.GONE

        when (forgotPasswordState) {
            ForgotPasswordState.INVALID_EMAIL -> {
                binding.email.textInputLayout?.error = getString(R.string.emailRequired)
                binding.submit.isEnabled = true
            }

            ForgotPasswordState.COMPLETE -> {
                binding.submit.isEnabled = true
                showNextStepDialog()
                // Clearing the state makes it null, which then falls into the else branch and only
                // logs.
                viewModel.clearResetPasswordState()
            }

            ForgotPasswordState.NO_NETWORK -> {
                binding.submit.isEnabled = true
                val dialogMessage: String = getString(R.string.reportIssueFailed)
                val dialogTitle: String = getString(R.string.network_error_dialog_title)
                showErrorDialog(dialogMessage, dialogTitle)

                viewModel.clearResetPasswordState()
            }

            // Disabling submit blocks repeat requests; every other handled state turns it back on.
            ForgotPasswordState.IN_FLIGHT -> {
                binding.submit.isEnabled = false
                hostActivity?.hideKeyboard()
            }

            else -> {
                // Reached for null, which arrives before any attempt and after each clear, and for
                // any state not listed above.
                MmfLogger.debug(ForgotPasswordFragment::class.java,
                        "Unsupported forgot password state ${forgotPasswordState?.name}")
            }
        }
    }

    /**
     * Both the OK button and a cancel only dismiss, leaving the user on this screen to try again.
     */
    private fun showErrorDialog(dialogMessage: String, dialogTitle: String) {
        val dialog =
                MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
                        .setMessage(dialogMessage)
                        .setTitle(dialogTitle)
                        .setPositiveButton(R.string.ok, ::dismissDialogOnClick)
                        .setOnCancelListener(::dismissErrorDialog)
                        .create()

        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    private fun showNextStepDialog() {
        val typedValue = TypedValue()
        val ctw = ContextThemeWrapper(context, R.style.Ua)
        // Resolves the theme colour attribute so typedValue.data holds the colour int used for the
        // email span.
        ctw.theme.resolveAttribute(R.attr.baselayer_foreground_primary, typedValue, true)

        val email = binding.email.getTextFieldInput()
        val resetSuccessString = getString(R.string.confirmResetPassword, email)
        val emailStartIndex = resetSuccessString.indexOf(email)
        val emailEndIndex = emailStartIndex + email.length
        val spanned = SpannableStringBuilder(resetSuccessString)
        spanned.setSpan(ForegroundColorSpan(typedValue.data), emailStartIndex, emailEndIndex,
                SPAN_EXCLUSIVE_EXCLUSIVE)
        // Applies bold over the same range as the colour span, recomputing the end from the email
        // length.
        spanned.setSpan(StyleSpan(Typeface.BOLD), emailStartIndex,
                (emailStartIndex + email.length), SPAN_EXCLUSIVE_EXCLUSIVE)

        // OK closes the screen through MyDialogOnClickListener, while cancelling only dismisses
        // the dialog and keeps the fragment open.
        val dialog =
                MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
                        .setMessage(spanned)
                        .setPositiveButton(R.string.ok, MyDialogOnClickListener())
                        .setOnCancelListener(::dismissNextStepDialog)
                        .create()

        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    private fun dismissNextStepDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /** Shows the Keyboard and focus cursor on the email field when the fragment is opened */
    private fun focusEmailAndShowKeyboard() {
        binding.email.textInputEditText?.requestFocus()
        // Focus is requested first, so the keyboard attaches to the email field.
        inputMethodManager.showSoftInput(binding.email.textInputEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * A private method to set up the views that will be used to open and close the devices debug
     * tool feature (if this feature should be available based on Atlas rollout settings)
     */
    private fun setupDebugToolViews() {
        // A new listener is attached on every resume, so the title tap count restarts at 0 each
        // time.
        if (shouldShowDebugTool) {
            // update isDebugToolEnabled
            isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled()

            // decide if debugToolEnabledTextView is visible
            if (isDebugToolEnabled) {
                val message: String =
                        ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(context)
                binding.devicesDebugToolEnabledTextView.text = message
                binding.devicesDebugToolEnabledTextView.visibility = View.VISIBLE
            } else {
                binding.devicesDebugToolEnabledTextView.visibility = View.GONE
            }

            // set the tap listener on the titleTextView to open the devices debug tool
            titleTextView?.setOnClickListener(DevicesDebugToolClickListener())
        }
    }

    /** Opens the devices debug tool feature */
    private fun openDeviceDebugToolFeature() {
        startActivity(ShoeDebugToolActivity.getIntent(requireContext()))
    }

    /**
     * The fragment reads no arguments, so the bundle is empty.
     */
    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }

    inner class MySubmitOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The email is read at click time; validation happens in the view model, which reports
            // INVALID_EMAIL back through the observer.
            val email = binding.email.getTextFieldInput()
            val baseUrl: String = appConfig.passwordResetUrl

            viewModel.resetPassword(email, baseUrl)
        }
    }

    inner class MyDialogOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Clears the field before tracking success and finishing, so no email remains if the
            // view is shown again before it closes.
            binding.email.textInputEditText?.text = null
            analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT,
                    "reset_password", "success")
            dialog.dismiss()
            finish()

        }
    }

    inner class MyContactSupportOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            analytics.trackContactSupportTapped(analyticsKey)
            // ACTION_VIEW hands the support request page to whatever app handles web links,
            // started from the clicked view's context.
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://support.example/hc/en-us/requests/new"))
            v.context.startActivity(intent)
        }
    }

    /** View.OnClickListener class to handle the debug tool click event when it's visible */
    inner class DevicesDebugToolClickListener : View.OnClickListener {
        /**
         * The count is kept per listener instance and is lost when setupDebugToolViews installs a
         * new one.
         */
        private var numOfClicks = 0

        override fun onClick(v: View) {
            numOfClicks++

            // open the devices debug tool if it's enabled or user clicks more than 6 times
            if (isDebugToolEnabled || numOfClicks >= 7 ) {
                openDeviceDebugToolFeature()
                titleTextView?.setOnClickListener(null)
            }
        }
    }

    inner class ResetPasswordClickListener: View.OnClickListener {

        private var clickTime = 0L
        private var clickCount = 0
        override fun onClick(v: View) {
            val now = mmfSystemTime.currentTimeMillis()
            // A tap less than 1000 ms after the previous one extends the streak; a slower tap
            // restarts it at 1. Because clickTime starts at 0, the first tap always counts as 1.
            clickCount = if (now - clickTime < 1000) {
                clickCount + 1
            } else {
                1
            }
            clickTime = now
            // An exact match fires once per streak. A tenth quick tap does not reopen the screen;
            // only a fresh streak of nine does.
            if (clickCount == 9) {
                // open debug settings after 9 quick clicks in a row
                hostActivity?.show(DebugSettingsFragment::class.java, DebugSettingsFragment.createArgs())
            }
        }
    }

}

/*
 * Runs the login screen: it reads an email and a password from two text fields, passes them to
 * LoginViewModel for checking and login, and reacts to the states the view model posts back. A tap
 * on the login button, the keyboard's Send action, or onStart with both fields already filled all
 * call login(), which clears old field errors and hands the raw input to the view model.
 * onLoginStateChanged then either shows a progress view, opens the next screen, shows an error
 * dialog, or marks the invalid fields. On every error path the form is restored and the view
 * model's state is cleared. The flags isLoginInprogress and fromCompleteAccountFlowBack are shared
 * by onStart, onResume and both observers, and they stop onStart from starting a second login.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.login.UserCreationAndLoginHelper
import com.velvadex.android.activity.login.viewmodel.LoginState
import com.velvadex.android.activity.login.viewmodel.LoginViewModel
import com.velvadex.android.activity.login.viewmodel.ReconcileUser
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Set in onCreateViewSafe; the binding getter below throws if it is read while this is still
     * null.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var userCreationAndLoginHelper: UserCreationAndLoginHelper

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Keeps onStart from starting another login; it is set false again on success, after any error
     * reset, on an unhandled state, and when a reconcile user arrives.
     */
    private var isLoginInprogress: Boolean = false
    /**
     * Set when a reconcile user is handed off. onResume runs after onStart and clears it, so it
     * skips only the first onStart when this screen returns.
     */
    private var fromCompleteAccountFlowBack: Boolean = false

    override fun getAnalyticsKey(): String = "native_login"

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.login)
        return binding.root
    }

    /*
    Locks navigation on the host and starts observing the login state */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        initializeObservers()
    }

    /**
     * Logs in automatically when both fields already hold text, but not right after the reconcile
     * hand-off and not while a login is already running.
     */
    override fun onStartSafe() {
        if (binding.loginFieldEmail.getTextFieldInput().isNullOrEmpty().not() &&
            binding.loginFieldPassword.getTextFieldInput().isNullOrEmpty().not() &&
            !fromCompleteAccountFlowBack && !isLoginInprogress
        ) {
            login()
            // Set after the call so that later onStart calls do nothing until an outcome or a
            // reset clears the flag.
            isLoginInprogress = true
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        binding.loginButtonLogIn.setOnClickListener(
            MyLoginClickListener(),
        )
        binding.loginButtonForgotPassword.setOnClickListener(
            MyForgotPasswordClickListener(),
        )
        configureAutomationIds()
        setupEditTextFields()
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        // Cleared only after onStart has checked the flag, so later onStart calls can auto-login
        // again.
        fromCompleteAccountFlowBack = false
    }

    override fun isAuthRequired(): Boolean = false

    override fun showBottomNavigation() = false

    override fun isShoeConnectionStateGradientBarRequired(): Boolean = false

    override fun isLoginFlowFragment(): Boolean = true

    inner class MyLoginClickListener :
        View.OnClickListener {
        override fun onClick(v: View) {
            hostActivity?.hideKeyboard()
            login()
        }
    }

    inner class MyForgotPasswordClickListener :
        View.OnClickListener {
        override fun onClick(v: View) {
            analytics.trackForgotPasswordTapped(analyticsKey)
            hostActivity?.hideKeyboard()
            hostActivity?.show(
                ForgotPasswordFragment::class.java,
                ForgotPasswordFragment.createArgs(),
            )
        }
    }

    /**
     * Swaps the form and button for the progress indicator and hides the toolbar;
     * resetLoginButtonStates and enableButtons undo each of these changes.
     */
    private fun beginInProgress() {
        binding.loginButtonLogIn.visibility = View.GONE
        binding.saveWorkoutScroll.visibility = View.GONE
        binding.loginIndicator.visibility = View.VISIBLE
        hostActivity?.setShowToolbar(false)
    }

    /**
     * Signature matches DialogInterface.OnClickListener so it can be passed as a method reference;
     * the button id is not used.
     */
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun onEmailEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Next moves focus to the password field. Every action returns true, so the editor's
        // default handling never runs for this field.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.loginFieldPassword.textInputEditText?.requestFocus()
        }
        return true
    }

    private fun showErrorDialog(errorMsg: String) {
        // hostActivity!! throws if the fragment is not attached when an error arrives.
        val loginFailureError = MaterialAlertDialogBuilder(
            hostActivity!!, R.style.UaDialog,
        )
            .setMessage(errorMsg)
            .setTitle(R.string.somethingDoesntLookRight)
            .setPositiveButton(R.string.ok, ::dismissDialog)
            .setOnCancelListener(::onDialogCancel)
            .create()
        // The id is set on the window's decor view when the dialog shows, giving the dialog the
        // fixed resource id login_alert_invalid_credentials.
        loginFailureError.setOnShowListener { dialogInterface ->
            configureAlertDialogAutomationId(loginFailureError, dialogInterface)
        }
        hostActivity?.showDialogNowOrOnResume(loginFailureError)
    }

    private fun handleErrorState(state: LoginState?) {
        // ERROR, null and any other state fall through to the generic mmdkErrorOther text.
        val message = when (state) {
            LoginState.ERROR_CREDS -> R.string.loginFailureRetry
            LoginState.NO_INTERNET -> R.string.noInternet
            LoginState.RETYPE_CREDS -> R.string.loginFailure
            else -> R.string.mmdkErrorOther
        }
        val errorString = resources.getString(message)
        showErrorDialog(errorString)
        // The dialog is built first, then the view model's state is cleared and the form and
        // buttons come back.
        viewModel.clearLoginState()
        resetLoginButtonStates()
    }

    private fun onPasswordEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Send starts the login. Clearing focus also fires onPasswordFocusChanged, and the
        // keyboard is then hidden with flags 0.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            login()
            v.clearFocus()
            val imm: InputMethodManager =
                requireContext().getSystemService(InputMethodManager::class.java)
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
        return true
    }

    private fun onPasswordFocusChanged(view: View, focus: Boolean) {
        // Only losing focus hides the keyboard; gaining focus changes nothing.
        if (!focus) {
            val imm: InputMethodManager =
                view.context.getSystemService(InputMethodManager::class.java)
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    private fun enableButtons() {
        binding.loginButtonLogIn.visibility = View.VISIBLE
        binding.loginButtonLogIn.isEnabled = true
        hostActivity?.setShowToolbar(true)
    }

    /**
     * Used to handle invalid inputs in the screen
     * Sets the errors based on the password or
     * email validation state.
     *
     * @param state LoginState error
     */
    private fun handleInvalidFields(state: LoginState?) {
        // The default labels for missing input
        var errorString = getString(R.string.emailRequired)
        // INVALID_EMAIL and null fall into the else branch, which marks only the email field and
        // shows the email text alone. BOTH_INVALID marks both fields and joins the two texts as
        // two bullet lines.
        val passwordString = getString(R.string.passwordRequired)
        when (state) {
            LoginState.BOTH_INVALID -> {
                binding.loginFieldEmail.textInputLayout?.error = errorString
                binding.loginFieldPassword.textInputLayout?.error = passwordString
                errorString = "\u2022 $errorString \n\u2022 $passwordString"
            }
            LoginState.INVALID_PASSWORD -> {
                binding.loginFieldPassword.textInputLayout?.error = passwordString
                errorString = passwordString
            }
            else -> {
                binding.loginFieldEmail.textInputLayout?.error = errorString
            }
        }
        showErrorDialog(errorString)
        resetLoginButtonStates()
        viewModel.clearLoginState()
    }

    /**
     * Shared reset for every failure path: it hides the indicator, shows the form, clears the
     * in-progress flag and makes the login button visible and enabled.
     */
    private fun resetLoginButtonStates() {
        binding.loginIndicator.visibility = View.GONE
        binding.saveWorkoutScroll.visibility = View.VISIBLE
        isLoginInprogress = false
        enableButtons()
    }

    /**
     * Used to handle state of login once it changes
     * based on the LoginResult
     *
     * @param state LoginState - The state while login is in progress
     */
    private fun onLoginStateChanged(state: LoginState?) {
        // Any state not listed here, null included, only clears the in-progress flag and logs the
        // state name. The UI stays as it is, so the progress view from IN_FLIGHT would remain.
        when (state) {
            LoginState.IN_FLIGHT -> {
                beginInProgress()
            }
            LoginState.SUCCESS -> {
                // On success the form is left as it is and the host moves on through
                // showDeeplinkAfterIntro.
                isLoginInprogress = false
                hostActivity?.showDeeplinkAfterIntro(true)
            }
            LoginState.ERROR,
            LoginState.ERROR_CREDS,
            LoginState.NO_INTERNET,
            LoginState.RETYPE_CREDS,
            -> {
                // An error occurred.  Show error to user.
                handleErrorState(state)
            }
            LoginState.BOTH_INVALID,
            LoginState.INVALID_EMAIL,
            LoginState.INVALID_PASSWORD,
            -> {
                handleInvalidFields(state)
            }
            else -> {
                isLoginInprogress = false
                MmfLogger.debug(
                    LoginFragment::class.java,
                    "Unhandled login state ${state?.name}",
                )
            }
        }
    }

    private fun onReconcileUserChanged(user: ReconcileUser?) {
        // A non-null user stops the login on this screen. The form is reset and the user and its
        // model are passed to userCreationAndLoginHelper.
        if (user != null) {
            viewModel.clearLoginState()
            resetLoginButtonStates()
            // Makes the next onStart skip auto-login while the fields still hold the credentials.
            fromCompleteAccountFlowBack = true
            isLoginInprogress = false
            userCreationAndLoginHelper.handleReconciliationUser(
                user.reconcileUser,
                user.userModel,
            )
        }
    }

    private fun initializeObservers() {
        // Observers use the fragment itself as lifecycle owner and are registered once, from
        // onActivityCreatedSafe.
        viewModel.loginResult.observe(this, this::onLoginStateChanged)
        viewModel.reconcileUser.observe(this, this::onReconcileUserChanged)
    }

    private fun login() {
        // The values may be null or empty; this method does not check them, and the view model
        // answers with INVALID_EMAIL, INVALID_PASSWORD or BOTH_INVALID.
        val email = binding.loginFieldEmail.getTextFieldInput()
        val password = binding.loginFieldPassword.getTextFieldInput()
        binding.loginFieldEmail.textInputLayout?.error = null
        // Disabling the error as well as nulling it removes the error text from both layouts
        // before the new attempt.
        binding.loginFieldEmail.textInputLayout?.isErrorEnabled = false
        binding.loginFieldPassword.textInputLayout?.error = null
        binding.loginFieldPassword.textInputLayout?.isErrorEnabled = false
        viewModel.validateCredsAndLogin(email, password)
    }

    private fun configureAutomationIds() {
        // The email container gets a generated id and its inner edit text takes
        // R.id.login_field_email; the password field is set up the same way with its own ids.
        val layoutPasswordId = View.generateViewId()
        binding.loginFieldEmail.id = layoutPasswordId
        binding.loginFieldEmail.textInputEditText?.id = R.id.login_field_email
        val layoutLoginButtonId = View.generateViewId()
        binding.loginFieldPassword.id = layoutLoginButtonId
        binding.loginFieldPassword.textInputEditText?.id = R.id.login_field_password

        (binding.loginFieldPassword.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            layoutPasswordId
        (binding.loginButtonLogIn.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            layoutLoginButtonId
    }

    private fun configureAlertDialogAutomationId(
        loginFailureError: AlertDialog,
        dialogInterface: DialogInterface,
    ) {
        loginFailureError.window?.decorView?.id = R.id.login_alert_invalid_credentials
    }

    private fun setupEditTextFields() {
        // Fills in the email passed through createArgs(email), if there is one; without arguments
        // the field stays empty.
        arguments?.getString(EXISTING_EMAIL_TAG)?.let { email ->
            binding.loginFieldEmail.textInputEditText?.setText(email)
        }
        binding.loginFieldEmail.textInputEditText?.apply {
            setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_NEXT
        }
        binding.loginFieldEmail.textInputEditText?.setOnEditorActionListener(
            ::onEmailEditorAction,
        )
        binding.loginFieldPassword.textInputLayout?.isPasswordVisibilityToggleEnabled = true
        binding.loginFieldPassword.textInputEditText?.apply {
            transformationMethod = PasswordTransformationMethod()
            // The listener passes the edit text itself, so onPasswordFocusChanged takes its
            // context from that view.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                onPasswordFocusChanged(this@apply, hasFocus)
            }
            setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            imeOptions = EditorInfo.IME_ACTION_SEND
        }
        binding.loginFieldPassword.textInputEditText?.setOnEditorActionListener(
            ::onPasswordEditorAction,
        )
    }

    companion object {
        private const val EXISTING_EMAIL_TAG = "EXISTING_EMAIL_TAG"

        /**
         * Empty arguments, so no email is filled in.
         */
        @JvmStatic
        fun createArgs() = Bundle()

        /**
         * Stores the email under EXISTING_EMAIL_TAG, which setupEditTextFields reads back into the
         * email field.
         */
        @JvmStatic
        fun createArgs(email: String): Bundle {
            val args = Bundle()
            args.putString(EXISTING_EMAIL_TAG, email)
            return args
        }
    }
}

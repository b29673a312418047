/*
 * A login screen that collects an e-mail and password, passes them to
 * LoginViewModel.validateCredsAndLogin, and reacts to the states the view model publishes on
 * loginResult and reconcileUser. The view model is created in onActivityCreatedSafe, which must
 * run before onStartSafe or login() touch it. A login attempt hides the login button, shows a
 * spinner and a grey overlay, and keeps them until a result arrives. Field, network and credential
 * failures clear the view model's login state and restore the button, shown either as a dialog
 * with field errors or as a toast. Success leaves via showDefaultHome.
 */
package com.velvadex.android.activity.login.view

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.login.UserCreationAndLoginHelper
import com.velvadex.android.activity.login.viewmodel.LoginState
import com.velvadex.android.activity.login.viewmodel.LoginViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextInputEditText
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

// Argument key for an e-mail address to prefill in the login form
private const val EXISTING_EMAIL_TAG = "EXISTING_EMAIL_TAG"

class LoginFragmentOld : BaseFragment() {
    @Inject
    @ForApplication
    lateinit var inputMethodManager: InputMethodManager
    @Inject
    lateinit var userCreationAndLoginHelper: UserCreationAndLoginHelper
    /**
     * Assigned in onActivityCreatedSafe; onStartSafe, login() and the observers read it, so
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LoginViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun inject() {
        fragmentComponent!!.inject(this)
    }

    override val isAuthRequired: Boolean
        get() = false
    override val isShoeConnectionStateGradientBarRequired: Boolean
        get() = false
    override val isLoginFlowFragment: Boolean
        get() = true
    /**
     * Also passed to forgot-password tracking, so both events share this key.
     */
    override val analyticsKey: String
        get() = "native_login"

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // view to the container itself.
        val view = inflater.inflate(R.layout.fragment_login_old, container, false)
        hostActivity?.setContentTitle(R.string.login)
        return view
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // Navigation stays locked while this screen is shown.
        hostActivity?.setNavigationLocked(true)
        // Keyed to this fragment, so the same LoginViewModel and its loginCount survive
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        initializeObservers()
    }

    /**
     * Runs on every start: if both email and password fields already hold text (for example
     * restored after returning to the screen) and no login has been sent from this screen yet,
     * login is attempted without a tap.
     */
    override fun onStartSafe() {
        val email = requireView().findViewById<TextInputEditText>(R.id.email)?.text?.toString()
        if (!TextUtils.isEmpty(email)) {
            val password = requireView().findViewById<TextInputEditText>(R.id.password)?.text?.toString()
            // The loginCount == 0 check stops every later start from sending another automatic
            // login once one has been sent.
            if (!TextUtils.isEmpty(password) && viewModel.loginCount == 0) login()
        }
    }

    private fun initializeObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. States outside
        // the listed groups, including null, are only logged.
        viewModel.loginResult.observe(viewLifecycleOwner) { data ->
            when (data) {
                LoginState.IN_FLIGHT -> beginInProgress()
                LoginState.SUCCESS -> hostActivity?.showDefaultHome()
                LoginState.INVALID_EMAIL,
                LoginState.BOTH_INVALID,
                LoginState.INVALID_PASSWORD -> handleInvalidFields(data)
                LoginState.ERROR,
                LoginState.ERROR_CREDS,
                LoginState.NO_INTERNET,
                LoginState.RETYPE_CREDS -> handleErrorState(data)
                else -> MmfLogger.debug(LoginFragment::class.java, "Unhandled login state ${data?.name}")
            }
        }

        // A non-null value takes the session out of the normal flow. It clears the login state and
        // restores the button first, as the error paths do, then passes reconcileUser and
        // userModel to the helper.
        viewModel.reconcileUser.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.clearLoginState()
                resetLoginButtonStates()
                userCreationAndLoginHelper.handleReconciliationUser(it.reconcileUser, it.userModel)
            }
        }
    }

    /**
     * Disabling the hidden button as well keeps a second tap from starting a parallel login.
     */
    private fun beginInProgress() {
        requireView().findViewById<Button>(R.id.login)?.visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.loginIndicator)?.visibility = View.VISIBLE
        hostActivity?.showGreyLoadingOverlay()
        requireView().findViewById<Button>(R.id.login)?.isEnabled = false
    }

    /**
     * ERROR_CREDS, NO_INTERNET and RETYPE_CREDS each get their own message. ERROR, and any other
     * state, falls back to mmdkErrorOther.
     */
    private fun handleErrorState(data: LoginState?) {
        val stringId = when(data) {
            LoginState.ERROR_CREDS -> R.string.loginFailureRetry
            LoginState.NO_INTERNET -> R.string.noInternet
            LoginState.RETYPE_CREDS -> R.string.loginFailure
            else -> R.string.mmdkErrorOther
        }
        // The view model is reset before the toast, and the button and spinner are restored so the
        // user can retry.
        viewModel.clearLoginState()
        resetLoginButtonStates()
        Toast.makeText(appContext, stringId, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, BOTH_INVALID marks both layouts and shows "<email message> \n <password
     * message>", with spaces around the newline. INVALID_PASSWORD marks only the password field.
     * INVALID_EMAIL and any other value reach the else branch and mark only the e-mail field.
     */
    private fun handleInvalidFields(data: LoginState?) {
        val emailReq = getString(R.string.emailRequired)
        val pwReq = getString(R.string.passwordRequired)
        var errorMsg = emailReq
        when(data) {
            LoginState.BOTH_INVALID -> {
                requireView().findViewById<TextInputLayout>(R.id.email_layout)?.error = emailReq
                requireView().findViewById<TextInputLayout>(R.id.password_layout)?.error = pwReq
                errorMsg = "$emailReq \n $pwReq"
            }
            LoginState.INVALID_PASSWORD -> {
                requireView().findViewById<TextInputLayout>(R.id.password_layout)?.error = pwReq
                errorMsg = pwReq
            }
            else -> requireView().findViewById<TextInputLayout>(R.id.email_layout)?.error = emailReq
        }

        // Both the OK button and cancelling only dismiss the dialog. It is handed to the host so
        // it appears now or when the activity resumes.
        val dialog = AlertDialog.Builder(activity)
            .setMessage(errorMsg)
            .setTitle(R.string.somethingDoesntLookRight)
            .setPositiveButton(R.string.ok) { inputDialog, _ -> inputDialog.dismiss() }
            .setOnCancelListener { inputDialog -> inputDialog.dismiss() }
            .create()
        hostActivity?.showDialogNowOrOnResume(dialog)
        resetLoginButtonStates()
        viewModel.clearLoginState()
    }

    /**
     * Undoes beginInProgress: removes the overlay, hides the spinner, and shows and re-enables the
     * login button.
     */
    private fun resetLoginButtonStates() {
        hostActivity?.hideGreyLoadingOverlay()
        requireView().findViewById<ProgressBar>(R.id.loginIndicator)?.visibility = View.GONE
        enableButtons()
    }

    private fun enableButtons() {
        requireView().findViewById<Button>(R.id.login)?.visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.login)?.isEnabled = true
    }

    public override fun onViewCreatedSafe(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        // Masks the typed password.
        requireView().findViewById<TextInputEditText>(R.id.password).transformationMethod = PasswordTransformationMethod()
        // The keyboard's Send action logs in and hides the keyboard, returning true to consume the
        // action. The isAdded check skips this when the fragment is detached, and other actions
        // return false so default handling runs.
        requireView().findViewById<TextInputEditText>(R.id.password)
            .setOnEditorActionListener { v: android.widget.TextView?, actionId: Int, _: KeyEvent? ->
                if (isAdded && actionId == EditorInfo.IME_ACTION_SEND) {
                    login()
                    inputMethodManager.hideSoftInputFromWindow(
                        requireView().findViewById<TextInputEditText>(
                            R.id.password
                        ).windowToken, 0
                    )
                    return@setOnEditorActionListener true
                }
                false
            }
        // When the arguments were built with createArgs(email), that address is prefilled.
        // Combined with a restored password, this lets onStartSafe log in without a tap.
        arguments?.getString(EXISTING_EMAIL_TAG)?.let {
            requireView().findViewById<TextInputEditText>(R.id.email).setText(it)
        }
        requireView().findViewById<Button>(R.id.login).setOnClickListener(MyLoginClickListener())
        requireView().findViewById<TextView>(R.id.forgot_password)
            .setOnClickListener(MyForgotPasswordClickListener())
    }

    /**
     * Records the tap under analyticsKey, hides the keyboard, then opens OldForgotPasswordFragment
     * with its default arguments.
     */
    private inner class MyForgotPasswordClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            analytics.trackForgotPasswordTapped(analyticsKey)
            hostActivity?.hideKeyboard()
            hostActivity?.show(OldForgotPasswordFragment::class.java, OldForgotPasswordFragment.createArgs())
        }
    }

    private inner class MyLoginClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            hostActivity?.hideKeyboard()
            login()
        }
    }

    /**
     * Clears and disables both field errors before validation, so only errors from this attempt
     * remain. A missing view or text becomes an empty string.
     */
    private fun login() {
        requireView().findViewById<TextInputLayout>(R.id.email_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.email_layout)?.isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.password_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.password_layout)?.isErrorEnabled = false
        val email = requireView().findViewById<TextInputEditText>(R.id.email)?.text?.toString()?.trim() ?: ""
        val password = requireView().findViewById<TextInputEditText>(R.id.password)?.text?.toString() ?: ""
        viewModel.validateCredsAndLogin(email, password)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            // An empty bundle leaves the e-mail field blank.
            return Bundle()
        }

        @JvmStatic
        fun createArgs(email: String): Bundle {
            val bundle = Bundle()
            bundle.putString(EXISTING_EMAIL_TAG, email)
            return bundle
        }
    }
}

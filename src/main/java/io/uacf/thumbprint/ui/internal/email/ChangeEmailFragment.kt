/*
 * Runs a change-email screen where the user types a new address twice; each edit is pushed into
 * EmailViewModel, which validates it and publishes streams that this fragment observes to set
 * field icons, enable the submit button and react to the request outcome. onCreateView must run
 * first: it binds the views, attaches listeners and observers, and snapshots the analytics values
 * that reportScreenViewedEvent later reads. The screen config comes from the fragment arguments,
 * or from saved state when the arguments lack it. The submit button starts disabled and is only
 * re-enabled by the view model's enabled stream or by leaving the loading state.
 */
package io.uacf.thumbprint.ui.internal.email

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.fennora.core.util.Tuple2
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.BaseFragment
import kotlin.jvm.JvmStatic

internal class ChangeEmailFragment : BaseFragment<EmailViewModel>() {

    private lateinit var newEmail: TextInputEditText
    private lateinit var retypeEmail: TextInputEditText
    private lateinit var changeEmailButton: AppCompatButton
    private lateinit var loadingSpinner: ProgressBar

    private var config: UacfChangeEmailConfig? = null

    /**
     * Both analytics values are lateinit and are only assigned in onCreateView, so
     * reportScreenViewedEvent needs onCreateView to have run first.
     */
    private lateinit var emailVerificationStateOnScreenLoaded: ThumbprintAnalyticsAttributes.CurrentVerificationStatus
    private lateinit var userHasPendingEmail: ThumbprintAnalyticsAttributes.UserHasPendingEmail

    override fun reportScreenViewedEvent(timeStamp: Long) {
        // With no config, no screen-viewed event is reported at all.
        config?.let {
            viewModel.reportChangeEmailScreenViewedEvent(it.launchingScreenName,
                    emailVerificationStateOnScreenLoaded, userHasPendingEmail, timeStamp)
        }
    }

    override val layoutResourceId: Int
        get() = R.layout.fragment_change_email

    override val viewModelClass: Class<EmailViewModel>
        get() = EmailViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        appBarTitle = getString(R.string.updateEmail_title)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val arguments = arguments
        // Arguments take priority; saved state is only consulted when the arguments hold no
        // config, for example after the fragment is recreated.
        config = arguments?.getParcelable(CONFIG_KEY)
        if (savedInstanceState != null && config == null) {
            config = savedInstanceState.getParcelable(CONFIG_KEY)
        }
        // Each !! turns a missing id in the layout into an immediate exception rather than a later
        // null failure.
        view?.let {
            newEmail = it.findViewById<TextInputEditText>(R.id.new_email)!!
            retypeEmail = it.findViewById<TextInputEditText>(R.id.retype_email)!!
            changeEmailButton = it.findViewById<AppCompatButton>(R.id.change_email_button)!!
            loadingSpinner = it.findViewById<ProgressBar>(R.id.loading_spinner)!!
        }

        // Styling has to follow view binding because configTextStyles works on the bound fields
        // and button.
        styleProvider?.let { configTextStyles(it) }

        changeEmailButton.setOnClickListener { onChangeEmailButtonClicked(it) }
        newEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val emailToBeChanged = editable.toString()
                // Typing passes false, while losing focus (see onNewEmailFocusChanged) passes true
                // with the same text, so the view model receives the address twice with different
                // flags.
                viewModel.setNewEmail(emailToBeChanged, false)
            }
        })

        newEmail.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onNewEmailFocusChanged(v, hasFocus)
        }

        retypeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                viewModel.setRetypeEmail(editable.toString())
            }
        })

        setUpObservables()

        // Captured once at load, so later changes during the visit do not alter what the
        // screen-viewed event reports.
        emailVerificationStateOnScreenLoaded = viewModel.getCurrentVerificationStatus()
        userHasPendingEmail = viewModel.doesUserHavePendingEmail()

        newEmail.requestFocus()

        // Stays disabled until observeChangeEmailEnabled delivers true.
        changeEmailButton.isEnabled = false

        return view
    }

    override fun configTextStyles(provider: UacfStyleProvider) {
        styleTextInputLayout(newEmail, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(retypeEmail, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(changeEmailButton, UacfTextStyle.Type.BUTTON)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button pops this fragment when the back stack has entries and otherwise
        // finishes the activity; it returns true even when no activity is attached.
        if (item.itemId == android.R.id.home) {
            activity?.let {
                if (it.supportFragmentManager.backStackEntryCount > 0) {
                    it.supportFragmentManager.popBackStack()
                } else {
                    it.finish()
                }
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the config here is what lets onCreateView restore it when the arguments are
        // missing.
        outState.putParcelable(CONFIG_KEY, config)
    }

    private fun setUpObservables() {
        viewModel.observeCurrentState(this) {
            handleChangeEmailState(it)
        }

        viewModel.observeIsNewEmailValidEvent(this) {
            updateNewEmailIcon(it)
        }

        viewModel.observeIsRetypedEmailValidEvent(this) {
            updateRetypeEmailIcon(it)
        }

        viewModel.observeChangeEmailEnabled(this) {
            updateChangeEmailButtonEnabled(it)
        }
    }

    private fun handleChangeEmailState(currentChangeEmailState: EmailViewModel.ChangeEmailState?) {
        // A null state and any state not matched above both end in the generic error dialog.
        when (currentChangeEmailState) {
            EmailViewModel.ChangeEmailState.LOADING -> showLoadingState(true)
            EmailViewModel.ChangeEmailState.SUCCESS -> showRequestSuccessDialog()
            EmailViewModel.ChangeEmailState.MAXIMUM_ATTEMPTS_EXCEEDED_ERROR -> showRequestFailedDialog(getString(R.string.updateEmail_tooManyAttempts))
            EmailViewModel.ChangeEmailState.CHANGE_TO_CURRENT_ERROR -> showRequestFailedDialog(getString(R.string.error_changeToCurrentEmailError))
            else -> showRequestFailedDialog(getString(R.string.error_genericEmailError))
        }
    }

    private fun updateChangeEmailButtonEnabled(shouldBeEnabled: Boolean?) {
        // A null value leaves the button's current enabled state unchanged.
        if (shouldBeEnabled != null) {
            changeEmailButton.isEnabled = shouldBeEnabled
        }
    }

    private fun updateRetypeEmailIcon(isRetypeEmailValid: Boolean?) {
        if (isRetypeEmailValid == null) {
            return
        }
        // An empty field shows no icon whatever the validity flag says; otherwise the drawable id
        // is also stored in the view tag next to the icon.
        if (TextUtils.isEmpty(retypeEmail.text.toString())) {
            retypeEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val icon = if (isRetypeEmailValid) {
                retypeEmail.tag = R.drawable.ic_done
                activity?.getDrawable(R.drawable.ic_done)
            } else {
                retypeEmail.tag = R.drawable.ic_cancel
                activity?.getDrawable(R.drawable.ic_cancel)
            }

            retypeEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

    private fun updateNewEmailIcon(emailValidationResult: Tuple2<Boolean, Boolean>?) {
        if (emailValidationResult == null) {
            return
        }

        if (TextUtils.isEmpty(newEmail.text.toString())) {
            newEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            // item2 decides whether any icon is shown and item1 picks which one: (true, true)
            // gives ic_done, (false, true) gives ic_cancel, and (true, false) removes the icon.
            val icon = if (emailValidationResult.item2) {
                if (emailValidationResult.item1) {
                    newEmail.tag = R.drawable.ic_done
                    activity?.getDrawable(R.drawable.ic_done)
                } else {
                    newEmail.tag = R.drawable.ic_cancel
                    activity?.getDrawable(R.drawable.ic_cancel)
                }
            } else {
                null
            }
            newEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }
    }

    private fun onChangeEmailButtonClicked(view: View) {
        // The request outcome does not return here; it arrives through observeCurrentState and
        // handleChangeEmailState.
        viewModel.changeEmailClicked()
    }

    private fun onNewEmailFocusChanged(view: View, focused: Boolean) {
        if (!focused) {
            viewModel.setNewEmail(newEmail.text.toString(), true)
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        // Leaving the loading state re-enables the button directly, without waiting for the view
        // model's enabled stream.
        changeEmailButton.isEnabled = !isLoading
        // The label is cleared while the spinner is visible and is set back to the title string
        // afterwards.
        changeEmailButton.text = when (isLoading) {
            true -> null
            else -> getString(R.string.updateEmail_title)
        }
        loadingSpinner.visibility = when (isLoading) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    private fun showRequestFailedDialog(errorText: String) {
        // OK only dismisses the dialog, so the user stays on the screen with their input intact
        // and can retry.
        showLoadingState(false)
        activity?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                    .setMessage(errorText)
                    .setPositiveButton(R.string.action_ok) { dialog, _ ->
                        dialog.dismiss()
                    }
            dialogBuilder.show()
        }
    }

    private fun showRequestSuccessDialog() {
        showLoadingState(false)
        // The pending email is set from the field's text as it is at the moment the success state
        // arrives.
        viewModel.pendingEmail.value = newEmail.text.toString()
        activity?.let {
            val dialogBuilder = AlertDialog.Builder(it)
                    .setTitle(R.string.emailVerification_header)
                    .setMessage(getString(R.string.updateEmail_successMessage))
                    .setPositiveButton(R.string.action_ok) { dialog, _ ->
                        dialog.dismiss()
                        // Confirming success leaves the screen the same way the up button does:
                        // pop the back stack if possible, otherwise finish the activity.
                        if (it.supportFragmentManager.backStackEntryCount > 0) {
                            it.supportFragmentManager.popBackStack()
                        } else {
                            it.finish()
                        }
                    }
            dialogBuilder.show()
        }
    }

    companion object {
        private const val STYLE_PROVIDER_KEY = "StyleProviderKey"
        private const val CONFIG_KEY = "ChangeEmailScreenConfigKey"

        /**
         * The config stored under CONFIG_KEY is the value onCreateView reads first; the style
         * provider is stored under its own key.
         */
        @JvmStatic
        fun newInstance(styleProvider: UacfStyleProvider,
            config: UacfChangeEmailConfig): ChangeEmailFragment {
            val fragment = ChangeEmailFragment()
            val args = Bundle()
            args.putParcelable(STYLE_PROVIDER_KEY, styleProvider)
            args.putParcelable(CONFIG_KEY, config)
            fragment.arguments = args
            return fragment
        }
    }
}

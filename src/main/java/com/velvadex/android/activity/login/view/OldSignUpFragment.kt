/*
 * Drives an email sign-up form. It wires up the text fields, the gender buttons, the
 * consent-location spinner and the birth-date picker, and when the sign-up button is tapped it
 * collects their values and hands them to SignUpViewModel for validation. The fragment learns the
 * outcome only through two LiveData observers. Validation errors are marked on their fields and
 * listed in one dialog. Each ExistingUserStatus either toggles the progress state or moves on to
 * login, home, personalization or location selection. The view model and its observers are set up
 * in onActivityCreatedSafe, and the spinner is rebuilt on every resume.
 */
package com.velvadex.android.activity.login.view

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionFragment
import com.velvadex.android.activity.format.EmailFormat
import com.velvadex.android.activity.login.viewmodel.ExistingUserStatus
import com.velvadex.android.activity.login.viewmodel.SignUpValidationError
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.TextInputEditText
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.Gender

import io.uacf.consentservices.sdk.UacfConsentLocation

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class OldSignUpFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var emailFormat: EmailFormat

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    /**
     * Created in onActivityCreatedSafe. Every listener and observer in this class calls into it,
     * so none of them may run before that point.
     */
    private lateinit var viewModel: SignUpViewModel
    private var signUpMethod: SignUpMethod? = null
    /**
     * Location picked on the location selection screen and returned through onActivityResultSafe.
     * Once set, it replaces the guessed default in initializeLocationSpinner.
     */
    private var chosenConsentLocation: UacfConsentLocation? = null
    /**
     * Written only by MyDatePickerSetListener and null until the user picks a date. It is passed
     * to validation as it stands, so an unset birth date reaches the view model as null.
     */
    private var dateOfBirth: Date? = null

    override fun getAnalyticsKey(): String {
        return "native_registration"
    }

    override fun onCreateViewSafe(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_signup_old, container, false)

        hostActivity?.setContentTitle(R.string.signup)

        return view
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    /**
     * Records a back event, then lets the base class decide how back is handled.
     */
    override fun onBackPressed(): Boolean {
        analytics!!.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT,
                "registration", "back")
        return super.onBackPressed()
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isLoginFlowFragment(): Boolean {
        return true
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)

        // Scoped to this fragment, so the view model outlives configuration changes for as long as
        // the fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory)[SignUpViewModel::class.java]

        initializeObservers()
    }

    override fun onResumeSafe() {
        // Rebuilt on each resume so that a location stored by onActivityResultSafe is preselected
        // when the user returns to this screen.
        initializeLocationSpinner()
    }

    override fun onStopSafe() {
        viewModel.cancelRegistration()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.password)?.transformationMethod = PasswordTransformationMethod()

        requireView().findViewById<AppCompatRadioButton>(R.id.male)?.setOnClickListener(MyCheckboxClickListener())
        requireView().findViewById<AppCompatRadioButton>(R.id.female)?.setOnClickListener(MyCheckboxClickListener())

        // One instance serves as both the item listener and the touch listener, so the flag set by
        // a touch is seen by the next selection callback.
        val locationSpinnerItemSelectedListener = LocationSpinnerItemSelectedListener()
        requireView().findViewById<Spinner>(R.id.location)?.onItemSelectedListener = locationSpinnerItemSelectedListener
        requireView().findViewById<Spinner>(R.id.location)?.setOnTouchListener(locationSpinnerItemSelectedListener)

        requireView().findViewById<TextInputEditText>(R.id.birthdate)?.setOnClickListener { showDateOfBirthDialog() }
        // Validation results do not come back from this click. They arrive through the observers
        // set up in initializeObservers.
        requireView().findViewById<Button>(R.id.signup)?.setOnClickListener {
            hostActivity?.hideKeyboard()
            signUpMethod = SignUpMethod.EMAIL
            validateAndSendUserInfo()
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)

        // Request code 1 is the one used when opening location selection for
        // ATTEMPTED_WITH_SOCIAL. Any other code, or a result other than OK, leaves the stored
        // location unchanged and stays on this screen.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                chosenConsentLocation = data?.getParcelableExtra<UacfConsentLocation>("LOCATION")
                hostActivity?.show(OldPersonalizationUserFragment::class.java,
                        OldPersonalizationUserFragment.createArgs(true))
            }
        }

    }

    private fun handleExistingUserStatus(status: ExistingUserStatus?) {
        // Clearing a non-null status stops LiveData from handing the same status to a new
        // observer, for example after the view is recreated. Otherwise the navigation or dialog
        // would repeat.
        status?.let { viewModel.clearExistingUserStatus() }

        // Every status first restores the button and removes the overlay. IN_PROGRESS then hides
        // the button and shows the overlay again in beginInProgress, so these steps must keep this
        // order.
        resetSignupButtonStates()

        hostActivity?.hideGreyLoadingOverlay()

        when (status) {
            // isAdded keeps navigation from starting when the fragment is no longer attached as
            // the status arrives.
            ExistingUserStatus.EMAIL_IN_USE_SIGNED_IN -> if (isAdded) {
                hostActivity?.showDefaultHome()
            }
            ExistingUserStatus.EMAIL_IN_USE -> {
                showEmailAlreadyInUseDialog()
                viewModel.clearExistingUserStatus()
            }
            // Opens location selection with this fragment as the target and request code 1, so the
            // result lands in onActivityResultSafe.
            ExistingUserStatus.ATTEMPTED_WITH_SOCIAL -> hostActivity?.show(
                    DataPrivacyLocationSelectionFragment::class.java,
                    DataPrivacyLocationSelectionFragment.BundleBuilder("reg_country_selection")
                            .build(),
                    this,
                    1)
            // Passes no arguments here, unlike the createArgs(true) used after location selection.
            ExistingUserStatus.SUCCESS -> hostActivity?.show(OldPersonalizationUserFragment::class.java, null)
            ExistingUserStatus.NETWORK_ERROR -> Toast.makeText(context, R.string.mmdkErrorNetwork, Toast.LENGTH_SHORT).show()
            ExistingUserStatus.IN_PROGRESS -> beginInProgress()
            else -> MmfLogger.debug(SignUpFragment::class.java, "Unhandled ExistingUserStatus = ${status?.name}")
        }
    }

    /**
     * The reverse of resetSignupButtonStates. The button is both hidden and disabled, so it cannot
     * be tapped again while a request runs.
     */
    private fun beginInProgress() {
        requireView().findViewById<Button>(R.id.signup)?.visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.VISIBLE
        hostActivity?.showGreyLoadingOverlay()
        requireView().findViewById<Button>(R.id.signup)?.isEnabled = false
    }

    private fun navigateToLoginFragment(email: String) {
        // A rollout flag picks which of the two login screens receives the email.
        if (rolloutManager.shouldShowNewLogInFlow()) {
            hostActivity?.show(LoginFragment::class.java, LoginFragment.createArgs(email))
        } else {
            hostActivity?.show(LoginFragmentOld::class.java, LoginFragmentOld.createArgs(email))
        }
    }

    private fun resetSignupButtonStates() {
        requireView().findViewById<Button>(R.id.signup)?.isEnabled = true
        requireView().findViewById<Button>(R.id.signup)?.visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
    }

    private fun showEmailAlreadyInUseDialog() {
        val dialog = AlertDialog.Builder(hostActivity)
                .setTitle(R.string.youAlreadyHaveAnAccount)
                .setMessage(R.string.emailAlreadyExists)
                .setPositiveButton(R.string.login) { dialog, _ ->
                    dialog.dismiss()
                    // The email is read from the field when Login is tapped and passed on, so the
                    // login screen opens with that address.
                    val text = requireView().findViewById<TextInputEditText>(R.id.email)?.text.toString()
                    navigateToLoginFragment(text)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setOnCancelListener { dialog -> dialog.dismiss() }
                .create()

        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    /**
     * Marks each error on its field and returns one message per entry, in the order of the list;
     * an error listed twice yields its message twice. Each name's REQUIRED and TOO_LONG errors
     * share one layout, so if both appear, the later one in the list is the text left on the
     * field.
     */
    private fun showValidationErrors(errors: List<SignUpValidationError>): List<String> {
        val errorMessages = ArrayList<String>()

        val emailRequiredError = getString(R.string.emailRequired)
        val firstNameRequiredError = getString(R.string.firstNameRequired)
        val lastNameRequiredError = getString(R.string.lastNameRequired)
        val birthdateRequiredError = getString(R.string.birthDateRequired)
        val genderRequiredError = getString(R.string.genderRequired)
        val passwordRequiredError = getString(R.string.passwordRequired)
        val firstNameTooLongError = getString(R.string.first_name_login_error)
        val lastNameTooLongError = getString(R.string.last_name_login_error)

        for (error in errors) {
            when(error) {
                SignUpValidationError.EMAIL_REQUIRED -> {
                    requireView().findViewById<TextInputLayout>(R.id.email_layout)?.error = emailRequiredError
                    errorMessages.add(emailRequiredError)
                }
                SignUpValidationError.FIRST_NAME_REQUIRED -> {
                    requireView().findViewById<TextInputLayout>(R.id.fName_layout)?.error = firstNameRequiredError
                    errorMessages.add(firstNameRequiredError)
                }
                SignUpValidationError.LAST_NAME_REQUIRED -> {
                    requireView().findViewById<TextInputLayout>(R.id.lName_layout)?.error = lastNameRequiredError
                    errorMessages.add(lastNameRequiredError)
                }
                SignUpValidationError.BIRTHDATE_REQUIRED -> {
                    requireView().findViewById<TextInputLayout>(R.id.birthdate_layout)?.error = birthdateRequiredError
                    errorMessages.add(birthdateRequiredError)
                }
                SignUpValidationError.GENDER_REQUIRED -> {
                    // Gender has no layout of its own. The error goes on the female button only,
                    // and validateAndSendUserInfo clears it on both buttons.
                    requireView().findViewById<AppCompatRadioButton>(R.id.female)?.error = genderRequiredError
                    errorMessages.add(genderRequiredError)
                }
                SignUpValidationError.PASSWORD_REQUIRED -> {
                    requireView().findViewById<TextInputLayout>(R.id.password_layout)?.error = passwordRequiredError
                    errorMessages.add(passwordRequiredError)
                }
                SignUpValidationError.FIRST_NAME_TOO_LONG -> {
                    requireView().findViewById<TextInputLayout>(R.id.fName_layout)?.error = firstNameTooLongError
                    errorMessages.add(firstNameTooLongError)
                }
                SignUpValidationError.LAST_NAME_TOO_LONG -> {
                   requireView().findViewById<TextInputLayout>(R.id.lName_layout)?.error = lastNameTooLongError
                   errorMessages.add(lastNameTooLongError)
                }
            }
        }

        return errorMessages
    }

    private fun showDateOfBirthDialog() {
        val dateTime: DateTime
        if (dateOfBirth != null) {
            dateTime = DateTime(dateOfBirth!!)
        } else {
            // With no date chosen yet, the picker opens eighteen years before today. For example,
            // opened on 5 March, it starts on 5 March eighteen years earlier.
            val c = Calendar.getInstance(Locale.getDefault())
            c.add(Calendar.YEAR, -18)
            dateTime = DateTime(c.time)
        }

        activity?.let { activity ->
            val datePickerDialog = DatePickerDialog(activity,
                    R.style.SignUpCalenderPickerStyle,
                    MyDatePickerSetListener(),
                    dateTime.year,
                    dateTime.month,
                    dateTime.day)

            datePickerDialog.setTitle(R.string.setDOB)

            val c = Calendar.getInstance(Locale.getDefault())
            // Today is the latest selectable day, so a future birth date cannot be picked.
            datePickerDialog.datePicker.maxDate = DateTime(c.time).timeInMillis

            datePickerDialog.show()
        }

    }

    private fun validateAndSendUserInfo() {
        // Clears every marker left by a previous attempt first, because showValidationErrors only
        // sets errors and never removes them.
        requireView().findViewById<TextInputLayout>(R.id.email_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.email_layout)?.isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.fName_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.fName_layout)?.isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.lName_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.lName_layout)?.isErrorEnabled = false
        requireView().findViewById<TextInputLayout>(R.id.password_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.password_layout)?.isErrorEnabled = false

        requireView().findViewById<AppCompatRadioButton>(R.id.male)?.error = null
        requireView().findViewById<AppCompatRadioButton>(R.id.female)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.birthdate_layout)?.error = null
        requireView().findViewById<TextInputLayout>(R.id.birthdate_layout)?.isErrorEnabled = false

        // Stays null when neither button is checked, and the view model receives that null.
        var gender: Gender? = null
        if (requireView().findViewById<AppCompatRadioButton>(R.id.male)?.isChecked == true) {
            gender = Gender.MALE
        } else if (requireView().findViewById<AppCompatRadioButton>(R.id.female)?.isChecked == true) {
            gender = Gender.FEMALE
        }

        // Only the email goes through emailFormat. The password and names are passed exactly as
        // typed.
        val email = emailFormat.format(requireView().findViewById<TextInputEditText>(R.id.email)?.text.toString())
        val password = requireView().findViewById<TextInputEditText>(R.id.password)?.text.toString()
        val firstName = requireView().findViewById<TextInputEditText>(R.id.fName)?.text.toString()
        val lastName = requireView().findViewById<TextInputEditText>(R.id.lName)?.text.toString()

        viewModel.validateUserInfo(email, password, gender, firstName, lastName, dateOfBirth)
    }

    /**
     * The preselected item follows this precedence: the location held by userCreationModelManager,
     * then chosenConsentLocation, then the entry whose isoCode matches the current guess.
     */
    private fun initializeLocationSpinner() {
        var itemPosition: Int
        var defaultConsentLocation: UacfConsentLocation? = null
        val locationListSpinnerArray = ArrayList<String>()

        // With no consent locations, the adapter is empty and no lookup below can find a position,
        // so nothing is preselected unless a stored location is found.
        if (dataPrivacyConsentsManager.consentLocations != null) {

            val currentInstalledLocation = dataPrivacyConsentsManager.usersCurrentConsentLocationGuess

            dataPrivacyConsentsManager.consentLocations?.let {
                for (consentLocation in it) {
                    locationListSpinnerArray.add(consentLocation.displayName)
                    // If several entries match the guess, the last one wins, because each match
                    // overwrites the one before.
                    if (chosenConsentLocation == null && consentLocation.isoCode == currentInstalledLocation) {
                        defaultConsentLocation = consentLocation
                    }
                }
            }
        }

        if (chosenConsentLocation != null) {
            defaultConsentLocation = chosenConsentLocation
        }

        // Null when the fragment has no context, which leaves the spinner without an adapter.
        val locationAdapter = context?.let {
            ArrayAdapter(it, R.layout.consent_location_spinner_item, locationListSpinnerArray)
        }

        locationAdapter?.setDropDownViewResource(R.layout.consent_location_spinner_item)
        requireView().findViewById<Spinner>(R.id.location)?.adapter = locationAdapter

        if (userCreationModelManager.consentLocation != null) {
            // The lookup is by display name, because the adapter holds display names rather than
            // location objects. getPosition gives -1 when the name is absent.
            itemPosition = locationAdapter?.getPosition(userCreationModelManager.consentLocation.displayName)!!
        } else {
            itemPosition = if (defaultConsentLocation != null) {
                locationAdapter?.getPosition(defaultConsentLocation!!.displayName)!!
            } else {
                -1
            }
        }

        // setSelection also fires onItemSelected, with userSelect false because no touch came
        // before it.
        if (itemPosition > -1) {
            requireView().findViewById<Spinner>(R.id.location)?.setSelection(itemPosition)
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are attached anew when it is recreated.
     */
    private fun initializeObservers() {
        viewModel.existingUserStatus.observe(viewLifecycleOwner) {
            handleExistingUserStatus(it)
        }

        viewModel.signUpValidationErrors.observe(viewLifecycleOwner) {
            // Errors are cleared in the view model before they are shown, so a redelivered value
            // cannot open the dialog a second time. The cleared, empty value is ignored by this
            // check.
            if (!it.isNullOrEmpty()) {
                viewModel.clearExistingValidationErrors()
                val errorMessages = showValidationErrors(it)

                // Not cancelable, so only the OK button closes it.
                val dialog = AlertDialog.Builder(hostActivity)
                        .setTitle(R.string.somethingDoesntLookRight)
                        .setMessage(errorMessages.joinToString("\n"))
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .create()

                hostActivity?.showDialogNowOrOnResume(dialog)
            }
        }
    }

    companion object {
        /**
         * Returns an empty Bundle; nothing in this class reads fragment arguments.
         */
        @JvmStatic fun createArgs() : Bundle {
            return Bundle()
        }
    }

    /**
     * Reports every spinner selection to the view model, together with whether a touch came before
     * it.
     */
    private inner class LocationSpinnerItemSelectedListener : AdapterView.OnItemSelectedListener, View.OnTouchListener {
        // Set on touch so a selection made by the user can be told apart from one made in code
        private var userSelect = false

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Takes the selected item's text exactly as the spinner displays it.
            val selectedLocationStr = requireView().findViewById<Spinner>(R.id.location)?.adapter?.getItem(position)?.toString()
            val isoCode = selectedLocationStr

            viewModel.buildAgeGateConsent(isoCode, userSelect)
            // Reset after each selection, so a later selection made in code is reported as not
            // made by the user.
            userSelect = false
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            userSelect = true
            // Returning false leaves the touch to the spinner, so it still opens its list.
            return false
        }

    }
    /**
     * Makes the two gender buttons act as one group. A click checks the clicked button and
     * unchecks the other, leaving exactly one checked.
     */
    private inner class MyCheckboxClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            if (view === requireView().findViewById<AppCompatRadioButton>(R.id.male)) {
                requireView().findViewById<AppCompatRadioButton>(R.id.male)?.isChecked = true
                requireView().findViewById<AppCompatRadioButton>(R.id.female)?.isChecked = false
            } else if (view === requireView().findViewById<AppCompatRadioButton>(R.id.female)) {
                requireView().findViewById<AppCompatRadioButton>(R.id.female)?.isChecked = true
                requireView().findViewById<AppCompatRadioButton>(R.id.male)?.isChecked = false
            }
        }
    }

    private inner class MyDatePickerSetListener : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // The picker's year, month and day go straight into LocalDate. Both dateOfBirth and
            // the text shown in the field come from this one value.
            val dateTime = DateTime(LocalDate(year, monthOfYear, dayOfMonth))
            dateOfBirth = dateTime.time

            requireView().findViewById<TextInputEditText>(R.id.birthdate)?.setText(dateTime.getLocaleDisplayDate(context))
        }
    }
}

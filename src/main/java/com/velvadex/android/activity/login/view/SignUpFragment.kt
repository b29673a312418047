/*
 * A sign-up screen that gathers email, first and last name, birth date, gender, country and
 * password, and hands them to SignUpViewModel for validation and registration. onCreateViewSafe
 * inflates the binding and configures the fields, onViewCreatedSafe attaches the click and
 * selection callbacks, onActivityCreatedSafe subscribes to the view model's LiveData, and
 * onResumeSafe rebuilds the country dropdown. The picked birth date, the gender index, the chosen
 * consent location and the country list live in fields that the sign-up click reads. The two
 * observed streams then drive the screen: registration status toggles progress, shows dialogs or
 * navigates, and validation errors mark individual fields.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.format.EmailFormat
import com.velvadex.android.activity.login.viewmodel.ExistingUserStatus
import com.velvadex.android.activity.login.viewmodel.SignUpValidationError
import com.velvadex.android.activity.login.viewmodel.SignUpViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentSignupBinding
import com.velvadex.android.dataprivacy.DataPrivacyConsentsManager
import com.velvadex.android.registration.UserCreationModelManager
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.user.Gender
import com.fennora.baselayer.component.AutomationIdForwardable
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.consentservices.sdk.UacfConsentLocation
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint(BaseFragment::class)
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Holds the view binding between onCreateViewSafe and onDestroySafe. It is null outside that
     * window.
     */
    private var _binding: FragmentSignupBinding? = null
    /**
     * Non-null accessor for _binding. It throws if read before inflation or after onDestroySafe
     * has cleared the binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by the date picker's positive button. It stays null, and is passed to validation as
     * null, until the user picks a date.
     */
    private var dateOfBirth: Date? = null
    /**
     * Position in genderSelections reported by the gender cell. It is null until the user makes a
     * choice.
     */
    private var currentGenderSelectionIndex: Int? = null

    /**
     * Resolved on first use, which is getCurrentlySelectedGender, so a context must be attached at
     * that point.
     */
    private val genderSelections by lazy {
        context!!
            .resources
            .getStringArray(R.array.gender_selection)
            .toList()
    }

    @Inject
    lateinit var emailFormat: EmailFormat

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    @Inject
    lateinit var dataPrivacyConsentsManager: DataPrivacyConsentsManager

    /**
     * The country the user picked. When set, it takes priority over the guessed location in
     * initializeLocationSpinner, so a choice survives each resume.
     */
    private var chosenConsentLocation: UacfConsentLocation? = null
    /**
     * Display names shown in the country dropdown, in the order of consentLocations. Dropdown
     * indexes refer to this list, and setLocationDropdownHeight compares its size with the rows
     * that fit.
     */
    private var countryList: MutableList<String> = mutableListOf()

    private val viewModel: SignUpViewModel by viewModels()

    /**
     * Assigned EMAIL on the sign-up click. Nothing else in this class reads it.
     */
    private var signUpMethod: SignUpMethod? = null

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        hostActivity?.setNavigationLocked(true)
        // Observers are bound to viewLifecycleOwner, so they are detached automatically when the
        // view is destroyed.
        initializeObservers()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultSafe(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Boolean {
        // Records a registration back event before the base class decides whether the press is
        // consumed.
        analytics.trackGenericEvent(AnalyticsManager.EventCategory.ACCOUNT, "registration", "back")
        return super.onBackPressed()
    }

    override fun onCreateViewSafe(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        // Inflated first, because every setup call below reads binding.
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        hostActivity?.setShowBottomNav(false)

        forwardAutomationIdsToInnerInputs()
        forwardGenderOptionAutomationIds()

        // The birthday input cannot take focus or typing. Its value comes only from the date
        // picker that opens on click.
        binding.onboardingSignupCellBirthday.textInputEditText?.isFocusable = false
        binding.onboardingSignupCellBirthday.textInputEditText?.isClickable = true
        binding.onboardingSignupFieldPassword.textInputLayout?.isPasswordVisibilityToggleEnabled = true

        setupEditTextFields()
        setupDropdownSizing()

        hostActivity?.setContentTitle(R.string.signup)

        return binding.root
    }

    override fun onDestroySafe() {
        _binding = null
    }

    override fun onResumeSafe() {
        // Rebuilt on every resume. The list is cleared and refilled, and any earlier user choice
        // is reapplied through chosenConsentLocation.
        initializeLocationSpinner()
    }

    override fun onStopSafe() {
        // Stopping the screen cancels any registration started by the view model.
        viewModel.cancelRegistration()
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        binding.onboardingSignupFieldPassword.textInputEditText?.transformationMethod =
                PasswordTransformationMethod()

        binding.onboardingSignupCellGender.setSelectionCallback { index -> onGenderSelected(index) }

        binding.onboardingSignupCellBirthday.textInputEditText?.setOnClickListener { view ->
            onBirthdayFieldClicked(view)
        }

        binding.onboardingSignupButtonSignUp.setOnClickListener { view -> onSignUpClicked(view) }
    }

    /**
     * The wrapper view gets a freshly generated id. The layout resource id is handed to
     * forwardIdToInput instead, which keeps the two ids separate.
     */
    private fun <T> assignAutomationId(view: T, id: Int) where T : View, T : AutomationIdForwardable {
        view.id = View.generateViewId()
        view.forwardIdToInput(id)
    }

    /**
     * Applies the same pattern to all seven wrapped inputs and returns the binding for chaining.
     * The result is ignored by the caller.
     */
    private fun forwardAutomationIdsToInnerInputs(): FragmentSignupBinding {
        return binding.apply {
            assignAutomationId(onboardingSignupFieldEmail, R.id.onboarding_signup_field_email)
            assignAutomationId(
                    onboardingSignupFieldFirstName,
                    R.id.onboarding_signup_field_first_name
            )
            assignAutomationId(
                    onboardingSignupFieldLastName,
                    R.id.onboarding_signup_field_last_name
            )
            assignAutomationId(
                    onboardingSignupCellBirthday,
                    R.id.onboarding_signup_cell_birthday
            )
            assignAutomationId(onboardingSignupCellGender, R.id.onboarding_signup_cell_gender)
            assignAutomationId(onboardingSignupCellCountry, R.id.onboarding_signup_cell_country)
            assignAutomationId(
                    onboardingSignupFieldPassword,
                    R.id.onboarding_signup_field_password
            )
        }
    }

    private fun forwardGenderOptionAutomationIds() {
        // The list order pairs each id with a gender menu entry by position.
        binding.onboardingSignupCellGender.setMenuItemAutomationIds(
                listOf(
                        R.id.onboarding_signup_cell_gender_male,
                        R.id.onboarding_signup_cell_gender_female
                )
        )
    }

    private fun setupEditTextFields() {
        // Email
        binding.onboardingSignupFieldEmail.textInputEditText?.apply {
            imeOptions = EditorInfo.IME_ACTION_NEXT
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // The listener always returns true, so every editor action on this field is consumed.
            // Only NEXT moves focus, here to the first name.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    binding.onboardingSignupFieldFirstName.textInputEditText?.requestFocus()
                }
                true
            }
        }

        // First Name
        binding.onboardingSignupFieldFirstName.textInputEditText?.imeOptions =
            EditorInfo.IME_ACTION_NEXT
        // First name moves focus to last name on NEXT. The true result consumes the action as
        // well.
        binding.onboardingSignupFieldFirstName.textInputEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.onboardingSignupFieldLastName.textInputEditText?.requestFocus()
            }
            true
        }

        // Last Name
        binding.onboardingSignupFieldLastName.textInputEditText?.imeOptions =
            EditorInfo.IME_ACTION_DONE
        // Last name is the final text step. DONE clears focus and hides the soft keyboard using
        // the root's window token. The password field has no such chaining here.
        binding.onboardingSignupFieldLastName.textInputEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                requireContext()
                    .getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
            true
        }

    }

    // This is to ensure that the dropdown heights are correct in accordance with the view dimensions.
    private fun setupDropdownSizing() {
        // LayoutChangeListener for sizing dropdowns appropriately
        binding.root.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            setLocationDropdownHeight(bottom)
        }

        // ScrollChangeListener for managing dropdown positioning on scroll
        binding.joinForm.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            setLocationDropdownHeight(binding.root.bottom)
        }
    }

    /**
     * We need to set the height of the spinner dropdown based on how far it is from the bottom of
     * the sign up page. Otherwise for people with large height phones, the dropdown will cover up
     * most if not all of the views in sign up.
     */
    private fun setLocationDropdownHeight(bottomOfViewBound: Int) {
        // Filled by getLocationOnScreen with the x and y screen coordinates; index 1 is the
        // vertical position.
        val spinnerPositionOnScreen = IntArray(2)
        binding.let {
            it.onboardingSignupCellCountry.getLocationOnScreen(spinnerPositionOnScreen)
            // Space from the country cell down to the given bottom edge, which is how much room
            // the dropdown can use.
            val remainingHeight = bottomOfViewBound - spinnerPositionOnScreen[1]
            val dropDownHeight = context!!
                    .resources
                    .getDimensionPixelSize(R.dimen.sign_up_list_drop_down_item_height)

            // Whole rows that fit. For example, with 800 px remaining and 150 px rows, 5 rows fit.
            val numEntries = remainingHeight / dropDownHeight
            val heightIsSmallerThanList = numEntries < countryList.size

            var heightToSet: Int? =
                    if (heightIsSmallerThanList) {
                        // Rounds down to a whole number of rows. With 800 px and 150 px rows this
                        // gives 800 - 50 = 750 px, so no row is cut in half.
                        remainingHeight - remainingHeight % dropDownHeight
                    } else {
                        null
                    }

            // If the calculated height becomes too small, we'll just leave the dropdown at its max
            // height. The dropdown could get cut off but that's preferable to it becoming tiny in
            // the case that the height gets set to something stupidly small.
            if (heightToSet != null && heightToSet <= dropDownHeight) {
                heightToSet = null
            }
            // Null leaves the dropdown at its unrestricted height. A value caps the dropdown at
            // that many pixels.
            it.onboardingSignupCellCountry.setDropdownHeight(heightToSet)
        }
    }

    private fun onGenderSelected(selectedIndex: Int) {
        this.currentGenderSelectionIndex = selectedIndex
    }

    private fun onCountrySelected(selectedIndex: Int) {
        // The index comes from the dropdown built on countryList, so it maps straight to a display
        // name.
        val location = countryList[selectedIndex]
        // Looks the name up among consent locations. If there is no match, the previous choice is
        // kept rather than cleared.
        chosenConsentLocation = dataPrivacyConsentsManager
                .consentLocations
                ?.firstOrNull { it.displayName == location }
                ?: chosenConsentLocation
        // Passes true here, while initializeLocationSpinner passes false for its automatic guess.
        viewModel.buildAgeGateConsent(location, true)
    }

    private fun getCurrentlySelectedGender(): Gender? {
        // With no selection the result is null, and validation then receives no gender.
        return currentGenderSelectionIndex?.let {
            val genderSelection = genderSelections[it]

            // Matches by the localized display text. Entries equal to neither the male nor the
            // female string produce null.
            if (genderSelection == context!!.getString(R.string.male)) {
                Gender.MALE
            } else if (genderSelection == context!!.getString(R.string.female)) {
                Gender.FEMALE
            } else {
                null
            }
        }
    }

    private fun onSignUpClicked(view: View) {
        hostActivity?.hideKeyboard()
        // Validation is the only step started here. Registration results come back later through
        // the existingUserStatus observer.
        signUpMethod = SignUpMethod.EMAIL
        validateAndSendUserInfo()
    }

    private fun onBirthdayFieldClicked(view: View) {
        showDateOfBirthDialog()
    }

    private fun onDialogDismissClicked(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onEmailDialogCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun handleExistingUserStatus(existingUserStatus: ExistingUserStatus?) {
        // A non-null status is cleared in the view model before it is handled.
        if (existingUserStatus != null) {
            viewModel.clearExistingUserStatus()
        }

        // Runs for every status, null included, so the button returns and the overlay hides before
        // the branch below. IN_PROGRESS then hides them again.
        resetSignupButtonStates()
        hostActivity?.hideGreyLoadingOverlay()

        when (existingUserStatus) {
            ExistingUserStatus.EMAIL_IN_USE_SIGNED_IN -> {
                if (isAdded) {
                    // Skipped when the fragment is no longer attached to its host.
                    hostActivity?.showDeeplinkAfterIntro(true)
                }
            }
            ExistingUserStatus.EMAIL_IN_USE -> {
                showEmailAlreadyInUseDialog()
                // Clears the status a second time after the dialog is queued.
                viewModel.clearExistingUserStatus()
            }
            ExistingUserStatus.ATTEMPTED_WITH_SOCIAL -> {
                hostActivity?.show(
                        PersonalizationUserFragment::class.java,
                        PersonalizationUserFragment.createArgs(true)
                )
            }
            ExistingUserStatus.SUCCESS -> {
                hostActivity?.show(
                        PersonalizationUserFragment::class.java,
                        PersonalizationUserFragment.createArgs(true)
                )
            }
            // Shows a short toast. The button was already re-enabled above, so the user can try
            // again.
            ExistingUserStatus.NETWORK_ERROR -> {
                Toast.makeText(
                        context,
                        R.string.mmdkErrorNetwork,
                        Toast.LENGTH_SHORT
                ).show()
            }
            ExistingUserStatus.IN_PROGRESS -> {
                // Hides the sign-up button, shows the progress bar and overlay, and disables the
                // button against repeat taps.
                beginInProgress()
            }
            else -> {
                // Also reached for null, which is logged with the name null.
                MmfLogger.debug(
                        SignUpFragment::class.java,
                        "Unhandled ExistingUserStatus = ${existingUserStatus?.name}"
                )
            }
        }
    }

    private fun resetSignupButtonStates() {
        binding.onboardingSignupButtonSignUp.isEnabled = true
        binding.onboardingSignupButtonSignUp.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    private fun beginInProgress() {
        binding.apply {
            onboardingSignupButtonSignUp.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Called inside binding.apply, but it acts on the host activity, not on the binding.
            hostActivity?.showGreyLoadingOverlay()
            onboardingSignupButtonSignUp.isEnabled = false
        }
    }

    private fun navigateToLoginFragment(emailFromSignup: String) {
        // Opens the login screen with the email typed here so the user does not enter it again.
        hostActivity?.show(
                LoginFragment::class.java,
                LoginFragment.createArgs(emailFromSignup)
        )
    }

    override fun getAnalyticsKey(): String {
        return "native_registration"
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isLoginFlowFragment(): Boolean {
        return true
    }

    private fun onValidationErrorsChanged(validationErrors: List<SignUpValidationError>?) {
        // Null or empty lists are ignored, so only real error sets clear the view model and reach
        // the fields.
        if (validationErrors.isNullOrEmpty()) return
        viewModel.clearExistingValidationErrors()
        showValidationErrors(validationErrors)
    }

    private fun initializeLocationSpinner() {
        // Set during the loop only when the user has not chosen a country yet.
        var usersCurrentCountrySelection: UacfConsentLocation? = null
        countryList.clear()

        // Without consent locations, the country list stays empty and no index can be found.
        dataPrivacyConsentsManager.consentLocations?.let { _ ->
            val guessedLocationIso = dataPrivacyConsentsManager.getUsersCurrentConsentLocationGuess()
            dataPrivacyConsentsManager
                .consentLocations
                ?.forEach { location ->
                    countryList.add(location.displayName)
                    if (chosenConsentLocation == null &&
                            location.isoCode == guessedLocationIso
                    ) {
                        // If several locations share the guessed ISO code, the last one in the
                        // list wins.
                        usersCurrentCountrySelection = location
                    }
                }
        }

        // An explicit user choice takes priority over the ISO guess.
        val selectedLocation =
                chosenConsentLocation
                        ?: usersCurrentCountrySelection

        // The fallback to userCreationModelManager applies only when no location was selected. A
        // selected location whose name is missing from the list gives -1 from indexOf, and that -1
        // is used without the fallback.
        val indexGuess =
                selectedLocation
                        ?.let { countryList.indexOf(it.displayName) }
                        ?: userCreationModelManager
                                .consentLocation
                                ?.let { countryList.indexOf(it.displayName) }
                        ?: -1

        // A negative index means no country could be preselected, and the age-gate consent is then
        // built with null.
        val countryNameGuess =
                if (indexGuess < 0) {
                    null
                } else {
                    countryList[indexGuess]
                }

        viewModel.buildAgeGateConsent(countryNameGuess, false)

        // The dropdown shows no selection when the index is -1. Selections go to
        // onCountrySelected.
        binding.onboardingSignupCellCountry.setMenuItems(
                countryList,
                if (indexGuess >= 0) indexGuess else null,
                { onCountrySelected(it) }
        )
    }

    private fun initializeObservers() {
        viewModel.existingUserStatus.observe(viewLifecycleOwner) { status ->
            onExistingUserStatusChanged(status)
        }

        viewModel.signUpValidationErrors.observe(viewLifecycleOwner) { errors ->
            onValidationErrorsChanged(errors)
        }
    }

    private fun onExistingUserStatusChanged(existingUserStatus: ExistingUserStatus?) {
        handleExistingUserStatus(existingUserStatus)
    }

    // Shows a material date picker dialog allowing the user to select a date of birth
    private fun showDateOfBirthDialog() {
        val myCal = Calendar.getInstance(Locale.getDefault())
        // The picker opens eighteen years before today unless a birth date was already chosen.
        myCal.add(Calendar.YEAR, -18)

        var selection: DateTime = DateTime(myCal.time)

        dateOfBirth?.let {
            selection = DateTime(it)
        }

        // Dates after the current moment cannot be selected.
        val constraints = CalendarConstraints
                .Builder()
                .setEnd(Date().time)
                .build()

        // check for the current activity
        activity?.let {
            val dobDatePicker = MaterialDatePicker.Builder
                    .datePicker()
                    .setTitleText(R.string.setDOB)
                    .setSelection(selection.timeInMillis)
                    .setCalendarConstraints(constraints)
                    .setTheme(R.style.UaCalenderPickerMaterialTheme)
                    .build()

            // The picker reports the day as UTC-midnight milliseconds. Reading it in a UTC
            // calendar keeps the chosen day; the default zone could turn it into the previous day
            // west of UTC.
            dobDatePicker.addOnPositiveButtonClickListener { timestamp ->
                val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.timeInMillis = timestamp
                val newTime = DateTime(LocalDate.fromCalendar(calendar))
                // Stores the date used for validation and shows it in the locale's display format.
                dateOfBirth = newTime.getTime()
                binding.onboardingSignupCellBirthday.textInputEditText?.setText(newTime.localeDisplayDate)
            }

            dobDatePicker.show(parentFragmentManager, "DobDatePicker")
        }
    }

    // Shows an alert dialog notifying a user that they need to login
    private fun showEmailAlreadyInUseDialog() {
        val dialog = MaterialAlertDialogBuilder(ContextThemeWrapper(hostActivity, R.style.UaDialog))
                .setTitle(R.string.youAlreadyHaveAnAccount)
                .setMessage(R.string.emailAlreadyExists)
                .setPositiveButton(R.string.login) { dialog, which ->
                    dialog.dismiss()
                    // Reads the email at the moment of the click, not when the dialog was built.
                    navigateToLoginFragment(binding.onboardingSignupFieldEmail.getTextFieldInput())
                }
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    onDialogDismissClicked(dialog, which)
                }
                .setOnCancelListener { dialog ->
                    onEmailDialogCancelled(dialog)
                }
                .create()
        // The dialog is handed to the host to show now or after resume.
        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    private fun showValidationErrors(errors: List<SignUpValidationError>) {
        // All messages are resolved once before the loop. Several errors may target the same
        // field, and a later one replaces an earlier one, such as first name required versus too
        // long.
        val emailRequiredText = getString(R.string.emailRequired)
        val firstNameRequiredText = getString(R.string.firstNameRequired)
        val lastNameRequiredText = getString(R.string.lastNameRequired)
        val birthdateRequiredText = getString(R.string.birthDateRequired)
        val genderRequiredText = getString(R.string.genderRequired)
        val passwordRequiredText = getString(R.string.passwordRequired)
        val firstNameTooLongText = getString(R.string.first_name_login_error)
        val lastNameTooLongText = getString(R.string.last_name_login_error)

        for (error in errors) {
            when (error) {
                SignUpValidationError.EMAIL_REQUIRED -> {
                    binding.onboardingSignupFieldEmail.textInputLayout?.error = emailRequiredText
                }
                SignUpValidationError.FIRST_NAME_REQUIRED -> {
                    binding.onboardingSignupFieldFirstName.textInputLayout?.error = firstNameRequiredText
                }
                SignUpValidationError.LAST_NAME_REQUIRED -> {
                    binding.onboardingSignupFieldLastName.textInputLayout?.error = lastNameRequiredText
                }
                SignUpValidationError.BIRTHDATE_REQUIRED -> {
                    binding.onboardingSignupCellBirthday.textInputLayout?.error = birthdateRequiredText
                }
                SignUpValidationError.GENDER_REQUIRED -> {
                    // Gender uses the cell's own setError, not a text input layout.
                    binding.onboardingSignupCellGender.setError(genderRequiredText)
                }
                SignUpValidationError.PASSWORD_REQUIRED -> {
                    binding.onboardingSignupFieldPassword.textInputLayout?.error = passwordRequiredText
                }
                SignUpValidationError.FIRST_NAME_TOO_LONG -> {
                    binding.onboardingSignupFieldFirstName.textInputLayout?.error = firstNameTooLongText
                }
                SignUpValidationError.LAST_NAME_TOO_LONG -> {
                    binding.onboardingSignupFieldLastName.textInputLayout?.error = lastNameTooLongText
                }
            }
        }
    }

    /**
     * Every field's error is cleared first, so only errors from this round are shown once the view
     * model reports them.
     */
    private fun validateAndSendUserInfo() {
        // Reset all errors
        binding.onboardingSignupFieldEmail.textInputLayout?.error = null
        // Turning off error mode as well as clearing the text lets the layout drop its error area.
        binding.onboardingSignupFieldEmail.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupFieldFirstName.textInputLayout?.error = null
        binding.onboardingSignupFieldFirstName.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupFieldLastName.textInputLayout?.error = null
        binding.onboardingSignupFieldLastName.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupFieldPassword.textInputLayout?.error = null
        binding.onboardingSignupFieldPassword.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupCellGender.setError(null)
        binding.onboardingSignupCellBirthday.textInputLayout?.error = null
        binding.onboardingSignupCellBirthday.textInputLayout?.isErrorEnabled = false

        // Email goes through emailFormat before validation. Gender and date of birth may be null
        // when nothing was chosen, and the view model decides what that means.
        viewModel.validateUserInfo(
                emailFormat.format(binding.onboardingSignupFieldEmail.getTextFieldInput()),
                binding.onboardingSignupFieldPassword.getTextFieldInput(),
                getCurrentlySelectedGender(),
                binding.onboardingSignupFieldFirstName.getTextFieldInput(),
                binding.onboardingSignupFieldLastName.getTextFieldInput(),
                dateOfBirth
        )
    }

    /**
     * Sign-up takes no arguments, so an empty bundle is returned.
     */
    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}

/*
 * Runs the "complete account" step of sign-up: a form that collects first name, last name, gender,
 * birthday and a consent country, with the email and password fields hidden. Starting data comes
 * from the fragment arguments or, after recreation, from a serialized UserModel saved under
 * MODEL_KEY. The sign-up button clears old errors and passes the form values to
 * CompleteAccountViewModel for validation; errors come back through LiveData and are drawn on the
 * matching fields. A second LiveData stream from the same view model drives the loading state, the
 * country list, the save-failure retry dialog, the consent check and the move to the
 * personalization screen.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel
import com.velvadex.android.activity.dataprivacy.PrivacyConsentSaveFailureAlertDialogFragment
import com.velvadex.android.activity.login.UserModel
import com.velvadex.android.activity.login.viewmodel.CompleteAccountValidationError
import com.velvadex.android.activity.login.viewmodel.CompleteAccountViewModel
import com.velvadex.android.common.DateTime
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.FragmentSignupBinding
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController
import com.velvadex.android.registration.UserCreationModelManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint(HeaderBaseFragment::class)
class CompleteAccountFragment : Hilt_CompleteAccountFragment() {

    /**
     * Its consentLocation is the fallback country preselected when the view model reports no
     * selected location.
     */
    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    /**
     * Set in onCreateViewSafe and cleared in onDestroySafe; the binding getter throws a
     * NullPointerException whenever it is null.
     */
    private var _binding: FragmentSignupBinding? = null
    private var user: User? = null
    /**
     * Carries email and password, which this screen never shows, plus the form values saved across
     * recreation; it can be null when the arguments hold no ARG_USER_MODEL.
     */
    private var model: UserModel? = null
    /**
     * Assigned in every branch of onCreateSafe, using an empty string when no user is available,
     * so it is set before validation reads it.
     */
    private lateinit var uacfId: String
    private val viewModel: CompleteAccountViewModel by viewModels()
    /**
     * Index into genderSelections, set only by the gender cell's selection callback; null until
     * the user picks one.
     */
    private var currentGenderSelectionIndex: Int? = null
    /**
     * Set only by the date picker's positive button; null means no birthday has been chosen yet.
     */
    private var dateOfBirth: Date? = null
    /**
     * Display names of the countries in the dropdown, in the order they were shown, so a tapped
     * position indexes straight into it.
     */
    private var countryList = mutableListOf<String>()

    @Inject
    lateinit var existingUserConsentNavigationController: ExistingUserConsentNavigationController

    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    /**
     * Read from resources on first access, which needs an attached context.
     */
    private val genderSelections by lazy { loadGenderSelections() }

    /**
     * Maps the picked row to a Gender by comparing its text with the localized male and female
     * strings; any other row, or no pick, gives null.
     */
    private val currentlySelectedGender: Gender?
        get() {
            return currentGenderSelectionIndex?.let {
                when (genderSelections[it]) {
                    context!!.getString(R.string.male) -> Gender.MALE
                    context!!.getString(R.string.female) -> Gender.FEMALE
                    else -> null
                }
            }
        }

    private fun loadGenderSelections(): List<String> {
        val genderList = context!!.resources.getStringArray(R.array.gender_selection)
        return genderList.toList()
    }

    /**
     * Non-null view of _binding; any access after onDestroySafe throws a NullPointerException.
     */
    private val binding: FragmentSignupBinding
        get() = _binding!!

    override fun getAnalyticsKey(): String {
        return "reg_complete_user"
    }

    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Reads the starting state once per fragment instance; both branches pick the typed
     * getSerializable and getParcelable on Android 13 and newer and the cast-based deprecated
     * calls on older versions.
     */
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // On recreation the model comes from the saved state, which already holds the form values
        // copied in onSaveInstanceStateSafe, while the user id is read again from the arguments.
        if (savedInstanceState != null) {
            model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(
                    MODEL_KEY,
                    UserModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(MODEL_KEY) as? UserModel
            }
            uacfId = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(ARG_USER, User::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ARG_USER) as? User
                }
            }?.uacfId ?: ""
        } else {
            // First launch: the user and model come from the arguments. With the
            // createArgs(password, user) variant no ARG_USER_MODEL is stored, so model stays null
            // here.
            val args = arguments
            if (args != null) {
                user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(ARG_USER, User::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>(ARG_USER) as? User
                }
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(
                        ARG_USER_MODEL,
                        UserModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(ARG_USER_MODEL) as? UserModel
                }
                uacfId = user?.uacfId ?: ""
            } else {
                // Without arguments the form starts from an empty UserModel and an empty user id.
                model = UserModel()
                uacfId = ""
            }
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupBinding.inflate(inflater, container, false)
        hostActivity?.setShowBottomNav(false)
        binding.onboardingSignupButtonSignUp.setText(getString(R.string.complete_account))
        // Making the birthday field clickable but not focusable means a tap opens the date picker
        // instead of the keyboard.
        binding.onboardingSignupCellBirthday.textInputEditText?.isFocusable = false
        binding.onboardingSignupCellBirthday.textInputEditText?.isClickable = true
        setupEditTextFields()
        setupDropdownSizing()
        hostActivity?.setContentTitle(R.string.complete_account)
        // Fills the fields from the model; this must follow the inflate above because
        // updateUserInformation reads the binding.
        model?.apply {
            updateUserInformation()
        }
        return binding.root
    }

    /**
     * Loads countries with the model's consent ISO code as input and starts observing; the
     * observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        viewModel.setupLocations(model?.consentLocationISO)
        initializeObservers()
    }

    /**
     * The "almost there" dialog is shown every time the view is created, including after
     * recreation.
     */
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        binding.onboardingSignupCellGender.setSelectionCallback {
            onGenderSelected(it)
        }
        binding.onboardingSignupFieldEmail.visibility = View.GONE
        binding.onboardingSignupFieldPassword.visibility = View.GONE
        binding.onboardingSignupCellBirthday.textInputEditText?.setOnClickListener { onBirthdayClicked(it) }

        binding.onboardingSignupButtonSignUp.setOnClickListener { onSignUpClicked(it) }

        val title = getString(R.string.almost_there)
        val message = String.format(getString(R.string.complete_account_alert_dialog_text), getString(R.string.app_name))
        showAlertDialog(title, message)
    }

    private fun onGenderSelected(index: Int) {
        currentGenderSelectionIndex = index
    }

    /**
     * First name's Next action moves focus to last name; last name's Done action closes the
     * keyboard.
     */
    private fun setupEditTextFields() {
        binding.onboardingSignupFieldFirstName.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_NEXT
        binding.onboardingSignupFieldFirstName.textInputEditText?.setOnEditorActionListener { textView, id, event -> onFirstNameEditorAction(textView, id, event) }
        binding.onboardingSignupFieldLastName.textInputEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.onboardingSignupFieldLastName.textInputEditText?.setOnEditorActionListener { textView, id, event -> onLastNameEditorAction(textView, id, event) }
    }

    /**
     * The country cell moves on the screen when the layout changes or the form scrolls, so both
     * events recompute how tall its dropdown may be.
     */
    private fun setupDropdownSizing() {
        binding.root.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
            ->
            onDropdownLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        binding.joinForm.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY
            ->
            onCountryScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun onCountryScrollChanged(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Uses the root view's current bottom, as the scroll listener gets no new layout bounds.
        setLocationDropdownHeight(binding.root.bottom)
    }

    private fun onDropdownLayoutChanged(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        setLocationDropdownHeight(bottom)
    }

    private fun initializeObservers() {
        viewModel.completeAccountValidationErrors.observe(viewLifecycleOwner){
           onValidationErrorsChanged(it)
        }
        viewModel.locationStateLiveData.observe(viewLifecycleOwner) {
            onLocationStateChanged(it)
        }
    }

    /**
     * Each new state first clears the loading UI, so only LOADING leaves the spinner and overlay
     * showing.
     */
    private fun onLocationStateChanged(data: DataPrivacyLocationSelectionViewModel.Data<Any>) {
        showLoading(false)
        when(data.state) {
            DataPrivacyLocationSelectionViewModel.State.LOADING -> {
                showLoading(true)
            }
            DataPrivacyLocationSelectionViewModel.State.SHOW_SAVE_FAILED_DIALOG -> {
                showPrivacyConsentSaveFailureAlertDialog()
            }
            // Content of any type other than Locations is ignored.
            DataPrivacyLocationSelectionViewModel.State.SHOW_LOCATIONS -> {
                (data.content as? DataPrivacyLocationSelectionViewModel.Locations)?.let {
                    setLocationDropDownData(it)
                }
            }
            DataPrivacyLocationSelectionViewModel.State.FINISH -> {
                navigateToPersonalizationScreen()
            }
            // The true argument is passed to the consent controller together with the host
            // activity.
            DataPrivacyLocationSelectionViewModel.State.LOCATION_SAVED -> {
                hostActivity?.let {
                    existingUserConsentNavigationController.checkIfUserConsentInformationNeeded(
                        it,
                        true
                    )
                }
            }
            else -> {
                MmfLogger.debug(CompleteAccountFragment::class.java, " Exhausted When statement $data")
            }
        }
    }

    /**
     * A fresh dialog comes from the provider each time; its retry button calls
     * viewModel.saveLocation.
     */
    private fun showPrivacyConsentSaveFailureAlertDialog() {
        privacyConsentSaveFailureAlertDialogFragmentProvider.get()
            .setMyOnRetryClickListener { dialogInterface, which -> onSaveLocationConfirmed(dialogInterface, which) }
            .show(requireActivity().supportFragmentManager, CompleteAccountFragment::class.java.simpleName)
    }

    private fun onSaveLocationConfirmed(
        dialogInterface: DialogInterface,
        which: Int
    ) {
        viewModel.saveLocation()
    }

    /**
     * Replaces the country list and works out which entry to preselect.
     */
    private fun setLocationDropDownData(locations: DataPrivacyLocationSelectionViewModel.Locations) {
        countryList.clear()
        countryList.addAll(locations.locations)

        // Select location
        var index = -1

        // If location has been set previously, show it again
        val selectedLocation = locations.selectedLocation
        // The view model's selection wins; otherwise the registration manager's consent location
        // is used. indexOf gives -1 when the name is not in the list, which leaves nothing
        // selected.
        if (selectedLocation != null) {
            index = countryList.indexOf(selectedLocation.displayName)
        } else {
            userCreationModelManager.consentLocation?.let {
                index = countryList.indexOf(it.displayName)
            }
        }

        val currentLocation = if (index < 0) {
            null
        } else {
            countryList[index]
        }

        // Reports the preselection with false, while a tap in onCountrySelected reports with true.
        viewModel.locationSelected(currentLocation, false)

        // The menu gets a null selection when no index was found.
        binding.onboardingSignupCellCountry.setMenuItems(countryList,
            if (index >= 0) index else null,
            { onCountrySelected(it) })
    }

    /**
     * Limit drop down menu size so that it does not get cut off at the bottom
     */
    private fun setLocationDropdownHeight(activityBottom: Int) {
        // Find top of menu cell
        val coordinates = IntArray(2)
        // The y coordinate of the country cell is the top of the space left for the menu.
        binding.onboardingSignupCellCountry.getLocationInSurface(coordinates)
        val maxHeight = activityBottom - coordinates[1]

        // List item height in pixels
        val itemHeight = context!!.resources.getDimensionPixelSize(R.dimen.sign_up_list_drop_down_item_height)

        // Limit scrollable window so last item isn't cut or at least to window bottom
        // Scrollable height with remainder removed to avoid partial items
        val noCutHeight = maxHeight - (maxHeight % itemHeight)
        // Example: activityBottom 2000, cell top 1200, item height 150 gives maxHeight 800; 800 %
        // 150 = 50, so noCutHeight is 750, five whole rows. If only one row or less fits
        // (noCutHeight ≤ itemHeight), no limit is set.
        val noCutScrollHeight = if (noCutHeight > itemHeight) noCutHeight else  null
        val limitScroll = noCutScrollHeight

        // Set maximum drop down menu height, or remove
        val dropdownHeight = if (limitScroll != null && countryList.size > maxHeight / itemHeight) {
            // A limit applies only when the list has more items than whole rows fit: with 800 /
            // 150 = 5, ten countries get 750 pixels, while four countries get null and keep their
            // natural height.
            noCutHeight
        } else {
            null
        }
        binding.onboardingSignupCellCountry.setDropdownHeight(dropdownHeight)
    }

    private fun onCountrySelected(position: Int) {
        val selection = countryList[position]
        viewModel.locationSelected(selection, true)
    }

    /**
     * Every error is cleared first so fields that are now valid do not keep old messages; the view
     * model answers through completeAccountValidationErrors.
     */
    private fun validateAndSendUserInfo() {
        // Clear previous errors:
        binding.onboardingSignupFieldFirstName.textInputLayout?.error = null
        binding.onboardingSignupFieldFirstName.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupFieldLastName.textInputLayout?.error = null
        binding.onboardingSignupFieldLastName.textInputLayout?.isErrorEnabled = false
        binding.onboardingSignupCellGender.setError(null)
        binding.onboardingSignupCellBirthday.textInputLayout?.error = null
        binding.onboardingSignupCellBirthday.textInputLayout?.isErrorEnabled = false

        // Email and password come from the model because those fields are hidden on this screen.
        viewModel.validateUserEnteredInfo(
            email = model?.email,
            password = model?.password,
            gender = currentlySelectedGender,
            firstName = binding.onboardingSignupFieldFirstName.getTextFieldInput(),
            lastName = binding.onboardingSignupFieldLastName.getTextFieldInput(),
            birthday = dateOfBirth,
            uacfId = uacfId
        )
    }

    /**
     * Null or empty lists are ignored; non-empty lists are cleared in the view model before being
     * drawn.
     */
    private fun onValidationErrorsChanged (errors: List<CompleteAccountValidationError>?) {
        errors?.let {
            if(it.isNotEmpty()) {
                viewModel.clearExistingValidationErrors()
                showValidationErrors(errors)
            }
        }
    }

    /**
     * Each error is shown on its own field; if both FIRST_NAME_REQUIRED and FIRST_NAME_TOO_LONG
     * arrive, the later one in the list wins.
     */
    private fun showValidationErrors(errors: List<CompleteAccountValidationError>) {
        val firstNameEmptyError = getString(R.string.firstNameRequired)
        val lastNameEmptyError = getString(R.string.lastNameRequired)
        val dateOfBirthEmptyError = getString(R.string.birthDateRequired)
        val genderEmptyError = getString(R.string.genderRequired)
        val firstNameTooLongError = getString(R.string.first_name_login_error)
        val lastNameTooLongError =  getString(R.string.last_name_login_error)
        errors.forEach {
            when(it) {
                CompleteAccountValidationError.FIRST_NAME_REQUIRED -> binding.onboardingSignupFieldFirstName.textInputLayout?.error = firstNameEmptyError
                CompleteAccountValidationError.LAST_NAME_REQUIRED -> binding.onboardingSignupFieldLastName.textInputLayout?.error = lastNameEmptyError
                CompleteAccountValidationError.BIRTHDATE_REQUIRED -> binding.onboardingSignupCellBirthday.textInputLayout?.error = dateOfBirthEmptyError
                CompleteAccountValidationError.GENDER_REQUIRED -> binding.onboardingSignupCellGender.setError(genderEmptyError)
                CompleteAccountValidationError.FIRST_NAME_TOO_LONG -> binding.onboardingSignupFieldFirstName.textInputLayout?.error = firstNameTooLongError
                CompleteAccountValidationError.LAST_NAME_TOO_LONG -> binding.onboardingSignupFieldLastName.textInputLayout?.error = lastNameTooLongError
            }
        }

    }

    /**
     * Copies the form into the model so onCreateSafe can restore it from MODEL_KEY.
     */
    override fun onSaveInstanceStateSafe(outState: Bundle) {

        // If the view is already gone the binding getter throws a NullPointerException; the catch
        // then keeps any existing model or makes an empty one so something is still saved.
        try {
            model?.fName = binding.onboardingSignupFieldFirstName.getTextFieldInput()
            model?.lName = binding.onboardingSignupFieldLastName.getTextFieldInput()
            model?.gender = currentlySelectedGender
            model?.birthdate = dateOfBirth
        } catch (e: NullPointerException) {
            model = model ?: UserModel()
            MmfLogger.error("Error saving to model.", e)
        }
        outState.putSerializable(MODEL_KEY, model)
    }

    /**
     * Hides the keyboard before validating so error messages are not covered.
     */
    private fun onSignUpClicked (client: View) {
        hostActivity?.hideKeyboard()
        validateAndSendUserInfo()
    }

    /**
     * Returning true consumes every editor action, including ones that are not Next.
     */
    private fun onFirstNameEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {

        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.onboardingSignupFieldLastName.textInputEditText?.requestFocus()
        }

        return true
    }

    /**
     * On Done it clears focus and hides the keyboard; returning true consumes the action.
     */
    private fun onLastNameEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus()
            requireContext().getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
        return true
    }

    private fun onBirthdayClicked(client: View) {
        showDateOfBirthDialog()
    }

    /**
     * Opens a date picker preset to the chosen birthday, or to today minus 18 years if none is
     * chosen.
     */
    private fun showDateOfBirthDialog() {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.add(Calendar.YEAR, -18)
        var dateOfBirthDateTime = DateTime(calendar.time)
        dateOfBirth?.let {
            dateOfBirthDateTime = DateTime(it)
        }

        //Get the calender time in Millis.
        //And add default time zone offset.
        //[Date Picker requires date in UTC format]
        val calenderTimeInMillis = dateOfBirthDateTime.timeInMillis +
                TimeZone.getDefault().getOffset(dateOfBirthDateTime.timeInMillis)

        //Building constraints for date picker.
        //[Do not allow future date of birth]
        val dateValidator: CalendarConstraints.DateValidator = DateValidatorPointBackward.now()
        // The picker works in UTC, so the local time plus the zone offset is passed: with a +2
        // hour offset (7,200,000 ms), local midnight is 22:00 the previous day in UTC, and adding
        // 7,200,000 ms gives UTC midnight of the same calendar day, which is the day the picker
        // shows. The validator blocks dates after now.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setValidator(dateValidator)
            .build()

        activity?.apply {
            val datePicker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.setDOB)
                .setSelection(calenderTimeInMillis)
                .setCalendarConstraints(constraintsBuilder)
                .setTheme(R.style.UaCalenderPickerMaterialTheme)
                .build()

            // Subtracting the offset reverses the shift above, so the year, month and day read
            // from the local calendar are the day the user tapped.
            datePicker.addOnPositiveButtonClickListener { selectedMillis ->
                val utc: Calendar = Calendar.getInstance(Locale.getDefault())
                //Convert UTC time to Local TimeZone.
                //[User should get the date picker based on their local time zone and calculations should also happen in the same timezone.]
                utc.timeInMillis =
                    selectedMillis - TimeZone.getDefault().getOffset(selectedMillis)
                // Only year, month and day are copied into the DateTime, which is then stored in
                // dateOfBirth and the model and shown in the field.
                dateOfBirthDateTime.setDate(
                    utc[Calendar.YEAR],
                    utc[Calendar.MONTH],
                    utc[Calendar.DATE]
                )

                dateOfBirth = dateOfBirthDateTime.time
                model?.birthdate = dateOfBirth
                binding.onboardingSignupCellBirthday.textInputEditText?.setText(dateOfBirthDateTime.localeDisplayDate)
            }
            datePicker.show(parentFragmentManager, "DobDatePicker")
        }
    }

    /**
     * Both OK and cancel only dismiss the dialog; the host activity decides when to show it.
     */
    private fun showAlertDialog(title: String, message: String) {
        hostActivity?.let {
            val alertDialog = MaterialAlertDialogBuilder(it, R.style.UaDialog)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.setOnCancelListener { dialog: DialogInterface ->
                    dialog.dismiss()
                }.create()
            it.showDialogNowOrOnResume(alertDialog)
        }
    }

    /**
     * Gender MALE selects row 0 and any other non-null gender selects row 1; a null gender or
     * birthday leaves that field unchanged.
     */
    private fun updateUserInformation() {
        binding.onboardingSignupFieldFirstName.textInputEditText?.setText(model?.fName)
        binding.onboardingSignupFieldLastName.textInputEditText?.setText(model?.lName)
        model?.gender?.let {
            if (it === Gender.MALE) {
                binding.onboardingSignupCellGender.setSelection(0)
            } else {
                binding.onboardingSignupCellGender.setSelection(1)
            }
        }
        model?.birthdate?.let {
            binding.onboardingSignupCellBirthday.textInputEditText?.setText(DateTime(it).localeDisplayDate)
        }
    }

    /**
     * Drops the binding; later binding access throws, which onSaveInstanceStateSafe catches.
     */
    override fun onDestroySafe() {
        _binding = null
    }

    /**
     * While loading, the sign-up button is hidden and the progress bar and the host's grey overlay
     * are shown; false reverses all three.
     */
    fun showLoading (show: Boolean) {
        if (show) {
            binding.onboardingSignupButtonSignUp.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            hostActivity?.showGreyLoadingOverlay()
        } else {
            binding.onboardingSignupButtonSignUp.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            hostActivity?.hideGreyLoadingOverlay()
        }
    }

    /**
     * Opens the personalization screen with createArgs(true) once the location flow reports
     * FINISH.
     */
    private fun navigateToPersonalizationScreen () {
        hostActivity?.show(
            PersonalizationUserFragment::class.java,
            PersonalizationUserFragment.createArgs(true)
        )
    }

    companion object {
        const val ARG_USER = "user"
        const val ARG_PASSWORD = "password"
        const val ARG_USER_MODEL = "userModel"
        const val MODEL_KEY = "CompleteAccountFragmentModel"

        /**
         * Puts the password under ARG_PASSWORD and the user under ARG_USER; with no model in the
         * bundle, onCreateSafe leaves model null.
         */
        @JvmStatic
        fun createArgs(password: String, user: User): Bundle {
            val b = Bundle()
            b.putString(ARG_PASSWORD, password)
            b.putParcelable(ARG_USER, user)
            return b
        }

        /**
         * Puts the model under ARG_USER_MODEL and the user under ARG_USER, both read in
         * onCreateSafe on first launch.
         */
        @JvmStatic
        fun createArgs(userModel: UserModel, user: User): Bundle {
            val b = Bundle()
            b.putSerializable(ARG_USER_MODEL, userModel)
            b.putParcelable(ARG_USER, user)
            return b
        }
    }
}

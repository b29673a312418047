/*
 * Validates the sign-up form, builds a User from the form plus device time zone, locale-based
 * measurement system and preferred language, stores it with email and password in the user
 * creation model, and asks the repository whether that email already exists. The user is built
 * only after an age gate consent location has been stored; if none exists, validateUserInfo runs
 * buildAgeGateConsent first and continues from its callback. The repository's answer comes back
 * through existingUserResultFlow, which the init block turns into an ExistingUserStatus on
 * existingUserStatus. Form errors go to signUpValidationErrors, and both LiveData can be reset to
 * null.
 */
package com.velvadex.android.activity.login.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.login.LoginRepository
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.android.user.UserPreferredLanguageHelper
import com.ua.zenvenix.LocalDate
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.MissingResourceException
import java.util.TimeZone
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val loginRepo: LoginRepository,
    private val userCreationModelManager: UserCreationModelManager,
    private val analytics: AnalyticsManager,
    private val userManager: UserManager,
    private val userDataEmitter: UserDataEmitter,
    private val userPreferredLanguageHelper: UserPreferredLanguageHelper,
) : BaseViewModel() {

    private val mutableExistingUserStatus: MutableLiveData<ExistingUserStatus> = MutableLiveData()
    val existingUserStatus: LiveData<ExistingUserStatus> = mutableExistingUserStatus

    private val mutableSignUpValidationErrors: MutableLiveData<List<SignUpValidationError>> = MutableLiveData()
    val signUpValidationErrors: LiveData<List<SignUpValidationError>> = mutableSignUpValidationErrors
    /**
     * Public and mutable, so the pattern validateUserInfo matches the whole email against can be
     * swapped.
     */
    var emailPattern: Pattern = Patterns.EMAIL_ADDRESS
    /**
     * The last non-null country passed to buildAgeGateConsent; validateUserInfo reuses it when it
     * must resolve consent itself, and while it is null that lookup returns at once and the user
     * is never built.
     */
    private var countryCode: String? = null

    /**
     * Keeps the latest lookup so the next call can cancel it before starting another.
     */
    var ageGateConsentJob: Job? = null

    /**
     * Resolves the consent location for the given country code and stores it, together with the
     * age gate consent location, in the user creation model. Any previous lookup is cancelled.
     * */
    fun buildAgeGateConsent(countryCode: String?, isUserAction: Boolean = false, onSuccess: (() -> Unit)? = null) {
        // A null country returns before anything is stored or cancelled, so any onSuccess is
        // dropped without a status being posted.
        if (countryCode == null) {
            return
        }

        this.countryCode = countryCode
        ageGateConsentJob?.cancel()
        ageGateConsentJob = viewModelScope.launch {
            try {
                val locationDescription = loginRepo.dataPrivacyConsentsManager.getUacfConsentLocationFromDescription(countryCode)
                userCreationModelManager.setConsentLocation(locationDescription)

                // The tap event is tracked only for user actions with a known ISO code; a null
                // description or ISO code logs a debug line instead.
                locationDescription?.isoCode?.let {
                    if (isUserAction) {
                        analytics.trackGenericEvent(
                            "reg_location_tapped",
                            AnalyticsManager.mapOf("country_selected", it),
                        )
                    }
                } ?: MmfLogger.debug(SignUpViewModel::class.java, "Consent Location null for countryCode $countryCode")

                // Runs even when the ISO code is null, in which case null is passed to
                // getAgeGateConsentLocation.
                userCreationModelManager.setAgeGateConsentLocation(
                    loginRepo.getAgeGateConsentLocation(locationDescription?.isoCode),
                )

                onSuccess?.invoke()
            } catch (exception: Exception) {
                // Failures are logged and onSuccess is skipped; a pending registration gets an error status.
                MmfLogger.error(SignUpViewModel::class.java, "Error setting age gate consent", exception)
                if (onSuccess != null) {
                    mutableExistingUserStatus.postValue(ExistingUserStatus.NETWORK_ERROR)
                }
                // A cancelled lookup also lands in this catch, so a superseded lookup that carried
                // a callback still posts NETWORK_ERROR; the rethrow lets the coroutine finish as
                // cancelled.
                if (exception is CancellationException) {
                    throw exception
                }
            }
        }
    }

    fun cancelRegistration() {
        loginRepo.stopUserCreateProcess()
    }

    /**
     * Fills the device-derived fields, posts IN_PROGRESS, stores the user and credentials, then
     * starts the existing-user check whose result arrives through the init collector.
     */
    private fun buildUserForRegistration(
        user: User,
        password: String?,
    ) {
        user.setTimeZone(TimeZone.getDefault().id)

        // locale of the system
        val deviceLocale = Locale.getDefault()
        // Stays empty when the locale has no three-letter code, which compares unequal to the US
        // code and so selects METRIC.
        var countryCode3IsoString = ""

        try {
            countryCode3IsoString = deviceLocale.isO3Country
        } catch (e: MissingResourceException) {
            MmfLogger.error(
                SignUpViewModel::class.java,
                "Caught exception retrieving 3 letter country code from a country that does not have one in Android resources",
                e,
            )
        }

        // Set the default measurement system {IMPERIAL/METRIC}
        if (countryCode3IsoString.equals(Locale.US.isO3Country, ignoreCase = true)) {
            // For example, an en_US locale gives "USA" and IMPERIAL, while de_DE gives "DEU" and
            // METRIC.
            user.setDisplayMeasurementSystem(MeasurementSystem.IMPERIAL)
        } else {
            user.setDisplayMeasurementSystem(MeasurementSystem.METRIC)
        }

        user.setPreferredLanguage(userPreferredLanguageHelper.findPreferredLanguage(deviceLocale))

        // Posted before the check is launched, so the final status from the init collector always
        // follows it.
        mutableExistingUserStatus.postValue(ExistingUserStatus.IN_PROGRESS)

        userCreationModelManager.setUser(user)
            .setEmail(user.email)
            .setPassword(password)

        viewModelScope.launch {
            loginRepo.checkForExistingUser()
        }
    }

    /**
     * Observers receive null and must treat it as no status.
     */
    fun clearExistingUserStatus() {
        mutableExistingUserStatus.postValue(null)
    }

    fun clearExistingValidationErrors() {
        mutableSignUpValidationErrors.postValue(null)
    }

    fun validateUserInfo(
        email: String?,
        password: String?,
        gender: Gender?,
        firstName: String?,
        lastName: String?,
        birthdate: Date?,
    ) {
        // Every check runs, so all problems are reported together rather than stopping at the
        // first.
        val errors = mutableListOf<SignUpValidationError>()
        if (email.isNullOrEmpty() || !emailPattern.matcher(email).matches()) {
            errors.add(SignUpValidationError.EMAIL_REQUIRED)
        }
        // Empty or disallowed characters give FIRST_NAME_REQUIRED while length is checked
        // separately: "Ann3" gets only REQUIRED, a 31-letter name only TOO_LONG.
        if (firstName.isNullOrEmpty() || !regexValidateName(firstName)) {
            errors.add(SignUpValidationError.FIRST_NAME_REQUIRED)
        }
        if ((firstName?.length ?: 0) > 30) {
            errors.add(SignUpValidationError.FIRST_NAME_TOO_LONG)
        }
        if (lastName.isNullOrEmpty() || !regexValidateName(lastName)) {
            errors.add(SignUpValidationError.LAST_NAME_REQUIRED)
        }
        if ((lastName?.length ?: 0) > 30) {
            errors.add(SignUpValidationError.LAST_NAME_TOO_LONG)
        }
        if (birthdate == null) {
            errors.add(SignUpValidationError.BIRTHDATE_REQUIRED)
        }
        if (gender == null) {
            errors.add(SignUpValidationError.GENDER_REQUIRED)
        }
        // A null password counts as length 0; "abc12" fails and "abc123" passes, with no other
        // rule applied.
        if ((password?.length ?: 0) < 6) {
            errors.add(SignUpValidationError.PASSWORD_REQUIRED)
        }

        if (errors.isNotEmpty()) {
            // The tracked list is each error's analytics key plus an extra "account_exists" entry
            // added on every failed validation.
            val validationMap: MutableList<String> = errors.map { it.analyticsKey }.toMutableList()
            validationMap.add("account_exists")
            analytics.trackSignupAttempted(validationMap, "native_registration")
            mutableSignUpValidationErrors.postValue(errors)
            return
        }

        val user = userCreationModelManager.createNewUser()
        user.email = email
        user.firstName = firstName
        user.lastName = lastName
        user.gender = gender

        val calendar = Calendar.getInstance()
        // The birthdate is non-null here because a null one returned above, so the current-date
        // fallback is not taken.
        calendar.time = birthdate ?: Date()
        user.birthdate = LocalDate.fromCalendar(calendar)

        if (userCreationModelManager.getAgeGateConsentLocation() == null) {
            // No consent location has been resolved yet, so resolve it first and build the user
            // only from its success callback; if that lookup fails, the callback never runs and
            // an error status is posted instead.
            buildAgeGateConsent(countryCode, false) { buildUserForRegistration(user, password) }
            return
        } else {
            buildUserForRegistration(user, password)
        }
    }

    private fun regexValidateName(name: String?): Boolean {
        // A null name fails; a non-null name is used as given, without trimming.
        val trimmedName = name ?: return false
        // One or more letters, hyphens, apostrophes, periods or spaces; matches needs the whole
        // string to fit, so "Mary-Jane O'Neil" passes and "J0hn" fails.
        val regEx = "^[\\p{Alpha}\\-'. ]+"

        return trimmedName.matches(regEx.toRegex())
    }

    /**
     * Both outcomes are tagged as native registration; a failure is sent with the single key
     * "failure".
     */
    private fun sendSignUpAnalytics(
        isSuccess: Boolean,
    ) {
        if (isSuccess) {
            analytics.trackSignupAttemptedSuccess("native_registration")
        } else {
            analytics.trackSignupAttempted(listOf("failure"), "native_registration")
        }
    }

    init {
        // Collects for the view model's lifetime; filterNotNull skips cleared results and
        // collectLatest drops handling of a result once a newer one arrives.
        viewModelScope.launch {
            loginRepo.userCreateProcessManager.existingUserResultFlow
                .filterNotNull().collectLatest { result ->
                    loginRepo.userCreateProcessManager.clearExistingUserResult()
                    // The stored result is cleared before it is handled, then mapped to a status.
                    if (result.isSuccess) {
                        // A fresh email registers for push with "SIGNUP" and posts SUCCESS; an
                        // email in use with a current user marks the user logged in and posts
                        // EMAIL_IN_USE_SIGNED_IN; without a current user it posts EMAIL_IN_USE.
                        if (!result.isEmailInUse) {
                            loginRepo.registerForGcm("SIGNUP")
                            sendSignUpAnalytics(true)
                            mutableExistingUserStatus.postValue(ExistingUserStatus.SUCCESS)
                        } else if (userManager.currentUser != null) {
                            userDataEmitter.updateUserLoginState(true)
                            loginRepo.registerForGcm("SIGNUP")
                            analytics.trackLoginAttempted("success", "native_registration")
                            sendSignUpAnalytics(true)
                            mutableExistingUserStatus.postValue(ExistingUserStatus.EMAIL_IN_USE_SIGNED_IN)
                        } else {
                            sendSignUpAnalytics(false)
                            mutableExistingUserStatus.postValue(ExistingUserStatus.EMAIL_IN_USE)
                        }
                    } else {
                        // Any unsuccessful check is reported as NETWORK_ERROR, whatever the cause.
                        sendSignUpAnalytics(false)
                        mutableExistingUserStatus.postValue(ExistingUserStatus.NETWORK_ERROR)
                    }
                }
        }
    }
}

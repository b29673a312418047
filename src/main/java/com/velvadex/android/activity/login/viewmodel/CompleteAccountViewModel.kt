/*
 * Validates the name, gender and birthday entered to complete an account and turns valid input
 * into a new User, with time zone, measurement system and preferred language taken from the
 * device. It also drives the consent-location picker through locationStateLiveData. setupLocations
 * posts the list and a preselected entry, and locationSelected resolves the picked entry into
 * chosenUacfConsentLocation on the IO dispatcher. validateUserEnteredInfo then either posts errors
 * or builds the user. That user path ends in saveLocation or a FINISH state, so a location chosen
 * before validation runs is the one carried forward.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsRepository
import com.velvadex.android.activity.dataprivacy.DataPrivacyLocationSelectionViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.dataprivacy.DataPrivacyConsentsStorage
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.user.UserPreferredLanguageHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.MeasurementSystem
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.user.Gender
import com.ua.zenvenix.user.User
import io.uacf.consentservices.sdk.UacfConsentLocation
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.MissingResourceException
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompleteAccountViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val dataPrivacyConsentsRepository: DataPrivacyConsentsRepository,
    private val analytics: AnalyticsManager,
    private val userCreationModelManager: UserCreationModelManager,
    private val userManager: UserManager,
    private val userPreferredLanguageHelper: UserPreferredLanguageHelper
) : BaseViewModel() {

    /**
     * Holds the errors from the last failed validation; clearExistingValidationErrors posts null
     * rather than an empty list, so observers must handle null.
     */
    private val mutableCompleteAccountValidationErrors =
        MutableLiveData<List<CompleteAccountValidationError>>()
    val completeAccountValidationErrors: LiveData<List<CompleteAccountValidationError>> =
        mutableCompleteAccountValidationErrors

    /**
     * Carries every step of the location flow (SHOW_LOCATIONS, LOADING, LOCATION_SAVED, FINISH and
     * the failure states) and is posted from background coroutines.
     */
    val locationStateLiveData = MutableLiveData<DataPrivacyLocationSelectionViewModel.Data<Any>>()

    /**
     * Written by locationSelected on the IO dispatcher and read by buildUserForCompleteAccount and
     * saveLocation; stays null until a selection resolves to a location.
     */
    private var chosenUacfConsentLocation: UacfConsentLocation? = null

    private fun buildUserForCompleteAccount(user: User, password: String?) {
        user.setTimeZone(TimeZone.getDefault().id)
        val locale = Locale.getDefault()

        // isO3Country throws for countries with no three-letter code; the fallback empty string
        // never equals the US code, so such users get METRIC and a failure analytics event while
        // the build still continues.
        val country = try {
            locale.isO3Country
        } catch(e: MissingResourceException) {
            sendCompleteAccountSignUpAnalytics(false)

            MmfLogger.error(
                CompleteAccountViewModel::class.java,
                "Caught exception retrieving 3 letter country code from a country that does not have one in Android resources",
                e
            )
            ""
        }

        // Case-insensitive match against the US three-letter code: an en_US locale gives IMPERIAL,
        // while en_GB ("GBR") gives METRIC.
        if (country.equals(Locale.US.isO3Country, true))
            user.setDisplayMeasurementSystem(MeasurementSystem.IMPERIAL)
        else
            user.setDisplayMeasurementSystem(MeasurementSystem.METRIC)

        val preferredLanguage =
            userPreferredLanguageHelper.findPreferredLanguage(locale)
        user.setPreferredLanguage(preferredLanguage)
        // Hands the prepared user, its email and the raw password to the creation model manager,
        // which the later registration steps read.
        userCreationModelManager.setUser(user)
            .setEmail(user.email)
            .setPassword(password)

        // A signed-in user with a chosen location has it sent to the server, and saveLocation
        // posts the result; otherwise success is tracked and FINISH is posted with whatever
        // location was chosen, possibly null.
        if (userManager.currentUser != null && chosenUacfConsentLocation != null) {
            saveLocation()
        } else {
            sendCompleteAccountSignUpAnalytics(true)

            locationStateLiveData.postValue(
                DataPrivacyLocationSelectionViewModel.Data(
                    DataPrivacyLocationSelectionViewModel.State.FINISH,
                    chosenUacfConsentLocation
                )
            )
        }
    }

    private fun regexValidateName(name: String?): Boolean {
        // matches() requires the whole string to fit, so "O'Neil-Smith" or "St. John" passes,
        // while "Anne2" fails; null is rejected.
        return if (name != null) Regex("^[\\p{Alpha}\\-'. ]+").matches(name) else false
    }

    /**
     * A success sends the success event; a failure sends the attempted event with the single key
     * "failure".
     */
    private fun sendCompleteAccountSignUpAnalytics(isSuccessful: Boolean) =
        if (isSuccessful) {
            analytics.trackCompleteAccountFlowSignupAttemptedSuccess("reg_complete_user")
        } else {
            val analyticsKeys = listOf("failure")
            analytics.trackCompleteAccountFlowSignupAttempted(analyticsKeys, "reg_complete_user")
        }

    fun clearExistingValidationErrors() {
        mutableCompleteAccountValidationErrors.postValue(null)
    }

    /**
     * A null country code does nothing; the lookup, age-gate setup and analytics all run on the IO
     * dispatcher.
     */
    fun locationSelected(countryCode: String?, isUserAction: Boolean = false) {
        countryCode?.let { selectedLocation ->
            viewModelScope.launch(dispatcherProvider.io()) {
                // The code is looked up as a location description, so an unknown value leaves the
                // chosen location null and skips the age-gate step below.
                chosenUacfConsentLocation =
                    dataPrivacyConsentsRepository.getUacfConsentLocationFromDescription(
                        selectedLocation
                    )
                val isoCode = chosenUacfConsentLocation?.isoCode
                MmfLogger.debug(
                    CompleteAccountViewModel::class.java,
                    "IDM location selected: $selectedLocation ISO code: $isoCode"
                )
                isoCode?.let {
                    val ageGateLocation = dataPrivacyConsentsRepository.getAgeGateConsentLocation(it)
                    userCreationModelManager.setAgeGateConsentLocation(ageGateLocation)
                }

                // The consent location goes into the creation model only for a new registration;
                // with a signed-in user, saveLocation sends it to the server instead.
                if (userManager.currentUser == null) {
                    userCreationModelManager.setConsentLocation(chosenUacfConsentLocation)
                }

                // isUserAction defaults to false, so preselections made in code do not emit the
                // tap event.
                if (isUserAction) {
                    analytics.trackGenericEvent(
                        "location_tapped",
                        mapOf("country_selected" to chosenUacfConsentLocation?.isoCode)
                    )
                }
            }
        }
    }

    fun saveLocation() {
        // LOADING is posted before the coroutine starts, so observers see it ahead of any result.
        locationStateLiveData.postValue(
            DataPrivacyLocationSelectionViewModel.Data(
                DataPrivacyLocationSelectionViewModel.State.LOADING
            )
        )
        viewModelScope.launch(dispatcherProvider.io()) {
            try {
                // With no chosen location, nothing is sent, but the code still reports success and
                // LOCATION_SAVED.
                chosenUacfConsentLocation?.let { consentLocation ->
                    dataPrivacyConsentsRepository.sendLocationToServer(consentLocation)
                }
                sendCompleteAccountSignUpAnalytics(true)

                locationStateLiveData.postValue(
                    DataPrivacyLocationSelectionViewModel.Data(
                        DataPrivacyLocationSelectionViewModel.State.LOCATION_SAVED
                    )
                )
            } catch (e: Exception) {
                sendCompleteAccountSignUpAnalytics(false)

                MmfLogger.error(CompleteAccountViewModel::class.java, "Failed to save location to server", e)
                // After a failed save, users who skipped consents are sent home; the rest get a
                // retry dialog.
                when (DataPrivacyConsentsStorage.getInstance().userSkippedConsents()) {
                    false -> locationStateLiveData.postValue(
                        DataPrivacyLocationSelectionViewModel.Data(
                            DataPrivacyLocationSelectionViewModel.State.SHOW_SAVE_FAILED_DIALOG
                        )
                    )
                    true -> locationStateLiveData.postValue(
                        DataPrivacyLocationSelectionViewModel.Data(
                            DataPrivacyLocationSelectionViewModel.State.SHOW_HOME
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts SHOW_LOCATIONS with every display name in repository order and one preselected
     * location.
     */
    fun setupLocations(initialLocation: String?) {
        viewModelScope.launch(dispatcherProvider.io()) {
            val consentLocationDetails: MutableList<String> = ArrayList()
            val allConsentLocations = dataPrivacyConsentsRepository.getConsentLocations().orEmpty()
            // With no geo guess, the empty string matches no location that has a real ISO code, so
            // only initialLocation can preselect.
            val geoLocation = (dataPrivacyConsentsRepository.getUsersCurrentConsentLocationGuess()
                ?: "")
            var preferredLocation: UacfConsentLocation? = null
            var guessedLocation: UacfConsentLocation? = null
            for (uacfConsentLocation in allConsentLocations) {
                consentLocationDetails.add(uacfConsentLocation.displayName)
                // Later matches overwrite earlier ones, so the last location with a matching ISO
                // code wins.
                if (uacfConsentLocation.isoCode == initialLocation) preferredLocation =
                    uacfConsentLocation
                if (uacfConsentLocation.isoCode == geoLocation) guessedLocation =
                    uacfConsentLocation
            }
            // An explicit initial location beats the geo guess: initial "DE" with guess "FR"
            // selects DE, initial null with guess "FR" selects FR, and no match leaves null.
            val chosenLocation = preferredLocation ?: guessedLocation

            locationStateLiveData.postValue(
                DataPrivacyLocationSelectionViewModel.Data(
                    DataPrivacyLocationSelectionViewModel.State.SHOW_LOCATIONS,
                    DataPrivacyLocationSelectionViewModel.Locations(
                        chosenLocation,
                        consentLocationDetails
                    )
                )
            )
        }
    }

    /**
     * Every check runs, so one call can report several errors at once; on success, the user build
     * continues in buildUserForCompleteAccount.
     */
    fun validateUserEnteredInfo(
        email: String?,
        password: String?,
        gender: Gender?,
        firstName: String?,
        lastName: String?,
        birthday: Date?,
        uacfId: String
    ) {
        val validationErrors: MutableList<CompleteAccountValidationError> =
            arrayListOf<CompleteAccountValidationError>().apply {

                if (firstName.isNullOrEmpty() || !regexValidateName(firstName)) {
                    add(CompleteAccountValidationError.FIRST_NAME_REQUIRED)
                }

                // The elvis binds tighter than the comparison, so a null name counts as length 0;
                // a 31-letter name yields only TOO_LONG, and a 31-character name with a digit
                // yields both errors.
                if (firstName?.length ?: 0 > MAX_NAME_LENGTH) {
                    add(CompleteAccountValidationError.FIRST_NAME_TOO_LONG)
                }
                if (lastName.isNullOrEmpty() || !regexValidateName(lastName)) {
                    add(CompleteAccountValidationError.LAST_NAME_REQUIRED)
                }

                if (lastName?.length ?: 0 > MAX_NAME_LENGTH) {
                    add(CompleteAccountValidationError.LAST_NAME_TOO_LONG)
                }

                if (birthday == null) {
                    add(CompleteAccountValidationError.BIRTHDATE_REQUIRED)
                }

                if (gender == null) {
                    add(CompleteAccountValidationError.GENDER_REQUIRED)
                }
            }

        if (validationErrors.isNotEmpty()) {
            //If there are validation errors, set the actual error not just track
            val analyticsKeys = validationErrors.map { it.analyticsKey }.toMutableList()
            // "account_exists" is appended after the per-field keys on every validation failure.
            analyticsKeys.add("account_exists")

            analytics.trackCompleteAccountFlowSignupAttempted(
                analyticsKeys, "reg_complete_user"
            )

            mutableCompleteAccountValidationErrors.postValue(validationErrors)
        } else {
            // Reached only when no errors were found, so birthday is non-null here and the Date()
            // fallback is not used on this path.
            val user = userManager.newUser().apply {
                setUacfId(uacfId)
                setEmail(email)
                setFirstName(firstName)
                setLastName(lastName)
                setGender(gender)
                setBirthdate(Calendar.getInstance().let { calendar ->
                    calendar.time = birthday ?: Date()
                    com.ua.zenvenix.LocalDate.fromCalendar(calendar)
                })
            }
            buildUserForCompleteAccount(user, password)
        }
    }

    companion object {
        /**
         * Names up to 30 characters are accepted; 31 or more add a TOO_LONG error.
         */
        private const val MAX_NAME_LENGTH = 30
    }
}

/*
 * Backs the personalization step of sign-up. It runs an age-gate check through the repository in
 * viewModelScope and runs a consent check through a callback task. It reads and edits the height,
 * weight and photo of the user held by userCreationModelManager, then saves the GDPR and
 * promotional choices. Each flow reports on its own LiveData through postValue, so updates can
 * come from any thread. The clear methods post null so a status the screen has already handled is
 * not delivered again.
 */
package com.velvadex.android.activity.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velvadex.android.activity.login.LoginRepository
import com.velvadex.android.activity.login.model.PersonalizedUserModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dataprivacy.GetUnacceptedConsentsStatusTask
import com.velvadex.android.registration.UserCreationModelManager

import io.uacf.consentservices.sdk.UacfConsent

import java.io.File

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

class PersonalizationUserViewModel @Inject constructor(
  private val loginRepository: LoginRepository,
  private val userCreationModelManager: UserCreationModelManager,
  private val analytics: AnalyticsManager,
  private val permissionsManager: PermissionsManager,
) : BaseViewModel(), GetUnacceptedConsentsStatusTask.GetUnacceptedConsentsStatusCallback {
  /**
   * Non-null only while a consent check is running; onFinally resets it, and until then
   * fetchUnacceptedConsents ignores new calls.
   */
  var checkForUnacceptedConsentsStatusTask: GetUnacceptedConsentsStatusTask? = null

  val model = PersonalizedUserModel()

  private val mutableAgeGateStatus = MutableLiveData<AgeGateStatus>()
  val ageGateStatus: LiveData<AgeGateStatus> = mutableAgeGateStatus

  private val mutableConsentCheckStatus = MutableLiveData<ConsentCheckStatus>()
  val consentCheckStatus: LiveData<ConsentCheckStatus> = mutableConsentCheckStatus

  private val mutablePhotoUpdated = MutableLiveData<File>()
  val photoUpdated: LiveData<File> = mutablePhotoUpdated

  private val mutableSavePersonalizationStatus = MutableLiveData<SavePersonalizationStatus>()
  val savePersonalizationStatus: LiveData<SavePersonalizationStatus> = mutableSavePersonalizationStatus

  /**
   * Sends only whether height and weight were entered, never their values; null and "" both count
   * as not entered.
   */
  private fun sendPersonalizationScreenAnalytic(result: Boolean, height: String?, weight: String?) {
    analytics.trackGenericEvent(
      "personalization_next_tapped",
      AnalyticsManager.mapOf(
        "result", result,
        "height_entered", !height.isNullOrEmpty(),
        "weight_entered", !weight.isNullOrEmpty(),
        "screen_name", "personalization"
      )
    )
  }

  /**
   * Posts LOADING at once, then exactly one of SUCCESS, FAILED or ERROR when the coroutine
   * finishes; a thrown exception is logged and ends as ERROR.
   */
  fun checkAgeGateStatus() {
    mutableAgeGateStatus.postValue(AgeGateStatus.LOADING)
    viewModelScope.launch {
      val result = try {
        // The repository answers with a nullable Boolean, so null (no answer) becomes ERROR, not
        // FAILED.
        when (loginRepository.verifyUserAgeGate()) {
          true -> {
            AgeGateStatus.SUCCESS
          }
          false -> {
            // The analytics event is skipped when no consent location is set, but FAILED is
            // returned either way.
            userCreationModelManager.getConsentLocation()?.let { location ->
              val properties = object : HashMap<String, Any>() {
                init {
                  put("country_selected", location.isoCode)
                  put("age_selected", userCreationModelManager.getAge())
                }
              }
              analytics.trackGenericEvent("age_gate_triggered", properties)
            }
            AgeGateStatus.FAILED
          }
          null -> {
            AgeGateStatus.ERROR
          }
        }
      } catch (ex: Exception) {
        MmfLogger.error(
          PersonalizationUserViewModel::class.java,
          "Error validating age gate",
          ex
        )
        AgeGateStatus.ERROR
      }
      mutableAgeGateStatus.postValue(result)
    }
  }

  fun clearAgeGateStatus() {
    // Observers get null here and must treat it as no status.
    mutableAgeGateStatus.postValue(null)
  }

  fun clearConsentStatus() {
    mutableConsentCheckStatus.postValue(null)
  }

  fun clearSaveUserPersonalizationStatus() {
    mutableSavePersonalizationStatus.postValue(null)
  }

  /**
   * provider.get() runs only when no task is held, so repeated calls during a check start no
   * second task.
   */
  fun fetchUnacceptedConsents(provider: Provider<GetUnacceptedConsentsStatusTask>) {
    if (checkForUnacceptedConsentsStatusTask == null) {
      checkForUnacceptedConsentsStatusTask = provider.get()
      checkForUnacceptedConsentsStatusTask?.setGetUnacceptedConsentsStatusCallback(this)
      checkForUnacceptedConsentsStatusTask?.execute()
    }
  }

  fun getUserField(field: UserPersonalizationField): Double? {
    return when (field) {
      UserPersonalizationField.HEIGHT -> userCreationModelManager.getUser()?.height
      UserPersonalizationField.WEIGHT -> userCreationModelManager.getUser()?.weight
    }
  }

  /**
   * Case-insensitive, so "us" also matches; a missing location or standard gives false, which
   * sends the user down the GDPR path.
   */
  fun isUSAUser() = userCreationModelManager.getAgeGateConsentLocation()?.standard.equals("US", true)

  override fun onErrorRetrievingConsents() {
    mutableConsentCheckStatus.postValue(ConsentCheckStatus.ERROR)
  }

  override fun onFinally() {
    MmfLogger.debug(PersonalizationUserViewModel::class.java, "Finished consent check")
    checkForUnacceptedConsentsStatusTask = null
  }

  override fun onPostExecute(consentStatuses: List<UacfConsent>) {
    // Check if we have accepted all the consents, validate that
    val acceptedConsents = userCreationModelManager.getAcceptedConsents()
    // True only if the accepted map is non-empty and every returned consent id maps to true. A
    // consent with a null id counts as unaccepted. Example: statuses [A, B] with accepted {A:
    // true} gives false.
    val allConsentsAccepted = !acceptedConsents.isNullOrEmpty() && consentStatuses.all { consent ->
      consent.id?.let { acceptedConsents[it] == true } ?: false
    }
    val state: ConsentCheckStatus =
      if (consentStatuses.isNotEmpty() && !allConsentsAccepted) {
        ConsentCheckStatus.UNACCEPTED_CONSENTS
      } else {
        ConsentCheckStatus.NO_UNACCEPTED_CONSENTS
      }
    mutableConsentCheckStatus.postValue(state)
  }

  override fun onPreExecute() {
    mutableConsentCheckStatus.postValue(ConsentCheckStatus.LOADING)
  }

  fun saveUserPersonalization(
    gdprAccepted: Boolean? = null,
    promotionalConsent: Boolean? = null,
    height: String? = null,
    weight: String? = null
  ) {
    val isUsa = isUSAUser()
    // Outside the US, only an explicit true for gdprAccepted lets saving go on; null or false is
    // reported and nothing is stored.
    if (!isUsa && (gdprAccepted == null || !gdprAccepted)) {
      sendPersonalizationScreenAnalytic(false, height, weight)
      mutableSavePersonalizationStatus.postValue(SavePersonalizationStatus.HAVE_NOT_ACCEPTED_GDPR)
      return
    }
    sendPersonalizationScreenAnalytic(true, height, weight)
    // Sets the current user again, then attaches model.photoFile, which stays null if updateModel
    // was never called.
    userCreationModelManager.setUser(userCreationModelManager.getUser()).setProfilePhoto(model.photoFile)
    if (isUsa) {
      // A null promotional choice is stored and tracked as false.
      userCreationModelManager.setPromotionalDetails(promotionalConsent ?: false)
      analytics.trackGenericEvent(
        "marketing_consent_requested",
        hashMapOf(
          "result" to (promotionalConsent ?: false)
        )
      )

      mutableSavePersonalizationStatus.postValue(SavePersonalizationStatus.USA_SAVED_PERSONALIZATION)
    } else {
      mutableSavePersonalizationStatus.postValue(SavePersonalizationStatus.GDPR_ACCEPTED_PERSONALIZATION)
    }
  }

  fun setUserField(field: UserPersonalizationField, userInput: Double) {
    // Does nothing when no user exists yet.
    userCreationModelManager.getUser()?.let {
      when (field) {
        UserPersonalizationField.HEIGHT -> it.height = userInput
        UserPersonalizationField.WEIGHT -> it.weight = userInput
      }
    }
  }

  /**
   * Keeps the file for the next save and emits it so the screen can show the new photo.
   */
  fun updateModel(file: File) {
    model.photoFile = file
    mutablePhotoUpdated.postValue(file)
  }
}

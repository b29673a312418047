/*
 * Saves and reloads the close-button flag through LoyaltyStorage and LoyaltyRepository, and asks
 * LoyaltyManager whether a user is an enrolled active member. Results reach the UI only through
 * read-only LiveData backed by private mutable fields, updated from viewModelScope coroutines that
 * end when the ViewModel is cleared.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.android.loyalty.repository.LoyaltyRepository
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoyaltyViewModel @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyStorage: LoyaltyStorage,
    private val loyaltyManager: LoyaltyManager,
    private val dispatcherProvider: DispatcherProvider
) :
    BaseViewModel() {

    /**
     * Starts as false, so observers get a value before any stored flag is loaded.
     */
    private val mutableCloseButtonEvent = MutableLiveData(false)
    val closeButtonEvent: LiveData<Boolean>
        get() = mutableCloseButtonEvent

    private val mutableEnrollActiveUser = MutableLiveData<LoyaltyStatusResponse>()
    val enrolledActiveUser: LiveData<LoyaltyStatusResponse>
        get() = mutableEnrollActiveUser

    fun saveCloseButtonValue() {
        viewModelScope.launch {
            loyaltyStorage.saveCloseButtonClickValue()
        }
    }

    fun getCloseButtonValue(): LiveData<Boolean> {
        viewModelScope.launch {
            // Takes the repository LiveData's current value when the suspend call returns and
            // reposts it on this ViewModel's own LiveData.
            mutableCloseButtonEvent.postValue(loyaltyRepository.getCloseButtonClickValue().value)
        }
        return mutableCloseButtonEvent
    }

    fun getEnrolledActiveUser(userId: String) {
        // The network check runs on the IO dispatcher, which is why the result is posted rather
        // than set.
        viewModelScope.launch(dispatcherProvider.io()) {
            val enrolledActiveUserResponse = loyaltyManager.checkIsEnrolledActiveUser(userId)

            val enrolledActiveUserData =
                (enrolledActiveUserResponse as? HttpResult.Success)?.data ?: return@launch
            mutableEnrollActiveUser.postValue(enrolledActiveUserData)
        }

    }
}

/*
 * Checks whether a zip code lies in the pilot area and reports the screen's user actions to
 * analytics. isZipCodeInPilotArea reads the current user's id and sends it with the zip code to
 * the loyalty manager. It does this in a coroutine and posts the HttpResult to
 * zipCodeResponseLivedata. The remaining methods pass fixed labels or caller values to the
 * LoyaltyAnalytics helpers, and the companion factory supplies the dependencies.
 */
package com.velvadex.android.loyalty.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.BaseViewModel
import com.velvadex.android.loyalty.analytics.LoyaltyAnalytics
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckRequest
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse
import kotlinx.coroutines.launch

class ZipCodeViewModel(
    private val loyaltyManager: LoyaltyManager,
    private val userManager: UserManager,
    override val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics {

    private val mutableZipcodeCheckResponse = MutableLiveData<HttpResult<ZipcodeCheckResponse>>()
    val zipCodeResponseLivedata: LiveData<HttpResult<ZipcodeCheckResponse>> =
        mutableZipcodeCheckResponse

    companion object {
        fun provideFactory(
            loyaltyManager: LoyaltyManager,
            userManager: UserManager,
            analyticsManager: AnalyticsManager
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {

                /**
                 * Each call returns a fresh ZipCodeViewModel; the requested class is not checked.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ZipCodeViewModel(
                        loyaltyManager,
                        userManager,
                        analyticsManager
                    ) as T
                }
            }
        }
    }

    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.LoyaltyZipCodeFragment()

    /**
     * The function returns nothing; the answer arrives later through zipCodeResponseLivedata. Two
     * quick calls launch separate coroutines, and the one that finishes last sets the final value.
     */
    fun isZipCodeInPilotArea(zipCode: String) {
        viewModelScope.launch {
            // The user is looked up inside the coroutine, so the id is the one current when the
            // check runs, not when the view model was made.
            val currentUserId = userManager.getCurrentUser().id
            val requestBody = ZipcodeCheckRequest(
                currentUserId,
                zipCode
            )
            val response = loyaltyManager.checkZipCode(requestBody)
            mutableZipcodeCheckResponse.postValue(response)
        }
    }

    fun noThanksButtonTapped(){
        buttonTapped(
            "no_thanks",
            "dismissed",
            null,
            null
        )
    }

    /**
     * The destination URI from the caller is sent as the third analytics argument; no-thanks sends
     * null there.
     */
    fun zipCodeButtonTapped(destinationURI: String) {
        buttonTapped(
            "check_zip",
            "check_zip",
            destinationURI,
            null
        )
    }

    fun zipCodeCloseButtonTapped() {
        closeButtonTapped()
    }

    fun zipCodeInputFieldTapped() {
        inputFieldTapped(
            "zip_code"
        )
    }

    /**
     * Unlike the waiting-list screen, the entry point comes from the caller rather than a fixed
     * string.
     */
    fun zipCodeScreenViewed(startTime: Long, entryPoint: String) {
        screenViewed(startTime, entryPoint)
    }

}

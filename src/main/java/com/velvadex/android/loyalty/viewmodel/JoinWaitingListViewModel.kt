/*
 * Drives the join-waiting-list screen: tap handlers record the user's waitlist choice in
 * preferences and forward analytics events through the LoyaltyAnalytics helpers. joinWaitingList
 * is the only network path. It builds a request from the email and zip code, calls the loyalty
 * manager in a coroutine and publishes the HttpResult through waitListResponseLivedata for the UI
 * to observe. The companion factory builds the view model from the same three dependencies it
 * takes.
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
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.WaitingListRequest
import com.ua.jalriro.api.loyalty.model.WaitingListResponse
import kotlinx.coroutines.launch

class JoinWaitingListViewModel(
    private val loyaltyManager: LoyaltyManager,
    override val analyticsManager: AnalyticsManager,
    private val preferenceManager: PreferenceManager,
) : BaseViewModel(), LoyaltyAnalytics {

    /**
     * Only this class writes the result; the UI reads it through the read-only LiveData view
     * below.
     */
    private val mutableWaitListResponse = MutableLiveData<HttpResult<WaitingListResponse>>()
    val waitListResponseLivedata: LiveData<HttpResult<WaitingListResponse>> = mutableWaitListResponse

    fun joinButtonTapped(){
        // The saved status is written before the analytics event. Back and no-thanks write false,
        // so the last of these three taps decides what stays stored.
        preferenceManager.setWaitlistStatus(true)
        buttonTapped(
            "join_loyal_waitlist",
            "enroll_email_waitlist",
            "loyal_pilot_waitlist_success",
            null
        )
    }

    fun joinWaitListBackButtonTapped(){
        preferenceManager.setWaitlistStatus(false)
        waitListBackButtonTapped()
    }

    fun noThanksButtonTapped() {
        preferenceManager.setWaitlistStatus(false)
        buttonTapped(
            "no_thanks",
            "dismissed",
            null,
            null
        )
    }

    fun emailInputFieldTapped() {
        inputFieldTapped(
            "email"
        )
    }

    /**
     * A new Screen instance is created on each read of this property.
     */
    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.LoyaltyJoinWaitingListFragment()

    companion object {
        fun provideFactory(
            loyaltyManager: LoyaltyManager,
            analyticsManager: AnalyticsManager,
            preferenceManager: PreferenceManager
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {

                /**
                 * modelClass is never consulted; every call returns a fresh
                 * JoinWaitingListViewModel built from the captured dependencies.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return JoinWaitingListViewModel(
                        loyaltyManager,
                        analyticsManager,
                        preferenceManager
                    ) as T
                }
            }
        }
    }

    fun joinWaitingList(email: String, zipCode: String) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared, and nothing is posted if that happens before the call returns.
        viewModelScope.launch {
            val request = WaitingListRequest(email, zipCode)
            val response = loyaltyManager.joinWaitingList(request)
            // postValue hands the result to the main thread, so observers receive success and
            // error results alike through this one LiveData.
            mutableWaitListResponse.postValue(response)
        }
    }

    fun userEntersInvalidEmail(errorResponse: String) {
        enteredInvalidEmail(errorResponse)
    }

    fun waitListScreenViewed(startTime: Long) {
        // The screen name sent here is fixed, whatever screen led to this one.
        screenViewed(startTime, "loyal_zip_gate")
    }
}

/*
 * Gives the rewards-locker screen its analytics events and its loyalty enrollment call. The button
 * and screen methods pass fixed names to the LoyaltyAnalytics helpers, tagged with the screen
 * below. getEnrollmentResponse runs the enrollment request in viewModelScope. It publishes the
 * HttpResult through a private MutableLiveData, which observers read as
 * enrollLoyaltyProgramResponse.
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
import com.ua.jalriro.api.loyalty.model.EnrollmentRequest
import com.ua.jalriro.api.loyalty.model.EnrollmentResponse
import kotlinx.coroutines.launch

class LoyaltyRewardLockerViewModel constructor(
    private val loyaltyManager: LoyaltyManager,
    private val userManager: UserManager,
    override val analyticsManager: AnalyticsManager
) : BaseViewModel(), LoyaltyAnalytics
{

    // Builds the view model from its three dependencies; create ignores modelClass, so the cast
    // holds only when this class is requested.
    companion object {
        fun provideFactory(
            loyaltyManager: LoyaltyManager,
            userManager: UserManager,
            analyticsManager: AnalyticsManager
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LoyaltyRewardLockerViewModel(loyaltyManager, userManager, analyticsManager) as T
            }
        }
    }

    override val screen: LoyaltyAnalytics.Screen
        get() = LoyaltyAnalytics.Screen.LoyaltyUARewardLockerFragment()

    // Written only by getEnrollmentResponse; it stays empty until a request finishes.
    private val mutableEnrollmentResponse = MutableLiveData<HttpResult<EnrollmentResponse>>()
    val enrollLoyaltyProgramResponse: LiveData<HttpResult<EnrollmentResponse>>
        get() = mutableEnrollmentResponse

    fun enrolledUserLoyalty() {
        screenedEnrolledLoyalty()
    }

    fun noThanksButtonTapped() {
        buttonTapped(buttonName = "no_thanks", userAction = "dismiss_screen", destinationUri = null, destinationUrl = null)
    }

    fun rewardsBackButtonTapped() {
        backButtonTapped()
    }

    fun screenRewardsLocker(elapsedTime: Long) {
        screenViewed(elapsedTime, entrypoint = "zip_gate")
    }

    fun tappedRewardsLocker() {
        buttonTapped(
            buttonName = "join_loyal",
            userAction = "enroll_user_in_loyal",
            destinationUri = "loyal_pilot_enroll_success",
            destinationUrl = null
        )
    }

    fun getEnrollmentResponse() {
        viewModelScope.launch {
            // With no current user nothing is requested, so the LiveData gets no value in that
            // case.
            userManager.currentUser?.let { user ->

                val enrollmentRequest = EnrollmentRequest(user.id?.toInt(), user.email)
                val enrollmentResult: HttpResult<EnrollmentResponse> =
                    loyaltyManager.enrollPilotLoyaltyProgram(enrollmentRequest)
                // postValue hands the result to the main thread, so observers may see only the
                // latest of several quick results.
                mutableEnrollmentResponse.postValue(enrollmentResult)
            }
        }

    }

}

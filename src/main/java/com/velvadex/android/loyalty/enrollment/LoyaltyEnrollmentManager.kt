package com.velvadex.android.loyalty.enrollment

import android.content.Context

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.loyalty.datastorage.LoyaltyStorage
import com.velvadex.android.loyalty.repository.preference.IPreferenceHelper
import com.velvadex.android.loyalty.repository.preference.PreferenceManager
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.LoyaltyStatusResponse

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class handles checking if the user is enrolled in the loyalty program.
 */
@Singleton
class LoyaltyEnrollmentManager @Inject constructor(dispatcherProvider: DispatcherProvider) {

    /**
     * Set only after a successful non-null response; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loyaltyStatusResponse: LoyaltyStatusResponse

    /**
     * Coroutine scope with its own Job, not tied to the lifecycle of any other component.
     */
    private val loyaltyScope = CoroutineScope(Job() + dispatcherProvider.io())

    @Inject
    lateinit var loyaltyManager: LoyaltyManager

    @Inject
    lateinit var loyaltyStorage: LoyaltyStorage

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @ApplicationContext
    @Inject
    lateinit var context: Context

    /**
     * Lazy because the injected context is not set until field injection runs after construction.
     */
    private val preferenceHelper: IPreferenceHelper by lazy {
        PreferenceManager(
            context
        )
    }

    /**
     * Calls the server to check the user's enrollment status in the loyalty program and
     * stores the enrollment status, its start time and the waitlist status.
     *
     * @param userId  the user to check
     * @return the status response, or null if the request failed
     */
    suspend fun checkIsEnrolled(userId: String): LoyaltyStatusResponse? {
        try {
            val result = loyaltyManager.checkIsEnrolledActiveUser(userId)
            when (result) {
                is HttpResult.Success -> {
                    val response = result.data
                    return if (response != null) {
                        // The field is assigned before the updates below, so they all read the
                        // same response.
                        loyaltyStatusResponse = response
                        updateEnrollmentStatus(loyaltyStatusResponse)
                        updateEnrollmentStatusStartTime(
                            mmfSystemTime.currentTimeMillis()
                        )
                        // A null waitlist flag is stored as false, so an unknown value clears any
                        // earlier waitlisted state.
                        preferenceHelper.setWaitlistStatus(
                            loyaltyStatusResponse.data.isWaitlisted ?: false
                        )
                        loyaltyStatusResponse
                    } else {
                        null
                    }
                }

                else -> {
                    // Any non-success result returns null without touching stored state.
                    return null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            MmfLogger.error(
                LoyaltyEnrollmentManager::class.java,
                "Error fetching loyalty enrollment status",
                e
            )
            return null
        }
    }

    /**
     * Updates Enrollment Status
     */
    private fun updateEnrollmentStatus(
        loyaltyStatusResponse: LoyaltyStatusResponse
    ) {
        // A null status leaves the stored enrollment key unchanged and only logs.
        loyaltyStatusResponse.data.status?.let {
            preferenceHelper.updateEnrollmentKey(it.rawValue)
        } ?: MmfLogger.error(LoyaltyEnrollmentManager::class.java, "LoyaltyStatusResponse.Status unexpected null")
    }

    /**
     * Updates the time stamp for getting enroll status
     */
    private fun updateEnrollmentStatusStartTime(startTime: Long) {
        // Fire-and-forget on the IO scope, so checkIsEnrolled can return before the start time is
        // stored.
        loyaltyScope.launch {
            loyaltyStorage.updateEnrollmentStatusStartTime(startTime)
        }
    }
}

/*
 * Skips a null user id, otherwise asks LoyaltyEnrollmentManager to refresh the stored loyalty
 * enrollment status, logging any IOException that escapes the call.
 */
package com.velvadex.android.loyalty.enrollment

import com.velvadex.android.common.MmfLogger

import java.io.IOException

import javax.inject.Inject

class LoyaltyEnrollmentStatusProcess @Inject constructor() {

    @Inject
    lateinit var loyaltyEnrollmentStatusMang: LoyaltyEnrollmentManager

    suspend fun fetchLoyaltyEnrollmentStatus(userId: String?) {
        userId ?: return
        try {
            // The returned response is discarded; only the status the manager stores as a side
            // effect matters here.
            loyaltyEnrollmentStatusMang.checkIsEnrolled(userId)
        } catch (ioException: IOException) {
            MmfLogger.error(
                LoyaltyEnrollmentStatusProcess::class.java,
                " LoyaltyEnrollmentStatusProcess doGetRequest server error: ",
                ioException,
            )
        }
    }
}

/*
 * Checks a zip code for the current user by wrapping the user id and zip code in a request and
 * passing it to the loyalty manager, which returns its HTTP result unchanged.
 */
package com.velvadex.android.loyalty.repository

import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.loyalty.LoyaltyManager
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckRequest
import com.ua.jalriro.api.loyalty.model.ZipcodeCheckResponse
import javax.inject.Inject

class ZipCodeRepository @Inject constructor(
    private val loyaltyManager: LoyaltyManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userManager: UserManager,
) {
    suspend fun checkZipCodeResponse(zipcode: String): HttpResult<ZipcodeCheckResponse> = run {
        // With no signed-in user, the request is still sent, with an empty user id.
        val userId = userManager.currentUser?.id ?: ""
        val request = ZipcodeCheckRequest(userId, zipcode)
        loyaltyManager.checkZipCode(request)
    }
}

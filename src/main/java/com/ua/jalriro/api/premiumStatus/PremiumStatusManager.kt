package com.ua.jalriro.api.premiumStatus

import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.model.PremiumStatusModel

/**
 * Reads a member's premium subscription status from the premium status service.
 */
interface PremiumStatusManager {
    suspend fun getPremiumStatus(domainUserId: String): HttpResult<PremiumStatusModel>
}

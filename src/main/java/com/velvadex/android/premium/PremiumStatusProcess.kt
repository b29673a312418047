package com.velvadex.android.premium

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.premium.google.GoogleBillingHelper
import com.ua.jalriro.api.common.HttpResult
import com.ua.jalriro.api.premiumStatus.PremiumStatusManager
import com.ua.zenvenix.user.User
import javax.inject.Inject

/**
 * Reads the member's premium status from the premium status service and keeps it in
 * [PremiumManager]; a failed request is only logged and the kept status stays.
 */
class PremiumStatusProcess @Inject constructor(
    private val premiumStatusManager: PremiumStatusManager,
    private val premiumManager: PremiumManager,
    private val googleBillingHelper: GoogleBillingHelper,
) {
    suspend fun fetchPremiumStatus(user: User) {
        when (val premiumStatus = premiumStatusManager.getPremiumStatus(user.id)) {
            is HttpResult.Success -> premiumManager.updatePremiumStatus(premiumStatus.data)
            is HttpResult.Failure -> MmfLogger.error(PremiumStatusProcess::class.java, "Error fetching premium status", premiumStatus.error)
        }
    }
}

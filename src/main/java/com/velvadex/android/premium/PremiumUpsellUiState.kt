package com.velvadex.android.premium

import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem

/**
 * Immutable snapshot of the premium upsell screen.
 */
data class PremiumUpsellUiState(
    val isRoot: Boolean = false,
    val isNag: Boolean = false,
    val entryPoint: String? = null,
    val initiateUpgradeType: PremiumProductHelper.UpgradeTypes? = null,
    val analyticsKey: String = "premium_upsell_summary",
    val perks: List<PremiumUpgradeFeatureItem> = emptyList(),
)

/*
 * A property map pre-filled with the given, possibly null, campaign id under one fixed key.
 */
package com.velvadex.android.analytics

import java.util.HashMap

class AnalyticsManagerBranchCampaignProperties(campaignId: String?) : HashMap<String, Any?>() {

    init {
        this["branch_campaignid"] = campaignId
    }
}

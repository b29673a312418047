// Stands in for the Nimbus ads SDK's Google line item helper (com.valtator.lineitem.GoogleDynamicPrice),
// which no registry serves: it adds the auction's id and price bucket to an Ad Manager request.
package com.valtator.lineitem

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valtator.request.NimbusResponse

object GoogleDynamicPrice {

    @JvmStatic
    fun applyDynamicPrice(
        builder: AdManagerAdRequest.Builder,
        response: NimbusResponse,
        mapping: LinearPriceMapping,
    ): AdManagerAdRequest.Builder {
        builder.addCustomTargeting("na_id", response.auctionId)
        mapping.getKeywords(response.bidInCents)?.let { builder.addCustomTargeting("na_bid", it) }
        return builder
    }
}

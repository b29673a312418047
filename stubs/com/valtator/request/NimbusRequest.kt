// Stands in for the Nimbus ads SDK's ad request (com.valtator.request.NimbusRequest), which no
// registry serves: the placement and the OpenRTB bid request sent for it.
package com.valtator.request

import com.valtator.openrtb.request.Banner
import com.valtator.openrtb.request.BidRequest
import com.valtator.openrtb.request.Format
import com.valtator.openrtb.request.Impression

class NimbusRequest(val position: String, val request: BidRequest) {

    companion object {
        /** A request for one banner impression of the given size at the placement. */
        @JvmStatic
        fun forBannerAd(position: String, format: Format): NimbusRequest =
            NimbusRequest(
                position,
                BidRequest(imp = arrayOf(Impression(banner = Banner(w = format.w, h = format.h, format = arrayOf(format)))))
            )
    }
}

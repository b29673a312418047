// Stands in for the Nimbus ads SDK's Google app-event renderer (com.valtator.google.DynamicPriceRenderer),
// which no registry serves. Without Nimbus bids no app event names a Nimbus ad, so none is handled.
package com.valtator.google

import com.google.android.gms.ads.admanager.AdManagerAdView

object DynamicPriceRenderer {

    /** True when the event asked Nimbus to render its ad in the view; never here. */
    @JvmStatic
    fun handleEventForNimbus(view: AdManagerAdView, name: String, info: String): Boolean = false
}

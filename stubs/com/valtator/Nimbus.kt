// Stands in for the Nimbus ads SDK's entry object (com.valtator.Nimbus), which no registry serves:
// it only keeps the privacy string the app sets; no ad network is reached.
package com.valtator

object Nimbus {
    /** The IAB US privacy string sent with later requests. */
    @JvmStatic
    var usPrivacyString: String? = null
}

// Stands in for the Nimbus ads SDK's OpenRTB ad size (com.valtator.openrtb.request.Format), which no
// registry serves, with the standard sizes the app names.
package com.valtator.openrtb.request

class Format(val w: Int, val h: Int) {
    companion object {
        @JvmField val BANNER_320_50 = Format(320, 50)
        @JvmField val BANNER_300_250 = Format(300, 250)
        @JvmField val INTERSTITIAL_PORT = Format(320, 480)
        @JvmField val HALF_SCREEN = Format(300, 600)
        @JvmField val LETTERBOX = Format(300, 250)
    }
}

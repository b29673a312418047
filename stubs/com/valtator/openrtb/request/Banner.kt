// Stands in for the Nimbus ads SDK's OpenRTB banner object (com.valtator.openrtb.request.Banner),
// which no registry serves: its size and the other sizes it accepts.
package com.valtator.openrtb.request

class Banner(
    var w: Int,
    var h: Int,
    var format: Array<Format> = emptyArray(),
)

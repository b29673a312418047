// Stands in for the Nimbus ads SDK's OpenRTB bid request (com.valtator.openrtb.request.BidRequest),
// which no registry serves.
package com.valtator.openrtb.request

class BidRequest(
    var imp: Array<Impression>,
    var user: User? = null,
)

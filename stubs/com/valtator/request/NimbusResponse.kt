// Stands in for the Nimbus ads SDK's auction result (com.valtator.request.NimbusResponse), which no
// registry serves: the winning bid's id and price.
package com.valtator.request

class NimbusResponse(val auctionId: String, val bidInCents: Int)

// Stands in for the Nimbus ads SDK's request manager (com.valtator.NimbusAdManager), which no
// registry serves. There is no ad exchange here: every auction ends without a bid, so callers go on
// as they do when Nimbus has no ad.
package com.valtator

import android.content.Context
import com.valtator.request.NimbusRequest
import com.valtator.request.NimbusResponse

class NimbusAdManager {

    /** Runs the auction for the request; here it always fails with NO_BID. */
    suspend fun makeRequest(context: Context, request: NimbusRequest): NimbusResponse {
        throw NimbusError(NimbusError.ErrorType.NO_BID, "no bid for ${request.position}")
    }
}

// Stands in for the Nimbus ads SDK's price mapping (com.valtator.lineitem.LinearPriceMapping), which
// no registry serves: the bucket, as line item targeting, that a bid falls in.
package com.valtator.lineitem

class LinearPriceMapping(vararg val granularities: LinearPriceGranularity) {

    /** The bucket's lower bound for the bid, or null when no range holds it. */
    fun getKeywords(bidInCents: Int): String? {
        val range = granularities.firstOrNull { bidInCents >= it.min && bidInCents < it.max } ?: return null
        return (bidInCents - (bidInCents - range.min) % range.step).toString()
    }
}

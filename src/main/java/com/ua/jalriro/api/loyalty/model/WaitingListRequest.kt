/*
 * The payload for a waiting-list signup; it has no annotations, so Gson uses the property names as
 * its JSON keys.
 */
package com.ua.jalriro.api.loyalty.model

data class WaitingListRequest(
    val email: String,
    val postalCode: String
)

/*
 * Lists subscription kinds; NONE renders as the text "null" when converted to a string.
 */
package com.ua.jalriro.api.premiumStatus.model

enum class SubscriptionType {
    TRIAL,
    PROMO,
    PAID,
    NON_VERIFIED,
    ON_HOLD,
    NONE { override fun toString() = "null" }
}

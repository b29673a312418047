package com.ua.jalriro.api.premiumStatus.model

import com.google.gson.annotations.SerializedName

/**
 * A member's premium status as the premium status service answers it: the kind of subscription
 * they hold (the JSON name is chosen here: no file gives it).
 */
data class PremiumStatusModel(
    @SerializedName("subscription_type")
    val subscriptionType: SubscriptionType?,
)

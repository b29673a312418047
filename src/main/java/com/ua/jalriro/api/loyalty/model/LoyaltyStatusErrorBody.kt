/*
 * One error entry of a loyalty status reply, pairing a code string with its description text.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyStatusErrorBody(@SerializedName("code")
                                  val code: String,
                                  @SerializedName("description")
                                  val description: String)

/*
 * One error entry of an enrollment reply, pairing a code string with its description, both
 * declared non-null.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class EnrollmentResponseErrorBody(@SerializedName("code")
                                       val code: String,
                                       @SerializedName("description")
                                       val description: String)

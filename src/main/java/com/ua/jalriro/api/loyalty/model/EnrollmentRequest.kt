/*
 * Gson-mapped enrollment request body pairing an optional user ID with an optional email, each
 * defaulting to null.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class EnrollmentRequest(@SerializedName("userId")
                             var userId: Int? = null,
                             @SerializedName("email")
                             var email: String? = null)

/*
 * Gson envelope for an enrollment reply, holding a nullable success body and a nullable list of
 * error entries.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class EnrollmentResponse(@SerializedName("data")
                              var data: EnrollmentResponseBody?,
                              @SerializedName("errors")
                              val errors: List<EnrollmentResponseErrorBody>?)

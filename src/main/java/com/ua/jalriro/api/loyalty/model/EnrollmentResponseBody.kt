/*
 * Success payload of an enrollment reply, holding a nullable flag and a creation timestamp kept as
 * raw text.
 */
package com.ua.jalriro.api.loyalty.model

import com.google.gson.annotations.SerializedName

data class EnrollmentResponseBody(@SerializedName("success")
                                  var success: Boolean? = null,
                                  @SerializedName("created_datetime")
                                  var createdDatetime: String? = null)

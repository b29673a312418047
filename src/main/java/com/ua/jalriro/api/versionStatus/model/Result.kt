/*
 * Gson model pairing an untyped errors list with an Output payload.
 */
package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("errors") val errors: List<Any?>,
    @SerializedName("output") val output: Output
)

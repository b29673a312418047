package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

/**
 * The oldest app version the server allows, and the message (by language) shown to a member whose
 * app is older.
 */
data class Version(
    @SerializedName("min_version") val minVersion: String,
    @SerializedName("message") val message: Message?
)

package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

/** The version status reply: its result holds the output and the errors. */
data class VersionResponseBody(
    @SerializedName("result") val result: Result
)

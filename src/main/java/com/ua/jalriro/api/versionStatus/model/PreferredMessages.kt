/*
 * Gson model keeping only the "default" string of preferred messages.
 */
package com.ua.jalriro.api.versionStatus.model

import com.google.gson.annotations.SerializedName

data class PreferredMessages(
    @SerializedName("default") val default: String
)

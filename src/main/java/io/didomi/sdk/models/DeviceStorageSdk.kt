package io.didomi.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a field null when its key is absent from the JSON.
 */
internal data class DeviceStorageSdk(
    /**
     * The name of the SDK.
     */
    @SerializedName("name")
    val name: String?,

    /**
     * A string describing the usage for the SDK.
     */
    @SerializedName("use")
    val use: String?
)

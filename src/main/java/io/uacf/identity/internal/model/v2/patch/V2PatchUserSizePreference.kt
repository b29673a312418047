/*
 * Patch body for a user's size preference, either left empty or filled by copying all five values
 * from a UacfV2PatchUserSizePreference. Its fields carry @Expose, so when it is sent through
 * BaseNetworkOperator's patch Gson, which also serializes nulls, every field the exclusion list
 * names is written, and null ones go out as JSON null.
 */
package io.uacf.identity.internal.model.v2.patch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.uacf.identity.sdk.model.v2.patch.UacfV2PatchUserSizePreference

class V2PatchUserSizePreference : BasePatch {
    @Expose
    @SerializedName("gender")
    var gender: String? = null

    @Expose
    @SerializedName("productType")
    var productType: String? = null

    @Expose
    @SerializedName("sizeType")
    var sizeType: String? = null

    @Expose
    @SerializedName("size")
    var size: String? = null

    @Expose
    @SerializedName("extendedSize")
    var extendedSize: String? = null

    /**
     * Leaves all five fields null, for callers that set only the fields they patch.
     */
    constructor()

    constructor(sizePreference: UacfV2PatchUserSizePreference) {
        this.gender = sizePreference.gender
        this.productType = sizePreference.productType
        this.sizeType = sizePreference.sizeType
        this.size = sizePreference.size
        this.extendedSize = sizePreference.extendedSize
    }

    /**
     * As in V2UserSizePreference, only gender, productType and sizeType are compared, and hashCode
     * uses the same three, so equal objects hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is V2PatchUserSizePreference) return false
        if (this === other) return true
        return this.gender == other.gender &&
                this.productType == other.productType &&
                this.sizeType == other.sizeType
    }

    override fun hashCode(): Int {
        var result = gender.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + sizeType.hashCode()
        return result
    }
}

/*
 * Size-preference model whose five properties Gson writes under the same names. Equality and
 * hashing look only at gender, productType and sizeType, so two preferences that differ just in
 * size or extendedSize count as equal and collide as set members or map keys.
 */
package io.uacf.identity.internal.model.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class V2UserSizePreference(gender: String,
                           productType: String,
                           sizeType: String,
                           size: String,
                           extendedSize: String? = null) {
    @Expose
    @SerializedName("gender")
    var gender: String? = gender

    @Expose
    @SerializedName("productType")
    var productType: String? = productType

    @Expose
    @SerializedName("sizeType")
    var sizeType: String? = sizeType

    @Expose
    @SerializedName("size")
    var size: String? = size

    @Expose
    @SerializedName("extendedSize")
    var extendedSize: String? = extendedSize

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is V2UserSizePreference) return false
        if (this === other) return true
        return this.gender == other.gender && this.productType == other.productType && this.sizeType == other.sizeType
    }

    override fun hashCode(): Int {
        // The properties are nullable even though the constructor takes non-null values, so the
        // nullable hashCode extension applies and a null property adds 0.
        var result = gender.hashCode()
        result = 31 * result + productType.hashCode()
        result = 31 * result + sizeType.hashCode()
        return result
    }
}

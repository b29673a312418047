package io.uacf.identity.sdk.model.v2;

import com.google.gson.annotations.SerializedName;

/**
 * A member's gender in the v2 user profile, in the codes the UA services use.
 */
public enum UacfV2UserGender {
    @SerializedName("M")
    MALE,
    @SerializedName("F")
    FEMALE
}

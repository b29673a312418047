/*
 * Read-only Gson model that keeps only the sub claim of a decoded ID token; Gson skips any other
 * claims in the JSON.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DecodedIdToken {

    @Expose
    @SerializedName("sub")
    private String sub;

    public final String getSub() {
        return sub;
    }
}

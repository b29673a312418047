/*
 * Read-only Gson model for a key-set response whose keys array maps to a list of JWTKeyDetail; the
 * list is null when the JSON lacks keys.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ServerKey {

    @Expose
    @SerializedName("keys")
    private List<JWTKeyDetail> keys;

    public final List<JWTKeyDetail> getKeys() {
        return keys;
    }
}

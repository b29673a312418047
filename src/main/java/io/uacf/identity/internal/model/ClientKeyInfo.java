/*
 * Read-only Gson model for one client-key entry: the client id, the key id and the key details as
 * a JWTKeyDetail. No setters exist, so only deserialization fills the fields, and absent JSON keys
 * stay null.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ClientKeyInfo {

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("key")
    private JWTKeyDetail key;

    @Expose
    @SerializedName("keyId")
    private String keyId;

    public final String getClientId() {
        return clientId;
    }

    public final JWTKeyDetail getKey() {
        return key;
    }

    public final String getKeyId() {
        return keyId;
    }
}

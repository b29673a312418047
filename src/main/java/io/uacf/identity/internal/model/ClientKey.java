/*
 * Gson target for a client-key response whose key list is nested under the JSON path
 * _embedded.clientKeys.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ClientKey {

    @Expose
    @SerializedName("_embedded")
    private ClientKeyEmbedded embedded;

    /**
     * Returns null, not an empty list, when _embedded or its clientKeys array is absent.
     */
    public final List<ClientKeyInfo> getKeys() {
        return embedded != null && embedded.getClientKeys() != null ? embedded.getClientKeys() : null;
    }
}

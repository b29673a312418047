/*
 * Gson model for the _embedded object of a client-key response, holding the clientKeys list, which
 * is null when the JSON omits it.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ClientKeyEmbedded {

    @Expose
    @SerializedName("clientKeys")
    private List<ClientKeyInfo> clientKeys;

    public final List<ClientKeyInfo> getClientKeys() {
        return clientKeys;
    }
}

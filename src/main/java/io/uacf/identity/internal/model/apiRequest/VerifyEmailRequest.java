/*
 * Immutable Gson request body that carries only the app name, set once in the constructor and
 * serialized under the key appName.
 */
package io.uacf.identity.internal.model.apiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class VerifyEmailRequest {
    @Expose
    @SerializedName("appName")
    private final String appName;

    public VerifyEmailRequest(final String appName) {
        super();
        this.appName = appName;
    }

    public final String getAppName() {
        return appName;
    }

}

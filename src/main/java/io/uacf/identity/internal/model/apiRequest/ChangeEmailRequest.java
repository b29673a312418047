/*
 * Immutable Gson request body naming the app and the new address. Both values are fixed at
 * construction, and the newEmailAddress field is written under the JSON key newEmail.
 */
package io.uacf.identity.internal.model.apiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ChangeEmailRequest {
    @Expose
    @SerializedName("appName")
    private final String appName;
    @Expose
    @SerializedName("newEmail")
    private final String newEmailAddress;

    public ChangeEmailRequest(final String appName, final String newEmailAddress) {
        super();
        this.appName = appName;
        this.newEmailAddress = newEmailAddress;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getNewEmailAddress() {
        return newEmailAddress;
    }

}

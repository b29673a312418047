/*
 * Internal, Gson-mapped form of one profile email, with its address and its primary and verified
 * flags. It is built either empty for deserialization or from the SDK's UacfEmail.
 */
package io.uacf.identity.internal.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.sdk.model.UacfEmail;

public final class Email {

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * These are primitive booleans, so they default to false when the JSON omits primary or
     * verified.
     */
    @Expose
    @SerializedName("primary")
    private boolean primary;

    @Expose
    @SerializedName("verified")
    private boolean verified;

    public Email() {}

    /**
     * Copies all three values from the SDK object; a null uacfEmail throws NullPointerException at
     * the first getter call.
     */
    public Email(UacfEmail uacfEmail) {
        this();
        email = uacfEmail.getEmail();
        primary = uacfEmail.getPrimary();
        verified = uacfEmail.getVerified();
    }

    public final String getEmail() {
        return email;
    }

    public final boolean getPrimary() {
        return primary;
    }

    public final boolean getVerified() {
        return verified;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public final void setVerified(boolean verified) {
        this.verified = verified;
    }
}

package io.uacf.identity.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.identity.internal.model.Email;

/**
 * Used to represent a Users email object. Used within {@link UacfProfileEmails}
 */
public final class UacfEmail {

    @Expose
    @SerializedName("primary")
    private final boolean primary;

    @Expose
    @SerializedName("verified")
    private final boolean verified;

    @Expose
    @SerializedName("email")
    private final String email;

    /**
     * Copies the values once; the fields are final, so later changes to the source Email are not
     * seen.
     */
    public UacfEmail(Email email) {
        this.verified = email.getVerified();
        this.primary = email.getPrimary();
        this.email = email.getEmail();
    }

    /**
     * Get Email string
     */
    public String getEmail() {
        return email;
    }

    /**
     * returns true if this email is primary email for the logged in user
     */
    public boolean getPrimary() {
        return primary;
    }

    /**
     * returns true if this email is verified by the logged in user
     */
    public boolean getVerified() {
        return verified;
    }
}

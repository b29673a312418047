/*
 * Immutable Gson request body for a password reset, set once through the constructor and read only
 * through getters.
 */
package io.uacf.identity.internal.model.apiRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PasswordResetRequest {
    @Expose
    @SerializedName("email")
    private final String email;
    /**
     * Unlike the other request bodies here, these two keys use snake_case, so redirect_uri and
     * password_reset_uri must keep those exact JSON names.
     */
    @Expose
    @SerializedName("redirect_uri")
    private final String redirectUri;
    @Expose
    @SerializedName("password_reset_uri")
    private final String passwordResetUri;

    public PasswordResetRequest(final String email, final String redirectUri, final String passwordResetUri) {
        super();
        this.email = email;
        this.redirectUri = redirectUri;
        this.passwordResetUri = passwordResetUri;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPasswordResetUri() {
        return passwordResetUri;
    }

    public final String getRedirectUri() {
        return redirectUri;
    }

}

/*
 * Holds what the Thumbprint UI SDK needs when it is set up with a new identity: the Application,
 * three identity SDK instances, a client events callback and a default style provider. Values are
 * collected through the nested Builder's chained setters. They are copied into this holder only
 * after build() confirms that the Application and all three identity SDKs are set. Afterwards they
 * are read through getters only.
 */
package io.uacf.thumbprint.ui.sdk;

import android.app.Application;

import androidx.annotation.NonNull;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.identity.sdk.UacfPasswordIdentitySdk;
import io.uacf.identity.sdk.UacfUserIdentitySdk;
import io.uacf.identity.sdk.UacfVerifierIdentitySdk;
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider;

/**
 * Params used for initialization with a new identity.
 */
public final class UacfThumbprintUiSdkInitParamsForNewIdentity {

    /**
     * Copied from the Builder at construction; the class has no setters, so these never change
     * afterwards.
     */
    private Application application;
    private UacfUserIdentitySdk userIdentitySdk;
    private UacfVerifierIdentitySdk verifierIdentitySdk;
    private UacfPasswordIdentitySdk passwordIdentitySdk;
    private UacfClientEventsCallback clientEventsCallback;
    private UacfStyleProvider defaultStyleProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked the required
     * fields.
     */
    private UacfThumbprintUiSdkInitParamsForNewIdentity(Builder builder) {
        this.application = builder.application;
        this.userIdentitySdk = builder.userIdentitySdk;
        this.verifierIdentitySdk = builder.verifierIdentitySdk;
        this.passwordIdentitySdk = builder.passwordIdentitySdk;
        this.clientEventsCallback = builder.clientEventsCallback;
        this.defaultStyleProvider = builder.defaultStyleProvider;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * May be null, since build() does not check the callback.
     */
    public UacfClientEventsCallback getUacfClientEventsCallback() {
        return clientEventsCallback;
    }

    /**
     * Can be {@code null}
     */
    public UacfStyleProvider getDefaultStyleProvider() {
        return defaultStyleProvider;
    }

    public UacfUserIdentitySdk getUserIdentitySdk() {
        return userIdentitySdk;
    }

    public UacfVerifierIdentitySdk getVerifierIdentitySdk() {
        return verifierIdentitySdk;
    }

    public UacfPasswordIdentitySdk getPasswordIdentitySdk() {
        return passwordIdentitySdk;
    }



    public static class Builder {

        private Application application;
        private UacfUserIdentitySdk userIdentitySdk;
        private UacfVerifierIdentitySdk verifierIdentitySdk;
        private UacfPasswordIdentitySdk passwordIdentitySdk;
        private UacfClientEventsCallback clientEventsCallback;
        private UacfStyleProvider defaultStyleProvider;

        public Builder setApplication(@NonNull Application application) {
            this.application = application;
            return this;
        }

        public Builder setUserIdentitySdk(@NonNull UacfUserIdentitySdk userIdentitySdk) {
            this.userIdentitySdk = userIdentitySdk;
            return this;
        }

        /**
         * The value is stored in verifierIdentitySdk and read back through
         * getVerifierIdentitySdk().
         */
        public Builder setVerificationIdentitySdk(@NonNull UacfVerifierIdentitySdk verificationIdentitySdk) {
            this.verifierIdentitySdk = verificationIdentitySdk;
            return this;
        }

        public Builder setPasswordIdentitySdk(@NonNull UacfPasswordIdentitySdk passwordIdentitySdk) {
            this.passwordIdentitySdk = passwordIdentitySdk;
            return this;
        }

        public Builder setClientEventsCallback(@NonNull UacfClientEventsCallback clientEventsCallback) {
            this.clientEventsCallback = clientEventsCallback;
            return this;
        }

        public Builder setDefaultStyleProvider(@NonNull UacfStyleProvider defaultStyleProvider) {
            this.defaultStyleProvider = defaultStyleProvider;
            return this;
        }

        /**
         * The Application is checked first. Example: if both the Application and the password SDK
         * are missing, the exception message names only the Application.
         */
        public UacfThumbprintUiSdkInitParamsForNewIdentity build() {
            if (application == null) {
                throw new IllegalStateException("Application cannot be null.");
            }

            // All three identity SDKs are required; the callback and the style provider are not
            // checked and may stay null.
            if (userIdentitySdk == null || verifierIdentitySdk == null || passwordIdentitySdk == null) {
                throw new IllegalStateException("UacfUserIdentitySdk, UacfVerifierIdentitySdk or UacfPasswordIdentitySdk " +
                        "cannot be null.");
            }

            // The constructor copies the builder's field references, so setters called on the
            // builder after build() do not change the returned object.
            return new UacfThumbprintUiSdkInitParamsForNewIdentity(this);
        }
    }
}

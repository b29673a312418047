package io.uacf.identity.sdk;

import io.uacf.core.app.UacfBaseSDKConfig;

/**
 * What the identity SDK is initialised with (see UacfIdentitySdkManager#initializeSdk): the
 * app's base SDK configuration.
 */
public final class UacfIdentitySdkInitParams {

    private final UacfBaseSDKConfig baseConfig;

    private UacfIdentitySdkInitParams(Builder builder) {
        this.baseConfig = builder.baseConfig;
    }

    public UacfBaseSDKConfig getBaseConfig$uacf_identity() {
        return baseConfig;
    }

    public static final class Builder {
        private final UacfBaseSDKConfig baseConfig;

        public Builder(UacfBaseSDKConfig baseConfig) {
            this.baseConfig = baseConfig;
        }

        public UacfIdentitySdkInitParams build() {
            if (baseConfig == null) {
                throw new IllegalStateException("UacfBaseSDKConfig cannot be null.");
            }
            return new UacfIdentitySdkInitParams(this);
        }
    }
}

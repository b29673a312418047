package io.uacf.identity.sdk;

import android.content.Context;

/**
 * Base of the identity SDK implementations: holds the init params.
 *
 * @param <T> the SDK interface implemented
 */
public abstract class BaseUacfIdentitySdkImpl<T> {

    private final UacfIdentitySdkInitParams sdkInitParams;

    protected BaseUacfIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        this.sdkInitParams = sdkInitParams;
    }

    protected Context getContext() {
        return sdkInitParams.getBaseConfig$uacf_identity().getContext();
    }
}

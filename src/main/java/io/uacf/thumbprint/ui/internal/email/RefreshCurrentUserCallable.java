/*
 * Wraps the identity SDK's refresh of the current user in a Callable, returning the refreshed user
 * and passing on any exception it throws.
 */
package io.uacf.thumbprint.ui.internal.email;

import io.uacf.identity.sdk.UacfIdentitySdkManager;
import io.uacf.identity.sdk.model.UacfUser;

import java.util.concurrent.Callable;

/* package */ class RefreshCurrentUserCallable implements Callable<UacfUser> {

    public RefreshCurrentUserCallable() {}

    @Override
    public UacfUser call() throws Exception {
        return UacfIdentitySdkManager.getUserIdentitySdk().refreshCurrentUser();
    }

}

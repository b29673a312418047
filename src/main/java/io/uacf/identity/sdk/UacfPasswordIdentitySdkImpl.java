package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;

/**
 * Password SDK that hands each call to the password request handler.
 */
public final class UacfPasswordIdentitySdkImpl extends BaseUacfIdentitySdkImpl<UacfPasswordIdentitySdk> implements UacfPasswordIdentitySdk {

    public UacfPasswordIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        super(sdkInitParams);
    }

    @Override
    public void changePassword(String newPassword) throws UacfApiException {
        RequestHandlerFactory.INSTANCE.getPasswordRequestHandler().changePassword(getContext(), newPassword);
    }

    @Override
    public void resetPassword(String email, String redirectUri, String passwordResetUri) throws UacfApiException {
        RequestHandlerFactory.INSTANCE.getPasswordRequestHandler().resetPassword(getContext(), email, redirectUri, passwordResetUri);
    }
}

package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;
import io.uacf.identity.internal.requestHandler.TokenRequestHandler;

/**
 * Token SDK that hands each call to the token request handler.
 */
public final class UacfTokenIdentitySdkImpl extends BaseUacfIdentitySdkImpl<UacfTokenIdentitySdk> implements UacfTokenIdentitySdk {

    public UacfTokenIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        super(sdkInitParams);
    }

    private TokenRequestHandler handler() {
        return RequestHandlerFactory.INSTANCE.getTokenRequestHandler();
    }

    @Override
    public String getCurrentClientToken() throws UacfApiException {
        return handler().getCurrentClientToken(getContext()).getAccessToken();
    }

    @Override
    public String getCurrentUserToken() throws UacfApiException {
        return handler().getCurrentUserToken(getContext()).getAccessToken();
    }

    @Override
    public String getCachedUserToken() {
        return handler().getCachedUserToken(getContext());
    }

    @Override
    public String getCachedRefreshToken() {
        return handler().getCachedRefreshToken(getContext());
    }

    @Override
    public String refreshClientToken() throws UacfApiException {
        return handler().refreshClientToken(getContext()).getAccessToken();
    }

    @Override
    public String refreshUserToken() throws UacfApiException {
        return handler().refreshUserToken(getContext()).getAccessToken();
    }
}

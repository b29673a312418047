package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.internal.model.PatchUserInfo;
import io.uacf.identity.internal.model.User;
import io.uacf.identity.internal.requestHandler.RequestHandlerFactory;
import io.uacf.identity.sdk.model.UacfPatchUser;
import io.uacf.identity.sdk.model.UacfUser;

/**
 * User SDK that hands each call to the user request handler and converts its internal users.
 */
public final class UacfUserIdentitySdkImpl extends BaseUacfIdentitySdkImpl<UacfUserIdentitySdk> implements UacfUserIdentitySdk {

    public UacfUserIdentitySdkImpl(UacfIdentitySdkInitParams sdkInitParams) {
        super(sdkInitParams);
    }

    @Override
    public UacfUser getCachedUser() {
        User user = RequestHandlerFactory.INSTANCE.getUserRequestHandler().getCachedUser(getContext());
        return user == null ? null : new UacfUser(user);
    }

    @Override
    public UacfUser getCurrentUser() throws UacfApiException {
        UacfUser cached = getCachedUser();
        return cached != null ? cached : refreshCurrentUser();
    }

    @Override
    public UacfUser refreshCurrentUser() throws UacfApiException {
        RequestHandlerFactory.INSTANCE.validateCallerThread();
        return new UacfUser(RequestHandlerFactory.INSTANCE.getUserRequestHandler().refreshCurrentUser(getContext()));
    }

    @Override
    public UacfUser updateUser(UacfPatchUser patchUser) throws UacfApiException {
        RequestHandlerFactory.INSTANCE.validateCallerThread();
        return new UacfUser(RequestHandlerFactory.INSTANCE.getUserRequestHandler()
                .updateUser(getContext(), new PatchUserInfo(patchUser)));
    }

    @Override
    public UacfUser findUserByEmailAddress(String emailAddress) throws UacfApiException {
        RequestHandlerFactory.INSTANCE.validateCallerThread();
        User user = RequestHandlerFactory.INSTANCE.getUserRequestHandler().findUserByEmail(getContext(), emailAddress, null);
        return user == null ? null : new UacfUser(user);
    }
}

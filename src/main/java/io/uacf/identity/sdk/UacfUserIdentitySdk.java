package io.uacf.identity.sdk;

import io.uacf.core.api.UacfApiException;
import io.uacf.identity.sdk.model.UacfPatchUser;
import io.uacf.identity.sdk.model.UacfUser;

/**
 * SDK for the signed-in member's UA Identity user record.
 */
public interface UacfUserIdentitySdk {

    /**
     * The user last fetched or updated, without a network call; null when no user is signed in
     * or none has been fetched yet.
     */
    UacfUser getCachedUser();

    /**
     * The cached user, fetched from the server first when none is cached.
     *
     * @throws UacfApiException exception
     */
    UacfUser getCurrentUser() throws UacfApiException;

    /**
     * Fetches the signed-in user from the server and caches it.
     *
     * @throws UacfApiException exception
     */
    UacfUser refreshCurrentUser() throws UacfApiException;

    /**
     * Patches the signed-in user with the fields set on patchUser and caches the answer.
     *
     * @throws UacfApiException exception
     */
    UacfUser updateUser(UacfPatchUser patchUser) throws UacfApiException;

    /**
     * The user with this email address, or null when there is none.
     *
     * @throws UacfApiException exception
     */
    UacfUser findUserByEmailAddress(String emailAddress) throws UacfApiException;
}

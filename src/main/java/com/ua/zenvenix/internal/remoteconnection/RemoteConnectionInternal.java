package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.user.User;

/**
 * A user's connection to another service's account, as the server keeps it for the app: the
 * service's type, the user's id there, and the tokens that reach that account.
 */
public interface RemoteConnectionInternal extends Entity<EntityRef<RemoteConnectionInternal>> {

    String getType();

    String getRemoteId();

    String getAccessToken();

    String getRefreshToken();

    EntityRef<User> getUserRef();
}

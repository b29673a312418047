package com.ua.zenvenix.internal.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/** Lists, makes and removes the signed-in user's connections to other services' accounts. */
public interface RemoteConnectionInternalManager {

    EntityList<RemoteConnectionInternal> fetchRemoteConnectionInternalList(EntityListRef<RemoteConnectionInternal> ref) throws UaException;

    RemoteConnectionInternal createRemoteConnectionInternal(RemoteConnectionInternal connection) throws UaException;

    Request createRemoteConnectionInternal(RemoteConnectionInternal connection, CreateCallback<RemoteConnectionInternal> callback);

    void deleteRemoteConnectionInternal(EntityRef<RemoteConnectionInternal> ref) throws UaException;
}

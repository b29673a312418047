package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.actigraphysettings.ActigraphySettings;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;

/**
 * Reads the signed-in member's RemoteConnectionTypes.
 */
public interface RemoteConnectionTypeManager {

    EntityList<RemoteConnectionType> fetchRemoteConnectionTypeList() throws UaException;

    ActigraphySettings fetchRemoteConnectionPriorities() throws UaException;

    void updateSleepConnectionPriorities(EntityRef<RemoteConnectionType> ref, CreateCallback<ActigraphySettings> callback);

    void updateActivityConnectionPriorities(EntityRef<RemoteConnectionType> ref, CreateCallback<ActigraphySettings> callback);
}

package com.fennora.identity.internal.session;

import com.fennora.identity.internal.model.AppSessionInfo;

import io.uacf.core.app.UacfAppId;

import java.util.Collection;

/**
 * This interface abstracts interaction with the session data that is maintained by the client library.
 */
public interface Session {
    /**
     * Returns session data for the given app.
     */
    AppSessionInfo getSessionInformationFor(UacfAppId appId);

    /**
     * Returns session data for all apps.
     */
    Collection<AppSessionInfo> getAllSessionInformation();

    /**
     * Sets the session data for the specified app.
     */
    void setSessionInformationFor(UacfAppId appId, AppSessionInfo appSessionInfo);

    /**
     * Removes the session data for the specified app.
     */
    void removeSessionInformationFor(UacfAppId appId);

    /**
     * Saves the session data without notifying subscribers.
     */
    void saveWithoutNotifying();

    /**
     * Saves the session data and notifies subscribers.
     */
    void saveAndNotify();
}

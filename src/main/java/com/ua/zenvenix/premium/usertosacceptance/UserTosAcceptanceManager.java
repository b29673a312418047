package com.ua.zenvenix.premium.usertosacceptance;

import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.SaveCallback;
import com.ua.zenvenix.UaException;

/**
 * Manager that retrieves and updates user terms of service acceptance records.
 */
public interface UserTosAcceptanceManager {

    /**
     * Get an instance of the builder.
     *
     * @return a user terms of service acceptance record builder.
     */
    UserTosAcceptanceBuilder getUserTosAcceptanceBuilder();

    /**
     * Fetch a user terms of service acceptance record.
     *
     * @param ref a UserTosAcceptanceRef that points to the target terms of acceptance record.
     * @return the fetched terms of service record.
     * @throws UaException on error.
     */
    UserTosAcceptance fetchUserTos(UserTosAcceptanceRef ref) throws UaException;

    /**
     * Async fetch of a user terms of service acceptance record.
     *
     * @param ref a UserTosAcceptanceRef that points to the target terms of acceptance record.
     * @param fetchCallback callback handle.
     * @return handle to the asynchronous request.
     */
    Request fetchUserTos(UserTosAcceptanceRef ref, FetchCallback<UserTosAcceptance> fetchCallback);

    /**
     * Update the state of a user terms of service acceptance record.
     *
     * @param entity the updated terms of service record.
     * @return the updated version of the record.
     * @throws UaException on error.
     */
    UserTosAcceptance updateUserTos(UserTosAcceptance entity) throws UaException;

    /**
     * Async update the state of a user terms of service acceptance record.
     *
     * @param entity       the updated terms of service record.
     * @param saveCallback callback handle.
     * @return handle to the asynchronous request.
     */
    Request updateUserTos(UserTosAcceptance entity, SaveCallback<UserTosAcceptance> saveCallback);
}

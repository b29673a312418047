package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;

/**
 * Reads the terms of service versions.
 */
public interface TosManager {

    /**
     * Async fetch of a page of terms of service versions.
     *
     * @param ref      which versions; TosEntityListRef's latest for the one in force.
     * @param callback gets the page, or the error.
     * @return handle to the asynchronous request.
     */
    Request getTosCollection(TosEntityListRef ref, FetchCallback<EntityList<Tos>> callback);
}

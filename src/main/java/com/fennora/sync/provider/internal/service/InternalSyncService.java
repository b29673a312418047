/*
 * Declares the server calls behind syncing: a plain sync from a sync token, and an import from an
 * import token and a SyncMode.
 */
package com.fennora.sync.provider.internal.service;

import com.fennora.core.util.Tuple3;
import com.fennora.sync.provider.internal.model.SyncRawResponseItem;
import com.fennora.sync.provider.sdk.model.SyncMode;

import io.uacf.core.api.UacfApiException;

import java.util.List;
import java.util.Map;

/**
 * This internal service deals with the api calls to the provider's server
 */
public interface InternalSyncService {

    Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> doSync(String syncToken) throws UacfApiException;

    /**
     * Returns the same tuple shape as doSync, so callers can handle both results alike.
     */
    Tuple3<Integer, List<SyncRawResponseItem>, Map<String, List<String>>> doImport(String importToken, SyncMode syncMode) throws UacfApiException;
}

package com.velmenix.android;

import com.velmenix.android.item.ContentItem;

/**
 * Interface for asynchronously fetching the ContentTree for a given embed code.
 *
 */
public interface ContentTreeCallback {
    /**
     * Callback called when the ContentTree has been fetched.
     * @param parent The ContentTree for the requested embed code.  If an error occurred, then this
     *               will be nil.
     * @param error  The error that occurred, or nil if no error occurred.
     */
    public abstract void callback(ContentItem parent, VelmenixException error);
}

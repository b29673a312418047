package com.velmenix.android;

import com.velmenix.android.item.Video;

/**
 * Callback for when the current item has been changed.
 */
public interface CurrentItemChangedCallback {

    /**
     * Callback called when the current item has been changed
     * @param currentItem the new current item
     */
    public abstract void callback(Video currentItem);
}

/*
 * Carries one flag, set at construction and read-only afterward, telling whether a shoe was
 * detected.
 */
package com.velvadex.android.device.atlas;

public class AtlasAutoDetectEvent {

    private boolean shoeFound;

    public AtlasAutoDetectEvent(boolean shoeFound) {
        this.shoeFound = shoeFound;
    }

    public boolean isShoeFound() {
        return shoeFound;
    }
}

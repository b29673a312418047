/*
 * Notified by the debug helper once all clear chains finish without errors.
 */
package com.ua.qualevel.control.jumptest.communication;

public interface AtlasJumpTestDebugToolHelperCallback {
    void onDataCleared();
}

/*
 * Receives a card action id and payload; the holders shown pass null payloads.
 */
package com.velvadex.android.device.shoehome.detail;

public interface CardInteractionCallback {
    void onInteraction(String actionId, Object payload);
}

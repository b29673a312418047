/*
 * Receives the results of audio-prompt reads and writes from JblCustomFeature.
 */
package com.ua.ralteto.ble.feature;

public interface JblAudioPromptCallback {
    void onReadAudioPromptState(boolean enabled);
    void onAudioPromptEnabled();
    void onAudioPromptDisabled();
}

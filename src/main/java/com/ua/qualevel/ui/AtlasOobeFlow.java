/*
 * Contract for a screen flow: lifecycle calls, interaction callbacks by request code, and its
 * current screen name.
 */
package com.ua.qualevel.ui;

public interface AtlasOobeFlow {
    void start();
    void stop();
    void pause();
    void resume();
    void onInteractionOccurred(int requestCode);
    String getCurrentScreenName();
}

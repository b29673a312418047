/*
 * Callbacks a flow uses to make its host show an error, troubleshooting, a new fragment, or a
 * connected screen.
 */
package com.ua.qualevel.ui;

import androidx.fragment.app.Fragment;

import com.ua.dalnelia.DiscoveryResult;

public interface AtlasOobeFlowListener {
    void onShowErrorScreen(String screenName);
    void onShowTroubleShooting();
    void onShowNewScreen(Fragment fragment, String screenName);
    void onShowConnectedScreen(DiscoveryResult result, String nextScreen);
}

/*
 * Keeps a device discovery scan running while the troubleshooting screen is active. resume clears
 * the paused flag and starts scanning with the flow manager's scan filter, pause sets the flag and
 * stops discovery, and each device found is passed to the flow manager. When a scan stops while
 * not paused, the discovery callback resets its state and starts a new scan, so scanning repeats
 * until pause is called; start, stop and interaction events only log.
 */
package com.ua.qualevel.ui.oobe.troubleshooting;

import com.ua.qualevel.ui.AtlasOobeFlow;
import com.ua.qualevel.ui.oobe.scanning.AtlasOobeDiscoveryCallback;
import com.ua.qualevel.ui.oobe.scanning.AtlasOobeFlowManager;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryResult;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Collections;

/**
 * This class handles the Atlas troubleshooting flow.
 */
public class AtlasTroubleShootingFlow implements AtlasOobeFlow {
    private static final String TAG = AtlasTroubleShootingFlow.class.getSimpleName();

    private DeviceManager deviceManager;
    private AtlasOobeFlowManager atlasOobeFlowManager;
    /**
     * Set by pause and cleared by resume; onScanStopped reads it so that a stop caused by pause
     * does not restart the scan.
     */
    private boolean ifPaused = false;
    private String screenName = "shoe_troubleshooting_start";

    public AtlasTroubleShootingFlow(final DeviceManager deviceManager, final AtlasOobeFlowManager flowManager) {
        this.deviceManager = deviceManager;
        this.atlasOobeFlowManager = flowManager;
    }

    @Override
    public void start() {
        DeviceLog.warn(TAG + "- start: Method is no-op");
    }

    @Override
    public void resume() {
        DeviceLog.info(TAG + "- resume");
        ifPaused = false;
        startScanning();

    }

    @Override
    public void pause() {
        DeviceLog.info(TAG + "- pause");
        ifPaused = true;
        if (deviceManager != null) {
            deviceManager.stopDiscovery();
        }
    }

    @Override
    public void stop() {
        DeviceLog.warn(TAG + "- stop: Method is no-op");
    }

    @Override
    public void onInteractionOccurred(final int interactionId) {
        DeviceLog.warn(TAG + "- onInteractionOccurred: Method is no-op");
    }

    private AtlasOobeDiscoveryCallback newAtlasOobeDiscoveryCallback = new AtlasOobeDiscoveryCallback() {

        @Override
        public void onErrorFound(int number, final int errorType) {
            DeviceLog.error(Collections.singletonList(LogTags.GENERAL), TAG, "discoveryCallback onErrorFound -> error: %s", number);
            // On an error the callback resets itself but, unlike onScanStopped, does not start
            // scanning again.
            this.resetState();
            unPause();
        }

        @Override
        public void onDeviceFound(final DiscoveryResult result) {
            atlasOobeFlowManager.onDeviceFound(result);
        }

        @Override
        public void onScanStopped() {
            super.onScanStopped();
            // After pause, stopDiscovery ends the scan and this returns early; otherwise the scan
            // restarts at once.
            if (ifPaused) {
                return;
            }
            resetState();
            unPause();
            startScanning();
        }
    };

    private void startScanning() {
        DeviceLog.info(TAG + "- startScanning");
        if (deviceManager != null) {
            deviceManager.discoverDevice(atlasOobeFlowManager.getScanFilter(), newAtlasOobeDiscoveryCallback);
        }
    }

    @Override
    public String getCurrentScreenName() {
        // Always null, so this flow reports no current screen name.
        return null;
    }
}

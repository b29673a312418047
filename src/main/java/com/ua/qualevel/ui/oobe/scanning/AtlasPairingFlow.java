/*
 * Drives the shoe pairing step of device setup. It scans for a shoe, reacts to the setup button,
 * and moves the user to the activate, searching, error or troubleshooting screen through the flow
 * listener. Resume starts a scan or takes a cached auto-detect result; pause stops the scan and
 * cancels the timers. The discovery callback keeps restarting the scan until a device is found or
 * the troubleshooting timeout fires. Pressing setup with no device ready enters the non-happy
 * path, which arms a 10 second check, may show one error screen, and shows troubleshooting 60
 * seconds after that. Both timers run on the main looper, and the flags below are shared by the
 * callback, the runnables and the lifecycle methods.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.os.Handler;
import android.os.Looper;

import com.ua.qualevel.control.autoDetect.AtlasAutoDetectScanCache;
import com.ua.qualevel.ui.AtlasConnectionTroubleshootingPayload;
import com.ua.qualevel.ui.AtlasOobeFlow;
import com.ua.qualevel.ui.AtlasOobeFlowListener;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasNoShoeFoundFragment;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeActivateFragment;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeErrorFragment;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;

import java.util.HashMap;
import java.util.Map;

public class AtlasPairingFlow implements AtlasOobeFlow {

    private static final String TAG = AtlasPairingFlow.class.getSimpleName();

    private DeviceManager deviceManager;
    private AtlasOobeFlowManager internalCallback;
    private AtlasOobeFlowListener atlasOobeFlowListener;

    /**
     * Set when setup is pressed without a ready device. Only then can a scan error show a screen,
     * and only then does a found device cancel the pending timers. clearState sets it back to
     * false.
     */
    private boolean notInHappyPath = false;
    /**
     * Set when an error screen is shown. Nothing in this class sets it back to false, so at most
     * one error screen appears per instance.
     */
    private boolean errorIsAlreadyShown = false;

    /**
     * True between pause and resume. Every discovery callback returns early while it is set, so
     * results that arrive after pause change nothing.
     */
    private boolean ifPaused = false;
    /**
     * Set by the troubleshooting timer so that onScanStopped stops restarting the scan.
     */
    private boolean errorTimeout = false;

    /**
     * Lock used by onErrorFound.
     */
    private Object locker = new Object();

    /**
     * Device last passed to onDeviceFound. While it is non-null, onScanStopped does not restart
     * scanning.
     */
    private DiscoveryResult foundDevice;

    /**
     * Runs the two timers on the main thread; pause removes both.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Value returned by getCurrentScreenName. It changes when the searching screen or an error
     * screen is shown.
     */
    private String screenName = "shoe_pairing_start";

    //-----------------------------------------------------------------------------------------
    // Index definitions for delivering interactions from the scanner screen
    //-----------------------------------------------------------------------------------------
    /**
     * Reported when the setup button is pressed.
     */
    public static final int SETUP_BUTTON_PRESSED = 0;

    /**
     * Delay time until the scan is stopped and its state is checked
     */
    public static final int NO_SHOES_FOUND_DELAY = 10000;

    /**
     * Delay time until the troubleshooting screen is shown
     */
    public static final int ERROR_SCREEN_DELAY = 60000;


    public AtlasPairingFlow(DeviceManager deviceManager, AtlasOobeFlowListener atlasOobeFlowListener, AtlasOobeFlowManager internalCallback) {
        this.deviceManager = deviceManager;
        this.atlasOobeFlowListener = atlasOobeFlowListener;
        this.internalCallback = internalCallback;
    }

    @Override
    public void start() {
    }

    @Override
    public void resume() {
        DeviceLog.info(TAG + " resume");
        ifPaused = false;
        startScanning();
    }

    @Override
    public void pause() {
        DeviceLog.info(TAG + " pause");
        // The timers are removed before the paused flag is set and the scan is stopped, so no
        // check or troubleshooting screen fires while the flow is in the background.
        handler.removeCallbacks(scanningRunnable);
        handler.removeCallbacks(errorRunnable);
        ifPaused = true;
        if(deviceManager != null){
            deviceManager.stopDiscovery();
        }
    }

    @Override
    public void stop() {
    }





    /**
     * Fires ERROR_SCREEN_DELAY (60 s) after an error screen is shown. It sets errorTimeout so that
     * onScanStopped stops restarting the scan, then shows troubleshooting.
     */
    private Runnable errorRunnable = new Runnable() {
        @Override
        public void run() {
            errorTimeout = true;
            deviceManager.stopDiscovery();
            atlasOobeFlowListener.onShowTroubleShooting();
        }
    };

    /**
     * Fires NO_SHOES_FOUND_DELAY (10 s) after setup is pressed with no device ready. It ends the
     * scan and asks the callback to check its state.
     */
    private Runnable scanningRunnable = new Runnable() {
        @Override
        public void run() {
            deviceManager.stopDiscovery();
            newAtlasOobeDiscoveryCallback.checkState();
        }
    };

    private AtlasOobeDiscoveryCallback newAtlasOobeDiscoveryCallback = new AtlasOobeDiscoveryCallback() {
        @Override
        public void onErrorFound(int error, int errorValue) {
            // Serialised on locker. A paused flow ignores errors entirely, including the reset
            // below.
            synchronized (locker) {
                if (ifPaused) return;

                if (notInHappyPath && !errorIsAlreadyShown) {
                    AtlasOobeErrorFragment newFragment;
                    AtlasConnectionTroubleshootingPayload payload = null;

                    // Codes 1, 2 and 3 choose multiple shoes, weak signal and no shoes. For
                    // example, error 2 sets screenName to pairing_low_signal and shows the
                    // weak-signal error screen. Any other code shows nothing.
                    switch (error) {
                        case 1:
                            screenName = "pairing_multiple_shoes";
                            payload = AtlasConnectionTroubleshootingPayload.MULTIPLE_SHOES;
                            newFragment = AtlasOobeErrorFragment.newInstance(payload);
                            break;

                        case 2:
                            screenName = "pairing_low_signal";
                            payload = AtlasConnectionTroubleshootingPayload.WEAK_SIGNAL;
                            newFragment = AtlasOobeErrorFragment.newInstance(payload);
                            break;

                        case 3:
                            screenName = "pairing_no_shoes_found";
                            payload = AtlasConnectionTroubleshootingPayload.NO_SHOES;
                            newFragment = AtlasOobeErrorFragment.newInstance(payload);
                            break;

                        default:
                            newFragment = null;
                            break;
                    }
                    // Showing the screen also arms the 60 second troubleshooting timer.
                    if (newFragment != null && payload != null) {
                        errorIsAlreadyShown = true;
                        atlasOobeFlowListener.onShowNewScreen(newFragment, newFragment.getTag());
                        handler.postDelayed(errorRunnable, ERROR_SCREEN_DELAY);
                    }
                }
                // Runs for every non-paused error, whether or not a screen was shown, so the
                // callback is ready for the next scan.
                resetState();
                unPause();
            }
        }

        @Override
        public void onDeviceFound(DiscoveryResult discoveryResult) {
            // Scanning stops at the first result. In the non-happy path the pending check and
            // troubleshooting timers are cancelled, so no error screen follows a found device.
            // internalCallback then receives the result.
            if (ifPaused) return;
            foundDevice = discoveryResult;

            deviceManager.stopDiscovery();
            if (notInHappyPath) {
                handler.removeCallbacks(errorRunnable);
                handler.removeCallbacks(scanningRunnable);
            }
            internalCallback.onDeviceFound(discoveryResult);
        }

        @Override
        public void onScanStopped() {
            super.onScanStopped();
            if (ifPaused) return;
            // Restarts scanning whenever a scan ends with no device and before the troubleshooting
            // timeout, so the search keeps running across successive scans.
            if (foundDevice == null && !errorTimeout) {
                resetState();
                startScanning();
            }
        }
    };

    private void startScanning(){
        DeviceLog.info(TAG + "- startScanning");
        // A result cached by auto-detection is used instead of scanning. It is cleared before
        // delivery, so a later resume scans afresh instead of reusing it.
        DiscoveryResult atlasAutoDetectResult = AtlasAutoDetectScanCache.getAtlasDiscoveryResult();
        if(atlasAutoDetectResult != null){
            //Clear the cached result.
            AtlasAutoDetectScanCache.clear();
            newAtlasOobeDiscoveryCallback.onDeviceFound(atlasAutoDetectResult);
        }
        else if (deviceManager != null) {
            // The callback is reset and unpaused before each discovery so that state from the
            // previous scan does not carry over.
            newAtlasOobeDiscoveryCallback.resetState();
            newAtlasOobeDiscoveryCallback.unPause();
            deviceManager.discoverDevice(internalCallback.getScanFilter(), newAtlasOobeDiscoveryCallback);
        }
    }

    @Override
    public void onInteractionOccurred(int interactionId) {
        DeviceLog.info(TAG + "- onInteractionOccurred");
        // Only SETUP_BUTTON_PRESSED (0) is handled. The activate screen needs both a found device
        // and its firmware version from internalCallback; if either is missing, the searching
        // screen is shown.
        if (interactionId == SETUP_BUTTON_PRESSED) {
            sendPairingStartedAnalytic();
            if (internalCallback.getFoundDevice() != null && internalCallback.getFoundDeviceFirmwareVersion() != null) {
                if(deviceManager != null){
                    deviceManager.stopDiscovery();
                }
                atlasOobeFlowListener.onShowNewScreen(new AtlasOobeActivateFragment(), AtlasOobeActivateFragment.TAG);
            } else {
                notInHappyPath = true;
                screenName = "shoe_pairing_search";
                atlasOobeFlowListener.onShowNewScreen(new AtlasNoShoeFoundFragment(), AtlasNoShoeFoundFragment.TAG);

                // The pause, resetState, unPause sequence clears the callback before the 10 second
                // check is armed.
                newAtlasOobeDiscoveryCallback.pause();
                newAtlasOobeDiscoveryCallback.resetState();
                newAtlasOobeDiscoveryCallback.unPause();

                handler.postDelayed(scanningRunnable, NO_SHOES_FOUND_DELAY);
            }
        }
    }

    @Override
    public String getCurrentScreenName() {
        return screenName;
    }

    /**
     * Always reports shoe_pairing_start as the screen, whatever screenName currently holds.
     */
    private void sendPairingStartedAnalytic() {
        Map<String, Object> analyticsPayload = new HashMap<>();
        analyticsPayload.put("screen_name", "shoe_pairing_start");
        UaDeviceAnalyticsManager.trackEvent("pairing_search_started", analyticsPayload);
    }

    public boolean isNotInHappyPath() {
        return notInHappyPath;
    }

    /**
     * Leaves errorTimeout and errorIsAlreadyShown unchanged.
     */
    public void clearState() {
        foundDevice = null;
        notInHappyPath = false;
    }
}

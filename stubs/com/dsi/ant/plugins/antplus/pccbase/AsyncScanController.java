// Stands in for the ANT+ plugin library (com.dsi.ant, not served): a background search for
// sensors of one type. With no ANT radio here, the search stops at once, reporting
// DEPENDENCY_NOT_INSTALLED, and finds nothing.
package com.dsi.ant.plugins.antplus.pccbase;

import android.os.Handler;
import android.os.Looper;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

public class AsyncScanController<T extends AntPluginPcc> {
    public interface IAsyncScanResultReceiver {
        void onSearchStopped(RequestAccessResult reasonStopped);

        void onSearchResult(AsyncScanResultDeviceInfo deviceFound);
    }

    /** A sensor the search found. */
    public static class AsyncScanResultDeviceInfo {
        private final int antDeviceNumber;
        private final String deviceDisplayName;
        private final boolean alreadyConnected;

        public AsyncScanResultDeviceInfo(int antDeviceNumber, String deviceDisplayName,
                boolean alreadyConnected) {
            this.antDeviceNumber = antDeviceNumber;
            this.deviceDisplayName = deviceDisplayName;
            this.alreadyConnected = alreadyConnected;
        }

        public int getAntDeviceNumber() {
            return antDeviceNumber;
        }

        public String getDeviceDisplayName() {
            return deviceDisplayName;
        }

        public boolean isAlreadyConnected() {
            return alreadyConnected;
        }
    }

    private boolean closed;

    protected AsyncScanController() {
    }

    /** Starts a search; used by each sensor type's requestAsyncScanController. */
    public static <T extends AntPluginPcc> AsyncScanController<T> start(
            final IAsyncScanResultReceiver receiver) {
        final AsyncScanController<T> controller = new AsyncScanController<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!controller.closed && receiver != null) {
                receiver.onSearchStopped(RequestAccessResult.DEPENDENCY_NOT_INSTALLED);
            }
        });
        return controller;
    }

    /** Asks to connect to a found sensor; with no ANT radio, the request fails. */
    public PccReleaseHandle<T> requestDeviceAccess(AsyncScanResultDeviceInfo deviceToConnectTo,
            final AntPluginPcc.IPluginAccessResultReceiver<T> resultReceiver,
            AntPluginPcc.IDeviceStateChangeReceiver stateReceiver) {
        final PccReleaseHandle<T> handle = new PccReleaseHandle<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!handle.isClosed() && resultReceiver != null) {
                resultReceiver.onResultReceived(null, RequestAccessResult.DEPENDENCY_NOT_INSTALLED,
                        DeviceState.DEAD);
            }
        });
        return handle;
    }

    public void closeScanController() {
        closed = true;
    }
}

// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the base of the bike speed
// and cadence sensors, whose search also says whether a sensor measures both.
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

public abstract class AntPlusBikeSpdCadCommonPcc extends AntPlusCommonPcc {
    public interface IBikeSpdCadAsyncScanResultReceiver {
        void onSearchStopped(RequestAccessResult reasonStopped);

        void onSearchResult(BikeSpdCadAsyncScanResultDeviceInfo deviceFound);
    }

    public static class BikeSpdCadAsyncScanResultDeviceInfo {
        public final AsyncScanController.AsyncScanResultDeviceInfo resultInfo;
        public final boolean isSpdAndCadComboSensor;

        public BikeSpdCadAsyncScanResultDeviceInfo(
                AsyncScanController.AsyncScanResultDeviceInfo resultInfo, boolean isSpdAndCadComboSensor) {
            this.resultInfo = resultInfo;
            this.isSpdAndCadComboSensor = isSpdAndCadComboSensor;
        }
    }

    protected boolean combinedSensor;

    public boolean isSpeedAndCadenceCombinedSensor() {
        return combinedSensor;
    }

    /** Starts a search that reports to a speed/cadence receiver. */
    protected static <T extends AntPluginPcc> AsyncScanController<T> startSpdCad(
            final IBikeSpdCadAsyncScanResultReceiver receiver) {
        return AsyncScanController.start(new AsyncScanController.IAsyncScanResultReceiver() {
            @Override
            public void onSearchStopped(RequestAccessResult reasonStopped) {
                receiver.onSearchStopped(reasonStopped);
            }

            @Override
            public void onSearchResult(AsyncScanController.AsyncScanResultDeviceInfo deviceFound) {
                receiver.onSearchResult(new BikeSpdCadAsyncScanResultDeviceInfo(deviceFound, false));
            }
        });
    }
}

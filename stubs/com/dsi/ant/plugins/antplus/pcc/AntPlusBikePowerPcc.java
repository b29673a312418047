// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the bike power meter
// connection.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusBikePowerPcc extends AntPlusCommonPcc {
    public enum DataSource {
        POWER_ONLY_DATA, WHEEL_TORQUE_DATA, CRANK_TORQUE_DATA, CTF_DATA, INVALID_CTF_CAL_REQ,
        COAST_OR_STOP_DETECTED, UNRECOGNIZED
    }

    public interface ICalculatedPowerReceiver {
        void onNewCalculatedPower(long estTimestamp, EnumSet<EventFlag> eventFlags,
                DataSource dataSource, BigDecimal calculatedPower);
    }

    private ICalculatedPowerReceiver calculatedPowerReceiver;

    public static AsyncScanController<AntPlusBikePowerPcc> requestAsyncScanController(Context context,
            int searchProximityThreshold, AsyncScanController.IAsyncScanResultReceiver scanResultReceiver) {
        return AsyncScanController.start(scanResultReceiver);
    }

    public boolean subscribeCalculatedPowerEvent(ICalculatedPowerReceiver receiver) {
        calculatedPowerReceiver = receiver;
        return true;
    }
}

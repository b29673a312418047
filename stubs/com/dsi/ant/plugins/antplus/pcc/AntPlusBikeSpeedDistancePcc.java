// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the bike speed sensor
// connection.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusBikeSpdCadCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusBikeSpeedDistancePcc extends AntPlusBikeSpdCadCommonPcc {
    public interface IRawSpeedAndDistanceDataReceiver {
        void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal timestampOfLastEvent, long cumulativeRevolutions);
    }

    private IRawSpeedAndDistanceDataReceiver rawSpeedAndDistanceDataReceiver;

    public static AsyncScanController<AntPlusBikeSpeedDistancePcc> requestAsyncScanController(
            Context context, int searchProximityThreshold,
            IBikeSpdCadAsyncScanResultReceiver scanResultReceiver) {
        return startSpdCad(scanResultReceiver);
    }

    public void subscribeRawSpeedAndDistanceDataEvent(IRawSpeedAndDistanceDataReceiver receiver) {
        rawSpeedAndDistanceDataReceiver = receiver;
    }
}

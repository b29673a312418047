// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the bike cadence sensor
// connection.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusBikeSpdCadCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusBikeCadencePcc extends AntPlusBikeSpdCadCommonPcc {
    public interface ICalculatedCadenceReceiver {
        void onNewCalculatedCadence(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal calculatedCadence);
    }

    private ICalculatedCadenceReceiver calculatedCadenceReceiver;

    public static AsyncScanController<AntPlusBikeCadencePcc> requestAsyncScanController(Context context,
            int searchProximityThreshold, IBikeSpdCadAsyncScanResultReceiver scanResultReceiver) {
        return startSpdCad(scanResultReceiver);
    }

    public void subscribeCalculatedCadenceEvent(ICalculatedCadenceReceiver receiver) {
        calculatedCadenceReceiver = receiver;
    }
}

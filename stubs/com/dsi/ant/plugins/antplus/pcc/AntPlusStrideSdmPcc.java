// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the foot pod (stride
// speed and distance monitor) connection.
package com.dsi.ant.plugins.antplus.pcc;

import android.content.Context;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import java.math.BigDecimal;
import java.util.EnumSet;

public class AntPlusStrideSdmPcc extends AntPlusCommonPcc {
    public interface IInstantaneousCadenceReceiver {
        void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal instantaneousCadence);
    }

    public interface IInstantaneousSpeedReceiver {
        void onNewInstantaneousSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags,
                BigDecimal instantaneousSpeed);
    }

    public interface IDistanceReceiver {
        void onNewDistance(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal distance);
    }

    private IInstantaneousCadenceReceiver cadenceReceiver;
    private IInstantaneousSpeedReceiver speedReceiver;
    private IDistanceReceiver distanceReceiver;

    public static AsyncScanController<AntPlusStrideSdmPcc> requestAsyncScanController(Context context,
            int searchProximityThreshold, AsyncScanController.IAsyncScanResultReceiver scanResultReceiver) {
        return AsyncScanController.start(scanResultReceiver);
    }

    public boolean subscribeInstantaneousCadenceEvent(IInstantaneousCadenceReceiver receiver) {
        cadenceReceiver = receiver;
        return true;
    }

    public boolean subscribeInstantaneousSpeedEvent(IInstantaneousSpeedReceiver receiver) {
        speedReceiver = receiver;
        return true;
    }

    public boolean subscribeDistanceEvent(IDistanceReceiver receiver) {
        distanceReceiver = receiver;
        return true;
    }
}

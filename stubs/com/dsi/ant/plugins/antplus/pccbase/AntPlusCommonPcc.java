// Stands in for the ANT+ plugin library (com.dsi.ant, not served): a sensor connection that
// also reports signal strength.
package com.dsi.ant.plugins.antplus.pccbase;

import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

public abstract class AntPlusCommonPcc extends AntPluginPcc {
    public interface IRssiReceiver {
        void onRssiData(long estTimestamp, EnumSet<EventFlag> eventFlags, int rssi);
    }

    protected IRssiReceiver rssiReceiver;

    public boolean subscribeRssiEvent(IRssiReceiver receiver) {
        rssiReceiver = receiver;
        return true;
    }
}

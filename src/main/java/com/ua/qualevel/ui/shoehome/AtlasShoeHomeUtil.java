/*
 * Turns a shoe's current device connection into the analytics label for its connection state,
 * either for a given shoe or for the selected entry of a list.
 */
package com.ua.qualevel.ui.shoehome;

import android.annotation.TargetApi;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleConnection;

import java.util.List;

@TargetApi(18)
public class AtlasShoeHomeUtil {

    /**
     * An empty list gives the empty string; a negative index, such as ERROR_STATE, falls back to
     * the first shoe.
     */
    public static String getConnectionState(DeviceManager deviceManager, List<AtlasShoe> shoeList, int selectedIndex) {
        String state = "";
        if (!shoeList.isEmpty()) {
            final AtlasShoe atlasShoe = shoeList.get(selectedIndex < 0 ? 0 : selectedIndex);
            state = getConnectionState(deviceManager, atlasShoe);
        }

        return state;
    }

    public static String getConnectionState(DeviceManager deviceManager, AtlasShoe atlasShoe) {
        // Stays ERROR_STATE unless the known connection for the device is a BleConnection, and
        // even that value is passed on to be mapped to a label.
        int connectionState = AtlasShoeHomePresenter.ERROR_STATE;

        final DeviceConnection deviceConnection = deviceManager.fetchKnownConnection(atlasShoe.getDevice());
        if (deviceConnection instanceof BleConnection) {
            final BleConnection bleConnection = (BleConnection) deviceConnection;
            if (bleConnection != null) {
                connectionState = bleConnection.getCurrentConnectionStatus();
            }
        }

        return AtlasAnalyticsUtil.getConnectionState(connectionState);
    }
}

// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the base of every sensor
// connection, with the receivers of the access result and of device-state changes.
package com.dsi.ant.plugins.antplus.pccbase;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;

public abstract class AntPluginPcc {
    public interface IPluginAccessResultReceiver<T> {
        void onResultReceived(T result, RequestAccessResult resultCode, DeviceState initialDeviceState);
    }

    public interface IDeviceStateChangeReceiver {
        void onDeviceStateChange(DeviceState newDeviceState);
    }

    /** The package the ANT+ plugins are installed as. */
    public static final String PLUGINS_PACKAGE = "com.dsi.ant.plugins.antplus";

    /** The installed ANT+ plugins' version name, or null when they are not installed. */
    public static String getInstalledPluginsVersionString(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PLUGINS_PACKAGE, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    protected int antDeviceNumber;
    protected String deviceName;
    protected DeviceState currentState = DeviceState.DEAD;

    public int getAntDeviceNumber() {
        return antDeviceNumber;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceState getCurrentDeviceState() {
        return currentState;
    }

    public void releaseAccess() {
        currentState = DeviceState.CLOSED;
    }
}

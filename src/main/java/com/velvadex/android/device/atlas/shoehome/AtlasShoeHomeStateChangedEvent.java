/*
 * A bus event that carries an int connection state and, when one was given, the address of the
 * shoe it refers to.
 */
package com.velvadex.android.device.atlas.shoehome;

public class AtlasShoeHomeStateChangedEvent {

    private int state;

    private String deviceAddress;

    /**
     * Leaves deviceAddress null; AtlasShoeHomeListener always uses the two-argument form.
     */
    public AtlasShoeHomeStateChangedEvent(int state) {
        this.state = state;
    }

    public AtlasShoeHomeStateChangedEvent(int state, String deviceAddress) {
        this.state = state;
        this.deviceAddress = deviceAddress;
    }

    public int getState() {
        return state;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

}

/*
 * Event carrying whether the POI setting is on, in a final field.
 */
package com.velvadex.android.event.type;

/**
 * POI on/off setting event
 */
public class PoiSettingsEvent {

    final boolean isEnabled;

    public PoiSettingsEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}

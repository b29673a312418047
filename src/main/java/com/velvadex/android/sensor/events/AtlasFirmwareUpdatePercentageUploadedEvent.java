/*
 * Event carrying the upload progress of an Atlas firmware update as an int percent; the field is
 * package-private and not final.
 */
package com.velvadex.android.sensor.events;

public class AtlasFirmwareUpdatePercentageUploadedEvent {

    int percentUploaded;

    public AtlasFirmwareUpdatePercentageUploadedEvent(int percentUploaded) {
        this.percentUploaded = percentUploaded;
    }

    public int getPercentUploaded() {
        return percentUploaded;
    }
}

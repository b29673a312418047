/*
 * Immutable value holding one upload's progress, keyed by uuid: bytes written so far and a
 * whole-number percentage, both fixed in the constructor.
 */
package com.velvadex.android.media.event;

public class UploadProgressEvent {

    final String uuid;
    final long bytesWritten;
    final int percentComplete;

    public UploadProgressEvent(String uuid, long bytesWritten, int percentComplete) {
        this.uuid = uuid;
        this.bytesWritten = bytesWritten;
        this.percentComplete = percentComplete;
    }

    public String getUuid() {
        return uuid;
    }

    public long getBytesWritten() {
        return bytesWritten;
    }

    public int getPercentComplete() {
        return percentComplete;
    }
}

/*
 * Holds one firmware version entry as the list adapter fills it: the version string, whether it is
 * required, its checksum, and a download link kept in the inherited link map. It has no reference
 * of its own, since getRef returns null.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

public class DeviceFirmwareVersion extends ApiTransferObject implements Resource {

    @SerializedName("firmware_version") private String fwVersion;
    @SerializedName("required") private boolean required;
    @SerializedName("checksum") private String checksum;

    private static final String DOWNLOAD_KEY = "download";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Reference getRef() {
        // Callers must not rely on a reference from this entry; it is always null.
        return null;
    }

    public void setFwVersion(String fwVersion) {
        this.fwVersion = fwVersion;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getChecksum() {
        return checksum;
    }

    /**
     * The link is stored under "download", the same name the adapter reads from the entry's _links
     * object.
     */
    public void setDownloadLink(String href) {
        Link downloadLink = new Link(href);
        addLink(DOWNLOAD_KEY, downloadLink);
    }
}

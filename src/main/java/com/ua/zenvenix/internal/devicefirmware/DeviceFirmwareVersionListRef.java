/*
 * Identifies the firmware list for one device at a given current firmware version. The Builder
 * fills a "/v7.2/device/firmware/{device_id}/" template through BaseReferenceBuilder parameters
 * and refuses to build unless both the device id and the current version are set. The ref then
 * takes its href, id and version from the builder. The href-only constructor, used by
 * createEntityListRef, leaves the id and version null.
 */
package com.ua.zenvenix.internal.devicefirmware;

import android.os.Parcel;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.Precondition;

public class DeviceFirmwareVersionListRef implements EntityListRef<DeviceFirmwareVersion> {

    private String href;
    private String id;
    private String fwVer;

    public DeviceFirmwareVersionListRef(Builder builder) {
        id = builder.getId();
        fwVer = builder.getVersion();
        // The href is taken from the builder's parameters and path template as
        // BaseReferenceBuilder renders them.
        href = builder.getHref();
    }

    public DeviceFirmwareVersionListRef(String href) {
        this.href = href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class Builder extends BaseReferenceBuilder {
        private static final String DEVICE_ID = "device_id";
        private static final String CURRENT_VERSION = "current_version";

        private String id;
        private String fwVer;

        public Builder() {
            // Only device_id appears as a placeholder in the path; current_version is passed as a
            // plain parameter.
            super("/v7.2/device/firmware/{" + DEVICE_ID + "}/");
        }

        public Builder setId(String id) {
            this.id = id;
            // The field and the parameter are set together: build validates the parameter, and the
            // ref constructor copies the field.
            setParam(DEVICE_ID, id);
            return this;
        }

        public Builder setVersion(String fwVer) {
            this.fwVer = fwVer;
            setParam(CURRENT_VERSION, fwVer);
            return this;
        }

        private String getVersion() {
            return fwVer;
        }

        private String getId() {
            return id;
        }

        public DeviceFirmwareVersionListRef build() {
            // Both checks read the parameters rather than the fields, and they run in order, so
            // when both are missing the device id message is the one reported.
            Precondition.check(getParam(DEVICE_ID) != null, "Device Id is null.");
            Precondition.check(getParam(CURRENT_VERSION) != null, "Current Version is null.");
            return new DeviceFirmwareVersionListRef(this);
        }
    }
}

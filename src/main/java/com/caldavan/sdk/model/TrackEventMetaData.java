/*
 * A Gson-mapped metadata object for a tracking event. It holds device model and OS version, SDK
 * flag, platform and version, the tracked query and several Object-typed fields such as the
 * question, solution ids, type, implicit flag, URL and ticket data. Its JSON keys mix hyphenated,
 * snake-case and camel-case names as set by @SerializedName.
 */
package com.caldavan.sdk.model;

import com.google.gson.annotations.SerializedName;

public class TrackEventMetaData {
    @SerializedName("create_ticket_data")
    private Object createTicketData;

    /**
     * The Java field is named id, but it is written under the JSON key "queryId".
     */
    @SerializedName("queryId")
    private Object id;

    @SerializedName("mobile-device-model")
    private String mobileDeviceModel;

    @SerializedName("mobile-device-os-version")
    private String mobileDeviceOsVersion;

    @SerializedName("mobile-sdk")
    private boolean mobileSdk;

    @SerializedName("sdk-platform")
    private String platform;

    @SerializedName("query")
    private TrackQuery trackQuery;

    @SerializedName("sdk-version")
    private String version;

    /**
     * Object-typed fields are serialized by their runtime type, so a string, number, list or map
     * set here appears as that JSON shape; a list of "a" and "b" becomes ["a","b"].
     */
    @SerializedName("solution_id")
    private Object solution_id;

    @SerializedName("question")
    private Object question;

    @SerializedName("solution_ids")
    private Object solution_ids;

    @SerializedName("type")
    private Object type;

    @SerializedName("implicit")
    private Object implicit;

    @SerializedName("url")
    private Object url;

    /**
     * Only the device fields, the SDK flag and the query have getters; the other fields can be set
     * but not read back from Java.
     */
    public String getMobileDeviceModel() {
        return mobileDeviceModel;
    }

    public String getMobileDeviceOsVersion() {
        return mobileDeviceOsVersion;
    }

    public boolean getMobileSdk() {
        return mobileSdk;
    }

    public TrackQuery getTrackQuery() {
        return trackQuery;
    }

    public void setCreateTicketData(Object createTicketData) {
        this.createTicketData = createTicketData;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setImplicit(Object implicit) {
        this.implicit = implicit;
    }

    public void setMobileDeviceModel(String mobileDeviceModel) {
        this.mobileDeviceModel = mobileDeviceModel;
    }

    public void setMobileDeviceOsVersion(String mobileDeviceOsVersion) {
        this.mobileDeviceOsVersion = mobileDeviceOsVersion;
    }

    public void setMobileSdk(boolean mobileSdk) {
        this.mobileSdk = mobileSdk;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setQuestion(Object question) {
        this.question = question;
    }

    /**
     * The setters use camel-case names, while the fields keep the underscore names of their JSON
     * keys.
     */
    public void setSolutionId(Object solution_id) {
        this.solution_id = solution_id;
    }

    public void setSolutionIds(Object solution_ids) {
        this.solution_ids = solution_ids;
    }

    public void setTrackQuery(TrackQuery trackQuery) {
        this.trackQuery = trackQuery;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

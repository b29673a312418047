package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;


/**
 * The server's form of a user's gear, at "/v7.1/usergear/{id}/": the catalogue gear it is, the
 * user's own fields, and the "data_source" link of a connected shoe.
 */
public class UserGearImpl extends ApiTransferObject implements UserGear, Parcelable {

    private static final String LINK_SELF = "self";
    private static final String LINK_DATA_SOURCE = "data_source";

    @SerializedName("gear")
    GearImpl gear;
    @SerializedName("name")
    String name;
    @SerializedName("model")
    String model;
    @SerializedName("color")
    String color;
    @SerializedName("retired")
    Boolean retired;
    @SerializedName("size")
    String size;
    @SerializedName("purchase_date")
    LocalDate purchaseDate;
    @SerializedName("initial_distance")
    Double initialDistance;
    @SerializedName("target_distance")
    Double targetDistance;
    @SerializedName("current_distance")
    Double currentDistance;
    @SerializedName("current_time_seconds")
    Double currentTimeSeconds;
    @SerializedName("serial_number")
    String serialNumber;
    @SerializedName("device_address")
    String deviceAddress;
    @SerializedName("advertised_name")
    String advertisedName;
    @SerializedName("firmware_version")
    String firmwareVersion;
    @SerializedName("total_distance")
    Double totalDistance;
    @SerializedName("total_steps")
    Integer totalSteps;
    @SerializedName("active_mode_time")
    Integer activeModeTime;
    @SerializedName("workout_mode_distance")
    Double workoutModeDistance;
    @SerializedName("workout_mode_steps")
    Integer workoutModeSteps;
    @SerializedName("workout_mode_time")
    Integer workoutModeTime;
    public UserGearImpl() {
    }

    protected UserGearImpl(Parcel in) {
        super(in);
        gear = in.readParcelable(GearImpl.class.getClassLoader());
        name = in.readString();
        model = in.readString();
        color = in.readString();
        retired = (Boolean) in.readValue(Boolean.class.getClassLoader());
        size = in.readString();
        purchaseDate = in.readParcelable(LocalDate.class.getClassLoader());
        initialDistance = (Double) in.readValue(Double.class.getClassLoader());
        targetDistance = (Double) in.readValue(Double.class.getClassLoader());
        currentDistance = (Double) in.readValue(Double.class.getClassLoader());
        currentTimeSeconds = (Double) in.readValue(Double.class.getClassLoader());
        serialNumber = in.readString();
        deviceAddress = in.readString();
        advertisedName = in.readString();
        firmwareVersion = in.readString();
        totalDistance = (Double) in.readValue(Double.class.getClassLoader());
        totalSteps = (Integer) in.readValue(Integer.class.getClassLoader());
        activeModeTime = (Integer) in.readValue(Integer.class.getClassLoader());
        workoutModeDistance = (Double) in.readValue(Double.class.getClassLoader());
        workoutModeSteps = (Integer) in.readValue(Integer.class.getClassLoader());
        workoutModeTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(gear, flags);
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(color);
        dest.writeValue(retired);
        dest.writeString(size);
        dest.writeParcelable(purchaseDate, flags);
        dest.writeValue(initialDistance);
        dest.writeValue(targetDistance);
        dest.writeValue(currentDistance);
        dest.writeValue(currentTimeSeconds);
        dest.writeString(serialNumber);
        dest.writeString(deviceAddress);
        dest.writeString(advertisedName);
        dest.writeString(firmwareVersion);
        dest.writeValue(totalDistance);
        dest.writeValue(totalSteps);
        dest.writeValue(activeModeTime);
        dest.writeValue(workoutModeDistance);
        dest.writeValue(workoutModeSteps);
        dest.writeValue(workoutModeTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public EntityRef<UserGear> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null || self.getId() == null ? null : UserGearRef.getBuilder().setGearId(self.getId()).build();
    }

    @Override
    public EntityRef<DataSource> getDataSourceRef() {
        Link dataSource = getLink(LINK_DATA_SOURCE);
        return dataSource == null ? null : new LinkEntityRef<DataSource>(dataSource.getId(), dataSource.getHref());
    }

    @Override
    public Gear getGear() {
        return gear;
    }

    /** Every gear the SDK hands out comes from its own parsers, so it is a GearImpl. */
    @Override
    public void setGear(Gear gear) {
        this.gear = (GearImpl) gear;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public Boolean isRetired() {
        return retired;
    }

    @Override
    public void setRetired(boolean retired) {
        this.retired = retired;
    }

    @Override
    public LocalDate getPurchaseDate() {
        return purchaseDate;
    }

    @Override
    public void setPurchaseDate(LocalDate purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @Override
    public Double getInitialDistance() {
        return initialDistance;
    }

    @Override
    public void setInitialDistance(Double initialDistance) {
        this.initialDistance = initialDistance;
    }

    @Override
    public Double getTargetDistance() {
        return targetDistance;
    }

    @Override
    public void setTargetDistance(Double targetDistance) {
        this.targetDistance = targetDistance;
    }

    @Override
    public Double getCurrentDistance() {
        return currentDistance;
    }

    @Override
    public Double getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getDeviceAddress() {
        return deviceAddress;
    }

    @Override
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @Override
    public String getAdvertisedName() {
        return advertisedName;
    }

    @Override
    public void setAdvertisedName(String advertisedName) {
        this.advertisedName = advertisedName;
    }

    @Override
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public Double getTotalDistance() {
        return totalDistance;
    }

    @Override
    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public Integer getTotalSteps() {
        return totalSteps;
    }

    @Override
    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    @Override
    public Integer getActiveModeTime() {
        return activeModeTime;
    }

    @Override
    public void setActiveModeTime(Integer activeModeTime) {
        this.activeModeTime = activeModeTime;
    }

    @Override
    public Double getWorkoutModeDistance() {
        return workoutModeDistance;
    }

    @Override
    public void setWorkoutModeDistance(Double workoutModeDistance) {
        this.workoutModeDistance = workoutModeDistance;
    }

    @Override
    public Integer getWorkoutModeSteps() {
        return workoutModeSteps;
    }

    @Override
    public void setWorkoutModeSteps(Integer workoutModeSteps) {
        this.workoutModeSteps = workoutModeSteps;
    }

    @Override
    public Integer getWorkoutModeTime() {
        return workoutModeTime;
    }

    @Override
    public void setWorkoutModeTime(Integer workoutModeTime) {
        this.workoutModeTime = workoutModeTime;
    }

    public static final Parcelable.Creator<UserGearImpl> CREATOR = new Parcelable.Creator<UserGearImpl>() {
        @Override
        public UserGearImpl createFromParcel(Parcel source) {
            return new UserGearImpl(source);
        }

        @Override
        public UserGearImpl[] newArray(int size) {
            return new UserGearImpl[size];
        }
    };
}

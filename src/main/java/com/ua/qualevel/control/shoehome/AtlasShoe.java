/*
 * Holds one paired shoe's device link, account and gear ids, display details, last fetched step
 * and distance figures, and sync state, and lets Android pass it between components as a Parcel.
 * Most fields have plain getters and setters. The syncing, stats-complete and workout-complete
 * flags are instead read and written under the object's lock, and resetSyncing clears all three
 * together. writeToParcel and the Parcel constructor form a pair whose field order and types must
 * match exactly, since a Parcel stores values without names, and CREATOR joins them so the
 * platform can rebuild a shoe.
 */
package com.ua.qualevel.control.shoehome;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.dalnelia.Device;

import java.util.Date;
import java.util.List;

public class AtlasShoe implements Parcelable {

    private Device device;
    private String deviceAddress;
    private String serialNumber;
    private String userGearId;
    private String gearId;
    private String name;
    private java.util.List<String> imageUrls;
    private String colorWay;
    private String humanReadableColorWay;
    private String size;
    private Date pairedDate;
    private Date lastSyncDate;
    private int model;
    private String humanReadableModelName;
    private boolean retired;
    //These are the last fetched stats for the shoe to keep previous values around
    private int steps;
    private double totalDistance;
    private double workoutDistance;
    //Sync Information
    private String firmwareVersion;
    private boolean hasFirmwareUpdate;
    private boolean isSyncing;
    private boolean workoutSyncComplete;
    private boolean statsSyncComplete;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getUserGearId() {
        return userGearId;
    }

    public void setUserGearId(String userGearId) {
        this.userGearId = userGearId;
    }

    public String getGearId() {
        return gearId;
    }

    public void setGearId(String gearId) {
        this.gearId = gearId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getColorWay() {
        return colorWay;
    }

    public void setColorWay(String colorWay) {
        this.colorWay = colorWay;
    }

    public String getHumanReadableColorWay() {
        return humanReadableColorWay;
    }

    public void setHumanReadableColorWay(String humanReadableColorWay) {
        this.humanReadableColorWay = humanReadableColorWay;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Date getPairedDate() {
        return pairedDate;
    }

    public void setPairedDate(Date pairedDate) {
        this.pairedDate = pairedDate;
    }

    public Date getLastSyncDate() {
        return lastSyncDate;
    }

    public void setLastSyncDate(Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public String getHumanReadableModelName() {
        return humanReadableModelName;
    }

    public void setHumanReadableModelName(String humanReadableModelName) {
        this.humanReadableModelName = humanReadableModelName;
    }

    public boolean isRetired() {
        return retired;
    }

    public void setRetired(boolean retired) {
        this.retired = retired;
    }

    public int getSteps() { return steps; }

    public void setSteps(int steps) { this.steps = steps; }

    public double getTotalDistance() { return totalDistance; }

    public void setTotalDistance(double totalDistance) { this.totalDistance = totalDistance; }

    public double getWorkoutDistance() { return workoutDistance; }

    public void setWorkoutDistance(double workoutDistance) { this.workoutDistance = workoutDistance; }

    public String getFirmwareVersion() { return firmwareVersion; }

    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }

    /**
     * Unlike the three sync-progress flags below, this accessor and its setter take no lock.
     */
    public boolean hasFirmwareUpdate() { return hasFirmwareUpdate; }

    public void setHasFirmwareUpdate(boolean hasFirmwareUpdate) { this.hasFirmwareUpdate = hasFirmwareUpdate; }

    /**
     * These accessors lock on the shoe itself, the same monitor resetSyncing holds, so a reader
     * never sees the flags halfway through a reset.
     */
    public synchronized boolean isSyncing() { return isSyncing; }

    public synchronized void setSyncing(boolean syncing) { isSyncing = syncing; }

    public synchronized boolean isStatsSyncComplete() { return statsSyncComplete; }

    public synchronized void setStatsSyncComplete(boolean statsSyncComplete) { this.statsSyncComplete = statsSyncComplete; }

    public synchronized boolean isWorkoutSyncComplete() { return workoutSyncComplete; }

    public synchronized void setWorkoutSyncComplete(boolean workoutSyncComplete) { this.workoutSyncComplete = workoutSyncComplete; }

    /**
     * Java monitors are reentrant, so calling the synchronized setters from here does not block.
     * All three flags become false as one step with respect to the other synchronized accessors.
     */
    public synchronized void resetSyncing() {
        setSyncing(false);
        setWorkoutSyncComplete(false);
        setStatsSyncComplete(false);
    }

    /**
     * Leaves every field at its default: references null, numbers 0, flags false.
     */
    public AtlasShoe() {
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read the same types in the
        // same order, so any added field has to be appended to both at matching positions.
        dest.writeParcelable(this.device, flags);
        dest.writeString(this.deviceAddress);
        dest.writeString(this.serialNumber);
        dest.writeString(this.userGearId);
        dest.writeString(this.gearId);
        dest.writeString(this.name);
        dest.writeStringList(this.imageUrls);
        dest.writeString(this.colorWay);
        dest.writeString(this.humanReadableColorWay);
        dest.writeString(this.size);
        // A Date is stored as its millisecond time, with -1 standing for null; the constructor
        // maps -1 back to null.
        dest.writeLong(this.pairedDate != null ? this.pairedDate.getTime() : -1);
        dest.writeLong(this.lastSyncDate != null ? this.lastSyncDate.getTime() : -1);
        dest.writeInt(this.model);
        dest.writeString(this.humanReadableModelName);
        // Booleans take one byte each, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(this.retired ? (byte) 1 : (byte) 0);
        dest.writeInt(this.steps);
        dest.writeDouble(this.totalDistance);
        dest.writeDouble(this.workoutDistance);
        dest.writeString(this.firmwareVersion);
        dest.writeByte(this.hasFirmwareUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSyncing ? (byte) 1 : (byte) 0);
        // statsSyncComplete goes before workoutSyncComplete here, the reverse of their declaration
        // order, and the constructor reads them in this same order.
        dest.writeByte(this.statsSyncComplete ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutSyncComplete ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a shoe from a Parcel written by writeToParcel; reading one value out of step shifts
     * every later field into the wrong slot.
     */
    protected AtlasShoe(Parcel in) {
        // Device's class loader is passed so the Parcel can find the Device class when
        // unparcelling it.
        this.device = in.readParcelable(Device.class.getClassLoader());
        this.deviceAddress = in.readString();
        this.serialNumber = in.readString();
        this.userGearId = in.readString();
        this.gearId = in.readString();
        this.name = in.readString();
        // The list comes back as a new ArrayList, or as null if a null list was written.
        this.imageUrls = in.createStringArrayList();
        this.colorWay = in.readString();
        this.humanReadableColorWay = in.readString();
        this.size = in.readString();
        long tmpPairedDate = in.readLong();
        // Example: a pairedDate with time 5000 was written as 5000 and becomes new Date(5000); a
        // null pairedDate was written as -1 and becomes null again.
        this.pairedDate = tmpPairedDate == -1 ? null : new Date(tmpPairedDate);
        long tmpLastSyncDate = in.readLong();
        this.lastSyncDate = tmpLastSyncDate == -1 ? null : new Date(tmpLastSyncDate);
        this.model = in.readInt();
        this.humanReadableModelName = in.readString();
        this.retired = in.readByte() != 0;
        this.steps = in.readInt();
        this.totalDistance = in.readDouble();
        this.workoutDistance = in.readDouble();
        this.firmwareVersion = in.readString();
        this.hasFirmwareUpdate = in.readByte() != 0;
        this.isSyncing = in.readByte() != 0;
        this.statsSyncComplete = in.readByte() != 0;
        this.workoutSyncComplete = in.readByte() != 0;
    }

    /**
     * Android finds this public static field named CREATOR by reflection and uses it to rebuild
     * AtlasShoe instances when unparcelling.
     */
    public static final Parcelable.Creator<AtlasShoe> CREATOR = new Parcelable.Creator<AtlasShoe>() {
        @Override
        public AtlasShoe createFromParcel(Parcel source) {
            return new AtlasShoe(source);
        }

        @Override
        public AtlasShoe[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new AtlasShoe[size];
        }
    };
}

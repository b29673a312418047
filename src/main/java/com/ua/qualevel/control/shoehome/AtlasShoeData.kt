/*
 * Holds the state of one paired shoe device (identity, looks, step and distance totals, firmware
 * details and two sync flags) and carries it between Android components as a Parcelable. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, so adding,
 * removing or reordering a field means changing both together. Nullable dates travel as longs, and
 * booleans travel as single bytes. The copy constructor takes over the same references, and the
 * instance's own lock guards the two sync flags.
 */
package com.ua.qualevel.control.shoehome

import android.os.Parcel
import android.os.Parcelable

import com.ua.dalnelia.Device

import java.util.Date

open class AtlasShoeData() : Parcelable {

    var device: Device? = null
    var deviceAddress: String? = null
    var serialNumber: String? = null
    var userGearId: String? = null
    var gearId: String? = null
    var gradient: String? = null
    var name: String? = null
    var advertisedName: String? = null
    var imageUrls: List<String>? = null
    var colorWay: String? = null
    var humanReadableColorWay: String? = null
    var size: String? = null
    var pairedDate: java.util.Date? = null
    var lastSyncDate: java.util.Date? = null
    var model: Int = 0
    var humanReadableModelName: String? = null
    var isRetired: Boolean = false
    var totalSteps: Int = 0
    var todaysSteps: Int = 0
    var todaysStepsSyncDate: java.util.Date? = null
    var totalDistance: Double = 0.toDouble()
    var workoutDistance: Double = 0.toDouble()
    var workoutSteps: Int = 0
    var firmwareVersion: String? = null
    /**
     * This field is private, so outside code reaches it only through hasFirmwareUpdate() and
     * setHasFirmwareUpdate(). The parcel code and the copy constructor touch the field directly.
     */
    private var hasFirmwareUpdate: Boolean = false
    var hardwareVersion: String? = null
    var endingFwLevel: String? = null

    var lastShoeWorkout: AtlasShoeWorkout? = null

    /**
     * The getter and setter lock this instance, which is the same monitor isSyncing uses, so a
     * flag written on one thread is seen by another.
     */
    @get:Synchronized
    @set:Synchronized
    var statsSyncInProgress: Boolean = false

    @get:Synchronized
    @set:Synchronized
    var workoutSyncInProgress: Boolean = false

    /**
     * Holding the lock across both reads stops either flag from changing between them, and the
     * nested getter calls reenter the same monitor without blocking. For example, stats false and
     * workout true gives true.
     */
    @Synchronized
    fun isSyncing(): Boolean {
        return statsSyncInProgress || workoutSyncInProgress
    }

    fun hasFirmwareUpdate(): Boolean {
        return hasFirmwareUpdate
    }

    fun setHasFirmwareUpdate(hasFirmwareUpdate: Boolean) {
        this.hasFirmwareUpdate = hasFirmwareUpdate
    }

    /**
     * This calls the no-arg constructor first so every field has its default, then overwrites each
     * field in the order writeToParcel wrote it. A mismatch in order shifts every later read onto
     * the wrong value.
     */
    constructor(parcel: Parcel) : this() {
        device = parcel.readParcelable(Device::class.java.classLoader) as Device?
        deviceAddress = parcel.readString()
        serialNumber = parcel.readString()
        userGearId = parcel.readString()
        gearId = parcel.readString()
        gradient = parcel.readString()
        name = parcel.readString()
        advertisedName = parcel.readString()
        imageUrls = parcel.createStringArrayList()
        colorWay = parcel.readString()
        humanReadableColorWay = parcel.readString()
        size = parcel.readString()
        val pairedDateLong = parcel.readLong()
        // A written -1 becomes null, and any other value, including 0, becomes a Date.
        pairedDate = if (pairedDateLong == -1L) null else Date(pairedDateLong)
        val lastSyncDateLong = parcel.readLong()
        lastSyncDate = if (lastSyncDateLong == -1L) null else Date(lastSyncDateLong)
        model = parcel.readInt()
        humanReadableModelName = parcel.readString()
        isRetired = parcel.readByte() != 0.toByte()
        totalSteps = parcel.readInt()
        todaysSteps = parcel.readInt()
        val todaysStepsSyncDateLong = parcel.readLong()
        // Unlike the two dates above, only a positive value is kept. So the -1 written for null
        // and a stored time of 0 both read back as null.
        todaysStepsSyncDate = if (todaysStepsSyncDateLong > 0) Date(todaysStepsSyncDateLong) else null
        totalDistance = parcel.readDouble()
        workoutDistance = parcel.readDouble()
        workoutSteps = parcel.readInt()
        firmwareVersion = parcel.readString()
        hasFirmwareUpdate = parcel.readByte() != 0.toByte()
        hardwareVersion = parcel.readString()
        endingFwLevel = parcel.readString()
        statsSyncInProgress = parcel.readByte() != 0.toByte()
        workoutSyncInProgress = parcel.readByte() != 0.toByte()
    }

    /**
     * Copies each field by reference, so the Device, the imageUrls list and the Date objects are
     * shared with data, and changing one of them changes both copies. Each sync flag is read under
     * data's lock separately, not as one atomic snapshot.
     */
    constructor(data: AtlasShoeData) : this() {
        this.device = data.device
        this.deviceAddress = data.deviceAddress
        this.serialNumber = data.serialNumber
        this.userGearId = data.userGearId
        this.gearId = data.gearId
        this.gradient = data.gradient
        this.name = data.name
        this.advertisedName = data.advertisedName
        this.imageUrls = data.imageUrls
        this.colorWay = data.colorWay
        this.humanReadableColorWay = data.humanReadableColorWay
        this.size = data.size
        this.pairedDate = data.pairedDate
        this.lastSyncDate = data.lastSyncDate
        this.model = data.model
        this.humanReadableModelName = data.humanReadableModelName
        this.isRetired = data.isRetired
        this.totalSteps = data.totalSteps
        this.todaysSteps = data.todaysSteps
        this.todaysStepsSyncDate = data.todaysStepsSyncDate
        this.totalDistance = data.totalDistance
        this.workoutDistance = data.workoutDistance
        this.workoutSteps = data.workoutSteps
        this.firmwareVersion = data.firmwareVersion
        this.hasFirmwareUpdate = data.hasFirmwareUpdate
        this.hardwareVersion = data.hardwareVersion
        this.endingFwLevel = data.endingFwLevel
        this.statsSyncInProgress = data.statsSyncInProgress
        this.workoutSyncInProgress = data.workoutSyncInProgress
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(device, flags)
        parcel.writeString(deviceAddress)
        parcel.writeString(serialNumber)
        parcel.writeString(userGearId)
        parcel.writeString(gearId)
        parcel.writeString(gradient)
        parcel.writeString(name)
        parcel.writeString(advertisedName)
        parcel.writeStringList(imageUrls)
        parcel.writeString(colorWay)
        parcel.writeString(humanReadableColorWay)
        parcel.writeString(size)
        // A null date is written as -1 so the reader can tell it apart from a real time.
        parcel.writeLong(pairedDate?.time ?: -1L)
        parcel.writeLong(lastSyncDate?.time ?: -1L)
        parcel.writeInt(model)
        parcel.writeString(humanReadableModelName)
        parcel.writeByte(if (isRetired) 1 else 0)
        parcel.writeInt(totalSteps)
        parcel.writeInt(todaysSteps)
        parcel.writeLong(todaysStepsSyncDate?.time ?: -1L)
        parcel.writeDouble(totalDistance)
        parcel.writeDouble(workoutDistance)
        parcel.writeInt(workoutSteps)
        parcel.writeString(firmwareVersion)
        parcel.writeByte(if (hasFirmwareUpdate) 1 else 0)
        parcel.writeString(hardwareVersion)
        parcel.writeString(endingFwLevel)
        parcel.writeByte(if (statsSyncInProgress) 1 else 0)
        parcel.writeByte(if (workoutSyncInProgress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AtlasShoeData> {
            override fun createFromParcel(parcel: Parcel): AtlasShoeData {
                return AtlasShoeData(parcel)
            }

            override fun newArray(size: Int): Array<AtlasShoeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

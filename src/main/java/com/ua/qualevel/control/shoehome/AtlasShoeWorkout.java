package com.ua.qualevel.control.shoehome;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One workout recorded with a shoe, as shoe home and calibration show it. Parcelable, so lists of
 * workouts travel in fragment arguments.
 */
public class AtlasShoeWorkout implements Parcelable {

    /** Server id of the workout, or null while it is only on this phone. */
    private String workoutId;
    /** Id of the workout on this phone. */
    private String localId;
    private String name;
    /** Start of the workout, in milliseconds since the epoch. */
    private long date;
    /** Duration of the workout, in seconds. */
    private long time;
    /** Distance in meters. */
    private double totalDistance;
    /** Strides per minute (steps are twice this). */
    private int cadence;
    /** The calibration factor the shoe applied to this workout's distance. */
    private double calibrationFactor = 1.0;

    public AtlasShoeWorkout() {
    }

    public AtlasShoeWorkout(String workoutId, String localId, String name, long date, long time,
                            double totalDistance, int cadence, double calibrationFactor) {
        this.workoutId = workoutId;
        this.localId = localId;
        this.name = name;
        this.date = date;
        this.time = time;
        this.totalDistance = totalDistance;
        this.cadence = cadence;
        this.calibrationFactor = calibrationFactor;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public void setWorkoutId(String workoutId) {
        this.workoutId = workoutId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getCadence() {
        return cadence;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public double getCalibrationFactor() {
        return calibrationFactor;
    }

    public void setCalibrationFactor(double calibrationFactor) {
        this.calibrationFactor = calibrationFactor;
    }

    protected AtlasShoeWorkout(Parcel in) {
        workoutId = in.readString();
        localId = in.readString();
        name = in.readString();
        date = in.readLong();
        time = in.readLong();
        totalDistance = in.readDouble();
        cadence = in.readInt();
        calibrationFactor = in.readDouble();
    }

    /**
     * Writes the fields in the order the parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workoutId);
        dest.writeString(localId);
        dest.writeString(name);
        dest.writeLong(date);
        dest.writeLong(time);
        dest.writeDouble(totalDistance);
        dest.writeInt(cadence);
        dest.writeDouble(calibrationFactor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AtlasShoeWorkout> CREATOR = new Creator<AtlasShoeWorkout>() {
        @Override
        public AtlasShoeWorkout createFromParcel(Parcel in) {
            return new AtlasShoeWorkout(in);
        }

        @Override
        public AtlasShoeWorkout[] newArray(int size) {
            return new AtlasShoeWorkout[size];
        }
    };
}

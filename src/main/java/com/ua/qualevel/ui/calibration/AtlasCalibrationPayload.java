/*
 * Carries the settings for the calibration tool: the lowest, middle and highest factor, the step
 * per progress unit, the current calibration as a percentage, the workout distance and the unit
 * flag. It can be made through the public constructor or through Builder, and it is passed between
 * components as a Parcelable, with writeToParcel and the Parcel constructor mirroring each other
 * field by field.
 */
package com.ua.qualevel.ui.calibration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This is a payload for the Atlas calibration tool
 */
public class AtlasCalibrationPayload implements Parcelable
{
    private int minFactor;
    private int midFactor;
    private int maxFactor;
    private double factorIncrement;
    private double calibrationPercent;
    private double workoutDistance;
    private boolean isMetric;

    /**
     * @param minFactor lowest calibration factor
     * @param midFactor middle calibration factor
     * @param maxFactor highest calibration factor
     * @param factorIncrement is the amount increased per progress
     * @param calibrationPercent current calibration as a percentage
     * @param workoutDistance is the total distance of the workout
     * @param isMetric distance units
     */
    public AtlasCalibrationPayload(int minFactor, int midFactor, int maxFactor, double factorIncrement, double calibrationPercent,
                                   double workoutDistance, boolean isMetric)
    {
        this.minFactor = minFactor;
        this.midFactor = midFactor;
        this.maxFactor = maxFactor;
        this.factorIncrement = factorIncrement;
        this.calibrationPercent = calibrationPercent;
        this.workoutDistance = workoutDistance;
        this.isMetric = isMetric;
    }

    /**
     * Copies each Builder field through the setters; any value not set on the builder stays at its
     * default of 0, 0.0 or false.
     */
    private AtlasCalibrationPayload(Builder builder)
    {
        setMinFactor(builder.minFactor);
        setMidFactor(builder.midFactor);
        setMaxFactor(builder.maxFactor);
        setFactorIncrement(builder.factorIncrement);
        setCalibrationPercent(builder.calibrationPercent);
        setWorkoutDistance(builder.workoutDistance);
        setMetric(builder.isMetric);
    }

    public int getMinFactor()
    {
        return minFactor;
    }

    public void setMinFactor(int minFactor)
    {
        this.minFactor = minFactor;
    }

    public int getMidFactor()
    {
        return midFactor;
    }

    public void setMidFactor(int midFactor)
    {
        this.midFactor = midFactor;
    }

    public int getMaxFactor()
    {
        return maxFactor;
    }

    public void setMaxFactor(int maxFactor)
    {
        this.maxFactor = maxFactor;
    }

    public double getFactorIncrement()
    {
        return factorIncrement;
    }

    public void setFactorIncrement(double factorIncrement)
    {
        this.factorIncrement = factorIncrement;
    }

    public double getCalibrationPercent()
    {
        return calibrationPercent;
    }

    public void setCalibrationPercent(double calibrationPercent)
    {
        this.calibrationPercent = calibrationPercent;
    }

    public double getWorkoutDistance()
    {
        return workoutDistance;
    }

    public void setWorkoutDistance(double workoutDistance)
    {
        this.workoutDistance = workoutDistance;
    }

    public boolean isMetric()
    {
        return isMetric;
    }

    public void setMetric(boolean metric)
    {
        isMetric = metric;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The field order here is the parcel format: the Parcel constructor must read the same types
     * in the same order, or every later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.minFactor);
        dest.writeInt(this.midFactor);
        dest.writeInt(this.maxFactor);
        dest.writeDouble(this.factorIncrement);
        dest.writeDouble(this.calibrationPercent);
        dest.writeDouble(this.workoutDistance);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMetric ? (byte) 1 : (byte) 0);
    }

    protected AtlasCalibrationPayload(Parcel in)
    {
        this.minFactor = in.readInt();
        this.midFactor = in.readInt();
        this.maxFactor = in.readInt();
        this.factorIncrement = in.readDouble();
        this.calibrationPercent = in.readDouble();
        this.workoutDistance = in.readDouble();
        // Any nonzero byte reads back as true, so a flag written as 1 comes back as true.
        this.isMetric = in.readByte() != 0;
    }

    /**
     * Used by the framework to rebuild the object from a Parcel; Parcelable requires it as a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<AtlasCalibrationPayload> CREATOR = new Parcelable.Creator<AtlasCalibrationPayload>()
    {
        @Override
        public AtlasCalibrationPayload createFromParcel(Parcel source)
        {
            return new AtlasCalibrationPayload(source);
        }

        @Override
        public AtlasCalibrationPayload[] newArray(int size)
        {
            return new AtlasCalibrationPayload[size];
        }
    };

    /**
     * Fluent builder: each setter stores its value and returns the same builder, so calls can be
     * chained in any order before build; the presenter uses it with factors 75, 100 and 125 and an
     * increment of 0.25.
     */
    public static final class Builder
    {
        private int minFactor;
        private int midFactor;
        private int maxFactor;
        private double factorIncrement;
        private double calibrationPercent;
        private double workoutDistance;
        private boolean isMetric;

        public Builder minFactor(int value)
        {
            minFactor = value;
            return this;
        }

        public Builder midFactor(int value)
        {
            midFactor = value;
            return this;
        }

        public Builder maxFactor(int value)
        {
            maxFactor = value;
            return this;
        }

        public Builder factorIncrement(double value)
        {
            factorIncrement = value;
            return this;
        }

        public Builder calibrationPercent(double value)
        {
            calibrationPercent = value;
            return this;
        }

        public Builder workoutDistance(double value)
        {
            workoutDistance = value;
            return this;
        }

        public Builder isMetric(boolean value)
        {
            isMetric = value;
            return this;
        }

        /**
         * Each call makes a new payload from the builder's current values, so one builder can
         * produce several payloads.
         */
        public AtlasCalibrationPayload build()
        {
            return new AtlasCalibrationPayload(this);
        }
    }
}

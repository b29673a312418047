/*
 * Carries one workout's date, title, aggregates, insights and id, built with chained setters and
 * passed to GaitCoachingFragment inside its argument bundle. As a Parcelable it is rebuilt through
 * CREATOR and the Parcel constructor, which must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.velvadex.android.workout;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.Date;
import java.util.List;

public class GaitCoachingModel implements Parcelable
{
    private Date workoutDate;
    private String workoutTitle;
    private WorkoutAggregates workoutAggregates;
    private List<Insight> workoutInsights;
    private String workoutId;

    public GaitCoachingModel() {}

    public Date getWorkoutDate()
    {
        return workoutDate;
    }

    /**
     * Each setter returns this so a model can be built in one chained expression.
     */
    public GaitCoachingModel setWorkoutDate(Date workoutDate)
    {
        this.workoutDate = workoutDate;

        return this;
    }

    public String getWorkoutTitle()
    {
        return workoutTitle;
    }

    public GaitCoachingModel setWorkoutTitle(String workoutTitle)
    {
        this.workoutTitle = workoutTitle;

        return this;
    }

    public WorkoutAggregates getWorkoutAggregates()
    {
        return workoutAggregates;
    }

    public GaitCoachingModel setWorkoutAggregates(WorkoutAggregates workoutAggregates)
    {
        this.workoutAggregates = workoutAggregates;

        return this;
    }

    public List<Insight> getWorkoutInsights() {
        return workoutInsights;
    }

    public GaitCoachingModel setWorkoutInsights(List<Insight> workoutInsights) {
        this.workoutInsights = workoutInsights;

        return this;
    }

    public GaitCoachingModel setWorkoutId(String workoutId)
    {
        this.workoutId = workoutId;

        return this;
    }

    public String getWorkoutId()
    {
        return workoutId;
    }

    /**
     * Android's Parcelable machinery uses this static field to rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<GaitCoachingModel> CREATOR = new Creator<GaitCoachingModel>()
    {
        @Override
        public GaitCoachingModel createFromParcel(Parcel in)
        {
            return new GaitCoachingModel(in);
        }

        @Override
        public GaitCoachingModel[] newArray(int size)
        {
            return new GaitCoachingModel[size];
        }
    };

    protected GaitCoachingModel(Parcel in)
    {
        // Reads back the sentinel written by writeToParcel: -1 becomes a null date, and any other
        // value is treated as epoch milliseconds.
        long tmpWorkoutDate = in.readLong();
        this.workoutDate = tmpWorkoutDate == -1 ? null : new Date(tmpWorkoutDate);
        this.workoutTitle = in.readString();
        this.workoutAggregates = in.readParcelable(WorkoutAggregates.class.getClassLoader());
        // The id is read before the insights, matching the write order rather than the field
        // declaration order; swapping these two reads would misparse the parcel.
        this.workoutId = in.readString();
        // Each element is rebuilt through Insight.CREATOR, pairing with writeTypedList below.
        this.workoutInsights = in.createTypedArrayList(Insight.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // A null date is encoded as -1 because a long cannot hold null.
        dest.writeLong(this.workoutDate != null ? this.workoutDate.getTime() : -1L);
        dest.writeString(this.workoutTitle);
        dest.writeParcelable(this.workoutAggregates, flags);
        dest.writeString(this.workoutId);
        dest.writeTypedList(this.workoutInsights);
    }
}

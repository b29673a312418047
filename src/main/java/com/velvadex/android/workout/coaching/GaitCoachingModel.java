/*
 * Carries one workout's coaching data (id, date, title, insights, aggregates and eligibility
 * status) between Android components as a Parcelable. Each setter returns this, so a model can be
 * built in one chained expression. writeToParcel and the Parcel constructor must handle the fields
 * in the same order: date, title, aggregates, id, insights, status. The CREATOR is what Android
 * uses to rebuild instances and arrays from a Parcel.
 */
package com.velvadex.android.workout.coaching;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvadex.android.workout.coaching.GaitCoachingEligibilityHelper.EligibilityStatus;
import com.ua.zenvenix.workout.Insight;
import com.ua.zenvenix.workout.WorkoutAggregates;

import java.util.Date;
import java.util.List;

public class GaitCoachingModel implements Parcelable {

    private String workoutId;
    private Date workoutDate;
    private String workoutTitle;
    private List<Insight> workoutInsights;
    private WorkoutAggregates workoutAggregates;
    private EligibilityStatus eligibilityStatus;

    /**
     * Leaves every field null, including eligibilityStatus, which must be set before the model is
     * written to a Parcel.
     */
    public GaitCoachingModel() { }

    public Date getWorkoutDate() {
        return workoutDate;
    }

    public GaitCoachingModel setWorkoutDate(Date workoutDate) {
        this.workoutDate = workoutDate;
        return this;
    }

    public String getWorkoutTitle() {
        return workoutTitle;
    }

    public GaitCoachingModel setWorkoutTitle(String workoutTitle) {
        this.workoutTitle = workoutTitle;
        return this;
    }

    public WorkoutAggregates getWorkoutAggregates() {
        return workoutAggregates;
    }

    public GaitCoachingModel setWorkoutAggregates(WorkoutAggregates workoutAggregates) {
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

    public GaitCoachingModel setWorkoutId(String workoutId) {
        this.workoutId = workoutId;
        return this;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public GaitCoachingModel setEligibilityStatus(EligibilityStatus eligibilityStatus) {
        this.eligibilityStatus = eligibilityStatus;
        return this;
    }

    public EligibilityStatus getEligibilityStatus() {
        return eligibilityStatus;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; reordering either side
     * would misread every following value.
     */
    protected GaitCoachingModel(Parcel in) {
        long tmpWorkoutDate = in.readLong();
        // -1 is the marker writeToParcel uses for a null date, so it maps back to null here.
        workoutDate = tmpWorkoutDate == -1 ? null : new Date(tmpWorkoutDate);
        workoutTitle = in.readString();
        // Uses the class loader of WorkoutAggregates so the nested Parcelable can be found when it
        // is unparceled.
        workoutAggregates = in.readParcelable(WorkoutAggregates.class.getClassLoader());
        workoutId = in.readString();
        // A list written as null by writeTypedList is read back as null rather than as an empty
        // list.
        workoutInsights = in.createTypedArrayList(Insight.CREATOR);
        // valueOf throws IllegalArgumentException if the stored name no longer matches an
        // EligibilityStatus constant.
        eligibilityStatus = EligibilityStatus.valueOf(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is stored as -1 so that a primitive long can still be written.
        dest.writeLong(workoutDate != null ? workoutDate.getTime() : -1L);
        dest.writeString(workoutTitle);
        dest.writeParcelable(workoutAggregates, flags);
        dest.writeString(workoutId);
        dest.writeTypedList(workoutInsights);
        // Writes the enum by name; a null eligibilityStatus makes this call throw
        // NullPointerException.
        dest.writeString(eligibilityStatus.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GaitCoachingModel> CREATOR = new Creator<GaitCoachingModel>() {
        @Override
        public GaitCoachingModel createFromParcel(Parcel in) {
            return new GaitCoachingModel(in);
        }

        @Override
        public GaitCoachingModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable array contract
            // expects.
            return new GaitCoachingModel[size];
        }
    };
}

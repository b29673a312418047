package com.ua.zenvenix.activitystory;

import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.ArrayList;
import java.util.List;
import com.ua.zenvenix.workout.WorkoutRef;

/**
 * A story's workout object: the workout's id and the totals the feed shows.
 */
public class ActivityStoryWorkoutObjectImpl extends ActivityStoryObjectImpl implements ActivityStoryWorkoutObject {

    @SerializedName("distance")
    Double distance;

    @SerializedName("duration")
    Double duration;

    @SerializedName("energy_burned")
    Double energyBurned;

    @SerializedName("avg_pace")
    Double averagePace;

    @SerializedName("steps")
    Integer steps;

    @SerializedName("avg_cadence")
    Double avgCadence;

    @SerializedName("workout_attributions")
    List<String> workoutAttributions;

    @SerializedName("fitness_session")
    FitnessSession fitnessSession;

    @SerializedName("name")
    String name;

    @SerializedName("is_default_name")
    boolean isDefaultName;

    @SerializedName("notes")
    String notes;

    @SerializedName("location")
    LocationImpl location;

    @SerializedName("source_name")
    String sourceName;

    @SerializedName("highlights")
    List<ActivityStoryHighlight> highlights;

    public ActivityStoryWorkoutObjectImpl() {
    }

    @Override
    public WorkoutRef getWorkoutRef() {
        return id == null ? null : WorkoutRef.getBuilder().setId(id).build();
    }

    @Override
    public Double getDistance() {
        return distance;
    }

    @Override
    public Double getDuration() {
        return duration;
    }

    @Override
    public Double getEnergyBurned() {
        return energyBurned;
    }

    @Override
    public Double getAveragePace() {
        return averagePace;
    }

    @Override
    public Integer getSteps() {
        return steps;
    }

    @Override
    public Double getAvgCadence() {
        return avgCadence;
    }

    @Override
    public List<WorkoutAttributionRef> getWorkoutAttributionRefList() {
        List<WorkoutAttributionRef> refs = new ArrayList<>();
        if (workoutAttributions != null) {
            for (String attribution : workoutAttributions) {
                refs.add(WorkoutAttributionRef.getBuilder().setWorkoutAttribution(attribution).build());
            }
        }
        return refs;
    }

    @Override
    public FitnessSession getFitnessSession() {
        return fitnessSession;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isDefaultName() {
        return isDefaultName;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public String getSourceName() {
        return sourceName;
    }

    @Override
    public List<ActivityStoryHighlight> getHighlights() {
        return highlights;
    }

    protected ActivityStoryWorkoutObjectImpl(Parcel in) {
        super(in);
        distance = (Double) in.readValue(Double.class.getClassLoader());
        duration = (Double) in.readValue(Double.class.getClassLoader());
        energyBurned = (Double) in.readValue(Double.class.getClassLoader());
        averagePace = (Double) in.readValue(Double.class.getClassLoader());
        steps = (Integer) in.readValue(Integer.class.getClassLoader());
        avgCadence = (Double) in.readValue(Double.class.getClassLoader());
        workoutAttributions = in.createStringArrayList();
        fitnessSession = in.readParcelable(FitnessSession.class.getClassLoader());
        name = in.readString();
        isDefaultName = in.readByte() != 0;
        notes = in.readString();
        location = in.readParcelable(LocationImpl.class.getClassLoader());
        sourceName = in.readString();
        highlights = in.createTypedArrayList(ActivityStoryHighlight.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(distance);
        dest.writeValue(duration);
        dest.writeValue(energyBurned);
        dest.writeValue(averagePace);
        dest.writeValue(steps);
        dest.writeValue(avgCadence);
        dest.writeStringList(workoutAttributions);
        dest.writeParcelable(fitnessSession, flags);
        dest.writeString(name);
        dest.writeByte((byte) (isDefaultName ? 1 : 0));
        dest.writeString(notes);
        dest.writeParcelable(location, flags);
        dest.writeString(sourceName);
        dest.writeTypedList(highlights);
    }

    public static final Parcelable.Creator<ActivityStoryWorkoutObjectImpl> CREATOR = new Parcelable.Creator<ActivityStoryWorkoutObjectImpl>() {
        @Override
        public ActivityStoryWorkoutObjectImpl createFromParcel(Parcel source) {
            return new ActivityStoryWorkoutObjectImpl(source);
        }

        @Override
        public ActivityStoryWorkoutObjectImpl[] newArray(int size) {
            return new ActivityStoryWorkoutObjectImpl[size];
        }
    };
}

/*
 * Carries optional context for an ad request through a builder and across Android Parcels: a
 * workout, a route, a user goal and a drawable resource id. AdView passes it to the publisher
 * controller, and a positive resource id makes AdView show that image instead of a network ad.
 */
package com.velvadex.android.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.usergoal.UserGoal;
import com.ua.zenvenix.route.Route;
import com.ua.zenvenix.workout.Workout;

public class AdExtras implements Parcelable
{
    private Workout workout;

    private Route route;

    private UserGoal goal;

    private int resourceId;

    private AdExtras(Builder builder)
    {
        this.workout = builder.workout;
        this.route = builder.route;
        this.goal = builder.goal;
        this.resourceId = builder.resourceId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other corrupts every field after the change.
     */
    private AdExtras(Parcel source)
    {
        workout = source.readParcelable(Workout.class.getClassLoader());
        route = source.readParcelable(Route.class.getClassLoader());
        goal = source.readParcelable(UserGoal.class.getClassLoader());
        resourceId = source.readInt();
    }

    public Workout getWorkout()
    {
        return workout;
    }

    public Route getRoute()
    {
        return route;
    }

    public UserGoal getGoal()
    {
        return goal;
    }
    
    public int getResourceId()
    {
        return resourceId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes each nested object with flags 0; a null field is written as null and read back as
        // null.
        dest.writeParcelable(workout, 0);
        dest.writeParcelable(route, 0);
        dest.writeParcelable(goal, 0);
        dest.writeInt(resourceId);
    }

    /**
     * Lets Android rebuild an AdExtras from a Parcel, for example when it travels in a Bundle or
     * Intent.
     */
    public static Parcelable.Creator<AdExtras> CREATOR = new Parcelable.Creator<AdExtras>()
    {
        public AdExtras createFromParcel(Parcel source)
        {
            return new AdExtras(source);
        }

        public AdExtras[] newArray(int size)
        {
            return new AdExtras[size];
        }
    };

    /**
     * Fields left unset stay null, and resourceId stays 0, which AdView treats as having no image.
     */
    public static class Builder
    {
        private Workout workout;

        private Route route;

        private UserGoal goal;

        private int resourceId;

        public Builder setRoute(Route route)
        {
            this.route = route;
            return this;
        }

        public Builder setWorkout(Workout workout)
        {
            this.workout = workout;
            return this;
        }

        public Builder setUserGoal(UserGoal goal)
        {
            this.goal = goal;
            return this;
        }

        public Builder setResourceId(int resourceId)
        {
            this.resourceId = resourceId;
            return this;
        }

        public AdExtras build()
        {
            return new AdExtras(this);
        }
    }
}

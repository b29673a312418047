/*
 * Keeps a workout rating entirely as named links on the transfer object. The constructor stores
 * hrefs under "workout" and "rating_badge", and the getters rebuild typed references from those
 * links. The "self" link that getRef reads is not set by the constructor; it comes from whatever
 * filled the link map, such as JSON parsing. Parcelling goes only through the superclass, since
 * the class adds no instance fields of its own.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.workout.Workout;
import com.ua.zenvenix.workout.WorkoutRef;

/**
 * Communicator class that represent the request/response details for a saving a workout rating
 */
public class WorkoutRatingImpl extends ApiTransferObject implements WorkoutRating {

    private static final String WORKOUT_KEY = "workout";
    private static final String RATING_BADGE_KEY = "rating_badge";

    /**
     * Both arguments must be non-null, because their hrefs are read directly.
     */
    public WorkoutRatingImpl(EntityRef<Workout> workoutRef, EntityRef<RatingBadge> ratingBadgeEntityRef) {
        this.addLink(WORKOUT_KEY, new Link(workoutRef.getHref()));
        this.addLink(RATING_BADGE_KEY, new Link(ratingBadgeEntityRef.getHref()));
    }

    @Override
    public RatingBadgeRef getRatingBadgeRef() {
        // A "rating_badge" link must be present, because the lookup result is used without a null
        // check.
        Link link = this.getLink(RATING_BADGE_KEY);
        return new RatingBadgeRef(link.getId(), link.getHref());
    }

    @Override
    public WorkoutRef getWorkoutRef() {
        Link link = this.getLink(WORKOUT_KEY);
        return new WorkoutRef(link.getId(), link.getHref());
    }

    @Override
    public EntityRef getRef() {
        // Unlike the other getters, this reference is built from the href alone. An instance made
        // with the public constructor has no "self" link until one is added to its link map.
        Link link = this.getLink("self");
        return new WorkoutRatingRef(link.getHref());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads only what the superclass wrote, mirroring writeToParcel; both sides must change
     * together if fields are added.
     */
    public WorkoutRatingImpl(Parcel parcel) {
        super(parcel);
    }

    public static Parcelable.Creator<WorkoutRating> CREATOR = new Parcelable.Creator<WorkoutRating>() {
        public WorkoutRating createFromParcel(Parcel p) {
            return new WorkoutRatingImpl(p);
        }

        public WorkoutRating[] newArray(int size) {
            return new WorkoutRating[size];
        }
    };
}

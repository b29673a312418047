/*
 * Base type for coaching cards: each subclass supplies its own view holder and an integer type. It
 * also holds an optional model of type T. Sorting a collection of modules with compareTo orders
 * them by that type. No tracking session is produced unless a subclass overrides
 * toViewTrackingModel.
 */
package com.velvadex.android.workout.coaching;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingSession;

public abstract class GaitCoachingModule<T> implements Comparable<GaitCoachingModule>, Trackable {

    /**
     * Not assigned in this class; subclasses may keep the holder they create here.
     */
    protected GaitCoachingCardViewHolder viewHolder;

    private T model;

    public void setModel(T model) {
        this.model = model;
    }

    public T getModel() {
        return model;
    }

    public abstract GaitCoachingCardViewHolder getViewHolder(ViewGroup parent, GaitCoachingHelper helper);

    public abstract int getType();

    /**
     * Orders by type alone, so modules with equal types compare as 0; for example type 8 against
     * type 3 returns a positive value.
     */
    @Override
    public int compareTo(@NonNull GaitCoachingModule o) {
        return Integer.compare(getType(), o.getType());
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        // Returns null, meaning no view-tracking model unless a subclass overrides this.
        return null;
    }
}

package com.velvadex.android.activity.trainingplan.inprogress;

import com.velvadex.android.analytics.Trackable;
import com.velvadex.android.analytics.ViewTrackingSession;

/**
 * One row of the training plan tab's list: its view type, its place, and the model its holder
 * shows. The rows report no view event.
 */
public abstract class TrainingPlanModule<T> implements Trackable {
    private T model;

    public abstract int getType();

    public abstract int getPosition();

    public T getModel() {
        return model;
    }

    public void updateModel(T model) {
        this.model = model;
    }

    @Override
    public ViewTrackingSession toViewTrackingModel() {
        return null;
    }
}

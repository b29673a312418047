/*
 * Workout detail module for a WorkoutDetailHovrConversionModel that takes its sort position from
 * the model and reports a fixed type id. Unlike the base class, which returns null, it builds a
 * view-tracking session for the cell.
 */
package com.velvadex.android.workout.adapter;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.ViewTrackingSession;
import com.velvadex.android.workout.model.WorkoutDetailHovrConversionModel;

import javax.inject.Inject;

/**
 * HOVR Conversion Module in Workout Details
 */

public class WorkoutDetailHovrConversionModule extends WorkoutDetailModule<WorkoutDetailHovrConversionModel>
{
    @Inject
    public WorkoutDetailHovrConversionModule()
    {
    }

    @Override
    protected int getPosition()
    {
        return getModel().getPosition();
    }

    @Override
    protected int getType()
    {
        // Fixed type id; the map module returns 3.
        return 6;
    }

    @Override
    public ViewTrackingSession toViewTrackingModel()
    {
        // Names the session shoe_upsell_visible and attaches the model's title and button text; a
        // model must have been set through updateModel first.
        ViewTrackingSession session = new ViewTrackingSession();
        String event = "shoe_upsell_visible";
        session.setEventName(event);
        session.setAttributes(AnalyticsManager.mapOf(
                "header", getModel().getTitle(),
                "cta", getModel().getButtonText()
        ));

        return session;
    }
}

package com.ua.zenvenix.route;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.Date;

/**
 * A saved route: its name, where it is, its length and climb, and its points in order.
 */
public interface Route extends Entity<EntityRef<Route>> {

    @Override
    RouteRef getRef();

    String getName();

    /** The activity type the route was made for, or null. */
    EntityRef<ActivityType> getActivityTypeRef();

    Double getDistanceMeters();

    String getCity();

    String getState();

    Double getTotalAscent();

    Double getMinElevation();

    Double getMaxElevation();

    Date getCreatedDate();

    /** The href of the route's map thumbnail, or null. */
    String getThumbnailLink();

    int getTotalPoints();

    Point getPointAt(int index);

    Double getLatitudeAt(int index);

    Double getLongitudeAt(int index);

    Double getElevationAt(int index);
}

package com.ua.zenvenix.activitytype;

import com.ua.zenvenix.Entity;

/**
 * A kind of activity a workout can be, placed in a tree: its parent and the root of its branch.
 */
public interface ActivityType extends Entity<ActivityTypeRef> {

    String getName();

    String getShortName();

    ActivityTypeRef getParentRef();

    ActivityTypeRef getRootRef();

    /** A root has no parent: it heads a branch of the tree. */
    boolean isRoot();

    boolean hasChildren();

    boolean isImportOnly();

    boolean isLocationAware();

    boolean hasSteps();

    Double getMets();

    ActivityTypeTemplate getTemplate();
}

package com.velvadex.android.activity.activitytype;

import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the picker's categories from the activity type tree that the activity type manager serves:
 * one category for each root type (a type without a parent), in the order the server lists them.
 * The tree ranks no activities within a branch, so a category names no top activities, and the
 * picker sums a category up with the first of its children instead.
 */
@Singleton
public class ActivityTypeCategoriesHelper {
    private final ActivityTypeManager activityTypeManager;

    @Inject
    public ActivityTypeCategoriesHelper(ActivityTypeManager activityTypeManager) {
        this.activityTypeManager = activityTypeManager;
    }

    /**
     * Blocks on the manager (its cached list, or the server when the list is due); null when the
     * list can't be had.
     */
    public ActivityTypeCategories getCategories() {
        List<ActivityType> activityTypes;
        try {
            activityTypes = activityTypeManager.fetchActivityTypeList().getAll();
        } catch (UaException e) {
            MmfLogger.error(ActivityTypeCategoriesHelper.class, "Error fetching activity types.", e);
            return null;
        }

        List<ActivityTypeCategories.Category> categories = new ArrayList<>();
        for (ActivityType activityType : activityTypes) {
            if (activityType != null && activityType.isRoot()) {
                categories.add(new ActivityTypeCategories.Category(activityType.getRef().getId(),
                        Collections.<String>emptyList()));
            }
        }
        return new ActivityTypeCategories(categories);
    }
}

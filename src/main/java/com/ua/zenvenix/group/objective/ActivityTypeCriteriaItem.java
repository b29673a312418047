package com.ua.zenvenix.group.objective;

/** Only workouts of this activity type count toward the objective. */
public class ActivityTypeCriteriaItem extends CriteriaItem<Integer> {

    public static final String NAME = "activity_type_id";

    public ActivityTypeCriteriaItem() {
        super(NAME);
    }
}

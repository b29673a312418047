package com.ua.zenvenix.group.objective;

import java.util.List;

/** Workouts of any of these activity types count toward the objective. */
public class MultiActivityTypeCriteriaItem extends CriteriaItem<List<Integer>> {

    public static final String NAME = "activity_type_ids";

    public MultiActivityTypeCriteriaItem() {
        super(NAME);
    }
}

package com.ua.zenvenix.group.objective;

import java.util.Date;

/**
 * Makes a group's objective.
 */
public class GroupObjectiveBuilder {

    private final GroupObjectiveImpl objective = new GroupObjectiveImpl();

    public GroupObjectiveBuilder setStartDate(Date startDate) {
        objective.setStartDate(startDate);
        return this;
    }

    public GroupObjectiveBuilder setEndDate(Date endDate) {
        objective.setEndDate(endDate);
        return this;
    }

    public GroupObjective build() {
        return objective;
    }
}

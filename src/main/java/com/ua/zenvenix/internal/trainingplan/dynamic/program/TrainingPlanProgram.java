package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.Entity;

/**
 * A program a dynamic plan is made from: its title and description, how many weeks it lasts and
 * the fewest, most and recommended training days a week.
 */
public interface TrainingPlanProgram extends Entity<TrainingPlanProgramRef> {

    String getTitle();

    String getDescription();

    String getDifficulty();

    Integer getDurationInWeeks();

    Integer getWeekDaysMin();

    Integer getWeekDaysMax();

    Integer getWeekDaysRecommended();
}

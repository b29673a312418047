package com.ua.zenvenix.internal.trainingplan.dynamic.program;

import com.ua.zenvenix.Entity;

/**
 * A program a dynamic plan is made from: its title and description, how many weeks it lasts (and
 * may last) and the fewest, most and recommended training days a week.
 */
public interface TrainingPlanProgram extends Entity<TrainingPlanProgramRef> {

    /** The program's kind, the last part of its href. */
    String getType();

    String getTitle();

    String getDescription();

    String getDifficulty();

    /** How many weeks a plan of the program lasts: fewest, most and by default. */
    TrainingPlanProgramRange getDurationInWeeks();

    /** How many days a week a plan of the program trains: fewest, most and by default. */
    TrainingPlanProgramRange getWeekDays();

    String getDurationDescription();

    Integer getWeeksMin();

    Integer getWeeksMax();

    Integer getWeekDaysMin();

    Integer getWeekDaysMax();

    Integer getWeekDaysRecommended();
}

package com.ua.zenvenix.internal.trainingplan.util;

/**
 * The training plan resources' paths, and the id at the end of a training plan href.
 */
public final class TrainingPlanUtil {

    private static final String TRAINING_PLAN = "/v7.2/training_plan/";
    private static final String TRAINING_PLAN_SESSION = "/v7.2/training_plan_session/";
    private static final String TRAINING_PLAN_PROGRAM = "/v7.2/training_plan_program/";
    private static final String TRAINING_PLAN_RECURRING = "/v7.2/training_plan_recurring/";
    private static final String TRAINING_PLAN_WORKOUT_STATS = "/v7.2/training_plan_workout_stats/";

    private TrainingPlanUtil() {
    }

    public static String getTrainingPlanUrl() {
        return TRAINING_PLAN;
    }

    public static String getTrainingPlanSessionUrl() {
        return TRAINING_PLAN_SESSION;
    }

    public static String getTrainingPlanProgramUrl() {
        return TRAINING_PLAN_PROGRAM;
    }

    public static String getTrainingPlanRecurringUrl() {
        return TRAINING_PLAN_RECURRING;
    }

    public static String getTrainingPlanWorkoutStatsUrl() {
        return TRAINING_PLAN_WORKOUT_STATS;
    }

    /** The last path segment of the href: "/v7.2/training_plan/17/" gives "17". */
    public static String parseHrefId(String href) {
        if (href == null) {
            return null;
        }
        String path = href;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

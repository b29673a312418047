/*
 * Filters and orders AtlasWorkout records by when they ended, with each end computed as timestamp
 * plus duration in seconds. trimInvalidWorkouts keeps workouts that report themselves valid and
 * that ended more than 175 seconds before a millisecond end date, logging each decision.
 * sortWorkoutsByEndDate orders a list by end time, earliest first.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.common.MmfLogger;
import com.ua.qualevel.feature.workout.AtlasWorkout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AtlasWorkoutUtil {

    // Seconds that must pass after a workout's end before it counts as completed
    static private final long WORKOUT_END_DATE_THRESHOLD = 175L;

    public static long getWorkoutEndDateSeconds(AtlasWorkout workout) {
        // A null workout counts as ending at 0.
        if (workout == null) {
            return 0;
        }
        return workout.getTimestamp() + workout.getDuration();
    }

    static private class MyAtlasWorkoutEndDateComparator implements Comparator<AtlasWorkout> {
        @Override
        public int compare(AtlasWorkout left, AtlasWorkout right) {
            long leftEndDate = left.getTimestamp() + left.getDuration();
            long rightEndDate = right.getTimestamp() + right.getDuration();
            if (leftEndDate > rightEndDate) {
                return 1;
            } else if (rightEndDate > leftEndDate) {
                return -1;
            }
            return 0;
        }
    }

    public static boolean isValidEndDate(long endDate, AtlasWorkout workout) {
        long workoutEndDate = getWorkoutEndDateSeconds(workout);
        // endDate is in milliseconds and is truncated to seconds. For example, with endDate
        // 1000200000 a workout ending at 1000000 passes, since 200 > 175, but one ending at
        // 1000025 fails, since 175 is not greater than 175.
        return endDate / 1000L - workoutEndDate > WORKOUT_END_DATE_THRESHOLD;
    }

    /**
     *
     * @param endDate	Expects this value in milliseconds
     */
    public static List<AtlasWorkout> trimInvalidWorkouts(long endDate, AtlasWorkout[] atlasWorkouts) {
        if (atlasWorkouts == null) {
            return Collections.emptyList();
        } else {
            List<AtlasWorkout> trimmed = new ArrayList<>(atlasWorkouts.length);
            for (AtlasWorkout workout : atlasWorkouts) {
                if (workout.isValid() && isValidEndDate(endDate, workout)) {
                    trimmed.add(workout);
                    MmfLogger.info("Valid Workout: " + workout.toString());
                } else {
                    // isValidEndDate is checked again to pick the reason: if the end date passed,
                    // the rejection came from isValid.
                    MmfLogger.info("Workout rejected. Reason: " + (isValidEndDate(endDate, workout) ? "Workout was invalid": "Workout has not completed")
                            +"\nWorkout: " + workout.toString());
                }

            }
            return trimmed;
        }

    }

    public static void sortWorkoutsByEndDate(List<AtlasWorkout> atlasWorkouts) {
        // Sorts in place and stably, so workouts with equal end times keep their input order.
        Collections.sort(atlasWorkouts, new MyAtlasWorkoutEndDateComparator());
    }

}

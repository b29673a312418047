/*
 * Tells whether an activity story workout comes from a Garmin source by checking its source name,
 * treating a null object or null name as not Garmin.
 */
package com.velvadex.android.activity.feed.model;

import com.ua.zenvenix.activitystory.ActivityStoryWorkoutObject;

import kotlin.text.StringsKt;

public final class ActivityStoryWorkoutObjectExtKt {
   private static final String GARMIN_WORKOUT = "Garmin";

   public static final boolean isGarmin(ActivityStoryWorkoutObject workoutObject) {
      if (workoutObject == null) {
         return false;
      }
      String sourceName = workoutObject.getSourceName();
      boolean garmin;
      // The third argument makes the match case-insensitive, so a name such as "garmin connect"
      // counts as Garmin.
      if (sourceName != null && StringsKt.contains(sourceName, "Garmin", true)) {
         garmin = true;
      } else {
         garmin = false;
      }

      return garmin;
   }
}

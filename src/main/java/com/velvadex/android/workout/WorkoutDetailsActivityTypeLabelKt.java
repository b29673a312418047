package com.velvadex.android.workout;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Decides whether to show the activity type as its own label next to a workout title.
 */
public final class WorkoutDetailsActivityTypeLabelKt {
  /**
   * Returns null when there is nothing to add. Example: title "Morning Run" with name "run" gives
   * null. Title "Running Club" with "Run" gives "Run", because "Run" is followed by a letter
   * there.
   */
  public static final String activityTypeLabelFor(String workoutTitle,
          String canonicalActivityName) {
    String label = canonicalActivityName;
    if (((label == null) || StringsKt.isBlank(label)) == true) return null;
    // No separate label when the workout title already names the activity as a whole word.
    if ((workoutTitle != null) && StringsKt.isBlank(workoutTitle) == false) {
      if ((WorkoutDetailsActivityTypeLabelKt.namesActivity(workoutTitle, label)) == true)
        return null;
    }
    return label;
  }

  // Case-insensitive match of the name, not bordered by other letters or digits.
  private static final boolean namesActivity(String workoutTitle, String activityName) {
    return new Regex("(?<![\\p{L}\\p{N}])" + Regex.Companion.escape(activityName) + "(?![\\p{L}\\p{N}])",
        RegexOption.IGNORE_CASE).containsMatchIn(workoutTitle);
  }
}

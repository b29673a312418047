/*
 * Holds the routine auto-save interval as a package-private long.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails;

public final class RoutineDetailsFragmentViewModelKt {
  static final long ROUTINE_AUTO_SAVE_INTERVAL = 10L * 1000L; //10 seconds in millis
}

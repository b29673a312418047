/*
 * Injectable NumberFormat subtype that only declares an @Inject no-argument constructor.
 */
package com.velvadex.android.activity.format;

import javax.inject.Inject;

public class WorkoutFormat extends NumberFormat {
    @Inject
    public WorkoutFormat() {}
}

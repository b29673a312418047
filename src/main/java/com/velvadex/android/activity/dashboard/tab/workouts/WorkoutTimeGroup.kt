package com.velvadex.android.activity.dashboard.tab.workouts

/**
 * The stretch of time whose workouts a header row of the workouts list labels. No file names its
 * values or members (only HeaderListItem holds one), so none are given here.
 */
class WorkoutTimeGroup

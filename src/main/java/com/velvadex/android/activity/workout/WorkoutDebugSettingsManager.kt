package com.velvadex.android.activity.workout

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The workout debug settings, one per application. It has no members yet: the built code only
 * hands it to the debug settings screen, which calls none.
 */
@Singleton
class WorkoutDebugSettingsManager @Inject constructor()

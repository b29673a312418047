package com.velvadex.android.gymworkouts.sdk

import com.velvadex.android.rollout.RolloutManager

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

import javax.inject.Inject

/**
 * Hands the gym workouts SDK the app's feature rollouts.
 */
class RolloutManagerBridge @Inject constructor() : GymWorkoutsRolloutManager {

    @Inject internal lateinit var rolloutManager: RolloutManager
}

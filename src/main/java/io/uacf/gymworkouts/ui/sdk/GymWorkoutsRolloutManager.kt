package io.uacf.gymworkouts.ui.sdk

/**
 * The app's side of feature rollouts, handed to the SDK in its init params so its screens can ask
 * which variant the user is in.
 */
interface GymWorkoutsRolloutManager

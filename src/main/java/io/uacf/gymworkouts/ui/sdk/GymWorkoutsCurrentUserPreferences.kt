package io.uacf.gymworkouts.ui.sdk

/**
 * The app's side of the signed-in user's display preferences, handed to the SDK in its init
 * params; the SDK's formatters read them.
 */
interface GymWorkoutsCurrentUserPreferences

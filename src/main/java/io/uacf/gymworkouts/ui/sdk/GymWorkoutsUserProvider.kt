package io.uacf.gymworkouts.ui.sdk

/**
 * The app's side of who is signed in, handed to the SDK in its init params.
 */
interface GymWorkoutsUserProvider {
    /**
     * Blank when no user is signed in.
     */
    fun getCurrentUserId(): String
}

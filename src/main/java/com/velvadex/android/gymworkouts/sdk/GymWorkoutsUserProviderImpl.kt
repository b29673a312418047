package com.velvadex.android.gymworkouts.sdk

import com.ua.zenvenix.premium.user.UserManager

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider

import javax.inject.Inject

/**
 * Tells the gym workouts SDK who is signed in: the current user's id, blank when nobody is.
 */
class GymWorkoutsUserProviderImpl @Inject constructor() : GymWorkoutsUserProvider {

    @Inject internal lateinit var userManager: UserManager

    override fun getCurrentUserId(): String = userManager.currentUser?.id.orEmpty()
}

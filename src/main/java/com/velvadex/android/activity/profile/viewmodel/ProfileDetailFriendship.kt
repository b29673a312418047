/*
 * Holds a profile's friendship flag and friend count, which default to false and zero.
 */
package com.velvadex.android.activity.profile.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProfileDetailFriendship(
    val userAFriend: Boolean = false,
    val friendCount: Int = 0
)

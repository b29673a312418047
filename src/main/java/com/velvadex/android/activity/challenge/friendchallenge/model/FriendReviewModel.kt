package com.velvadex.android.activity.challenge.friendchallenge.model

import com.ua.zenvenix.user.User

/**
 * A friend as the challenge screens list them: name, where they are, and their picture.
 */
open class FriendReviewModel(
    val friendName: String?,
    val friendLocation: String?,
    val friendImageUrl: String?
) {
    /**
     * From the user record: the location is its locality and region, as far as it has them; the
     * record holds no picture.
     */
    constructor(user: User) : this(
        user.displayName,
        user.location?.let { location ->
            listOfNotNull(location.locality, location.region).filter { it.isNotEmpty() }.joinToString(", ")
        }?.takeIf { it.isNotEmpty() },
        null
    )
}

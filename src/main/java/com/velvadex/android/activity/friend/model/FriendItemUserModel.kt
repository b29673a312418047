/*
 * Builds the display data for one friend-list row from a User. The secondary constructor runs each
 * companion helper to derive the name, location, hidden-location flag and thumbnail. Name and
 * location are either raw text or a string resource id with two arguments, left for the view to
 * format. isPendingInvite can change after construction, but the derived name is not recomputed.
 */
package com.velvadex.android.activity.friend.model

import com.velvadex.android.R
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.user.User

data class FriendItemUserModel(
    val userRef: EntityRef<User>,
    val name: FriendItemStringFormat?,
    val location: FriendItemStringFormat?,
    val isLocationGone: Boolean,
    var isPendingInvite: Boolean,
    val thumbnailUrl: String?,
) {

    sealed class FriendItemStringFormat {
        /**
         * format is a string resource id. For a name the arguments are first then last name; for a
         * location they are city then region.
         */
        class Formatted(val format: Int, val firstArgument: String, val secondArgument: String) : FriendItemStringFormat()

        class Raw(val displayString: String) : FriendItemStringFormat()
    }

    constructor(user: User, isPendingInvite: Boolean) : this(
        userRef = user.getRef(),
        name = nameFor(user, isPendingInvite),
        location = locationFor(user),
        isLocationGone = isLocationGoneFor(user),
        isPendingInvite = isPendingInvite,
        thumbnailUrl = thumbnailFor(user),
    )

    companion object {
        @JvmStatic
        private fun nameFor(user: User, isPendingInvite: Boolean): FriendItemStringFormat? {
            var finalName: FriendItemStringFormat? = null

            // Pending invites use a non-empty display name. Other users need both names, so Ann
            // and Lee gives full_name with Ann, Lee.
            if (isPendingInvite) {
                user.displayName?.takeIf { it.isNotEmpty() }?.let { displayName ->
                    finalName = FriendItemStringFormat.Raw(displayName)
                }
            } else {
                val firstName = user.firstName
                val lastName = user.lastName

                if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                    finalName = FriendItemStringFormat.Formatted(R.string.full_name, firstName, lastName)
                }
            }

            // Fallback for whichever branch produced nothing: the raw first name, which is checked
            // only for null here, otherwise no name.
            if (finalName == null) {
                val firstName = user.firstName
                finalName = if (firstName != null) {
                    FriendItemStringFormat.Raw(firstName)
                } else null
            }

            return finalName
        }

        @JvmStatic
        private fun locationFor(user: User): FriendItemStringFormat? {
            val location = user.location ?: return null

            val state = location.getRegion()
            val city = location.getLocality()

            // With both parts present, full_location takes the city first. Otherwise the region is
            // used, then the city.
            if (!state.isNullOrEmpty() && !city.isNullOrEmpty()) {
                return FriendItemStringFormat.Formatted(R.string.full_location, city, state)
            }

            if (!state.isNullOrEmpty()) {
                return FriendItemStringFormat.Raw(state)
            }

            return if (!city.isNullOrEmpty()) {
                FriendItemStringFormat.Raw(city)
            } else {
                null
            }
        }

        @JvmStatic
        private fun isLocationGoneFor(user: User): Boolean {
            val location = user.location ?: return true

            val state = location.getRegion()
            val city = location.getLocality()

            // True exactly when locationFor returns null: there is no location, or both parts are
            // null or empty.
            return state.isNullOrEmpty() && city.isNullOrEmpty()
        }

        @JvmStatic
        private fun thumbnailFor(user: User): String? {
            return user.userProfilePhoto?.large
        }
    }
}

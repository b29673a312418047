package com.velvadex.android.activity.friend.model

import android.content.Context

/**
 * Turns a friend row's [FriendItemUserModel.FriendItemStringFormat] into the text it shows.
 */
object FriendsConverter {

    /** The formatted or raw text, or null when there is none. */
    @JvmStatic
    fun textFromFormat(context: Context, format: FriendItemUserModel.FriendItemStringFormat?): String? =
        when (format) {
            is FriendItemUserModel.FriendItemStringFormat.Formatted ->
                context.getString(format.format, format.firstArgument, format.secondArgument)
            is FriendItemUserModel.FriendItemStringFormat.Raw -> format.displayString
            null -> null
        }
}

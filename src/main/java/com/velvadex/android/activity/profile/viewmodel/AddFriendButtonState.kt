/*
 * Visibility and progress states of a profile's add-friend button.
 */
package com.velvadex.android.activity.profile.viewmodel

enum class AddFriendButtonState {
    HIDDEN,
    ADD,
    SENDING,
}

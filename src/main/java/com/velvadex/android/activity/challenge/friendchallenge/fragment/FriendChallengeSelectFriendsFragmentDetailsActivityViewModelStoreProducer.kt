/*
 * Returns the host activity's ViewModelStore, so details view models live as long as the activity,
 * not the fragment.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FriendChallengeSelectFriendsFragmentDetailsActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

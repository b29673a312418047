/*
 * Yields the host activity's ViewModelStore, so view models fetched through it outlive the
 * fragment and are shared with the activity.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FriendChallengeSelectFriendsFragmentCreateActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

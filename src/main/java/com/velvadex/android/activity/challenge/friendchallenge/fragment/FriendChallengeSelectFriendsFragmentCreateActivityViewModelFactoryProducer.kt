/*
 * Hands out the host activity's default view model factory, so view models it creates belong to
 * the activity's scope rather than the fragment's.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FriendChallengeSelectFriendsFragmentCreateActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

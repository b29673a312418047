/*
 * Gives the host activity's default factory for details view models, and calling it before attach
 * or after detach throws from requireActivity.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FriendChallengeSelectFriendsFragmentDetailsActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}

/*
 * Returns the fragment itself as the default view model owner, which scopes view models to that
 * fragment.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment

class FriendChallengeSelectFriendsFragmentDefaultOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

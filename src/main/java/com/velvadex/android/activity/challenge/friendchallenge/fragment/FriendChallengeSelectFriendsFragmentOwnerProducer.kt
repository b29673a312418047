/*
 * Narrows a fragment-returning owner producer to ViewModelStoreOwner, invoking it again on every
 * call without caching.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FriendChallengeSelectFriendsFragmentOwnerProducer(private val ownerProducer: () -> Fragment) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

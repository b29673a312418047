/*
 * Returns the ViewModelStore of the lazily resolved owner, reading ownerDelegate.value at each
 * call rather than at construction.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FriendChallengeSelectFriendsFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

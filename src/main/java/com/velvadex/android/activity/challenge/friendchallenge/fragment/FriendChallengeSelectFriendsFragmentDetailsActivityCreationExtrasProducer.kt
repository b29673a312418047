/*
 * Builds CreationExtras for the details activity scope, where a supplied producer takes priority
 * and the host activity's default extras apply otherwise.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FriendChallengeSelectFriendsFragmentDetailsActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    /**
     * Throws IllegalStateException when the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}

/*
 * Yields the host activity's default ViewModel factory as a no-argument function.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FriendChallengeDetailsFragmentActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The factory is resolved on every call and needs an attached fragment, or requireActivity
        // throws.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

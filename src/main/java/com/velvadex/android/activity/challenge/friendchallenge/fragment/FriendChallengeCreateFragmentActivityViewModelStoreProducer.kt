/*
 * Yields the host activity's ViewModelStore, so ViewModels kept through it outlive the fragment
 * and are shared with anything else using that activity's store.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FriendChallengeCreateFragmentActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

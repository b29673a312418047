/*
 * Yields the host activity's ViewModel store, so a fragment using it shares ViewModel instances
 * with that activity.
 */
package com.velvadex.android.device.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShoeDetailFragmentActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/*
 * Yields the host activity's default ViewModel factory, so a fragment builds activity-scoped
 * ViewModels the same way the activity does.
 */
package com.velvadex.android.device.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShoeDetailFragmentActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =fragment.requireActivity().defaultViewModelProviderFactory
}

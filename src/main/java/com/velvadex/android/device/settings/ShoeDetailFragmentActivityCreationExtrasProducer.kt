/*
 * Supplies creation extras for a ViewModel lookup made from a fragment. It uses the given
 * producer's extras when that producer exists and returns non-null, and otherwise the host
 * activity's defaults.
 */
package com.velvadex.android.device.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShoeDetailFragmentActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?,
                                      private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras =extrasProducer?.invoke()
        ?:fragment.requireActivity().defaultViewModelCreationExtras

}

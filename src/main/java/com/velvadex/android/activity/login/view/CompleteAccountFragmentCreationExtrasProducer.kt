/*
 * Supplies CreationExtras for a view model lookup: the caller's producer wins, otherwise the
 * lazily resolved owner's default extras, else CreationExtras.Empty.
 */
package com.velvadex.android.activity.login.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CompleteAccountFragmentCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * The owner is resolved only when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else { CreationExtras.Empty }
    }
}

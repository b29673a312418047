package com.velvadex.android.loyalty.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoyaltyCongratulationsFragmentViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Use the supplied extras producer first, if it yields any extras
        extrasProducer?.invoke()?.let { return it }

        // Fall back to the owner's default extras, or empty extras
        val owner = ownerDelegate.value
        // The lazy owner is only resolved here, so a supplied producer never forces it.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras rather than an error.
            CreationExtras.Empty
        }
    }
}

/*
 * Produces CreationExtras for a view model lookup: an explicitly supplied producer wins, then the
 * lazily resolved owner's default extras, then CreationExtras.Empty.
 */
package com.velvadex.android.social.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras, falling back to the owner's defaults or empty extras.
 */
class SocialShareFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner delegate is resolved only when no producer was passed, and an owner lacking
        // default extras gives Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

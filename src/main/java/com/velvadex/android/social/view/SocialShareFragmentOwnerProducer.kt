package com.velvadex.android.social.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the owner producer.
 */
class SocialShareFragmentOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

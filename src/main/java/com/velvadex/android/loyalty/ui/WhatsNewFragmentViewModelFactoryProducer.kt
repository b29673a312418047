/*
 * Implements the factory-producing function type, so it can be passed wherever a lambda returning
 * a ViewModelProvider.Factory is expected.
 */
package com.velvadex.android.loyalty.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Default factory producer: the owner's default factory, else the fragment's own.
class WhatsNewFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not in the constructor, delays resolving the owner until a
        // factory is first requested.
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here,
        // which falls through to the fragment's factory.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

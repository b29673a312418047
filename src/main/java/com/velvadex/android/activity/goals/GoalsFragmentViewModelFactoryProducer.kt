/*
 * Supplies the ViewModelProvider.Factory for a fragment's view models as a plain function value.
 * Each call resolves the lazy owner, prefers that owner's default factory, and otherwise falls
 * back to the fragment's own.
 */
package com.velvadex.android.activity.goals

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owner's default view model factory, falling back to the fragment's own.
 */
class GoalsFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on the first call; later calls reuse the same
        // instance.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? =
                factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory or gives a
        // null factory.
        return fragment.defaultViewModelProviderFactory
    }
}

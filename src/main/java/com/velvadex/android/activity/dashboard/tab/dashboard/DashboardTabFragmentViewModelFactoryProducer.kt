/*
 * Supplies the ViewModelProvider.Factory for the fragment's view models as a no-argument function,
 * so it can be passed where a factory producer is expected.
 */
package com.velvadex.android.activity.dashboard.tab.dashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DashboardTabFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner when the factory is requested, not when this
        // producer is built.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, fall back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

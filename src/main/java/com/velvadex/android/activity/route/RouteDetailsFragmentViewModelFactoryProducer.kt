/*
 * Picks the ViewModel factory, preferring the lazily resolved owner's default factory over the
 * fragment's own.
 */
package com.velvadex.android.activity.route

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RouteDetailsFragmentViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Owners that do not implement HasDefaultViewModelProviderFactory, such as a bare
     * ViewModelStoreOwner, fall through to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}

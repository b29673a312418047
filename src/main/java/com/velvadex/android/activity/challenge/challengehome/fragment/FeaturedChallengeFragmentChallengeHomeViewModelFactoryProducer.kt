/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner, preferring
 * that owner's default factory and otherwise using the fragment's own.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FeaturedChallengeFragmentChallengeHomeViewModelFactoryProducer(val thisViewModels: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner only when a factory is requested, not when this
        // producer is built.
        val owner = ownerDelegate.value
        // An owner that lacks HasDefaultViewModelProviderFactory falls back to the fragment's
        // default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}

/*
 * Supplies a view model factory when invoked: it resolves the owner from ownerDelegate, uses the
 * owner's default factory if it has one, and otherwise falls back to the fragment's default
 * factory.
 */
package com.velvadex.android.loyalty.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Default factory producer: the owner's default factory, falling back to the fragment's.
class LoyaltyFailureInterstitialFragmentChallengeHomeViewModelFactoryProducer(
    val fragment: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Serves as a factory-producer function; the lazy store owner is resolved only when invoked, not
 * at construction.
 */
package com.velvadex.android.loyalty.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default factory producer: the owner's default factory if it has one,
 * otherwise the fragment's.
 */
class LoyaltyCongratulationsFragmentChallengeHomeViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The safe cast yields null for owners without a default factory, and the elvis then falls
        // back to the fragment's.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the ViewModelProvider factory on demand. Invoking it resolves the owner delegate and
 * uses that owner's default factory if it has one, otherwise the fragment's.
 */
package com.velvadex.android.activity.friend

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SuggestedFriendsFragmentViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke() : ViewModelProvider.Factory {
        // Reading value here forces the lazy owner only when a factory is requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}

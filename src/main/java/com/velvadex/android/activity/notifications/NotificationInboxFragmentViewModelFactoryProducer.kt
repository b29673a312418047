/*
 * Supplies the factory used when the inbox fragment's view models are created: it takes the lazily
 * resolved store owner's default factory when the owner offers one, and otherwise the fragment's
 * own default factory.
 */
package com.velvadex.android.activity.notifications

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory producer for the default view model.
class NotificationInboxFragmentViewModelFactoryProducer(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here, not in the constructor, defers resolving the owner until a
        // factory is requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}

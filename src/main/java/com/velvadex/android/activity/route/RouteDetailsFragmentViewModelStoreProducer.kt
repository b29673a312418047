/*
 * Yields the ViewModelStore of the owner held in ownerDelegate, so reading it forces that lazy
 * owner to resolve.
 */
package com.velvadex.android.activity.route

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RouteDetailsFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

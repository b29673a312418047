/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, so a non-owner value throws
 * ClassCastException when invoked.
 */
package com.velvadex.android.activity.route

import androidx.lifecycle.ViewModelStoreOwner

class RouteDetailsFragmentOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}

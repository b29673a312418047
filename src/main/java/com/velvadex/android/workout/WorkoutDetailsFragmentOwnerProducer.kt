/*
 * Wraps a ViewModelStoreOwner supplier, calling it again on every invoke with no caching.
 */
package com.velvadex.android.workout

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class WorkoutDetailsFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}

/*
 * Returns the ViewModelStore of the owner, resolving the Lazy on first invoke.
 */
package com.velvadex.android.workout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
class WorkoutDetailsFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}

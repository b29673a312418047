/*
 * Returns the viewModelStore of the lazily resolved owner, forcing the Lazy on first call, so the
 * owner must be available by then.
 */
package com.velvadex.android.activity.goals.create

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class CreateGoalFragmentViewModelStoreProducer(lazyOwner: Lazy<ViewModelStoreOwner>):()-> ViewModelStore {
    private val ownerDelegate = lazyOwner
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}

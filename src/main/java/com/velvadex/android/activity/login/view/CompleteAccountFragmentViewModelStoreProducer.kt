/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first call, so view models live
 * in that owner's scope.
 */
package com.velvadex.android.activity.login.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CompleteAccountFragmentViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke() = ownerDelegate.value.viewModelStore
}

/*
 * Runs the wrapped producer and casts its result; a non-ViewModelStoreOwner result throws
 * ClassCastException.
 */
package com.velvadex.android.activity.login.view

import androidx.lifecycle.ViewModelStoreOwner

class CompleteAccountFragmentOwnerProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}

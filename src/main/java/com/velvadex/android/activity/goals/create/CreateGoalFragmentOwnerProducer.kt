/*
 * Wraps a function that yields a ViewModelStoreOwner and calls it again on every invocation,
 * caching nothing.
 */
package com.velvadex.android.activity.goals.create

import androidx.lifecycle.ViewModelStoreOwner

internal class CreateGoalFragmentOwnerProducer(producer: ()-> ViewModelStoreOwner):()-> ViewModelStoreOwner{
    private val ownerProducer = producer
    override operator fun invoke(): ViewModelStoreOwner{
        return ownerProducer()
    }
}

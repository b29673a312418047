/*
 * Supplies CreationExtras for building a view model. It returns the extras from the given producer
 * when there is one, otherwise the lazily resolved owner's default extras when that owner
 * implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package com.velvadex.android.activity.goals.create

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class CreateGoalFragmentCreationExtrasProducer(maybeProducer: (()-> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>):()-> CreationExtras{
    private val extrasProducer = maybeProducer
    private val ownerDelegate = ownerDelegate
    override operator fun invoke(): CreationExtras{
        return extrasProducer?.invoke() ?:
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
    }
}

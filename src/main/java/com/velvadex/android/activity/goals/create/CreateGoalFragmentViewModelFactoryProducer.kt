/*
 * Chooses the view model factory. It uses the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory, and falls back to the fragment's own
 * defaultViewModelProviderFactory otherwise.
 */
package com.velvadex.android.activity.goals.create

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class CreateGoalFragmentViewModelFactoryProducer(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) :()-> ViewModelProvider.Factory {
    private val ownerDelegate = ownerDelegate
    private val fragment = fragment
    override operator fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
    }
}

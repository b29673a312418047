/*
 * Supplies the ViewModelProvider.Factory for a ViewModel request as a function object. It prefers
 * the owner's default factory and falls back to the fragment's own.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class WorkoutsTabFragmentViewModelFactoryProducer(
	internal val fragment: Fragment,
	internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	/**
	 * Reading ownerDelegate.value here always forces the lazy owner. If that owner does not
	 * implement HasDefaultViewModelProviderFactory, the fragment's default factory is used
	 * instead.
	 */
	override fun invoke(): ViewModelProvider.Factory =
		(ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}

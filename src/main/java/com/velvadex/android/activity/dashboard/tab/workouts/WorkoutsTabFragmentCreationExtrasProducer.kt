/*
 * Supplies CreationExtras for a ViewModel request as a function object, so an instance can be
 * passed wherever an extras lambda is expected.
 */
package com.velvadex.android.activity.dashboard.tab.workouts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WorkoutsTabFragmentCreationExtrasProducer(
	internal val extrasProducer: (() -> CreationExtras)?,
	internal val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	/**
	 * Sources are tried in order: the explicit producer, then the owner's default extras if it
	 * implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. ownerDelegate
	 * is only resolved when extrasProducer is null.
	 */
	override fun invoke(): CreationExtras =
		extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/*
 * Supplies a fragment's ViewModel factory on demand, preferring the lazily resolved store owner's
 * default factory and falling back to the fragment's own.
 */
package com.velvadex.android.activity.login.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ForgotPasswordFragmentViewModelFactoryProducer(
   private val fragment: Fragment,
   private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {


   override fun invoke(): ViewModelProvider.Factory {
      // Reading value resolves the lazy owner here, so invoke must not run before that owner
      // exists.
      val owner = ownerDelegate.value
      val ownerFactory = if (owner is HasDefaultViewModelProviderFactory)
         owner.defaultViewModelProviderFactory
      else
         null
      // Owners without a default factory fall back to the fragment's factory.
      return ownerFactory ?: fragment.defaultViewModelProviderFactory
   }
}

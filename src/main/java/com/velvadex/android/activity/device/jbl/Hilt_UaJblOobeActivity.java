package com.velvadex.android.activity.device.jbl;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.ua.ralteto.oobe.JblOobeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UaJblOobeActivity extends JblOobeActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile with the lock gives double-checked lazy creation, so only one component manager is
    * built even if threads race.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_UaJblOobeActivity() {
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Injection runs when the context becomes available, which is during onCreate before the
      // subclass's body uses injected fields.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_UaJblOobeActivity.this.inject();
         }
      });
   }

   private SavedStateHandleHolder savedStateHandleHolder;

   private void initSavedStateHandleHolders() {
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      // The flag keeps injection to once even if the listener fires again.
      if (!this.injected) {
         this.injected = true;
         ((UaJblOobeActivity_GeneratedInjector)this.generatedComponent()).injectUaJblOobeActivity((UaJblOobeActivity) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after super.onCreate so the component manager can reach the activity's saved state.
      this.initSavedStateHandleHolders();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Cleared after super.onDestroy so the saved-state holders do not outlive the activity.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }
}

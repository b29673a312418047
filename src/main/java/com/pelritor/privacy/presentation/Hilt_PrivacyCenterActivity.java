/*
 * Injects PrivacyCenterActivity's fields and supplies its ViewModel factory. Both constructors
 * register a context-available listener that calls inject() once. inject() reaches the activity
 * component through a lazily created ActivityComponentManager and casts it to
 * PrivacyCenterActivity_GeneratedInjector to fill the fields. onCreate then fetches the
 * SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.pelritor.privacy.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrivacyCenterActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless onCreate finds an Application that is a GeneratedComponentManager, so
   * onDestroy must check it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile lets the double-checked locking in componentManager() publish the fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents repeated context-available callbacks from injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_PrivacyCenterActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_PrivacyCenterActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity signals context availability inside its onCreate, so fields are injected
    // before code after super.onCreate in a subclass runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is seeded with this activity's default
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides access to the generated component implementation.
   *
   * <p>Generated base classes override to provide their specific component implementation. Examples
   * include generated hilt views, broadcast receiver, fragments, services, etc.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path once the manager exists; the second check under the lock
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ActivityComponentManager}.
   *
   * <p>Override this method to customize the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(
        this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call that throws is not retried by later
      // callbacks.
      injected = true;
      ((PrivacyCenterActivity_GeneratedInjector) this.generatedComponent()).injectPrivacyCenterActivity(UnsafeCasts.<PrivacyCenterActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, where injection has already run through the listener.
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Injects DidomiActivity's fields and supplies its ViewModel factory, with AppCompatActivity as
 * the base. Each constructor registers a listener that calls inject() when the context becomes
 * available. inject() gets the component from a lazily created ActivityComponentManager and casts
 * it to DidomiActivity_GeneratedInjector. onCreate links the SavedStateHandleHolder, and onDestroy
 * clears it.
 */
package com.pelritor.privacy.presentation.didomi;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DidomiActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only in onCreate when the Application is a GeneratedComponentManager; otherwise null,
   * hence the check in onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile so a thread that sees a non-null manager also sees it fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent when the context-available callback fires more than once.
   */
  private boolean injected = false;

  public Hilt_DidomiActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_DidomiActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder without extras gets the activity's default ViewModel creation extras.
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
    // Double-checked locking: callers skip the lock once the manager exists, and the inner check
    // keeps a single instance under a race.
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
    // Wraps the superclass factory rather than replacing it, so that factory is still passed
    // along.
    return DefaultViewModelFactories.getActivityFactory(
        this, defaultFactory);
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so an exception there is not retried by a later callback.
      injected = true;
      ((DidomiActivity_GeneratedInjector) this.generatedComponent()).injectDidomiActivity(UnsafeCasts.<DidomiActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has already injected fields.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Hosts a Compose screen backed by NotificationInboxDevToolViewModel, with dependencies reached
 * through a lazily built ActivityComponentManager. Construction registers a context-available
 * listener and sets up a lazy view model holder. onCreate enables edge-to-edge, runs the platform
 * onCreate together with saved-state holder setup, and then sets the composable content. onDestroy
 * clears those holders after the platform teardown.
 */
package com.pelritor.notificationinbox.presentation.devtool;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ContentLambda;
import unnamed.ContextAvailableListener;
import unnamed.EdgeToEdge;
import unnamed.Reflection;
import unnamed.ViewModelLambda;
import unnamed.ViewModelLazy;
import unnamed.jx1;
import unnamed.kqd;

public final class NotificationInboxDevToolActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the first unlocked read in componentManager() sees a fully constructed manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * This lock guards only the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public NotificationInboxDevToolActivity() {
    super();
    _init();
    ViewModelLambda factoryProducer = new ViewModelLambda(this, (byte) 0);
    // The view model is not built here. ViewModelLazy keeps the class and three producer lambdas
    // and creates the instance on first access.
    viewModelLazy = new ViewModelLazy(Reflection.factory.getOrCreateKotlinClass(NotificationInboxDevToolViewModel.class), new ViewModelLambda(this, (byte) 1), factoryProducer, new ViewModelLambda(this, (byte) 2));
  }

  private void _init() {
    addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 3));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EdgeToEdge.enable(this);
    performOnCreate(savedInstanceState);
    ContentLambda content = new ContentLambda(this, (byte) 0);
    // Content is set only after performOnCreate, so the saved-state holders are initialised before
    // composition starts.
    jx1.a(this, new ComposableLambdaImpl(-762564479, true, content));
  }

  @Override
  public final kqd getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory, so view models requested from this activity, including
    // viewModelLazy, are created through Hilt with injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void performOnCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holders are initialised after super.onCreate, and onDestroy clears them in reverse
    // order.
    componentManager().initSavedStateHandleHolders();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created view model scoped to this activity
  public final ViewModelLazy viewModelLazy;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This runs after super.onDestroy and clears the holders set up in performOnCreate.
    componentManager().clearSavedStateHandleHolders();
  }
}

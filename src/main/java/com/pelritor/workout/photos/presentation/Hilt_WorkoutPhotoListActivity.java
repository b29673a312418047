/*
 * Base activity that wires field injection into the photo list activity. Both constructors
 * register a listener that calls inject once the context becomes available. inject casts the
 * component from a lazily built ActivityComponentManager to
 * WorkoutPhotoListActivity_GeneratedInjector and passes this activity to it. onCreate links the
 * component's saved-state holder to the view-model creation extras, and onDestroy clears that
 * holder.
 */
package com.pelritor.workout.photos.presentation;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public abstract class Hilt_WorkoutPhotoListActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  // Volatile together with the lock below for double-checked creation: reads skip the lock, and
  // threads synchronize only while the field is still null, so createComponentManager runs at most
  // once.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkoutPhotoListActivity() {
    _initHiltInternal();
  }

  public Hilt_WorkoutPhotoListActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {@Override
      public void onContextAvailable(Context context) {
      inject();
    }});
  }

  private void initSavedStateHandleHolders() {
    // Skipped when the application does not implement GeneratedComponentManager; the holder then
    // stays null, so onDestroy has nothing to clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's activity factory so injectable view models are resolved
    // from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second injection if the context listener fires again.
    if (!injected) {
      injected = true;
      ((WorkoutPhotoListActivity_GeneratedInjector) generatedComponent()).injectWorkoutPhotoListActivity(UnsafeCasts.<WorkoutPhotoListActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ComponentActivity dispatches context-available listeners inside its own onCreate, so inject
    // has already run by this point.
    this.initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

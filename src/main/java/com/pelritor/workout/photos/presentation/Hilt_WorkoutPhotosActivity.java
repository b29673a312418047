/*
 * Base activity that wires field injection into the workout photos activity. Its constructors
 * register a context-available listener that calls inject. inject casts the component from a
 * lazily built ActivityComponentManager to WorkoutPhotosActivity_GeneratedInjector and hands
 * itself over. After super.onCreate, the component's saved-state holder gets the view-model
 * creation extras, and onDestroy clears the holder.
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
public abstract class Hilt_WorkoutPhotosActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  // Volatile plus the lock below give double-checked creation: the fast path reads without
  // locking, and createComponentManager is called at most once.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkoutPhotosActivity() {
    _initHiltInternal();
  }

  public Hilt_WorkoutPhotosActivity(int contentLayoutId) {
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
    // Only runs when the application implements GeneratedComponentManager; otherwise the holder
    // remains null and onDestroy does nothing with it.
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
    // The default factory is wrapped in Hilt's activity factory so injectable view models come
    // from this activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Prevents injecting a second time if the context listener is dispatched again.
    if (!injected) {
      injected = true;
      ((WorkoutPhotosActivity_GeneratedInjector) generatedComponent()).injectWorkoutPhotosActivity(UnsafeCasts.<WorkoutPhotosActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // ComponentActivity dispatches context-available listeners within its onCreate, so injection
    // is complete before this call.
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

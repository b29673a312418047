/*
 * Base activity that wires field injection into the photo viewer activity. The constructors
 * register a listener that calls inject when the context becomes available. inject casts the
 * component from a lazily created ActivityComponentManager to
 * WorkoutPhotoViewerActivity_GeneratedInjector and passes this activity to it. onCreate connects
 * the component's saved-state holder to the view-model creation extras, and onDestroy clears it
 * again.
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
public abstract class Hilt_WorkoutPhotoViewerActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  // Paired with the lock below for double-checked creation: unsynchronized reads see a fully built
  // manager because the field is volatile, and createComponentManager runs at most once.
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WorkoutPhotoViewerActivity() {
    _initHiltInternal();
  }

  public Hilt_WorkoutPhotoViewerActivity(int contentLayoutId) {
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
    // Applies only when the application implements GeneratedComponentManager; otherwise the holder
    // stays null and the null check in onDestroy skips clearing.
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
    // Hilt's activity factory wraps the default one so injectable view models are built from this
    // activity's component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Ensures injection happens once even if the context listener is dispatched more than once.
    if (!injected) {
      injected = true;
      ((WorkoutPhotoViewerActivity_GeneratedInjector) generatedComponent()).injectWorkoutPhotoViewerActivity(UnsafeCasts.<WorkoutPhotoViewerActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Context-available listeners fire inside ComponentActivity.onCreate, so the activity is
    // already injected when this runs.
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

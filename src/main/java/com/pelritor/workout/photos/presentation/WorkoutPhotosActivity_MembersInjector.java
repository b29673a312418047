/*
 * Fills four dependency fields of a WorkoutPhotosActivity: a logger, a source of camera capture
 * Uris, a picked-photo persister and host branding. create stores the four providers.
 * injectMembers takes one value from each and passes it to the static setter for that field. Each
 * setter assigns the activity field directly, so those fields must stay visible to this package.
 */
package com.pelritor.workout.photos.presentation;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.photos.presentation.composer.CameraUriProvider;
import com.pelritor.workout.photos.presentation.composer.PickedPhotoPersister;
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotosBranding;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Field-injection wiring for {@link WorkoutPhotosActivity}.
 */
public final class WorkoutPhotosActivity_MembersInjector implements MembersInjector<WorkoutPhotosActivity> {
  private final Provider<FeatureLogger> featureLoggerProvider;

  /**
   * Holds the provider, not the CameraUriProvider itself. The activity field with the same name
   * receives the object that get() returns.
   */
  private final Provider<CameraUriProvider> cameraUriProvider;

  private final Provider<PickedPhotoPersister> pickedPhotoPersisterProvider;

  private final Provider<WorkoutPhotosBranding> brandingProvider;

  private WorkoutPhotosActivity_MembersInjector(Provider<FeatureLogger> featureLoggerProvider,
      Provider<CameraUriProvider> cameraUriProvider,
      Provider<PickedPhotoPersister> pickedPhotoPersisterProvider,
      Provider<WorkoutPhotosBranding> brandingProvider) {
    this.featureLoggerProvider = featureLoggerProvider;
    this.cameraUriProvider = cameraUriProvider;
    this.pickedPhotoPersisterProvider = pickedPhotoPersisterProvider;
    this.brandingProvider = brandingProvider;
  }

  @Override
  public void injectMembers(WorkoutPhotosActivity instance) {
    // Each provider's get runs once per call, and a second injectMembers on the same activity
    // replaces every field.
    injectFeatureLogger(instance, featureLoggerProvider.get());
    injectCameraUriProvider(instance, cameraUriProvider.get());
    injectPickedPhotoPersister(instance, pickedPhotoPersisterProvider.get());
    injectBranding(instance, brandingProvider.get());
  }

  public static MembersInjector<WorkoutPhotosActivity> create(
      Provider<FeatureLogger> featureLoggerProvider,
      Provider<CameraUriProvider> cameraUriProvider,
      Provider<PickedPhotoPersister> pickedPhotoPersisterProvider,
      Provider<WorkoutPhotosBranding> brandingProvider) {
    // This is the only way to build the injector, since the constructor is private. Nulls are not
    // checked here; a null provider would throw NullPointerException when injectMembers calls get
    // on it.
    return new WorkoutPhotosActivity_MembersInjector(featureLoggerProvider, cameraUriProvider, pickedPhotoPersisterProvider, brandingProvider);
  }

  public static void injectBranding(WorkoutPhotosActivity instance, WorkoutPhotosBranding branding) {
    instance.branding = branding;
  }

  public static void injectCameraUriProvider(WorkoutPhotosActivity instance,
      CameraUriProvider cameraUriProvider) {
    instance.cameraUriProvider = cameraUriProvider;
  }

  public static void injectFeatureLogger(WorkoutPhotosActivity instance,
      FeatureLogger featureLogger) {
    instance.featureLogger = featureLogger;
  }

  public static void injectPickedPhotoPersister(WorkoutPhotosActivity instance,
      PickedPhotoPersister pickedPhotoPersister) {
    instance.pickedPhotoPersister = pickedPhotoPersister;
  }
}

/*
 * Lets Dagger build WorkoutPhotosViewModel from seven dependencies: a SavedStateHandle first, then
 * four use cases, a slot config, and a feature logger last. create stores one provider for each.
 * Every call to get pulls a value from each provider and passes the values positionally to
 * newInstance, which calls the constructor, so each call makes a new view model. This is the only
 * factory here that takes a SavedStateHandle, and like the other dependencies it is read from its
 * provider on each get instead of being held as a value.
 */
package com.pelritor.workout.photos.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.velvadex.core.logging.FeatureLogger;
import com.pelritor.workout.photos.domain.service.PhotoSlotConfig;
import com.pelritor.workout.photos.domain.usecase.EvaluatePhotoAddUseCase;
import com.pelritor.workout.photos.domain.usecase.ExportComposedImageUseCase;
import com.pelritor.workout.photos.domain.usecase.MakeCoverPhotoUseCase;
import com.pelritor.workout.photos.domain.usecase.RemovePhotoFromSelectionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WorkoutPhotosViewModel_Factory implements Factory<WorkoutPhotosViewModel> {
  // Only the provider is kept; the handle itself is fetched when get runs.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EvaluatePhotoAddUseCase> evaluatePhotoAddProvider;

  private final Provider<MakeCoverPhotoUseCase> makeCoverPhotoProvider;

  private final Provider<RemovePhotoFromSelectionUseCase> removePhotoFromSelectionProvider;

  private final Provider<ExportComposedImageUseCase> exportComposedImageProvider;

  private final Provider<PhotoSlotConfig> slotConfigProvider;

  private final Provider<FeatureLogger> featureLoggerProvider;

  // Private; instances come only from create, which forwards the seven providers unchanged.
  private WorkoutPhotosViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EvaluatePhotoAddUseCase> evaluatePhotoAddProvider,
      Provider<MakeCoverPhotoUseCase> makeCoverPhotoProvider,
      Provider<RemovePhotoFromSelectionUseCase> removePhotoFromSelectionProvider,
      Provider<ExportComposedImageUseCase> exportComposedImageProvider,
      Provider<PhotoSlotConfig> slotConfigProvider, Provider<FeatureLogger> featureLoggerProvider) {
    // Each field is assigned once here and is never changed afterwards.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.evaluatePhotoAddProvider = evaluatePhotoAddProvider;
    this.makeCoverPhotoProvider = makeCoverPhotoProvider;
    this.removePhotoFromSelectionProvider = removePhotoFromSelectionProvider;
    this.exportComposedImageProvider = exportComposedImageProvider;
    this.slotConfigProvider = slotConfigProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public WorkoutPhotosViewModel get() {
    // The seven values are read in the order of newInstance's parameters. Adding a dependency
    // means changing the constructor, create, newInstance and this call together.
    return newInstance(savedStateHandleProvider.get(), evaluatePhotoAddProvider.get(), makeCoverPhotoProvider.get(), removePhotoFromSelectionProvider.get(), exportComposedImageProvider.get(), slotConfigProvider.get(), featureLoggerProvider.get());
  }

  public static WorkoutPhotosViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EvaluatePhotoAddUseCase> evaluatePhotoAddProvider,
      Provider<MakeCoverPhotoUseCase> makeCoverPhotoProvider,
      Provider<RemovePhotoFromSelectionUseCase> removePhotoFromSelectionProvider,
      Provider<ExportComposedImageUseCase> exportComposedImageProvider,
      Provider<PhotoSlotConfig> slotConfigProvider, Provider<FeatureLogger> featureLoggerProvider) {
    return new WorkoutPhotosViewModel_Factory(savedStateHandleProvider, evaluatePhotoAddProvider, makeCoverPhotoProvider, removePhotoFromSelectionProvider, exportComposedImageProvider, slotConfigProvider, featureLoggerProvider);
  }

  // Can be called directly with ready objects, for example a SavedStateHandle built by hand. It
  // adds no checks, so each argument reaches the constructor as given.
  public static WorkoutPhotosViewModel newInstance(SavedStateHandle savedStateHandle,
      EvaluatePhotoAddUseCase evaluatePhotoAdd, MakeCoverPhotoUseCase makeCoverPhoto,
      RemovePhotoFromSelectionUseCase removePhotoFromSelection,
      ExportComposedImageUseCase exportComposedImage, PhotoSlotConfig slotConfig,
      FeatureLogger featureLogger) {
    return new WorkoutPhotosViewModel(savedStateHandle, evaluatePhotoAdd, makeCoverPhoto, removePhotoFromSelection, exportComposedImage, slotConfig, featureLogger);
  }
}

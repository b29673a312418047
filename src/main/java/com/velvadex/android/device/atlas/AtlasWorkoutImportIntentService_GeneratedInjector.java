package com.velvadex.android.device.atlas;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point that Hilt_AtlasWorkoutImportIntentService casts its component to in order to
 * inject fields.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AtlasWorkoutImportIntentService_GeneratedInjector {
  void injectAtlasWorkoutImportIntentService(AtlasWorkoutImportIntentService atlasWorkoutImportIntentService);
}

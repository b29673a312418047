/*
 * Dagger factory for ExportComposedImageUseCase: each get resolves a ComposerImageExporter from
 * the provider and builds a fresh use case through newInstance. The factory is obtained only
 * through the static create, because its constructor is private. newInstance can also be called
 * directly with an exporter, which bypasses the provider.
 */
package com.pelritor.workout.photos.domain.usecase;

import com.pelritor.workout.photos.domain.service.ComposerImageExporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExportComposedImageUseCase_Factory implements Factory<ExportComposedImageUseCase> {
  private final Provider<ComposerImageExporter> exporterProvider;

  private ExportComposedImageUseCase_Factory(Provider<ComposerImageExporter> exporterProvider) {
    this.exporterProvider = exporterProvider;
  }

  @Override
  public ExportComposedImageUseCase get() {
    return newInstance(exporterProvider.get());
  }

  public static ExportComposedImageUseCase_Factory create(
      Provider<ComposerImageExporter> exporterProvider) {
    return new ExportComposedImageUseCase_Factory(exporterProvider);
  }

  public static ExportComposedImageUseCase newInstance(ComposerImageExporter exporter) {
    return new ExportComposedImageUseCase(exporter);
  }
}

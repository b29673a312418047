/*
 * Dagger factory that builds the workout time-series path mapper around a SimplifyMapPathUseCase
 * obtained through a provider.
 */
package com.pelritor.mapping.data.mapper;

import com.pelritor.mapping.domain.usecase.SimplifyMapPathUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkoutTimeSeriesMapPathMapper_Factory implements Factory<WorkoutTimeSeriesMapPathMapper> {
  private final Provider<SimplifyMapPathUseCase> simplifyProvider;

  private WorkoutTimeSeriesMapPathMapper_Factory(
      Provider<SimplifyMapPathUseCase> simplifyProvider) {
    this.simplifyProvider = simplifyProvider;
  }

  @Override
  public WorkoutTimeSeriesMapPathMapper get() {
    // The use case is pulled from the provider at each get, not at create, so building the factory
    // constructs no use case.
    return newInstance(simplifyProvider.get());
  }

  public static WorkoutTimeSeriesMapPathMapper_Factory create(
      Provider<SimplifyMapPathUseCase> simplifyProvider) {
    return new WorkoutTimeSeriesMapPathMapper_Factory(simplifyProvider);
  }

  /**
   * Constructs the mapper straight from a given use case, without a provider.
   */
  public static WorkoutTimeSeriesMapPathMapper newInstance(SimplifyMapPathUseCase simplify) {
    return new WorkoutTimeSeriesMapPathMapper(simplify);
  }
}

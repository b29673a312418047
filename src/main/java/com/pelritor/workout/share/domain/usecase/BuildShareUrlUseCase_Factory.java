/*
 * Dagger factory for BuildShareUrlUseCase that holds a ShareUrlBuilder provider and builds the use
 * case from it on demand.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.ShareUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuildShareUrlUseCase_Factory implements Factory<BuildShareUrlUseCase> {
  private final Provider<ShareUrlBuilder> urlBuilderProvider;

  private BuildShareUrlUseCase_Factory(Provider<ShareUrlBuilder> urlBuilderProvider) {
    this.urlBuilderProvider = urlBuilderProvider;
  }

  @Override
  public BuildShareUrlUseCase get() {
    // Resolves the builder at call time, so each get produces a new use case bound to whatever the
    // provider returns.
    return newInstance(urlBuilderProvider.get());
  }

  public static BuildShareUrlUseCase_Factory create(Provider<ShareUrlBuilder> urlBuilderProvider) {
    return new BuildShareUrlUseCase_Factory(urlBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold a builder.
   */
  public static BuildShareUrlUseCase newInstance(ShareUrlBuilder urlBuilder) {
    return new BuildShareUrlUseCase(urlBuilder);
  }
}

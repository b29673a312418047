package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.service.ShareUrlBuilder;

import javax.inject.Inject;

import kotlin.text.StringsKt;

public final class BuildShareUrlUseCase {
  private final ShareUrlBuilder urlBuilder;

  @Inject
  public BuildShareUrlUseCase(ShareUrlBuilder urlBuilder) {
    this.urlBuilder = urlBuilder;
  }

  /** Returns the share URL for the given workout, or null if [workoutId] is blank. */
  public String invoke(String workoutId) {
      // Blank includes empty and whitespace-only ids; those get null and never reach the builder.
      return StringsKt.isBlank(workoutId) ? null : urlBuilder.buildShareUrl(workoutId);
  }
}

package com.pelritor.workout.share.domain.service;

/** Gate for the improved social-sharing experience. */
public interface SocialSharingVersionGate {

  /** Whether the improved sharing experience is enabled. */
  boolean isImprovedSharingEnabled();
}

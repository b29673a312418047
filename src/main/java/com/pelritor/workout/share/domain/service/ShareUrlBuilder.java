/*
 * Contract that maps a workout id to a share URL string.
 */
package com.pelritor.workout.share.domain.service;

public interface ShareUrlBuilder {
  String buildShareUrl(String workoutId);
}

/*
 * Declares the one injection method that Hilt_ChallengeShareActivity casts its component to and
 * calls.
 */
package com.pelritor.workout.share.presentation;

public interface ChallengeShareActivity_GeneratedInjector {
  void injectChallengeShareActivity(ChallengeShareActivity activity);
}

/*
 * Holds a private constant log tag named after ChallengeShareActivity.
 */
package com.pelritor.workout.share.presentation;

public final class ChallengeShareActivityKt {
  private static final String TAG = "ChallengeShareActivity";
}

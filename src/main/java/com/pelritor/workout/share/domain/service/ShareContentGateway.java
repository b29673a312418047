/*
 * Suspend contract for share data: refetching an activity story and loading ShareContent for a
 * workout, each answered with a Kotlin Result.
 */
package com.pelritor.workout.share.domain.service;

import com.pelritor.workout.share.domain.model.ShareContent;
import com.ua.zenvenix.activitystory.ActivityStory;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface ShareContentGateway {
  Object refetchStory_gIAlu_s(ActivityStory activityStory, Continuation<? super Result<? extends ActivityStory>> $completion);

  Object load_0E7RQCE(String workoutId, ActivityStory activityStory, Continuation<? super Result<ShareContent>> $completion);
}

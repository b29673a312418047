package com.ua.zenvenix.internal.usergoalprogress;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/** Reads how far the user got towards a goal. */
public interface UserGoalProgressManager {

    EntityList<UserGoalProgress> fetchUserGoalProgress(UserGoalProgressListRef ref) throws UaException;

    Request fetchUserGoalProgress(UserGoalProgressListRef ref, FetchCallback<EntityList<UserGoalProgress>> callback);
}

package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.DeleteCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/** Sets the user's goals, reads them back, ends and removes them. */
public interface UserGoalManager {

    UserGoal createUserGoal(UserGoal userGoal) throws UaException;

    Request createUserGoal(UserGoal userGoal, CreateCallback<UserGoal> callback);

    EntityList<UserGoal> fetchUserGoals(UserGoalListRef ref) throws UaException;

    UserGoalBuilder getBuilder();

    UserGoalCriteriaBuilder getCriteriaBuilder();

    UserGoalThresholdMetricBuilder getThresholdMetricBuilder();

    Request fetchUserGoal(UserGoalRef ref, FetchCallback<UserGoal> callback);

    /** A builder for the change to the goal: the patch holds only what is set on it. */
    UserGoalBuilder getPatchBuilder(UserGoal userGoal);

    Request patchUserGoal(UserGoal userGoal, UserGoalRef ref, CreateCallback<UserGoal> callback);

    Request deleteUserGoal(UserGoalRef ref, DeleteCallback<UserGoalRef> callback);
}

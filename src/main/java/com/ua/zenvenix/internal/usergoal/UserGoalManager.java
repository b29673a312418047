package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

/** Sets the user's goals and reads them back. */
public interface UserGoalManager {

    UserGoal createUserGoal(UserGoal userGoal) throws UaException;

    Request createUserGoal(UserGoal userGoal, CreateCallback<UserGoal> callback);

    EntityList<UserGoal> fetchUserGoals(UserGoalListRef ref) throws UaException;

    UserGoalBuilder getBuilder();

    UserGoalCriteriaBuilder getCriteriaBuilder();

    UserGoalThresholdMetricBuilder getThresholdMetricBuilder();
}

package com.ua.zenvenix.user.stats;

import com.ua.zenvenix.UaException;

/** A user's stats from the server. */
public interface UserStatsManager {

    UserStats fetchUserStats(UserStatsRef ref) throws UaException;
}

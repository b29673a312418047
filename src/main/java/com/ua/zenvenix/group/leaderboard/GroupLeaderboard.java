package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * One member's standing in a group's leaderboard.
 */
public interface GroupLeaderboard extends Entity<EntityRef<GroupLeaderboard>> {
}

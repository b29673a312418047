package com.ua.zenvenix.group.leaderboard;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CacheSettings;
import com.ua.zenvenix.internal.AbstractManager;
import com.ua.zenvenix.internal.EntityService;

import java.util.concurrent.ExecutorService;

/**
 * Fetches pages of a group's leaderboard.
 */
public class GroupLeaderboardManagerImpl extends AbstractManager<GroupLeaderboard> implements GroupLeaderboardManager {

    public GroupLeaderboardManagerImpl(CacheSettings cacheSettings, EntityService<GroupLeaderboard> service,
                                       ExecutorService executor) {
        super(cacheSettings, null, null, service, executor);
    }

    @Override
    public EntityList<GroupLeaderboard> fetchGroupLeaderboardList(EntityListRef<GroupLeaderboard> ref) throws UaException {
        return fetchPage(ref);
    }
}

package com.ua.zenvenix.internal.brandchallenge;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.UaException;

/** Lists the brand challenges a user has joined or may join. */
public interface BrandChallengeManager {

    EntityList<BrandChallenge> fetchChallengeList(EntityListRef<BrandChallenge> ref) throws UaException;
}

package com.ua.zenvenix.internal.brandchallenge;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/**
 * A brand's challenge the user can join: its name, and the path of its page on the challenges
 * web site.
 */
public interface BrandChallenge extends Entity<EntityRef<BrandChallenge>> {

    String getName();

    String getWebEndpoint();
}

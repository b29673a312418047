package com.ua.jalriro.api.communityMetrics;

/**
 * The server API's community metrics client. Its one reader, checker/CommunityMetricsChecker, is out for
 * good, and no built class calls a member of it (ApplicationModule only
 * makes it), so it has none.
 */
public interface CommunityMetricsManager {
}

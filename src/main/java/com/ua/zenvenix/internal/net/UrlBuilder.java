package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;

import java.net.URL;

/**
 * Turns references into the server's URLs, on the base URL the app is set to.
 */
public interface UrlBuilder {

    /** The server's base URL, without a trailing slash. */
    String getBaseUrl();

    /** The URL of an href given relative to the server, or of an absolute one as it is. */
    URL buildUrl(String href);

    URL buildCreateDataSeriesUrl();

    URL buildGetDataSeriesListUrl(EntityListRef<?> ref);

    URL buildCreateNotificationRegistrationUrl();

    URL buildGetNotificationRegistrationUrl(Reference ref);

    URL buildGetNotificationRegistrationPageUrl(EntityListRef<?> ref);

    URL buildPatchNotificationRegistrationUrl(Reference ref);

    URL buildDeleteNotificationRegistrationUrl(Reference ref);

    URL buildGetUserUrl(Reference ref);

    URL buildSaveUserUrl(Reference ref);

    URL buildCreateUserUrl();

    URL buildGetUserPageUrl(EntityListRef<?> ref);

    URL buildCreateWorkoutUrl();

    URL buildGetWorkoutUrl(Reference ref);

    URL buildSaveWorkoutUrl(Reference ref);

    URL buildDeleteWorkoutUrl(Reference ref);

    URL buildGetWorkoutPageUrl(EntityListRef<?> ref);

    URL buildCreateActivityStoryUrl();

    URL buildGetActivityStoryUrl(Reference ref);

    URL buildPatchActivityStoryUrl(Reference ref);

    URL buildDeleteActivityStoryUrl(Reference ref);

    URL buildGetActivityStoryPageUrl(EntityListRef<?> ref);

    URL buildCreateRouteUrl();

    URL buildGetRouteUrl(Reference ref);

    URL buildSaveRouteUrl(Reference ref);

    URL buildDeleteRouteUrl(Reference ref);

    URL buildGetRoutePageUrl(EntityListRef<?> ref);

    URL buildCreateRouteBookmarkUrl();

    URL buildDeleteRouteBookmarkUrl(Reference ref);

    URL buildGetRouteBookmarkPageUrl(EntityListRef<?> ref);

    /** Where an attachment composition is sent: its own href on the server. */
    URL buildCreateCompositionUrl(Reference ref);

    URL buildCreateGroupUrl();

    URL buildFetchGroupUrl(Reference ref);

    URL buildFetchGroupListUrl(EntityListRef<?> ref);

    URL buildSaveGroupUrl(Reference ref);

    URL buildPatchGroupUrl(Reference ref);

    URL buildDeleteGroupUrl(Reference ref);

    URL buildCreateGroupInviteUrl();

    URL buildGetGroupInviteUrl(EntityListRef<?> ref);

    /** The invite, or with no ref (a batch) the invite collection. */
    URL buildPatchGroupInviteUrl(Reference ref);

    URL buildDeleteGroupInviteUrl(Reference ref);

    /** A page of a group's leaderboard. */
    URL buildGetGroupLeaderboardUrl(EntityListRef<?> ref);
}

package com.ua.zenvenix.premium.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaProviderImpl;
import com.ua.zenvenix.user.User;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Builds the server's URLs on a base URL that the app gives it from its settings (a subclass
 * may read it anew on each call). A reference's
 * href is a path on that base, or an absolute URL that is kept as it is.
 */
public class UrlBuilderImpl implements UrlBuilder {

    private static final String DATA_SERIES = "/v7.2/data_series/";
    private static final String NOTIFICATION_REGISTRATION = "/v7.2/notification_registration/";
    private static final String USER = "/v7.2/user/";
    private static final String WORKOUT = "/v7.1/workout/";
    private static final String ROUTE = "/v7.1/route/";
    private static final String ROUTE_BOOKMARK = "/v7.0/route_bookmark/";
    private static final String ACTIVITY_STORY = "/v7.0/activity_story/";
    private static final String GROUP = "/v7.0/group/";
    private static final String GROUP_INVITE = "/v7.0/group_invite/";
    private static final String USER_TOS_ACCEPTANCE = "/v7.2/user_tos_acceptance/";

    private final String baseUrl;

    public UrlBuilderImpl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * A builder without a base URL of its own: it reads the app's setting
     * ({@value com.ua.zenvenix.UaProviderImpl#BASE_URL_PROPERTY}) on each call, unless a subclass
     * overrides {@link #getBaseUrl()}.
     */
    public UrlBuilderImpl() {
        this(null);
    }

    private static String trimSlash(String url) {
        if (url == null) {
            return null;
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : System.getProperty(UaProviderImpl.BASE_URL_PROPERTY);
    }

    private String base() {
        String base = trimSlash(getBaseUrl());
        if (base == null) {
            throw new IllegalStateException("No server base URL is set");
        }
        return base;
    }

    @Override
    public URL buildUrl(String href) {
        String url;
        if (href.startsWith("http://") || href.startsWith("https://")) {
            url = href;
        } else {
            url = base() + (href.startsWith("/") ? href : "/" + href);
        }
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Bad URL: " + url, e);
        }
    }

    private URL hrefOf(Reference ref) {
        return buildUrl(ref.getHref());
    }

    @Override
    public URL buildCreateDataSeriesUrl() {
        return buildUrl(DATA_SERIES);
    }

    @Override
    public URL buildGetDataSeriesListUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateNotificationRegistrationUrl() {
        return buildUrl(NOTIFICATION_REGISTRATION);
    }

    @Override
    public URL buildGetNotificationRegistrationUrl(Reference ref) {
        return buildUrl(NOTIFICATION_REGISTRATION + ref.getId() + "/");
    }

    @Override
    public URL buildGetNotificationRegistrationPageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildPatchNotificationRegistrationUrl(Reference ref) {
        return buildUrl(NOTIFICATION_REGISTRATION + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteNotificationRegistrationUrl(Reference ref) {
        return buildUrl(NOTIFICATION_REGISTRATION + ref.getId() + "/");
    }

    @Override
    public URL buildGetUserUrl(Reference ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildSaveUserUrl(Reference ref) {
        return buildUrl(USER + ref.getId() + "/");
    }

    @Override
    public URL buildCreateUserUrl() {
        return buildUrl(USER);
    }

    @Override
    public URL buildGetUserPageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildGetUserTosAcceptanceUrl(Reference ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildSaveUserTosAcceptanceUrl(EntityRef<User> userRef) {
        return buildUrl(USER_TOS_ACCEPTANCE + userRef.getId() + "/");
    }

    @Override
    public URL buildCreateWorkoutUrl() {
        return buildUrl(WORKOUT);
    }

    @Override
    public URL buildGetWorkoutUrl(Reference ref) {
        return buildUrl(ref.getHref() != null ? ref.getHref() : WORKOUT + ref.getId() + "/");
    }

    @Override
    public URL buildSaveWorkoutUrl(Reference ref) {
        return buildUrl(WORKOUT + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteWorkoutUrl(Reference ref) {
        return buildUrl(WORKOUT + ref.getId() + "/");
    }

    @Override
    public URL buildGetWorkoutPageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateActivityStoryUrl() {
        return buildUrl(ACTIVITY_STORY);
    }

    @Override
    public URL buildGetActivityStoryUrl(Reference ref) {
        return buildUrl(ref.getHref() != null ? ref.getHref() : ACTIVITY_STORY + ref.getId() + "/");
    }

    @Override
    public URL buildPatchActivityStoryUrl(Reference ref) {
        return buildUrl(ACTIVITY_STORY + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteActivityStoryUrl(Reference ref) {
        return buildUrl(ACTIVITY_STORY + ref.getId() + "/");
    }

    @Override
    public URL buildGetActivityStoryPageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateRouteUrl() {
        return buildUrl(ROUTE);
    }

    @Override
    public URL buildGetRouteUrl(Reference ref) {
        return buildUrl(ref.getHref() != null ? ref.getHref() : ROUTE + ref.getId() + "/");
    }

    @Override
    public URL buildSaveRouteUrl(Reference ref) {
        return buildUrl(ROUTE + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteRouteUrl(Reference ref) {
        return buildUrl(ROUTE + ref.getId() + "/");
    }

    @Override
    public URL buildGetRoutePageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateRouteBookmarkUrl() {
        return buildUrl(ROUTE_BOOKMARK);
    }

    @Override
    public URL buildDeleteRouteBookmarkUrl(Reference ref) {
        return buildUrl(ROUTE_BOOKMARK + ref.getId() + "/");
    }

    @Override
    public URL buildGetRouteBookmarkPageUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateCompositionUrl(Reference ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildCreateGroupUrl() {
        return buildUrl(GROUP);
    }

    @Override
    public URL buildFetchGroupUrl(Reference ref) {
        return buildUrl(ref.getHref() != null ? ref.getHref() : GROUP + ref.getId() + "/");
    }

    @Override
    public URL buildFetchGroupListUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildSaveGroupUrl(Reference ref) {
        return buildUrl(GROUP + ref.getId() + "/");
    }

    @Override
    public URL buildPatchGroupUrl(Reference ref) {
        return buildUrl(GROUP + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteGroupUrl(Reference ref) {
        return buildUrl(GROUP + ref.getId() + "/");
    }

    @Override
    public URL buildCreateGroupInviteUrl() {
        return buildUrl(GROUP_INVITE);
    }

    @Override
    public URL buildGetGroupInviteUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildGetGroupLeaderboardUrl(EntityListRef<?> ref) {
        return hrefOf(ref);
    }

    @Override
    public URL buildPatchGroupInviteUrl(Reference ref) {
        return buildUrl(ref == null || ref.getId() == null ? GROUP_INVITE : GROUP_INVITE + ref.getId() + "/");
    }

    @Override
    public URL buildDeleteGroupInviteUrl(Reference ref) {
        return buildUrl(GROUP_INVITE + ref.getId() + "/");
    }
}

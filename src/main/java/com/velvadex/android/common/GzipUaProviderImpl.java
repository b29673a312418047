/*
 * Extends CustomUaProviderImpl by passing five collaborators to its constructor and keeping a
 * UserManager of its own, which getUserManager and getUserMgr both return.
 */
package com.velvadex.android.common;

import android.content.Context;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.config.CustomUaProviderImpl;
import com.ua.zenvenix.premium.user.UserManager;

import okhttp3.OkHttpClient;

public final class GzipUaProviderImpl extends CustomUaProviderImpl {
    public static final int $stable = 8;
    private final UserManager userMgr;

    public GzipUaProviderImpl(
            Context appCtx,
            CustomUrlBuilder customUrlBuilder,
            ClientId clientId,
            OkHttpClient httpClient,
            AuthenticationManager authMgr,
            UserManager userMgr) {
        super(appCtx, customUrlBuilder, clientId, httpClient, authMgr);
        this.userMgr = userMgr;
    }

    /**
     * Overrides the parent accessor, so parent code asking for the user manager gets the one
     * passed to this constructor.
     */
    @Override
    public UserManager getUserManager() {
        return userMgr;
    }

    public final UserManager getUserMgr() {
        return userMgr;
    }
}

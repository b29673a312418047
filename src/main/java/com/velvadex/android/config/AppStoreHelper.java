package com.velvadex.android.config;

import android.content.Context;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * Where the app is got from: its page in the app store, for the upgrade prompts.
 */
public class AppStoreHelper {

    private final Context context;

    @Inject
    public AppStoreHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    public String getAppStoreUrl() {
        return "market://details?id=" + context.getPackageName();
    }
}

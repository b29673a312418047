package com.velvadex.android.config;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

/**
 * Static field setters for BaseFragment's injected fields; the members injectors of its
 * subclasses call these before setting their own fields.
 */
public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static void injectAppContext(BaseFragment instance, Context appContext) {
        instance.appContext = appContext;
    }

    public static void injectAnalytics(BaseFragment instance, AnalyticsManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectAppConfig(BaseFragment instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectSyncDataEmitter(BaseFragment instance, SyncDataEmitter syncDataEmitter) {
        instance.syncDataEmitter = syncDataEmitter;
    }

    public static void injectProgressController(BaseFragment instance, MultiProgressController progressController) {
        instance.progressController = progressController;
    }

    public static void injectBellIconManager(BaseFragment instance, BellIconManager bellIconManager) {
        instance.bellIconManager = bellIconManager;
    }

    public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

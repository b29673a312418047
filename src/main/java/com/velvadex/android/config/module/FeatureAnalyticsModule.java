package com.velvadex.android.config.module;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.analytics.FeatureAnalytics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Gives the feature modules their {@link FeatureAnalytics}: the app's {@link AnalyticsManager},
 * so a feature's events, screens and user properties go where the app's own go.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FeatureAnalyticsModule {
    private FeatureAnalyticsModule() {
    }

    @Provides
    @Singleton
    public static FeatureAnalytics provideFeatureAnalytics(AnalyticsManager analyticsManager) {
        return new FeatureAnalytics() {
            @Override
            public void trackEvent(String name, Map<String, ?> params) {
                analyticsManager.trackGenericEvent(name, new HashMap<String, Object>(params));
            }

            @Override
            public void trackScreen(String screenName) {
                analyticsManager.trackView(screenName);
            }

            @Override
            public void setUserProperties(Map<String, ?> properties) {
                analyticsManager.trackUserProperties(new HashMap<String, Object>(properties));
            }
        };
    }
}

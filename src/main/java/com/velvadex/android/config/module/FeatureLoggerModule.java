package com.velvadex.android.config.module;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.logging.FeatureLogger;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Gives the feature modules their {@link FeatureLogger}: the app's log, each line prefixed with
 * the feature's tag.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class FeatureLoggerModule {
    private FeatureLoggerModule() {
    }

    @Provides
    @Singleton
    public static FeatureLogger provideFeatureLogger() {
        return new FeatureLogger() {
            @Override
            public void debug(String tag, String message) {
                MmfLogger.debug(tag + ": " + message);
            }

            @Override
            public void info(String tag, String message) {
                MmfLogger.info(tag + ": " + message);
            }

            @Override
            public void warn(String tag, String message, Throwable throwable) {
                MmfLogger.warn(tag + ": " + message, throwable);
            }

            @Override
            public void error(String tag, String message, Throwable throwable) {
                MmfLogger.error(tag + ": " + message, throwable);
            }
        };
    }
}

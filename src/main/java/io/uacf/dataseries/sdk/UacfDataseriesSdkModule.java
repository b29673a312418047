package io.uacf.dataseries.sdk;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import io.uacf.dataseries.internal.UacfDataseriesStoreImpl;

/**
 * Hands the app one data-series store (its SQLite database in the app's files) for the recorder's
 * DataSeriesMonitor and the data-series sync op.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class UacfDataseriesSdkModule {

    private UacfDataseriesSdkModule() {
    }

    @Provides
    @Singleton
    public static UacfDataseriesStore provideUacfDataseriesStore(@ApplicationContext Context context) {
        return new UacfDataseriesStoreImpl(context);
    }
}

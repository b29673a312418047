package com.velvadex.android.record.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordStatsStorage_Factory implements Factory<RecordStatsStorage> {

    private final Provider<? extends Context> contextProvider;

    public RecordStatsStorage_Factory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecordStatsStorage get() {
        return new RecordStatsStorage(contextProvider.get());
    }

    public static RecordStatsStorage_Factory create(Provider<? extends Context> contextProvider) {
        return new RecordStatsStorage_Factory(contextProvider);
    }

    public static RecordStatsStorage newRecordStatsStorage(Context context) {
        return new RecordStatsStorage(context);
    }
}

package com.velvadex.android.record.prefs;

import android.content.Context;

import com.velvadex.android.dataconsumer.consumers.RecordEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSettingsStorage_Factory implements Factory<RecordSettingsStorage> {

    private final Provider<? extends Context> contextProvider;
    private final Provider<RecordEmitter> recordEmitterProvider;

    public RecordSettingsStorage_Factory(Provider<? extends Context> contextProvider,
            Provider<RecordEmitter> recordEmitterProvider) {
        this.contextProvider = contextProvider;
        this.recordEmitterProvider = recordEmitterProvider;
    }

    @Override
    public RecordSettingsStorage get() {
        return new RecordSettingsStorage(contextProvider.get(), recordEmitterProvider.get());
    }

    public static RecordSettingsStorage_Factory create(Provider<? extends Context> contextProvider,
            Provider<RecordEmitter> recordEmitterProvider) {
        return new RecordSettingsStorage_Factory(contextProvider, recordEmitterProvider);
    }

    public static RecordSettingsStorage newRecordSettingsStorage(Context context,
            RecordEmitter recordEmitter) {
        return new RecordSettingsStorage(context, recordEmitter);
    }
}

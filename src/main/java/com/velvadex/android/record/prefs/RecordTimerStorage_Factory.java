package com.velvadex.android.record.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordTimerStorage_Factory implements Factory<RecordTimerStorage> {

    private final Provider<? extends Context> contextProvider;

    public RecordTimerStorage_Factory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RecordTimerStorage get() {
        return provideInstance(contextProvider);
    }

    public static RecordTimerStorage provideInstance(Provider<? extends Context> contextProvider) {
        RecordTimerStorage instance = new RecordTimerStorage();
        instance.context = contextProvider.get();
        return instance;
    }

    public static RecordTimerStorage_Factory create(Provider<? extends Context> contextProvider) {
        return new RecordTimerStorage_Factory(contextProvider);
    }
}

package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Delegates to the generated record notification restart worker factory, passing the runtime context and parameters through.
 */
public final class RestartRecordFgsWorker_AssistedFactory_Impl implements RestartRecordFgsWorker_AssistedFactory {
    private final RestartRecordFgsWorker_Factory delegateFactory;

    public RestartRecordFgsWorker_AssistedFactory_Impl(RestartRecordFgsWorker_Factory restartRecordFgsWorker_Factory) {
        this.delegateFactory = restartRecordFgsWorker_Factory;
    }

    public static Provider<RestartRecordFgsWorker_AssistedFactory> create(RestartRecordFgsWorker_Factory restartRecordFgsWorker_Factory) {
        return InstanceFactory.create(new RestartRecordFgsWorker_AssistedFactory_Impl(restartRecordFgsWorker_Factory));
    }

    public static dagger.internal.Provider<RestartRecordFgsWorker_AssistedFactory> createFactoryProvider(RestartRecordFgsWorker_Factory restartRecordFgsWorker_Factory) {
        return InstanceFactory.create(new RestartRecordFgsWorker_AssistedFactory_Impl(restartRecordFgsWorker_Factory));
    }

    @Override
    public RestartRecordFgsWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}

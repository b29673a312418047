package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Delegates to the generated flush worker factory, passing the runtime context and parameters through.
 */
public final class AmplitudeQueueFlushWorker_AssistedFactory_Impl implements AmplitudeQueueFlushWorker_AssistedFactory {
    private final AmplitudeQueueFlushWorker_Factory delegateFactory;

    public AmplitudeQueueFlushWorker_AssistedFactory_Impl(AmplitudeQueueFlushWorker_Factory amplitudeQueueFlushWorker_Factory) {
        this.delegateFactory = amplitudeQueueFlushWorker_Factory;
    }

    public static Provider<AmplitudeQueueFlushWorker_AssistedFactory> create(AmplitudeQueueFlushWorker_Factory amplitudeQueueFlushWorker_Factory) {
        return InstanceFactory.create(new AmplitudeQueueFlushWorker_AssistedFactory_Impl(amplitudeQueueFlushWorker_Factory));
    }

    public static dagger.internal.Provider<AmplitudeQueueFlushWorker_AssistedFactory> createFactoryProvider(AmplitudeQueueFlushWorker_Factory amplitudeQueueFlushWorker_Factory) {
        return InstanceFactory.create(new AmplitudeQueueFlushWorker_AssistedFactory_Impl(amplitudeQueueFlushWorker_Factory));
    }

    @Override
    public AmplitudeQueueFlushWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}

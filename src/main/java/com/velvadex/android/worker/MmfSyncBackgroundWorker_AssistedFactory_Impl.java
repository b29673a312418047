package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Delegates to the generated background sync worker factory, passing the runtime context and parameters through.
 */
public final class MmfSyncBackgroundWorker_AssistedFactory_Impl implements MmfSyncBackgroundWorker_AssistedFactory {
    private final MmfSyncBackgroundWorker_Factory delegateFactory;

    public MmfSyncBackgroundWorker_AssistedFactory_Impl(MmfSyncBackgroundWorker_Factory mmfSyncBackgroundWorker_Factory) {
        this.delegateFactory = mmfSyncBackgroundWorker_Factory;
    }

    public static Provider<MmfSyncBackgroundWorker_AssistedFactory> create(MmfSyncBackgroundWorker_Factory mmfSyncBackgroundWorker_Factory) {
        return InstanceFactory.create(new MmfSyncBackgroundWorker_AssistedFactory_Impl(mmfSyncBackgroundWorker_Factory));
    }

    public static dagger.internal.Provider<MmfSyncBackgroundWorker_AssistedFactory> createFactoryProvider(MmfSyncBackgroundWorker_Factory mmfSyncBackgroundWorker_Factory) {
        return InstanceFactory.create(new MmfSyncBackgroundWorker_AssistedFactory_Impl(mmfSyncBackgroundWorker_Factory));
    }

    @Override
    public MmfSyncBackgroundWorker create(Context context, WorkerParameters workerParameters) {
        return this.delegateFactory.get(context, workerParameters);
    }
}

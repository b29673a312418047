package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velvadex.android.config.ForceUpdate;
import com.velvadex.android.sync.engine.BackgroundSyncEngineCallback;
import com.velvadex.android.sync.engine.MmfSyncScheduler;

import dagger.internal.Provider;

public final class MmfSyncBackgroundWorker_Factory {
    private final Provider<ForceUpdate> forceUpdateProvider;
    private final Provider<MmfSyncScheduler> syncSchedulerProvider;
    private final Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider;

    private MmfSyncBackgroundWorker_Factory(Provider<ForceUpdate> forceUpdateProvider,
            Provider<MmfSyncScheduler> syncSchedulerProvider,
            Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
        this.forceUpdateProvider = forceUpdateProvider;
        this.syncSchedulerProvider = syncSchedulerProvider;
        this.backgroundSyncEngineCallbackProvider = backgroundSyncEngineCallbackProvider;
    }

    public static MmfSyncBackgroundWorker_Factory create(Provider<ForceUpdate> forceUpdateProvider,
            Provider<MmfSyncScheduler> syncSchedulerProvider,
            Provider<BackgroundSyncEngineCallback> backgroundSyncEngineCallbackProvider) {
        return new MmfSyncBackgroundWorker_Factory(forceUpdateProvider, syncSchedulerProvider, backgroundSyncEngineCallbackProvider);
    }

    public static MmfSyncBackgroundWorker newInstance(Context context, WorkerParameters workerParameters, ForceUpdate forceUpdate,
            MmfSyncScheduler syncScheduler, BackgroundSyncEngineCallback backgroundSyncEngineCallback) {
        return new MmfSyncBackgroundWorker(context, workerParameters, forceUpdate, syncScheduler, backgroundSyncEngineCallback);
    }

    public MmfSyncBackgroundWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.forceUpdateProvider.get(), this.syncSchedulerProvider.get(),
                this.backgroundSyncEngineCallbackProvider.get());
    }
}

package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Map key must equal the worker's fully qualified class name.
 */
@dagger.Module
public interface MmfSyncBackgroundWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.worker.MmfSyncBackgroundWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(MmfSyncBackgroundWorker_AssistedFactory workerFactory);
}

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
public interface RestartRecordFgsWorker_HiltModule {
    @Binds
    @IntoMap
    @StringKey("com.velvadex.android.worker.RestartRecordFgsWorker")
    WorkerAssistedFactory<? extends ListenableWorker> bind(RestartRecordFgsWorker_AssistedFactory workerFactory);
}

package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory WorkManager uses to build the record notification restart worker.
 */
@AssistedFactory
public interface RestartRecordFgsWorker_AssistedFactory extends WorkerAssistedFactory<RestartRecordFgsWorker> {
}

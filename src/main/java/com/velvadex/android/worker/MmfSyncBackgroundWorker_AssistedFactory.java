package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory WorkManager uses to build the background sync worker.
 */
@AssistedFactory
public interface MmfSyncBackgroundWorker_AssistedFactory extends WorkerAssistedFactory<MmfSyncBackgroundWorker> {
}

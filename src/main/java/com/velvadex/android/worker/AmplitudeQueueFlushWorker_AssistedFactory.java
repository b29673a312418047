package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory WorkManager uses to build the Amplitude queue flush worker.
 */
@AssistedFactory
public interface AmplitudeQueueFlushWorker_AssistedFactory extends WorkerAssistedFactory<AmplitudeQueueFlushWorker> {
}

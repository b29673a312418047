package com.velvadex.android.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Assisted factory WorkManager uses to build the user info worker.
 */
@AssistedFactory
public interface UserInfoWorker_AssistedFactory extends WorkerAssistedFactory<UserInfoWorker> {
}

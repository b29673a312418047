package com.velvadex.android.worker;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.velvadex.android.record.RecordNotificationManager;
import dagger.internal.Provider;

/**
 * Builds the record notification restart worker with WorkManager's context and parameters and the
 * injected record notification manager.
 */
public final class RestartRecordFgsWorker_Factory {
    private final Provider<RecordNotificationManager> recordNotificationManagerProvider;

    private RestartRecordFgsWorker_Factory(Provider<RecordNotificationManager> recordNotificationManagerProvider) {
        this.recordNotificationManagerProvider = recordNotificationManagerProvider;
    }

    public static RestartRecordFgsWorker_Factory create(Provider<RecordNotificationManager> recordNotificationManagerProvider) {
        return new RestartRecordFgsWorker_Factory(recordNotificationManagerProvider);
    }

    public static RestartRecordFgsWorker newInstance(Context context, WorkerParameters workerParameters,
            RecordNotificationManager recordNotificationManager) {
        return new RestartRecordFgsWorker(context, workerParameters, recordNotificationManager);
    }

    public RestartRecordFgsWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.recordNotificationManagerProvider.get());
    }
}

package com.velvadex.android.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velvadex.android.analytics.queue.PendingAmplitudeEventFlusher;

import dagger.internal.Provider;

public final class AmplitudeQueueFlushWorker_Factory {
    private final Provider<PendingAmplitudeEventFlusher> flusherProvider;

    private AmplitudeQueueFlushWorker_Factory(Provider<PendingAmplitudeEventFlusher> provider) {
        this.flusherProvider = provider;
    }

    public static AmplitudeQueueFlushWorker_Factory create(Provider<PendingAmplitudeEventFlusher> provider) {
        return new AmplitudeQueueFlushWorker_Factory(provider);
    }

    public static AmplitudeQueueFlushWorker newInstance(Context context, WorkerParameters workerParameters, PendingAmplitudeEventFlusher flusher) {
        return new AmplitudeQueueFlushWorker(context, workerParameters, flusher);
    }

    public AmplitudeQueueFlushWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.flusherProvider.get());
    }
}

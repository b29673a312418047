package com.velvadex.android.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Makes one kind of worker: WorkManager's context and parameters come in at the time of the work,
 * the worker's other collaborators come from the app's component (each worker's `Factory`
 * extends this, and its `_AssistedFactory` implements it).
 */
interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}

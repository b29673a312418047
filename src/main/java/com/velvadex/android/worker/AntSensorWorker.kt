/*
 * Checks whether an ANT+ plugin version string can be read and stores the outcome as the ANT
 * support flag in SystemFeatures. The run always returns success.
 */
package com.velvadex.android.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.SystemFeatures

class AntSensorWorker(context: Context,
                      params: WorkerParameters,
                      private val systemFeatures: SystemFeatures) : Worker(context, params) {

    override fun doWork(): Result {

        MmfLogger.info(AntSensorWorker::class.java, "AntSensorWorker running")
        val softwareVersionString = systemFeatures.getInstalledAntPlusPluginsVersionString(applicationContext)

        // Any non-null version string, even an empty one, counts as supported, while null counts
        // as unsupported.
        val antSupported = if (softwareVersionString == null) false else true;
        systemFeatures.antSupported = antSupported

        MmfLogger.info(AntSensorWorker::class.java, "AntSensorWorker finished")
        return Result.success()
    }

    interface Factory : ChildWorkerFactory
}

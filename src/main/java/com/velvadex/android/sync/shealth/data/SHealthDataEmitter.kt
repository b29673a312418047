package com.velvadex.android.sync.shealth.data

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries what the SHealth connect manager learns (connected or failed, read and write permission)
 * to the screens that show the connection.
 */
class SHealthDataEmitter {

    private val mutableSHealthConnected = MutableSharedFlow<SHealthConnectionResult>()
    val sHealthConnected: SharedFlow<SHealthConnectionResult> = mutableSHealthConnected.asSharedFlow()

    private val mutableSHealthReadEnabled = MutableSharedFlow<Boolean>()
    val sHealthReadEnabled: SharedFlow<Boolean> = mutableSHealthReadEnabled.asSharedFlow()

    private val mutableSHealthWriteEnabled = MutableSharedFlow<Boolean>()
    val sHealthWriteEnabled: SharedFlow<Boolean> = mutableSHealthWriteEnabled.asSharedFlow()

    suspend fun updateSHealthConnected(success: Boolean, errorResult: HealthConnectionErrorResult? = null) {
        mutableSHealthConnected.emit(SHealthConnectionResult(success, errorResult))
    }

    suspend fun updateSHealthReadEnabled(enabled: Boolean) {
        mutableSHealthReadEnabled.emit(enabled)
    }

    suspend fun updateSHealthWriteEnabled(enabled: Boolean) {
        mutableSHealthWriteEnabled.emit(enabled)
    }
}

/**
 * Whether the SHealth data service connected, with the service's error when it did not.
 */
data class SHealthConnectionResult(val success: Boolean, val errorResult: HealthConnectionErrorResult?)

/*
 * Relays permission results from PermissionsManager to registered PermissionResultListener
 * instances, consuming the flow inside a coroutine launched on the inherited scope.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.common.PermissionsManager
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsumeNullable
import kotlinx.coroutines.launch

class PermissionDataConsumer(
    provider: DispatcherProvider,
    private val permissionsManager: PermissionsManager
) : DataConsumer<PermissionResultListener>(provider) {

    override fun setupListeners() {
        // launchAndConsumeNullable is given this child coroutine's scope rather than scope itself.
        scope.launch {
            permissionsManager.permissionResultFlow.launchAndConsumeNullable(this) { permissionResult ->
                permissionResult?.let { data ->
                    listeners.forEach { listener -> listener.permissionResultsReceived(data) }
                }
            }
        }
    }
}

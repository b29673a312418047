package com.velvadex.android.activity.device.connection

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The connection types the service offers and the member's own connections, from the data SDK's
 * remote connection managers.
 */
class ConnectionRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConnectionTypeManager: RemoteConnectionTypeManager,
    private val remoteConnectionManager: RemoteConnectionManager
) {

    /** The types offered, and the member's connections keyed by their type. */
    data class ConnectionsData(
        val remoteConnectionTypes: List<RemoteConnectionType>,
        val remoteConnectionMap: Map<String, RemoteConnection>
    )

    /**
     * Types and connections are fetched in one try, as the older screen did: after a failed fetch
     * (logged) what was fetched before it is still given, so the screen shows its other rows.
     */
    suspend fun fetchConnectionsData(): ConnectionsData = withContext(dispatcherProvider.io()) {
        var remoteConnectionTypes: List<RemoteConnectionType> = ArrayList()
        val remoteConnectionMap = HashMap<String, RemoteConnection>()
        try {
            remoteConnectionTypes = remoteConnectionTypeManager.fetchRemoteConnectionTypeList().all
            for (remoteConnection in remoteConnectionManager.fetchRemoteConnectionList().all) {
                remoteConnectionMap[remoteConnection.type] = remoteConnection
            }
        } catch (e: UaException) {
            MmfLogger.error(ConnectionRepository::class.java, "Error fetching remote connections", e)
        }
        ConnectionsData(remoteConnectionTypes, remoteConnectionMap)
    }
}

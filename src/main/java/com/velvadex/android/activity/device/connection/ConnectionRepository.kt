package com.velvadex.android.activity.device.connection

import com.velvadex.android.common.MfpApiManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.internal.Link
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionImpl
import com.ua.zenvenix.remoteconnection.RemoteConnectionManager
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import com.ua.zenvenix.remoteconnection.RemoteConnectionTypeManager
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The connection types the service offers and the member's own connections, from the data SDK's
 * remote connection managers; a connection is made and removed through them too (MyFitnessPal's
 * through its manager).
 */
class ConnectionRepository @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteConnectionTypeManager: RemoteConnectionTypeManager,
    private val remoteConnectionManager: RemoteConnectionManager,
    private val mfpApiManager: MfpApiManager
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

    /**
     * Connects the member to the type's app: a new connection of its type, which names the type by
     * its link. Null when the server did not take it (logged).
     */
    suspend fun connectRemoteConnection(connectionType: RemoteConnectionType): RemoteConnection? = withContext(dispatcherProvider.io()) {
        val connection = RemoteConnectionImpl()
        connection.setType(connectionType.type)
        connectionType.ref?.let { connection.setLink(LINK_REMOTE_CONNECTION_TYPE, Link(it.href, it.id)) }
        try {
            remoteConnectionManager.createRemoteConnection(connection)
        } catch (e: UaException) {
            MmfLogger.error(ConnectionRepository::class.java, "Error creating remote connection", e)
            null
        }
    }

    /** Removes the member's connection; false when the server did not (logged). */
    suspend fun disconnectRemoteConnection(connection: RemoteConnection): Boolean = withContext(dispatcherProvider.io()) {
        try {
            remoteConnectionManager.deleteRemoteConnection(connection.ref)
            true
        } catch (e: UaException) {
            MmfLogger.error(ConnectionRepository::class.java, "Error deleting remote connection", e)
            false
        }
    }

    /** Unlinks MyFitnessPal: its manager forgets the token and removes the connection it made. */
    suspend fun disconnectMfp() = withContext(dispatcherProvider.io()) {
        mfpApiManager.disconnect()
    }

    companion object {
        private const val LINK_REMOTE_CONNECTION_TYPE = "remote_connection_type"
    }
}

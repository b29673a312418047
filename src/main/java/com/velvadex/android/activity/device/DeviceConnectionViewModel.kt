package com.velvadex.android.activity.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.device.connection.ConnectionRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.remoteconnection.RemoteConnection
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An outside app's connection screen's data: the member's connection to the app (null while there
 * is none), published again after each connect or disconnect, changed only when the server took it.
 */
@HiltViewModel
class DeviceConnectionViewModel @Inject constructor(private val connectionRepository: ConnectionRepository) : BaseViewModel() {

    private val connectionMutableLiveData = MutableLiveData<RemoteConnection?>()
    val connectionLiveData: LiveData<RemoteConnection?>
        get() = connectionMutableLiveData

    private var started = false

    /** The connection the screen was opened with; later starts of the screen keep the current one. */
    fun start(connection: RemoteConnection?) {
        if (!started) {
            started = true
            connectionMutableLiveData.value = connection
        }
    }

    fun connect(type: RemoteConnectionType) {
        viewModelScope.launch {
            connectionMutableLiveData.value = connectionRepository.connectRemoteConnection(type) ?: connectionMutableLiveData.value
        }
    }

    fun disconnect(connection: RemoteConnection) {
        viewModelScope.launch {
            connectionMutableLiveData.value = if (connectionRepository.disconnectRemoteConnection(connection)) null else connection
        }
    }
}

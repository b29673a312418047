package com.velvadex.android.activity.device.connection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The connections screen's data: the connection types offered and the member's connections,
 * published together each time they are fetched.
 */
class ConnectionViewModel @Inject constructor(private val connectionRepository: ConnectionRepository) : BaseViewModel() {

    private val connectionsMutableLiveData = MutableLiveData<ConnectionRepository.ConnectionsData>()
    val connectionsLiveData: LiveData<ConnectionRepository.ConnectionsData>
        get() = connectionsMutableLiveData

    fun fetchRemoteConnections() {
        viewModelScope.launch {
            connectionsMutableLiveData.value = connectionRepository.fetchConnectionsData()
        }
    }

    /**
     * Called while the screen is started. The repository gives no connection state to follow
     * (the remote connections change only when fetched again, on each resume), so this returns
     * at once.
     */
    suspend fun observeConnectionState(owner: LifecycleOwner) {
    }
}

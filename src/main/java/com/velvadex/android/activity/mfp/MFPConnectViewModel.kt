package com.velvadex.android.activity.mfp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.device.connection.ConnectionRepository
import com.velvadex.android.common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * MyFitnessPal's connection screen's data: whether the member's MyFitnessPal account is linked,
 * published again after each authorize answer or disconnect.
 */
class MFPConnectViewModel @Inject constructor(private val connectionRepository: ConnectionRepository) : BaseViewModel() {

    private val linkedMutableLiveData = MutableLiveData<Boolean>()
    val linkedLiveData: LiveData<Boolean>
        get() = linkedMutableLiveData

    private var started = false

    /** Whether the screen was opened with a connection; later starts of the screen keep the current state. */
    fun start(linked: Boolean) {
        if (!started) {
            started = true
            linkedMutableLiveData.value = linked
        }
    }

    /** The authorize answer: linked when the connection was made; a cancel or error leaves it as it was. */
    fun onAuthorizeFinished(linked: Boolean) {
        linkedMutableLiveData.postValue(linked || linkedMutableLiveData.value == true)
    }

    fun disconnect() {
        viewModelScope.launch {
            connectionRepository.disconnectMfp()
            linkedMutableLiveData.value = false
        }
    }
}

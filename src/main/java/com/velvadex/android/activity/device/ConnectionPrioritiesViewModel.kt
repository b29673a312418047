/*
 * Loads remote connection types and actigraphy settings from ConnectionRepository, resolves the
 * first sleep and activity recorder priority keys to display names, and publishes the result
 * through LiveData. It also sends priority updates to the repository and posts whether each one
 * succeeded. All repository work runs in viewModelScope coroutines, and results go out with
 * postValue. fetchPriorities stores the type list that filtering and name lookups read. Until its
 * coroutine finishes, those calls see an empty list.
 */
package com.velvadex.android.activity.device

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvadex.android.activity.device.connection.ConnectionRepository
import com.velvadex.android.common.BaseViewModel
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.actigraphysettings.ActigraphySettings
import com.ua.zenvenix.remoteconnection.RemoteConnectionType
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConnectionPrioritiesViewModel @Inject constructor(private val connectionRepository: ConnectionRepository) : BaseViewModel() {
    /**
     * Chooses which list filterConnectionTypes returns and tags each posted update result.
     */
    enum class PriorityType {
        NONE,
        SLEEP_TRACKER,
        ACTIVITY_TRACKER
    }

    data class UpdatedPriorityData(val priorityType: PriorityType, val remoteConnectionName: String, val isSuccessful: Boolean)
    /**
     * The empty-string defaults stand for a priority that is unset or could not be resolved to a
     * name.
     */
    data class FetchedPrioritiesData(val actigraphySettings: ActigraphySettings? = null, val remoteConnectionTypeList: List<RemoteConnectionType>, val sleepPriority: String = "", val activityPriority: String = "")


    private val updatedPriorityDataMutableLiveData = MutableLiveData<UpdatedPriorityData>()
    val updatedPriorityDataLiveData: LiveData<UpdatedPriorityData>
        get() = updatedPriorityDataMutableLiveData

    private val priorityDataMutableLiveData = MutableLiveData<FetchedPrioritiesData>()
    val priorityDataLiveData: LiveData<FetchedPrioritiesData>
        get() = priorityDataMutableLiveData

    /** Stored RemoteConnectionTypes for later lookups **/
    private var remoteConnectionTypes: List<RemoteConnectionType> = ArrayList()

    /** Retrieve remoteConnectionTypes and publish the fetched priorities **/
    fun fetchPriorities() {
        viewModelScope.launch {

            // The type list is stored before the settings are handled so that the getRemoteType
            // calls below can resolve keys against it.
            remoteConnectionTypes = connectionRepository.fetchRemoteConnectionsTypeList() /** Retrieve remoteConnectionTypes **/

            val settings = connectionRepository.fetchPriorities() /** Retrieve Actigraphy Settings **/

            var remoteType = ""
            if (settings != null && !settings.sleepRecorderPriorities.isNullOrEmpty()) {
                // Only the first entry in the priority list is shown. For priorities ["a", "b"],
                // only "a" is resolved, and it becomes "" if no stored type has that
                // recorderTypeKey.
                remoteType = getRemoteType(settings.sleepRecorderPriorities!![0])
            }

            var activityPriority = ""
            if (settings != null && !settings.activityRecorderPriorities.isNullOrEmpty()) {
                activityPriority = getRemoteType(settings.activityRecorderPriorities!![0])
            }
            // When settings is null, the posted data carries null settings and both priority
            // strings stay "".
            priorityDataMutableLiveData.postValue(FetchedPrioritiesData(settings, remoteConnectionTypes, remoteType, activityPriority))
        }
    }

    fun updateSleepConnectionPriorities(remoteConnectionType: RemoteConnectionType) {
        viewModelScope.launch {
            // The repository's Boolean result is posted as isSuccessful, and a null name is posted
            // as "". Observers tell a sleep result from an activity result by priorityType, since
            // both methods post to the same LiveData.
            val isSuccessful = connectionRepository.updateSleepConnectionPriorities(remoteConnectionType.ref as EntityRef<RemoteConnectionType>)
            val data = UpdatedPriorityData(PriorityType.SLEEP_TRACKER, remoteConnectionType.name ?: "", isSuccessful)
            updatedPriorityDataMutableLiveData.postValue(data)
        }
    }
    fun updateActivityConnectionPriorities(remoteConnectionType: RemoteConnectionType){
        viewModelScope.launch {
            // This mirrors the sleep update but tags the result ACTIVITY_TRACKER.
            val isSuccessful = connectionRepository.updateActivityConnectionPriorities(remoteConnectionType.ref as EntityRef<RemoteConnectionType>)
            val data = UpdatedPriorityData(PriorityType.ACTIVITY_TRACKER, remoteConnectionType.name ?: "", isSuccessful)
            updatedPriorityDataMutableLiveData.postValue(data)
        }
    }

    /** For a given type, return the filtered RemoteConnectionTypes list **/
    fun getConnectionTypeWithPriority(priorityType: PriorityType): ArrayList<RemoteConnectionType> {
        return filterConnectionTypes(priorityType)
    }

    /** Return a list of RemoteConnectionTypes which will be used to deterime  the different priority devices for the different priorities**/
    private fun filterConnectionTypes(type: PriorityType): ArrayList<RemoteConnectionType> {
        var remoteConnectionTypes: ArrayList<RemoteConnectionType> = ArrayList()
        // NONE leaves the list empty, so it returns an empty list.
        when (type) {
            PriorityType.SLEEP_TRACKER -> {
                // Sleep priorities offer only types whose type string is "jawboneup" or
                // "withings". The filtered result is cast to ArrayList to match the return type.
                remoteConnectionTypes = this.remoteConnectionTypes.filter { remoteConnectionType ->
                    remoteConnectionType.type == "jawboneup"
                            || remoteConnectionType.type == "withings"
                } as ArrayList<RemoteConnectionType>
            }

            // Activity priorities offer every stored type, copied into a new list so changes to
            // the returned list leave the stored one untouched.
            PriorityType.ACTIVITY_TRACKER ->
                remoteConnectionTypes = ArrayList(this.remoteConnectionTypes)

            PriorityType.NONE -> {}
        }
        return remoteConnectionTypes
    }


    @VisibleForTesting
    fun getRemoteType(type: String): String {
        // A linear scan returns the name of the first type whose recorderTypeKey equals the
        // argument. With no match or an empty list, the result is "".
        for (remoteType in remoteConnectionTypes) {
            if (remoteType.recorderTypeKey == type) {
                return  remoteType.name
            }
        }
        return ""
    }
}

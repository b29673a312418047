package com.velvadex.android.dal.settings.heartratezone

import kotlinx.coroutines.flow.Flow

/** Per-user heart rate zone settings: whether zones follow the user's age. */
interface HrZonesSettingsStorage {
    suspend fun getAgeSwitchState(userId: String): Flow<Boolean?>

    suspend fun saveAgeSwitchSate(key: String?, state: Boolean)
}

package com.ua.qualevel.core.fota

/**
 * Supplies the firmware versions a mocked shoe may be updated to, for the mocked-device tool.
 */
interface AtlasMockFotaManager {

    fun fetchMockFotaVersionList(
        startingFwVersion: String,
        hwBadge: String,
        modelNum: Int,
        callback: FetchMockFotaVersionListCallback
    )

    interface FetchMockFotaVersionListCallback {
        /**
         * @param fotaUniqueVersionList the versions found, or null when the fetch failed
         */
        fun onCompletion(fotaUniqueVersionList: List<String?>?)
    }
}

/*
 * Base for single-row settings stores: subclasses supply the read, the default and the write, and
 * this class keeps the last loaded row in data.
 */
package com.velvadex.android.dal.settings

import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

abstract class SettingsDatasource<T : SettingsRoomEntity> {

    lateinit var data: T

    /**
     * Caches and returns the stored row; when none exists it caches the default and tries to
     * persist it, logging a failed insert but still returning the default.
     */
    fun refresh() : T {
        return refreshData()?.let {
            data = it
            data
        } ?: run {
            data = provideDefaultData()
            try {
                insert(data)
            } catch (e: Exception) {
                MmfLogger.error(
                    SettingsDatasource::class.java,
                    "Error when inserting data to settings db",
                    LogTags.SETTING,
                    LogTags.DATABASE,
                )
            }
            data
        }
    }

    /**
     * Stamps the dates before writing and rethrows any insert failure after logging it; data is
     * left unchanged, so call refresh to see the saved row.
     */
    fun save(entity: T) {
        entity.updateCreateAndUpdateDate()
        try {
            MmfLogger.debug(SettingsDatasource::class.java, "Setting updated: $entity", LogTags.SETTING, LogTags.DATABASE)
            insert(entity)
        } catch (e: Exception) {
            MmfLogger.error(
                SettingsDatasource::class.java,
                "Error when inserting entity to settings db",
                e,
                LogTags.SETTING,
                LogTags.DATABASE,
            )
            throw e
        }
    }

    abstract fun refreshData() : T?
    abstract fun provideDefaultData() : T
    abstract fun insert(entity: T)
}

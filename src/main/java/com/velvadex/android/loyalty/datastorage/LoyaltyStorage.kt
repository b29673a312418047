/*
 * Keeps loyalty flags and an enrollment start time in a Preferences DataStore reached through the
 * application context. Each flag writer stores only true, so the flags work as one-way markers
 * that the readers report as false until set. Every method suspends, so it must run in a
 * coroutine. Each one catches only ClassCastException, logs it and falls back to its default;
 * other exceptions reach the caller.
 */
package com.velvadex.android.loyalty.datastorage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.ext.getBoolean
import com.velvadex.core.ext.getLong
import com.velvadex.core.ext.saveBoolean
import com.velvadex.core.ext.saveLong

class LoyaltyStorage(val context: BaseApplication) {

    /**
     * A getter rather than a stored field, so every access calls context.getDataStore() again.
     */
    protected val loyaltyDataStore: DataStore<Preferences>
        get() = context.getDataStore()

    suspend fun saveFirstTimeLoginSavedValue() {
        try {
            loyaltyDataStore.saveBoolean("FIRST_TIME_LOGIN", true)
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to update First time login in datastore", ex)
        }
    }

    /**
     * Overwrites any earlier value under the key that getEnrollmentStatusStartTime reads back.
     */
    suspend fun updateEnrollmentStatusStartTime(startTime: Long) {
        try {
            loyaltyDataStore.saveLong("EnrollStatusStartTime", startTime)
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to update loyalty status start time", ex)
        }
    }

    // Returns -1 when no start time is stored or it cannot be read
    suspend fun getEnrollmentStatusStartTime(): Long {
        return try {
            // A missing key gives null, which the elvis turns into -1.
            loyaltyDataStore.getLong("EnrollStatusStartTime") ?: -1L
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to get the loyalty status start time", ex)
            -1L
        }
    }

    /**
     * Nothing here ever writes false, so once set the flag stays true.
     */
    suspend fun saveChallengeNavigationValue() {
        try {
            loyaltyDataStore.saveBoolean("KEY_CHALLENGE_NAVIGATION_VALUE", true)
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to update First time login in datastore", ex)
        }
    }

    suspend fun getChallengeNavigationValue(): Boolean {
        return try {
            // Reads false until saveChallengeNavigationValue has run once.
            loyaltyDataStore.getBoolean("KEY_CHALLENGE_NAVIGATION_VALUE") ?: false
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to retrieve in datastore", ex)
            false
        }
    }

    suspend fun saveCloseButtonClickValue() {
        try {
            loyaltyDataStore.saveBoolean("KEY_CLOSE_BUTTON_CLICK_VALUE", true)
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to update close button value in datastore", ex)
        }
    }

    suspend fun getClosedButtonValue(): Boolean {
        return try {
            // Uses the same key as saveCloseButtonClickValue, so this is false until that method
            // has run.
            loyaltyDataStore.getBoolean("KEY_CLOSE_BUTTON_CLICK_VALUE") ?: false
        } catch (ex: ClassCastException) {
            MmfLogger.error(LoyaltyStorage::class.java, "Unable to retrieve in datastore", ex)
            false
        }
    }
}

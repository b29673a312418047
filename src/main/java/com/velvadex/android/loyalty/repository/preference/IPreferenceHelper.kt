package com.velvadex.android.loyalty.repository.preference

/**
 * The loyalty enrollment values kept on the device: the enrollment status key and whether the
 * user joined the waiting list.
 */
interface IPreferenceHelper {
    fun getEnrollmentKey(): String
    fun updateEnrollmentKey(key: String)
    fun clearEnrollment(key: String)
    fun isWaitlisted(): Boolean
    fun setWaitlistStatus(isWaitlisted: Boolean)
}

package com.velvadex.android.dataprivacy

/**
 * What the consent screens keep for the session. Whether the member skipped the consents is set
 * by no screen of the built program, so it stays false.
 */
class DataPrivacyConsentsStorage private constructor() {

    private var skippedConsents = false

    fun userSkippedConsents(): Boolean = skippedConsents

    companion object {
        private val instance = DataPrivacyConsentsStorage()

        @JvmStatic
        fun getInstance(): DataPrivacyConsentsStorage = instance
    }
}

package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.email.EmailVerificationManager
import javax.inject.Inject

/**
 * Popup that opens the email verification flow at app launch while the user is unverified and the
 * configured hours and launches since the last time have passed.
 */
class EmailVerificationPopup @Inject constructor() : FragmentPopup() {

    @Inject lateinit var context: Context
    @Inject lateinit var emailVerificationManager: EmailVerificationManager

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.EMAIL_VERIFICATION
    }

    override fun shouldShow(): Boolean {
        return emailVerificationManager.shouldShowAppLaunchPopup()
    }

    override fun showPopup() {
        emailVerificationManager.showAppLaunchPopup(context)
    }
}

package com.velvadex.android.dataconsumer.consumers

import android.graphics.Bitmap
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.dataconsumer.DataListener
import com.velvadex.android.user.PremiumPurchasedData

/**
 * Told what the [AuthConsumer] receives: a logout (true when the password-reset alert is to be
 * shown), a new profile photo, the login state, a created user, and premium changes.
 */
abstract class AuthDataListener : DataListener {
    open fun updateLogout(showPasswordResetAlert: Boolean) {}

    open fun updateUserProfilePhoto(photo: Bitmap) {}

    open fun updateUserLoggedIn(isUserLoggedIn: Boolean) {}

    open fun updateUserCreated(result: UserLoginResult?) {}

    open fun userPremiumStatusChanged() {}

    open fun userPremiumPurchased(purchasedData: PremiumPurchasedData) {}
}

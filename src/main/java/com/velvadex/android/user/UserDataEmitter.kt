/*
 * Carries user account events, such as photo updates, login state, account creation, premium
 * status and purchase outcomes, to collectors through read-only shared flows. Each suspending
 * update emits on the caller's coroutine, so it waits until every current collector has taken the
 * value.
 */
package com.velvadex.android.user

import android.graphics.Bitmap
import com.velvadex.android.auth.login.UserLoginResult
import com.velvadex.android.premium.PremiumProductItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class UserDataEmitter {

    // Keeps track of updates to profile photo
    private val mutableUpdatedUserPhotoFlow = MutableSharedFlow<Bitmap>()
    val updatedUserPhotoFlow: SharedFlow<Bitmap> = mutableUpdatedUserPhotoFlow.asSharedFlow()

    /**
     * These flows hold no replay, so a collector that subscribes later misses earlier events.
     */
    private val mutableUserLogin = MutableSharedFlow<Boolean>()
    val userLogin: SharedFlow<Boolean> = mutableUserLogin.asSharedFlow()

    private val mutableUserCreated = MutableSharedFlow<UserLoginResult>()
    val userCreated: SharedFlow<UserLoginResult> = mutableUserCreated.asSharedFlow()

    private val mutablePremiumStatusChanged = MutableSharedFlow<Boolean>()
    val premiumStatusChanged: SharedFlow<Boolean> = mutablePremiumStatusChanged.asSharedFlow()

    private val mutablePremiumPurchased = MutableSharedFlow<PremiumPurchasedData>()
    val premiumPurchased: SharedFlow<PremiumPurchasedData> = mutablePremiumPurchased.asSharedFlow()

    /**
     * Defaults let callers report only what applies, such as a cancellation with no product.
     */
    suspend fun updatePremiumPurchases(item: PremiumProductItem? = null, cancelled: Boolean = false, errored: Boolean = false) {
        mutablePremiumPurchased.emit(PremiumPurchasedData(item, cancelled, errored))
    }

    /**
     * Always emits true; the value only signals that a change happened.
     */
    suspend fun updatePremiumStatusChanged() {
        mutablePremiumStatusChanged.emit(true)
    }

    suspend fun updateUserCreated(result: UserLoginResult) {
        mutableUserCreated.emit(result)
    }

    suspend fun updateUserLoginState(loggedIn: Boolean) {
        mutableUserLogin.emit(loggedIn)
    }

    suspend fun updateUserPhoto(bitmap: Bitmap) {
        mutableUpdatedUserPhotoFlow.emit(bitmap)
    }

}

/*
 * Relays authentication and user-account events to registered AuthDataListener instances.
 * setupListeners subscribes, in the inherited scope, to one stream from the authentication manager
 * and five from the user data emitter. For each value it calls the matching update method on every
 * listener in the inherited listeners collection. Nothing is forwarded until setupListeners has
 * run.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.auth.AuthenticationManager
import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.android.user.UserDataEmitter
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import com.velvadex.core.ext.launchAndConsumeNullable

class AuthConsumer(
    provider: DispatcherProvider,
    private val authenticationManager: AuthenticationManager,
    private val userDataEmitter: UserDataEmitter
) : DataConsumer<AuthDataListener>(provider) {

    override fun setupListeners() {
        authenticationManager.logoutFlow.launchAndConsume(scope) { result ->
            listeners.forEach {
                it.updateLogout(result)
            }
        }
        userDataEmitter.updatedUserPhotoFlow.launchAndConsume(scope) { bitmap ->
            listeners.forEach {
                it.updateUserProfilePhoto(bitmap)
            }
        }
        userDataEmitter.userLogin.launchAndConsume(scope) { loggedIn ->
            listeners.forEach {
                it.updateUserLoggedIn(loggedIn)
            }
        }
        // The nullable variant is used here, so a null result reaches updateUserCreated as it is.
        userDataEmitter.userCreated.launchAndConsumeNullable(scope) { result ->
            listeners.forEach {
                it.updateUserCreated(result)
            }
        }
        // The emitted value is ignored, so listeners only learn that the premium status changed.
        userDataEmitter.premiumStatusChanged.launchAndConsume(scope) {
            listeners.forEach {
                it.userPremiumStatusChanged()
            }
        }
        userDataEmitter.premiumPurchased.launchAndConsume(scope) { data ->
            listeners.forEach {
                it.userPremiumPurchased(data)
            }
        }
    }
}

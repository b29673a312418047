package io.uacf.identity.internal.requestHandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.networkOperators.PasswordNetworkOperator
import io.uacf.identity.internal.networkOperators.UserNetworkOperator

/**
 * The member's password: changed on the identity service with the signed-in member's token, or a
 * reset link asked for with the app's client token (no member is signed in then).
 */
class PasswordRequestHandler(private val params: NetworkOperatorParams, private val appId: UacfAppId) {

    @Throws(UacfApiException::class)
    fun changePassword(context: Context, newPassword: String) {
        val patchUser = PatchUser()
        patchUser.userId = CacheRequestHandler.getCachedUserId(context, appId)
            ?: throw UacfApiException(message = "No member is signed in", statusCode = 401)
        patchUser.setPassword(newPassword)
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken(context).accessToken
        UserNetworkOperator(context, params).updatePassword(patchUser, token)
    }

    @Throws(UacfApiException::class)
    fun resetPassword(context: Context, email: String, redirectUri: String?, passwordResetUri: String?) {
        val clientToken = RequestHandlerFactory.tokenRequestHandler.getCurrentClientToken(context)
        PasswordNetworkOperator(context, params).resetPassword(email, redirectUri, passwordResetUri, appId, clientToken)
    }
}

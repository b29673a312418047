/*
 * Sends a password-reset request for a user. The consumer carries the user's access token as
 * bearer auth, and every call uses the "initiate" operation, the app id's enum name and a body
 * holding the username, new password and verification code.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.apiRequest.PasswordResetRequest
import io.uacf.net.retrofit.UacfRetrofitHelper

internal class PasswordNetworkOperator(context: Context, networkOperatorParams: NetworkOperatorParams)
    : BaseNetworkOperator(context, networkOperatorParams) {

    @Throws(UacfApiException::class)
    fun resetPassword(username: String, newPassword: String?, verificationCode: String?, appId: UacfAppId, userToken: OAuthTokenInfo): Void? {
        val uacfAPiConsumer: IdentityApiConsumer = getConsumerWithDefaultFieldsAndBearerAuth(userToken.accessToken)
        // The result is typed Void?, so a successful call carries no value back to the caller.
        return UacfRetrofitHelper.execute<Void?>(uacfAPiConsumer.resetPassword(OPERATION_INITIATE, appId.name, PasswordResetRequest(username, newPassword, verificationCode)))
    }

    override fun getConsumerClass(): Class<IdentityApiConsumer> {
        return IdentityApiConsumer::class.java
    }

    companion object {
        const val OPERATION_INITIATE: String = "initiate"
    }
}

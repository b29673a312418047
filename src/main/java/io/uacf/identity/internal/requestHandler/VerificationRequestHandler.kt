package io.uacf.identity.internal.requestHandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.networkOperators.VerificationNetworkOperator

/**
 * Verification of the signed-in member's email address and change of it, on the identity service
 * with the member's token. Phone verification has no endpoint here: those calls answer 404.
 */
class VerificationRequestHandler(private val params: NetworkOperatorParams, private val appId: UacfAppId) {

    @Throws(UacfApiException::class)
    fun sendVerificationEmail(context: Context) {
        VerificationNetworkOperator(context, params).sendVerificationEmail(userId(context), appId.baseAppId, userToken(context))
    }

    @Throws(UacfApiException::class)
    fun sendChangeEmailRequest(context: Context, emailAddress: String) {
        VerificationNetworkOperator(context, params).changeEmail(userId(context), appId.baseAppId, emailAddress, userToken(context))
        // The cached user's emails are stale now.
        RequestHandlerFactory.userRequestHandler.refreshCurrentUser(context)
    }

    @Throws(UacfApiException::class)
    fun cancelEmailChange(context: Context) {
        VerificationNetworkOperator(context, params).cancelEmailChange(userId(context), userToken(context))
        RequestHandlerFactory.userRequestHandler.refreshCurrentUser(context)
    }

    @Throws(UacfApiException::class)
    fun initiateAccountVerification(context: Context, phoneNumber: String): String =
        throw UacfApiException(message = "Endpoint not supported", statusCode = 404)

    @Throws(UacfApiException::class)
    fun confirmAccountVerification(context: Context, requestId: String, passcode: String): Unit =
        throw UacfApiException(message = "Endpoint not supported", statusCode = 404)

    @Throws(UacfApiException::class)
    private fun userId(context: Context): Long = CacheRequestHandler.getCachedUserId(context, appId)
        ?: throw UacfApiException(message = "No member is signed in", statusCode = 401)

    @Throws(UacfApiException::class)
    private fun userToken(context: Context): String =
        RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken(context).accessToken
}

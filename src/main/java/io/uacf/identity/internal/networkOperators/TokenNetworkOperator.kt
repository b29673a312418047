/*
 * Runs the OAuth token steps against the identity service. fetchAuthorizationCode turns a
 * verification code into an authorization code by reading the redirect target, and
 * fetchClientToken gets a client_credentials token. fetchUserToken exchanges the authorization
 * code for a user token under the client token's bearer auth, and refreshUserToken and revokeToken
 * use that same client bearer auth on a user's refresh token. fetchAuthorizationCode and
 * fetchUserToken both need a non-empty redirectUri and throw invalid_redirect_uri without one.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context
import android.net.Uri

import com.fennora.core.util.Strings
import com.fennora.core.util.Tuple2

import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.net.retrofit.UacfRetrofitHelper

import java.security.SecureRandom

import unnamed.UacfApiThrower

internal class TokenNetworkOperator(context: Context, networkOperatorParams: NetworkOperatorParams) : BaseNetworkOperator(context, networkOperatorParams) {

    @Throws(UacfApiException::class)
    fun fetchAuthorizationCode(verificationCode: String): String? {
        var authorizationCode: String? = null
        // Redirects are turned off so the server's redirect is captured as the result instead of
        // being followed to the redirect URI.
        val uacfAuthConsumer: IdentityApiConsumer = getBuilder(null).followRedirects(false).build()
        val responseYield: Tuple2<String, String> = if (!networkOperatorParams.redirectUri.isNullOrEmpty()) {
            // Sends a fresh SecureRandom value from 0 to Int.MAX_VALUE - 1 on each request, with
            // response type "code" and scope "openid". Item1 of the result is the redirect target,
            // and item2 becomes the REQUEST ID in any error message.
            UacfRetrofitHelper.executeForRedirectOnly(uacfAuthConsumer.getAuthorizationCode(clientId, verificationCode, (SecureRandom().nextInt(Int.MAX_VALUE)), networkOperatorParams.redirectUri, "code", "openid"))

        } else {
            throw UacfApiThrower.throwUacfApi("invalid_redirect_uri", "redirectUri cannot be null or empty")
        }

        var reason: String? = null
        var error: String? = null
        val redirectLocation = responseYield.item1
        if (Strings.notEmpty(redirectLocation)) {
            val uri = Uri.parse(redirectLocation)
            authorizationCode = uri.getQueryParameter("code")
            if (authorizationCode != null && Strings.notEmpty(authorizationCode)) {
                return authorizationCode
            }
            val reasonCode = uri.getQueryParameter("reason")
            // A reason such as "100" ends here with a password-reset exception before the error
            // parameters are read. Any other reason value, including one that is not a number,
            // falls through.
            if (reasonCode != null) {
                val reasonCodeInt = reasonCode.toIntOrNull()
                // Reason code 100 means the account requires a password reset
                if (reasonCodeInt != null && reasonCodeInt == 100) {
                    throw UacfApiException("Password reset required", 100)
                }
            }
            error = uri.getQueryParameter("error")
            if (Strings.isEmpty(error)) {
                error = "unknown"
            }
            reason = uri.getQueryParameter("error_description")
            if (Strings.isEmpty(reason)) {
                reason = "An unknown error occurred"
            }
        }
        // If the redirect location was empty, error and reason are still null when the exception
        // below is built.
        val astData = "REQUEST ID: %s; %s"
        val errorMessage = String.format(astData, responseYield.item2, Strings.toString(reason))
        throw UacfApiException(error, errorMessage)
    }

    @Throws(UacfApiException::class)
    fun fetchClientToken(): OAuthTokenInfo {
        val uacfAuthConsumer: IdentityApiConsumer = getBuilder(null).build()
        return UacfRetrofitHelper.execute<OAuthTokenInfo>(uacfAuthConsumer.getClientToken(clientId, clientSecret, "client_credentials"))
    }

    @Throws(UacfApiException::class)
    fun fetchUserToken(authorizationCode: String, clientToken: OAuthTokenInfo, verificationCode: Boolean = false): OAuthTokenInfo? {
        var userToken: OAuthTokenInfo? = null
        // This is checked before any request is made, so an empty code never reaches the server.
        if (Strings.isEmpty(authorizationCode)) {
            throw UacfApiThrower.throwUacfApi("unable_fetch_authorization_code", "Unable to obtain authorization code")
        }

        val uacfAuthConsumer: IdentityApiConsumer = getConsumerWithDefaultFieldsAndBearerAuth(clientToken.accessToken)

        if (!networkOperatorParams.redirectUri.isNullOrEmpty()) {
            // verificationCode is passed through unchanged as the last argument of the token
            // request.
            userToken = UacfRetrofitHelper.execute<OAuthTokenInfo>(uacfAuthConsumer.getUserToken("authorization_code", authorizationCode, networkOperatorParams.redirectUri, verificationCode))
        } else {
            throw UacfApiThrower.throwUacfApi("invalid_redirect_uri", "redirectUri cannot be null or empty")
        }

        // A null result from execute is turned into an invalid_user_token exception, so callers
        // get either a token or a throw.
        if (userToken == null) {
            throw UacfApiThrower.throwUacfApi("invalid_user_token", "User token is not valid")
        }

        return userToken
    }

    @Throws(UacfApiException::class)
    fun refreshUserToken(oldUserToken: OAuthTokenInfo, clientToken: OAuthTokenInfo): OAuthTokenInfo {
        val uacfAuthConsumer: IdentityApiConsumer = getConsumerWithDefaultFieldsAndBearerAuth(clientToken.accessToken)
        val refreshToken = oldUserToken.refreshToken
        val idToken = oldUserToken.idToken

        val userToken = UacfRetrofitHelper.execute(uacfAuthConsumer.refreshAuthToken("refresh_token", refreshToken))

        // The new token keeps the old idToken, replacing whatever idToken the refresh response
        // held, and it becomes null when the old token had none.
        userToken.idToken = idToken

        return userToken
    }

    @Throws(UacfApiException::class)
    fun revokeToken(refreshToken: String, clientToken: OAuthTokenInfo) {
        // An empty refresh token returns without any request, so revoking with nothing stored does
        // nothing.
        if (Strings.isEmpty(refreshToken)) {
            return
        }

        val uacfAuthConsumer: IdentityApiConsumer = getConsumerWithDefaultFieldsAndBearerAuth(clientToken.accessToken)

        UacfRetrofitHelper.execute(uacfAuthConsumer.revokeToken(refreshToken))
    }

    override fun getConsumerClass(): Class<*> {
        return IdentityApiConsumer::class.java
    }

    /**
     * Returns the same params object that was passed to the constructor.
     */
    fun getNetworkOperatorParams(): NetworkOperatorParams {
        return networkOperatorParams
    }
}

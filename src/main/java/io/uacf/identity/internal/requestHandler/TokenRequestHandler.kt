package io.uacf.identity.internal.requestHandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.networkOperators.TokenNetworkOperator

/**
 * The client and user tokens: cached ones while they are unexpired, else made or refreshed and
 * cached. The identity service's token endpoint can't be had here, so the sign-in stand-in
 * ([UserSessionRequestHandler]) makes the app's client token on this device, as it makes the
 * member's session tokens.
 */
class TokenRequestHandler(private val params: NetworkOperatorParams, private val appId: UacfAppId) {

    @Throws(UacfApiException::class)
    fun getCurrentClientToken(context: Context): OAuthTokenInfo {
        val cached = CacheRequestHandler.getCachedClientToken(context, appId)
        if (cached != null && !cached.hasAccessTokenExpired()) return cached
        return refreshClientToken(context)
    }

    @Throws(UacfApiException::class)
    fun refreshClientToken(context: Context): OAuthTokenInfo {
        val token = RequestHandlerFactory.userSessionRequestHandler.issueClientToken()
        CacheRequestHandler.setCachedClientToken(context, appId, token)
        return token
    }

    @Throws(UacfApiException::class)
    fun getCurrentUserToken(context: Context): OAuthTokenInfo {
        val cached = CacheRequestHandler.getCachedUserToken(context, appId)
            ?: throw UacfApiException(message = "No member is signed in", statusCode = 401)
        if (!cached.hasAccessTokenExpired()) return cached
        return refreshUserToken(context)
    }

    @Throws(UacfApiException::class)
    fun refreshUserToken(context: Context): OAuthTokenInfo {
        val old = CacheRequestHandler.getCachedUserToken(context, appId)
        if (old?.refreshToken.isNullOrEmpty()) {
            throw UacfApiException(message = "No refresh token", statusCode = 401)
        }
        val token = TokenNetworkOperator(context, params).refreshUserToken(old!!, getCurrentClientToken(context))
        CacheRequestHandler.setCachedUserToken(context, appId, token)
        return token
    }

    fun getCachedUserToken(context: Context): String? =
        CacheRequestHandler.getCachedUserToken(context, appId)?.accessToken

    fun getCachedRefreshToken(context: Context): String? =
        CacheRequestHandler.getCachedUserToken(context, appId)?.refreshToken
}

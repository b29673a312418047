package io.uacf.identity.internal.requestHandler

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.OAuthTokenInfo
import java.util.UUID

/**
 * Stands in for the identity service's sign-in, which can't be had here: a member signs in with
 * the email address of a user the identity service knows (the password is not checked); the
 * session gets tokens made on this device, and the member's id and user are cached. Signing out
 * forgets them.
 */
class UserSessionRequestHandler(private val appId: UacfAppId) {

    @Throws(UacfApiException::class)
    fun login(context: Context, username: String): String {
        val token = issueToken()
        val user = RequestHandlerFactory.userRequestHandler.findUserByEmail(context, username, token)
            ?: throw UacfApiException(message = "Invalid username or password", statusCode = 401)
        CacheRequestHandler.setCachedUserToken(context, appId, token)
        CacheRequestHandler.setCachedUserId(context, appId, user.userId)
        CacheRequestHandler.setCachedUser(context, appId, user)
        return token.accessToken
    }

    fun logout(context: Context) {
        CacheRequestHandler.clearUserSession(context, appId)
    }

    private fun issueToken(): OAuthTokenInfo {
        val json = JsonObject()
        json.addProperty("access_token", UUID.randomUUID().toString())
        json.addProperty("refresh_token", UUID.randomUUID().toString())
        json.addProperty("token_type", "Bearer")
        json.addProperty("expires_in", TOKEN_LIFETIME_SECONDS)
        json.addProperty("start_time", System.currentTimeMillis())
        return Gson().fromJson(json, OAuthTokenInfo::class.java)
    }

    companion object {
        private const val TOKEN_LIFETIME_SECONDS = 3600
    }
}

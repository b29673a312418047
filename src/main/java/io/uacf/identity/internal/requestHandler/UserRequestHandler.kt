package io.uacf.identity.internal.requestHandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.networkOperators.UserNetworkOperator

/**
 * The signed-in member's user record: fetched and patched on the identity service with the member's
 * token, and cached in the token store.
 */
class UserRequestHandler(private val params: NetworkOperatorParams, private val appId: UacfAppId) {

    fun getCachedUser(context: Context): User? = CacheRequestHandler.getCachedUser(context, appId)

    @Throws(UacfApiException::class)
    fun refreshCurrentUser(context: Context): User {
        val userId = signedInUserId(context)
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken(context).accessToken
        val user = UserNetworkOperator(context, params).fetchCurrentUser(userId, token)
        CacheRequestHandler.setCachedUser(context, appId, user)
        return user
    }

    @Throws(UacfApiException::class)
    fun updateUser(context: Context, patchUserInfo: PatchUserInfo): User {
        // The patch always targets the signed-in member.
        patchUserInfo.user.userId = signedInUserId(context)
        val token = RequestHandlerFactory.tokenRequestHandler.getCurrentUserToken(context).accessToken
        val user = UserNetworkOperator(context, params).updateUser(patchUserInfo, token)
        CacheRequestHandler.setCachedUser(context, appId, user)
        return user
    }

    /** The user with this email address, or null; looked up with token, else the client token. */
    @Throws(UacfApiException::class)
    fun findUserByEmail(context: Context, emailAddress: String, token: OAuthTokenInfo? = null): User? {
        val lookupToken = token ?: RequestHandlerFactory.tokenRequestHandler.getCurrentClientToken(context)
        return UserNetworkOperator(context, params).findUserByEmail(emailAddress, lookupToken).firstOrNull { user ->
            user.profileEmailContainer?.emails?.any { it.email.equals(emailAddress, ignoreCase = true) } == true
        }
    }

    @Throws(UacfApiException::class)
    private fun signedInUserId(context: Context): Long =
        CacheRequestHandler.getCachedUserId(context, appId)
            ?: throw UacfApiException(message = "No member is signed in", statusCode = 401)
}

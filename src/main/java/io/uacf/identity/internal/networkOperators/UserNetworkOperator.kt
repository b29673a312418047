/*
 * Wraps the identity API's user endpoints as blocking calls. Most methods build an
 * IdentityApiConsumer authorized with a bearer token and the default fields, create one request,
 * and run it at once through UacfRetrofitHelper.execute. They return the parsed result or throw
 * UacfApiException. The two social-media link methods make no request at all.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context

import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.OAuthTokenInfo
import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.PatchUserInfo
import io.uacf.identity.internal.model.SocialMediaParams
import io.uacf.identity.internal.model.User
import io.uacf.net.retrofit.UacfRetrofitHelper

internal class UserNetworkOperator(context: Context, params: NetworkOperatorParams) : BaseNetworkOperator(context, params) {

    @Throws(UacfApiException::class)
    fun fetchCurrentUser(userId: Long, clientToken: String): User {
        // The user is fetched with its profile and emails.
        return UacfRetrofitHelper.execute(
                getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(clientToken).getUser(
                        userId = userId,
                        fetchProfile = true,
                        fetchEmails = true
                )
        )
    }

    /**
     * The path id is read from patchUser itself, so the user addressed in the URL is the one whose
     * PatchUser is sent as the body.
     */
    @Throws(UacfApiException::class)
    fun updatePassword(patchUser: PatchUser, clientToken: String): User {
        val userService =
                getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(clientToken)

        return UacfRetrofitHelper.execute(
                userService.updateUserPassword(patchUser.userId, patchUser)
        )
    }

    /**
     * The path id comes from the nested userInfo.user, and the whole PatchUserInfo is sent as the
     * body.
     */
    @Throws(UacfApiException::class)
    fun updateUser(userInfo: PatchUserInfo, clientToken: String): User {
        val userService =
                getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(clientToken)

        return UacfRetrofitHelper.execute(
                userService.updateUser(userInfo.user.userId, userInfo)
        )
    }

    /**
     * Unlike the other calls, this one authorizes with the access token taken from an
     * OAuthTokenInfo rather than a bare client token. It returns the server's list of matches as
     * it stands.
     */
    @Throws(UacfApiException::class)
    fun findUserByEmail(email: String, tokenInfo: OAuthTokenInfo): List<User> {
        val userService =
                getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(tokenInfo.accessToken)

        // Building the call sends nothing; the request only goes out when
        // UacfRetrofitHelper.execute runs it on the next line.
        val result = userService.findUserByEmail(email)
        return UacfRetrofitHelper.execute(result)
    }

    /**
     * Tells the base operator which Retrofit consumer interface this operator works with.
     */
    override fun getConsumerClass() = IdentityApiConsumer::class.java

    /**
     * Always throws [UacfApiException]; this endpoint is not supported.
     */
    @Throws(UacfApiException::class)
    fun addSocialMediaLink(socialMediaParams: SocialMediaParams, clientToken: String): Unit {
        // No request is made; the 404 status lets callers handle this the same way as an endpoint
        // the server lacks.
        throw UacfApiException(
                message = "Endpoint not supported",
                statusCode = 404
        )
    }

    /**
     * Always throws [UacfApiException]; this endpoint is not supported.
     */
    @Throws(UacfApiException::class)
    fun removeSocialMediaLink(socialMediaParams: SocialMediaParams, clientToken: String): Unit {
        throw UacfApiException(
                message = "Endpoint not supported",
                statusCode = 404
        )
    }
}

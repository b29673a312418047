package io.uacf.identity.internal.networkOperators

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.identity.internal.api.IdentityApiConsumer
import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.identity.internal.model.ProfileEmailContainer
import io.uacf.identity.internal.model.apiRequest.ChangeEmailRequest
import io.uacf.identity.internal.model.apiRequest.VerifyEmailRequest
import io.uacf.net.retrofit.UacfRetrofitHelper

/** The member's email verification and email change calls of the identity service. */
internal class VerificationNetworkOperator(context: Context, params: NetworkOperatorParams) : BaseNetworkOperator(context, params) {

    @Throws(UacfApiException::class)
    fun sendVerificationEmail(userId: Long, appName: String, userToken: String) {
        UacfRetrofitHelper.execute(
            getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(userToken)
                .sendVerificationEmail(userId, VerifyEmailRequest(appName))
        )
    }

    @Throws(UacfApiException::class)
    fun changeEmail(userId: Long, appName: String, newEmailAddress: String, userToken: String): ProfileEmailContainer =
        UacfRetrofitHelper.execute(
            getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(userToken)
                .changeEmail(userId, ChangeEmailRequest(appName, newEmailAddress))
        )

    @Throws(UacfApiException::class)
    fun cancelEmailChange(userId: Long, userToken: String): ProfileEmailContainer =
        UacfRetrofitHelper.execute(
            getConsumerWithDefaultFieldsAndBearerAuth<IdentityApiConsumer>(userToken).cancelEmailChange(userId)
        )

    override fun getConsumerClass() = IdentityApiConsumer::class.java
}

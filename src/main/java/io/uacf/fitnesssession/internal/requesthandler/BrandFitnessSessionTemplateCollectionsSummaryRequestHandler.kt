/*
 * Fetches a summary of brand template collections, optionally narrowed by club, channel and
 * locale, using the same inherited authenticated builder as the other request handlers.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionsSummary
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient

internal class BrandFitnessSessionTemplateCollectionsSummaryRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    clientId: String,
    clientSecret: String,
    authProvider: UacfAuthProvider,
    client: OkHttpClient
) : BaseRequestHandler(context, baseUrl, userAgentProvider, clientId, clientSecret, authProvider, client) {

    /**
     * A fresh consumer is built on each call, so the inherited token is read at call time. Null
     * arguments go through as given, and the cast throws a ClassCastException if execute returns
     * any other type.
     */
    @Throws(UacfApiException::class)
    fun getBrandTemplateCollectionsSummary(
        clubId: String? = null,
        channelId: String? = null,
        locale: String? = null
    ): BrandFitnessSessionTemplateCollectionsSummary {
        return UacfRetrofitHelper.execute(
            builderWithUnderscores.withBearerAuth(token)
                .build<FitnessSessionApiConsumer>()
                .getBrandTemplateCollectionsSummary(clubId, channelId, locale)
        ) as BrandFitnessSessionTemplateCollectionsSummary
    }
}

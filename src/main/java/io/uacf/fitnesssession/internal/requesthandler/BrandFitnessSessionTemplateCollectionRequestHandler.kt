/*
 * Fetches one page of brand fitness session template collections, optionally filtered by club or
 * channel. It uses the URL builder and token inherited from BaseRequestHandler and returns the
 * parsed container.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate.BrandFitnessSessionTemplateCollectionArrayContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient

internal class BrandFitnessSessionTemplateCollectionRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    clientId: String,
    clientSecret: String,
    authProvider: UacfAuthProvider,
    client: OkHttpClient
) : BaseRequestHandler(context, baseUrl, userAgentProvider, clientId, clientSecret, authProvider, client) {

    /**
     * Every filter is optional: the strings default to null and the two flags default to false,
     * and all are passed to the consumer unchanged, with nextToken passed through for paging. The
     * cast throws if execute yields anything other than this container type.
     */
    @Throws(UacfApiException::class)
    fun getBrandTemplateCollections(
        clubId: String? = null,
        channelId: String? = null,
        nextToken: String? = null,
        featured: Boolean = false,
        filterPublished: Boolean = false
    ): BrandFitnessSessionTemplateCollectionArrayContainer {
        return UacfRetrofitHelper.execute(
            builderWithUnderscores.withBearerAuth(token)
                .build<FitnessSessionApiConsumer>()
                .getBrandTemplateCollections(clubId, channelId, nextToken, featured, filterPublished)
        ) as BrandFitnessSessionTemplateCollectionArrayContainer
    }
}

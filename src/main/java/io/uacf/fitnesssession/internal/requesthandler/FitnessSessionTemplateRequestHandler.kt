/*
 * Mirrors the session handler for fitness session templates: delete, fetch by id, list by owner
 * and save. Each call builds a new FitnessSessionApiConsumer from the inherited builder, with the
 * inherited token as bearer auth, and UacfRetrofitHelper runs the call. Fetch, list and save cast
 * the result to a template container, while delete keeps only the response's success flag.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateArrayContainer
import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplateContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient
import java.util.Date

internal class FitnessSessionTemplateRequestHandler(context: Context, baseUrl: String, userAgentProvider: UacfUserAgentProvider, clientId: String, clientSecret: String, authProvider: UacfAuthProvider, client: OkHttpClient) : BaseRequestHandler(context, baseUrl, userAgentProvider, clientId, clientSecret, authProvider, client) {

    /**
     * Yields true only when the full response reports success; no body is parsed.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSessionTemplate(templateId: String): Boolean {
        return UacfRetrofitHelper.executeAndReturnFullResponse(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .deleteFitnessSessionTemplate(templateId)
        ).isSuccessful
    }

    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplate(templateId: String): FitnessSessionTemplateContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .getFitnessSessionTemplate(templateId)
        ) as FitnessSessionTemplateContainer
    }

    /**
     * The optional range, limit and nextToken default to null and reach the consumer unchanged.
     * Getting further pages means calling again with a nextToken.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionTemplatesByOwnerId(ownerId: String, startDate: Date? = null, endDate: Date? = null, limit: Int? = null, nextToken: String? = null): FitnessSessionTemplateArrayContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .getFitnessSessionTemplatesByOwnerId(ownerId, startDate, endDate, limit, nextToken)
        ) as FitnessSessionTemplateArrayContainer
    }

    /**
     * Returns the template as parsed from the reply, which may differ from the container sent; a
     * reply of another type makes the cast throw.
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSessionTemplate(templateId: String, container: FitnessSessionTemplateContainer): FitnessSessionTemplateContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .saveFitnessSessionTemplate(templateId, container)
        ) as FitnessSessionTemplateContainer
    }
}

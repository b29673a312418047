/*
 * Wraps the fitness session endpoints: delete, fetch by session, context or owner id, and save.
 * Each method takes the inherited builder, attaches the inherited token as bearer auth, builds a
 * FitnessSessionApiConsumer and hands the call to UacfRetrofitHelper. Reads cast the executed
 * result to the expected container type, while delete keeps only the full response's success flag.
 */
package io.uacf.fitnesssession.internal.requesthandler

import android.content.Context
import io.uacf.core.api.UacfApiException
import io.uacf.core.api.UacfUserAgentProvider
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionArrayContainer
import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSessionContainer
import io.uacf.net.retrofit.UacfRetrofitHelper
import okhttp3.OkHttpClient
import java.util.Date

internal class FitnessSessionRequestHandler(
    context: Context,
    baseUrl: String,
    userAgentProvider: UacfUserAgentProvider,
    clientId: String,
    clientSecret: String,
    authProvider: UacfAuthProvider,
    client: OkHttpClient
) : BaseRequestHandler(context, baseUrl, userAgentProvider, clientId, clientSecret, authProvider, client) {

    /**
     * Returns the response's isSuccessful flag rather than a body, so a response without a success
     * status reports false here and no container is parsed.
     */
    @Throws(UacfApiException::class)
    fun deleteFitnessSession(sessionId: String): Boolean {
        return UacfRetrofitHelper.executeAndReturnFullResponse(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .deleteFitnessSession(sessionId)
        ).isSuccessful
    }

    @Throws(UacfApiException::class)
    fun getFitnessSession(sessionId: String): FitnessSessionContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .getFitnessSession(sessionId)
        ) as FitnessSessionContainer
    }

    /**
     * Same path as getFitnessSession, but keyed by a context id instead of the session id.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByContextId(contextId: String): FitnessSessionContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .getFitnessSessionByContextId(contextId)
        ) as FitnessSessionContainer
    }

    /**
     * Lists an owner's sessions and returns one page inside an array container. The date range,
     * page size and nextToken are optional and reach the consumer as null when omitted.
     */
    @Throws(UacfApiException::class)
    fun getFitnessSessionByOwnerId(ownerId: String, startDate: Date? = null, endDate: Date? = null, limit: Int? = null, nextToken: String? = null): FitnessSessionArrayContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .getFitnessSessionByOwnerId(ownerId, startDate, endDate, limit, nextToken)
        ) as FitnessSessionArrayContainer
    }

    /**
     * Sends the container under the given sessionId and returns the container parsed from the
     * reply, not the one passed in.
     */
    @Throws(UacfApiException::class)
    fun saveFitnessSession(sessionId: String, container: FitnessSessionContainer): FitnessSessionContainer {
        return UacfRetrofitHelper.execute(builderWithUnderscores.withBearerAuth(token)
            .build<FitnessSessionApiConsumer>()
            .saveFitnessSession(sessionId, container)
        ) as FitnessSessionContainer
    }
}

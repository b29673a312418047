/*
 * Runs a two-step sign-in for Zendesk messaging. It first fetches a ticketing token for the
 * current identity user, then trades that token for a messaging JWT and hands the JWT to the
 * Zendesk SDK login. Every outcome goes to the optional callback as a boolean rather than through
 * the return value. Set the callback with addCallback before the task runs, because the field is
 * read only at the moment a result is reported. Thrown exceptions reach onError, which also
 * reports false.
 */
package com.velvadex.android.support

import com.velvadex.android.common.MmfLogger
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import com.ua.zenvenix.UaException
import com.ua.zenvenix.premium.user.UserManager
import com.ua.jalriro.api.zendeskAuth.ZendeskAuthManager
import com.ua.jalriro.api.zendeskAuth.model.JwtResponse
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response
import zendesk.android.Zendesk

/**
 * Authenticate the user for Zendesk messaging
 */
class ZendeskMessagingAuthTask @Inject constructor(
    dispatcherProvider: DispatcherProvider,
) : CoroutineTask<Void, Response<JwtResponse>?>(dispatcherProvider) {
    // Null unless explicitly set.
    var callback: ZendeskMessagingAuthCallback? = null

    @Inject
    lateinit var zendeskAuthManager: ZendeskAuthManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    interface ZendeskMessagingAuthCallback {
        fun onAuthenticationResult(success: Boolean)
    }

    /**
     * This replaces any earlier callback rather than adding to a list, and it returns this so it
     * can be chained onto construction.
     */
    fun addCallback(callback: ZendeskMessagingAuthCallback): ZendeskMessagingAuthTask {
        this.callback = callback
        return this
    }

    @Throws(UaException::class, IOException::class)
    override suspend fun doWork(params: Void?): Response<JwtResponse>? {
        // Step one fetches an opaque ticketing token; an empty body reports failure to the callback
        // and ends the task with null.
        val token = zendeskAuthManager.authenticateMmfUserForZendeskTicketing(
            UacfIdentitySdkManager.getUserIdentitySdk().currentUser,
            userManager,
            rolloutManager.context,
        ).body()

        // Retrofit's body() is also null for a non-2xx response, so a failed HTTP call takes this
        // path as well as a truly empty body.
        if (token == null) {
            callback?.onAuthenticationResult(false)
            return null
        } else {
            // Call MMF services to swap the opaque token for a messaging JWT
            val jwt = zendeskAuthManager.authenticateMmfUserForZendeskMessaging(token)
            // Both checks are needed. A 2xx response without a jwt field falls to the else branch,
            // and its successful status code is then logged as a failure.
            if (jwt.isSuccessful && jwt.body()?.jwt != null) {
                // The SDK reports the login outcome only through these two handlers: the first on
                // success, the second with the error. The callback is invoked from them, not from
                // doWork's return.
                Zendesk.getInstance().loginUser(
                    jwt.body()?.jwt ?: "",
                    {
                        MmfLogger.info(
                            this@ZendeskMessagingAuthTask::class.java,
                            "Zendesk Messaging auth success"
                        )
                        callback?.onAuthenticationResult(true)
                    }, {
                        MmfLogger.error(
                            this@ZendeskMessagingAuthTask::class.java, "Zendesk Messaging auth failed", it
                        )
                        callback?.onAuthenticationResult(false)
                    }
                )
            } else {
                MmfLogger.error(
                    this@ZendeskMessagingAuthTask::class.java, "Messaging JWT exchange failed: "
                        + jwt.code()
                )
                callback?.onAuthenticationResult(false)
            }

            // The exchange response is returned even when it failed, so onSuccess also sees
            // unsuccessful exchanges. Only the callback tells success from failure.
            return jwt
        }
    }

    /**
     * This calls clear() first, then logs the exception message and reports false to the callback,
     * if one is set.
     */
    override fun onError(e: Exception) {
        clear()
        MmfLogger.error(
            this::class.java,
            "Error retrieving Zendesk jwt auth token : " + e.message
        )
        callback?.onAuthenticationResult(false)
    }

    /**
     * The response is ignored here; results were already sent to the callback inside doWork.
     */
    override fun onSuccess(response: Response<JwtResponse>?) {
        clear()
    }
}

/*
 * Holds the process-wide request handlers and the helpers they share. initialize creates all seven
 * handlers from one set of parameters, and it must run before any handler is read, because reading
 * an unset lateinit property throws UninitializedPropertyAccessException. Calling initialize again
 * replaces every handler. The helpers are a shared background executor, a wrapper that clears the
 * cached client token and retries a call rejected with 401 or 403, and a main-thread check for
 * blocking methods.
 */
package io.uacf.identity.internal.requestHandler

import android.content.Context
import android.os.Looper

import com.fennora.core.util.CheckedReturningFunction0
import com.fennora.core.util.Ln

import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.identity.internal.model.NetworkOperatorParams

import java.util.concurrent.Executors

object RequestHandlerFactory {

    /**
     * Outside code can read this and the other handler properties, but only initialize can assign
     * them.
     */
    lateinit var passwordRequestHandler: PasswordRequestHandler
        private set

    lateinit var userRequestHandler: UserRequestHandler
        private set

    lateinit var v2UserRequestHandler: V2UserRequestHandler
        private set

    lateinit var tokenRequestHandler: TokenRequestHandler
        private set

    lateinit var clientServerKeyRequestHandler: ClientServerKeyRequestHandler
        private set

    lateinit var userSessionRequestHandler: UserSessionRequestHandler
        private set

    lateinit var verificationRequestHandler: VerificationRequestHandler
        private set

    /**
     * A cached pool starts threads on demand and reuses idle ones; nothing here ever shuts it
     * down.
     */
    private val asyncExecutor = Executors.newCachedThreadPool()

    @JvmStatic
    fun async(function: () -> Unit) {
        // Calls share one cached thread pool whose idle threads are released, so calls run
        // concurrently with no ordering between them.
        asyncExecutor.execute {
            function()
        }
    }

    /**
     * Retries at most once. For example, if the first execute fails with 401, the cached token for
     * appId is cleared and the call runs again; if that second run fails with 403, the exception
     * reaches the caller.
     */
    @JvmStatic
    @Throws(UacfApiException::class)
    fun <T> handle401Or403ForClientTokenCall(context: Context, appId: UacfAppId, call: UacfCall<T>): T {
        try {
            return call.execute()
        } catch (ex: UacfApiException) {
            // Any other status is rethrown unchanged, and the cache is left as it was.
            if (ex.statusCode == 401 || ex.statusCode == 403) {
                // remove client token from cache
                CacheRequestHandler.clearCachedClientToken(context, appId)
                // The same call object runs a second time, so it must be safe to execute again
                // after the cache is cleared.
                return call.execute()
            } else {
                throw ex
            }
        }
    }


    /**
     * Only logs a warning and then returns, so the caller's blocking work still runs on the main
     * thread.
     */
    fun validateCallerThread() {
        if (isCurrentThreadMainThread()) {
            Ln.w("should_not_call_this_method_on_main_thread", "This synchronous method should not be called on the main thread")
        }
    }

    fun initialize(networkOperatorParams: NetworkOperatorParams, appId: UacfAppId) {

        passwordRequestHandler = PasswordRequestHandler(networkOperatorParams, appId)

        userRequestHandler = UserRequestHandler(networkOperatorParams, appId)

        v2UserRequestHandler = V2UserRequestHandler(networkOperatorParams, appId)

        tokenRequestHandler = TokenRequestHandler(networkOperatorParams, appId)

        clientServerKeyRequestHandler = ClientServerKeyRequestHandler(networkOperatorParams, appId)

        userSessionRequestHandler = UserSessionRequestHandler(networkOperatorParams, appId)

        verificationRequestHandler = VerificationRequestHandler(networkOperatorParams, appId)
    }

    fun isCurrentThreadMainThread(): Boolean {
        // Compares the current thread with the thread of the main Looper by identity.
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    /**
     * Gives handle401Or403ForClientTokenCall a function that returns T and may throw
     * UacfApiException, so it can run the call twice.
     */
    interface UacfCall<T> : CheckedReturningFunction0<T, UacfApiException>
}

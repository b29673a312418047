package com.ua.jalriro.api.retrofit.interceptors

import android.os.SystemClock
import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.common.ServerApiLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's authentication to each request. A 401 answer gets exactly one token
 * refresh and one retry; if the retry fails too, that answer is returned as it is.
 */
internal class UserAuthenticationInterceptor(
    private val authenticationProvider: AuthenticationProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // milliseconds since boot, which is what refreshToken takes
        val requestTime = SystemClock.elapsedRealtime()
        var response = authenticateAndProceed(chain)
        if (response.code == 401) {
            try {
                authenticationProvider.refreshToken(requestTime)
            } catch (e: Exception) {
                ServerApiLogger.warn("AuthenticatedRetrofitClient failed to add refresh token.", e)
                return response
            }
            response.close()
            response = authenticateAndProceed(chain)
        }
        return response
    }

    private fun authenticateAndProceed(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        try {
            authenticationProvider.addAuthentication(builder)
        } catch (e: Exception) {
            ServerApiLogger.warn("AuthenticatedRetrofitClient failed to add authentication on request.", e)
        }
        return chain.proceed(builder.build())
    }
}

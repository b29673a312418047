package com.ua.jalriro.api.retrofit.interceptors

import com.ua.jalriro.api.NetworkConnectionStatusProvider
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * When the device is offline, a cached answer is accepted however stale, so reads can be served
 * from the cache alone.
 */
internal class CacheProviderInterceptor(
    private val connectionStatusProvider: NetworkConnectionStatusProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!connectionStatusProvider.isConnected) {
            request = request.newBuilder()
                .cacheControl(CacheControl.Builder().maxStale(Int.MAX_VALUE, TimeUnit.SECONDS).build())
                .build()
        }
        return chain.proceed(request)
    }
}

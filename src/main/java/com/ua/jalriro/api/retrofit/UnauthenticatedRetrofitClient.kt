/*
 * Builds Retrofit instances for any base URL on top of a copy of the given OkHttpClient that adds
 * only the cache interceptor, with no user authentication. A single lazily created builder is
 * reused for every base URL, and each getClient call sets the URL on it and builds a new Retrofit.
 */
package com.ua.jalriro.api.retrofit

import com.ua.jalriro.api.retrofit.interceptors.CacheProviderInterceptor
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class UnauthenticatedRetrofitClient @JvmOverloads constructor(
    private val baseOkHttpClient: OkHttpClient,
    private val connectionStatusProvider: NetworkConnectionStatusProvider,
    private val callFactory: Call.Factory? = null,
) {
    private val retrofitBuilder: Retrofit.Builder by lazy { createRetrofitBuilder() }
    private val gsonConverterFactory: GsonConverterFactory by lazy { createGsonConverterFactory() }

    /**
     * Sets the base URL on the shared builder and then builds, so each returned Retrofit gets the
     * URL passed in this call.
     */
    fun getClient(baseUrl: String): Retrofit = retrofitBuilder
        .baseUrl(baseUrl)
        .build()

    private companion object {
        // A non-null callFactory passed in here takes over from the client set just above, because
        // Retrofit's client() is itself a call factory setting.
        private fun UnauthenticatedRetrofitClient.createRetrofitBuilder() =
            Retrofit.Builder()
                .client(
                    baseOkHttpClient.newBuilder()
                        .addInterceptor(CacheProviderInterceptor(connectionStatusProvider))
                        .build(),
                )
                .addConverterFactory(gsonConverterFactory)
                .also { builder ->
                    callFactory?.let { builder.callFactory(it) }
                }

        private fun createGsonConverterFactory() =
            GsonConverterFactory.create(GsonFactory.basicGson)
    }
}

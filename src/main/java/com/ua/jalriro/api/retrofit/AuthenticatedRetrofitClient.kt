/*
 * Builds Retrofit instances for any base URL whose HTTP calls go through a copy of the given
 * OkHttpClient with a user-authentication interceptor and a cache interceptor added. One lazily
 * created Retrofit.Builder is shared by every getClient call, and that builder pulls in the lazily
 * created Gson converter on first use. Callers only need the base URL: each call sets it on the
 * shared builder and builds a new Retrofit.
 */
package com.ua.jalriro.api.retrofit

import com.ua.jalriro.api.retrofit.interceptors.CacheProviderInterceptor
import com.ua.jalriro.api.retrofit.interceptors.UserAuthenticationInterceptor
import com.ua.jalriro.api.AuthenticationProvider
import com.ua.jalriro.api.NetworkConnectionStatusProvider
import okhttp3.Call
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthenticatedRetrofitClient @JvmOverloads constructor(
    private val authenticationProvider: AuthenticationProvider,
    private val baseOkHttpClient: OkHttpClient,
    private val connectionStatusProvider: NetworkConnectionStatusProvider,
    private val callFactory: Call.Factory? = null,
) {
    /**
     * Created on first getClient call; creating it also forces gsonConverterFactory to be created.
     */
    private val retrofitBuilder: Retrofit.Builder by lazy { createRetrofitBuilder() }
    private val gsonConverterFactory: GsonConverterFactory by lazy { createGsonConverterFactory() }

    /**
     * The shared builder is mutated here, so setting the base URL and building are done
     * together under the builder's lock.
     */
    fun getClient(baseUrl: String): Retrofit = synchronized(retrofitBuilder) {
        retrofitBuilder
            .baseUrl(baseUrl)
            .build()
    }

    private companion object {
        /**
         * Retrofit's client() sets the call factory, so a non-null callFactory passed to the
         * constructor replaces the interceptor-equipped OkHttpClient for executing calls.
         */
        private fun AuthenticatedRetrofitClient.createRetrofitBuilder() =
            Retrofit.Builder()
                .client(
                    baseOkHttpClient.newBuilder()
                        .addInterceptor(UserAuthenticationInterceptor(authenticationProvider))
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

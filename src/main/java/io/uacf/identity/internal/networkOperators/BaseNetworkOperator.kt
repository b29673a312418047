/*
 * Shared base for the identity network operators. It passes the host URL, client credentials,
 * redirect URI and OkHttp client from NetworkOperatorParams to UacfNetworkingServiceImpl, and it
 * adds a builder for Retrofit consumers that send partial-update bodies under a user's bearer
 * token.
 */
package io.uacf.identity.internal.networkOperators

import android.content.Context

import com.google.gson.ExclusionStrategy
import com.google.gson.GsonBuilder

import io.uacf.identity.internal.model.NetworkOperatorParams
import io.uacf.net.retrofit.UacfNetworkingServiceImpl

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal abstract class BaseNetworkOperator(context: Context, internal val networkOperatorParams: NetworkOperatorParams) :
    UacfNetworkingServiceImpl(context, networkOperatorParams.hostUrl, networkOperatorParams.userAgentProvider, networkOperatorParams.clientId,
            networkOperatorParams.clientSecret, networkOperatorParams.redirectUri, null, networkOperatorParams.okHttpClient) {

    inline fun <reified T : Any> getConsumerForV2IdentityPatch(userAccessToken: String, strategy: ExclusionStrategy): T {
        // A field is written only if it has @Expose and the strategy keeps it. With
        // serializeNulls, kept fields that are null still go out as JSON null, so a patch can
        // clear values.
        val gson = GsonBuilder().setExclusionStrategies(strategy).serializeNulls().excludeFieldsWithoutExposeAnnotation().create()
        // newBuilder copies the configured client's settings without changing that client, so the
        // bearer interceptor added below reaches only this consumer. With no client configured, a
        // fresh default OkHttpClient is used.
        val httpClient = (networkOperatorParams.okHttpClient ?: OkHttpClient()).newBuilder()
        httpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $userAccessToken")
                        .build()
                return chain.proceed(request)
            }
        })

        // A new Retrofit instance is built on every call, and the reified T lets T::class.java
        // name the interface to implement.
        return Retrofit.Builder()
                .baseUrl(networkOperatorParams.hostUrl)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(T::class.java)
    }
}

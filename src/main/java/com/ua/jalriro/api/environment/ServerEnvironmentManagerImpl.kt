package com.ua.jalriro.api.environment

import com.ua.jalriro.api.environment.model.EnvironmentAlignment
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient
import com.ua.zenvenix.UaProviderImpl
import retrofit2.create
import java.io.IOException

/**
 * Reads the environment alignment from the app's API server, whose base URL is the app's setting
 * ([UaProviderImpl.BASE_URL_PROPERTY]) read on each call.
 */
internal class ServerEnvironmentManagerImpl(
    private val retrofitClient: AuthenticatedRetrofitClient,
) : ServerEnvironmentManager {

    @Throws(IOException::class)
    override fun getAlignmentList(): EnvironmentAlignment {
        val baseUrl = System.getProperty(UaProviderImpl.BASE_URL_PROPERTY)
            ?.let { if (it.endsWith("/")) it else "$it/" }
            ?: throw IOException("no API base URL set")
        val response = retrofitClient.getClient(baseUrl).create<ServerEnvironmentService>().getAlignmentList().execute()
        if (!response.isSuccessful) {
            throw IOException("environment alignment request failed: " + response.code())
        }
        return response.body() ?: throw IOException("empty environment alignment")
    }
}

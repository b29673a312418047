/*
 * Bundles the user-agent source, host, client credentials, redirect URI and an optional prebuilt
 * OkHttpClient, all fixed once constructed.
 */
package io.uacf.identity.internal.model

import io.uacf.core.api.UacfUserAgentProvider
import okhttp3.OkHttpClient

class NetworkOperatorParams(
    val userAgentProvider: UacfUserAgentProvider,
    val hostUrl: String?,
    val clientId: String,
    val clientSecret: String,
    val redirectUri: String?,
    val okHttpClient: OkHttpClient? = null
)

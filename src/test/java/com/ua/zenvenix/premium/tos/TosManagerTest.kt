package com.ua.zenvenix.premium.tos

import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.authentication.AuthenticationManager
import com.ua.zenvenix.authentication.AuthenticationType
import com.ua.zenvenix.premium.UaProviderPremiumImpl
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The terms of service the web page screen opens: the latest version's pages are read from the
 * server the app's setting names, signed as the app, since no one need be signed in yet.
 */
@RunWith(RobolectricTestRunner::class)
class TosManagerTest {

    private val http = OkHttpClient()
    private val signedAs = mutableListOf<AuthenticationType>()

    private val auth = object : AuthenticationManager {
        override fun addAuthentication(builder: Request.Builder, type: AuthenticationType): Request.Builder {
            signedAs += type
            return builder
        }
        override fun isAuthenticated() = false
        override fun onLogout() {}
        override fun refreshToken(unused: Long) {}
    }

    private fun tosManager() =
        UaProviderPremiumImpl("client", "secret", RuntimeEnvironment.getApplication(), http, auth, null).tosManager

    private fun fetchLatest(): Pair<EntityList<Tos>?, UaException?> {
        var page: EntityList<Tos>? = null
        var error: UaException? = null
        var done = false
        tosManager().getTosCollection(TosEntityListRef.getBuilder().setLatest(true).build()) { result, e ->
            page = result
            error = e
            done = true
        }
        // The answer is handed to the callback on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done)
        return page to error
    }

    @Test
    fun theLatestTermsAndPrivacyPolicyPagesComeFromTheServer() {
        LocalApiServer.start().use { server ->
            http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/tos/")
                .put("""{"_embedded":{"tos":[{"_links":{
                    "self":[{"href":"/v7.2/tos/3/","id":"3"}],
                    "tos_html":[{"href":"https://example.org/terms/3.html"}],
                    "privacy_policy_html":[{"href":"https://example.org/privacy/3.html"}]}}]},
                    "total_count":1}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

            val (page, error) = fetchLatest()

            assertNull(error)
            assertEquals(1, page!!.size)
            val tos = page[0]
            assertEquals("https://example.org/terms/3.html", tos.tosHtmlRef.href)
            assertEquals("https://example.org/privacy/3.html", tos.privacyPolicyHtmlRef.href)
            assertEquals("3", tos.ref.id)
            assertEquals(listOf(AuthenticationType.CLIENT), signedAs)
        }
    }

    @Test
    fun noTermsOnTheServerIsAnErrorAndNoPage() {
        LocalApiServer.start().use {
            val (page, error) = fetchLatest()
            assertNull(page)
            assertNotNull(error)
        }
    }
}

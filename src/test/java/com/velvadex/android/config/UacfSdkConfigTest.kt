package com.velvadex.android.config

import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.auth.ClientId
import com.velvadex.android.config.environment.EnvironmentAlignmentHelper
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The UACF SDK setup as ApplicationModule.providesUasdkConfig runs it: every service is found at
 * the API base URL setting, the identity SDKs it hands out are the initialised ones, and the auth
 * provider that the other SDKs use reads the signed-in member from the identity SDK.
 */
@RunWith(RobolectricTestRunner::class)
class UacfSdkConfigTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun sdksAreSetUpAgainstTheLocalServerAndShareTheSignedInMember() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val config = UacfSdkConfig(app, ClientId(), OkHttpClient(), EnvironmentAlignmentHelper(app), Provider<AnalyticsManager> { AnalyticsManager() })
            .setupUacfIdentitySdk()
            .setupUacfVariantSdk()
            .setupUacfNotificationSdk()
            .setupUacfConfigurationSdk()
            .setupUacfThumbprintUiSdk()

        assertEquals(server.baseUrl(), config.baseUrl)
        assertEquals(server.baseUrl(), config.versionStatusUrl)
        assertSame(UacfIdentitySdkManager.getUserIdentitySdk(), config.createUserIdentitySdk())

        val auth = config.generateUacfAuthProvider()
        assertFalse(auth.isValidLoginSession)

        val user = """{"userId":7,"domain":"MMF","accountLinks":[{"userId":7,"domain":"MMF","domainUserId":"mmf-77","consents":{}}],
            "socialMediaLinks":[],"profile":{"userId":7,"locale":"de_DE"},
            "profileEmails":{"isEmailVerified":true,"emails":[{"email":"kim@example.com","primary":true,"verified":true}]}}"""
        put("users/search", "[$user]")
        config.createUserSessionIdentitySdk().loginWithAppCredentials("kim@example.com", "pw")

        assertTrue(auth.isValidLoginSession)
        assertEquals("7", auth.uacfUserId)
        assertEquals("mmf-77", auth.domainUserId)
        assertEquals("de_DE", auth.userLocale)
    }
}

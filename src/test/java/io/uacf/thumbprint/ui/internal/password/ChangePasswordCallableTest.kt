package io.uacf.thumbprint.ui.internal.password

import com.velvadex.stubs.server.LocalApiServer
import io.uacf.core.api.UacfApiException
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkImpl
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The change password job of the Thumbprint UI SDK: the password SDK it was initialised with
 * patches the signed-in member on the local server standing in for the identity service.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordCallableTest {

    private lateinit var server: LocalApiServer

    private val user = """{"userId":42,"region":"US","domain":"MMF","accountLinks":[],"socialMediaLinks":[],
        "profile":{"userId":42,"firstName":"Ada","locale":"en_US"},
        "profileEmails":{"isEmailVerified":true,"emails":[{"email":"ada@example.com","primary":true,"verified":true}]}}"""

    private fun request(method: String, path: String, body: String? = null): String {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, connection.responseCode)
        return connection.inputStream.use { String(it.readBytes()) }
    }

    @Before
    fun setUp() {
        server = LocalApiServer.start()
        val config = UacfBaseSDKConfig.Builder()
            .setContext(RuntimeEnvironment.getApplication())
            .setAppId(UacfAppId.MMF)
            .setAppVersion("26.9.0")
            .setClientId("client")
            .setClientSecret("secret")
            .setEnvironmentType(UacfBaseSDKConfig.EnvironmentType.PRODUCTION)
            .setRedirectUri("panama://client")
            .build()!!
        UacfIdentitySdkManager.initializeSdk(UacfIdentitySdkInitParams.Builder(config).build())
        UacfThumbprintUiSdkManager.initializeSdk(UacfThumbprintUiSdkInitParamsForNewIdentity.Builder()
            .setApplication(RuntimeEnvironment.getApplication())
            .setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk())
            .setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk())
            .setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk())
            .build())
        request("PUT", "users/42", user)
        request("PUT", "users/search", "[$user]")
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun passwordSdk() =
        (UacfThumbprintUiSdkManager.getInstance() as UacfThumbprintUiSdkImpl).initParams.passwordIdentitySdk

    @Test
    fun newPasswordIsPatchedOntoTheSignedInMemberAndRefusedWhenNobodyIsSignedIn() {
        try {
            ChangePasswordCallable(passwordSdk(), "n3w-Secret").call()
            fail("changing the password with nobody signed in must fail")
        } catch (e: UacfApiException) {
            assertEquals(401, e.statusCode)
        }
        assertTrue(!request("GET", "users/42").contains("n3w-Secret"))

        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        assertTrue(ChangePasswordCallable(passwordSdk(), "n3w-Secret").call())
        assertTrue(request("GET", "users/42").contains("n3w-Secret"))
    }
}

package io.uacf.thumbprint.ui.internal.email

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.core.app.UacfAppId
import io.uacf.core.app.UacfBaseSDKConfig
import io.uacf.identity.sdk.UacfIdentitySdkInitParams
import io.uacf.identity.sdk.UacfIdentitySdkManager
import io.uacf.thumbprint.ui.internal.ThumbprintViewModelFactoryProvider
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkInitParamsForNewIdentity
import io.uacf.thumbprint.ui.sdk.UacfThumbprintUiSdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The change-email screen's view model, made by the thumbprint SDK's factory over the identity
 * SDK, against the local server standing in for the identity service.
 */
@RunWith(RobolectricTestRunner::class)
class EmailViewModelTest {

    private lateinit var server: LocalApiServer

    private val user = """{"userId":42,"region":"US","domain":"MMF","accountLinks":[],"socialMediaLinks":[],
        "profile":{"userId":42,"firstName":"Ada"},
        "profileEmails":{"isEmailVerified":true,"emails":[{"email":"ada@example.com","primary":true,"verified":true}]}}"""

    private fun send(method: String, path: String, body: String? = null): String {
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
        send("PUT", "users/42", user)
        send("PUT", "users/search", "[$user]")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        UacfIdentitySdkManager.getUserIdentitySdk().refreshCurrentUser()
        UacfThumbprintUiSdkManager.initializeSdk(
            UacfThumbprintUiSdkInitParamsForNewIdentity.Builder()
                .setApplication(RuntimeEnvironment.getApplication())
                .setUserIdentitySdk(UacfIdentitySdkManager.getUserIdentitySdk())
                .setVerificationIdentitySdk(UacfIdentitySdkManager.getVerifierIdentitySdk())
                .setPasswordIdentitySdk(UacfIdentitySdkManager.getPasswordIdentitySdk())
                .build()
        )
    }

    @After
    fun tearDown() {
        UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private val owner = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private fun viewModel() =
        ThumbprintViewModelFactoryProvider.getInstance().create(EmailViewModel::class.java)

    private fun EmailViewModel.stateAfterClick(): EmailViewModel.ChangeEmailState? {
        var state: EmailViewModel.ChangeEmailState? = null
        observeCurrentState(owner) { state = it }
        changeEmailClicked()
        val deadline = System.currentTimeMillis() + 10_000
        while ((state == null || state == EmailViewModel.ChangeEmailState.LOADING) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return state
    }

    @Test
    fun newMatchingEmailIsSentToTheIdentityServiceAndBecomesPending() {
        val viewModel = viewModel()
        viewModel.setNewEmail("ada.new@example.com", true)
        viewModel.setRetypeEmail("ada.new@example.com")

        assertEquals(EmailViewModel.ChangeEmailState.SUCCESS, viewModel.stateAfterClick())
        assertTrue(send("GET", "profiles/42/emails/change").contains("ada.new@example.com"))
        assertEquals("ada.new@example.com", viewModel.pendingEmail.value)
    }

    @Test
    fun currentEmailIsRefusedWithoutARequest() {
        val viewModel = viewModel()
        viewModel.setNewEmail("ADA@example.com", true)
        viewModel.setRetypeEmail("ADA@example.com")

        assertEquals(EmailViewModel.ChangeEmailState.CHANGE_TO_CURRENT_ERROR, viewModel.stateAfterClick())
        val connection = URL(server.baseUrl() + "profiles/42/emails/change").openConnection() as HttpURLConnection
        assertEquals(404, connection.responseCode)
    }
}

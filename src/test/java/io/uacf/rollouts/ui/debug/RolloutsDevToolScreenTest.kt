package io.uacf.rollouts.ui.debug

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.sun.net.httpserver.HttpServer
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.rollout.RolloutOverridePreferences
import io.uacf.core.api.UacfApiEnvironment
import io.uacf.core.app.SecureDeviceIdProviderImpl
import io.uacf.core.app.UacfUserAccountDomain
import io.uacf.core.auth.UacfAuthProvider
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.rollouts.sdk.UacfVariantSdkFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.TimeUnit

/** The rollouts dev tool screen as UacfRolloutsDevToolActivity sets it, on the real manager and SDK. */
@RunWith(RobolectricTestRunner::class)
class RolloutsDevToolScreenTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/rollouts/variants") { ex ->
            val bytes = """{"variants":[{"rollout_name":"a-dev-tool-rollout","variant_name":"control",
                "rollout_version":3,"variant_index":0,"track_event":true}]}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun rootOf(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rootOf(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        repeat(3) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        return rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
    private fun SemanticsNode.label() = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()
    private fun List<SemanticsNode>.click(match: (SemanticsNode) -> Boolean) =
        first { match(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun refreshShowsRemoteVariantAndClearAllDropsOverrides() {
        val app = RuntimeEnvironment.getApplication()
        val env = UacfApiEnvironment("local", "http://127.0.0.1:${server.address.port}/", "c", "s")
        val auth = object : UacfAuthProvider {
            override fun getClientToken() = "client-token"
            override fun getAccessToken() = ""
            override fun getRefreshToken(): String? = null
            override fun getDomainUserId() = "mmf-42"
            override fun getUacfUserId() = "9001"
            override fun getLongUacfUserId() = 9001L
            override fun getDomain() = UacfUserAccountDomain.MMF
            override fun isValidLoginSession() = true
            override fun getUserLocale(): String? = null
        }
        UacfVariantSdkFactory.configure(app, "mmf", "26.9.0", SecureDeviceIdProviderImpl(app), auth,
                UacfUserAccountDomain.MMF, { env }, object : UacfClientEventsCallback {
                    override fun reportEvent(eventName: String, eventDataObject: Any?) {}
                    override fun reportEvent(eventName: String, eventDataObject: Any?, time: Date?) {}
                }, null, null, UacfVariantSdkFactory.VariantUserIdType.DOMAIN)
        val sdk = UacfVariantSdkFactory().newSdkInstance()
        val manager = RolloutManager().apply {
            context = app
            uacfVariantSdk = sdk
            overridePreferences = RolloutOverridePreferences(app)
        }
        manager.setOverride("a-dev-tool-rollout", "control")
        var backs = 0

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RolloutsDevToolScreen(manager = manager, sdk = sdk, onBack = { backs++ }) }

        var nodes = nodes(activity)
        assertTrue(nodes.mapNotNull { it.text() }.toString(), nodes.any { it.text() == "a-dev-tool-rollout" })
        assertTrue(nodes.any { it.text() == "Not set remotely" })

        nodes.click { it.label() == "Refresh" }
        nodes = nodes(activity)
        assertTrue(nodes.mapNotNull { it.text() }.toString(), nodes.any { it.text() == "Remote variant: control (v3, idx=0, track=true)" })

        nodes.click { it.text() == "Clear all" }
        assertEquals(emptyMap<String, String>(), RolloutOverridePreferences(app).getOverrides())

        nodes(activity).click { it.label() == "Back" }
        assertEquals(1, backs)
    }
}

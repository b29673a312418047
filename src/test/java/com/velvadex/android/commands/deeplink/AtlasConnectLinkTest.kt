package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.onesignal.OneSignal
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.core.LaunchActivity
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity
import com.velvadex.stubs.server.LocalApiServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shoe connect link as the app is started with it, from its launcher. It runs in a JVM of its
 * own, as the other tests that start the app from its launcher (build/app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
class AtlasConnectLinkTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() {
        server.close()
    }

    private fun signedIn() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
    }

    @Test
    fun aShoeConnectLinkTheAppIsStartedWithOpensTheShoePairingEntry() {
        signedIn()
        // The process's start-up provider, as Android installs it: the app's first foreground sets
        // up the shoe screens' entries. OneSignal's privacy switch keeps its SDK off the network.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        OneSignal.consentRequired = true
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://connect/atlas")).setClass(app, LaunchActivity::class.java)
        val launcherController = Robolectric.buildActivity(LaunchActivity::class.java, link).setup()
        // The app loads off the main thread; the launcher hands the link to the host once it is loaded.
        val deadline = System.currentTimeMillis() + 20000
        var toHost: Intent? = null
        while (toHost == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            toHost = shadowOf(launcherController.get()).nextStartedActivity
            Thread.sleep(10)
        }
        val hostController = Robolectric.buildActivity(HostActivity::class.java, toHost!!).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == AtlasProductUpsellActivity::class.java.name })

        // The process leaves the foreground again (ProcessLifecycleOwner is process-wide).
        launcherController.pause().stop().destroy()
        hostController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}

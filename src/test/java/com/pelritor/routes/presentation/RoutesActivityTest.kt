package com.pelritor.routes.presentation

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelritor.routes.presentation.state.RoutesListEvent
import com.pelritor.routes.presentation.state.RoutesListState
import com.pelritor.routes.presentation.viewmodel.RoutesListViewModel
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The routes screen as the app opens it: RoutesActivity injected from the application's
 * component, and its list view model, from the component's view-model map, showing the signed-in
 * member's routes from the server.
 */
@RunWith(RobolectricTestRunner::class)
class RoutesActivityTest {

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
        connection.inputStream.close()
    }

    @Test
    fun theRoutesScreenListsTheMembersRoutes() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        put("v7.1/route/", """{"total_count":1,"_embedded":{"routes":[{"name":"River loop","distance":5000.0,
            "_links":{"self":[{"href":"/v7.1/route/r1/","id":"r1"}]}}]}}""")

        val activity = Robolectric.buildActivity(RoutesActivity::class.java).setup().get()
        assertNotNull(activity.featureLogger)
        val viewModel = ViewModelProvider(activity)[RoutesListViewModel::class.java]
        // The member signs in (the identity service knows their email).
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        viewModel.onEvent(RoutesListEvent.Init(RoutesListState.TAB_MY))

        val end = System.currentTimeMillis() + 10_000
        while (!viewModel.uiState.value.myTab.hasLoaded && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("River loop"), viewModel.uiState.value.myTab.routes.map { it.name })
    }
}

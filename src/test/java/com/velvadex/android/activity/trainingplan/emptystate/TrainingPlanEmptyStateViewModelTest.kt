package com.velvadex.android.activity.trainingplan.emptystate

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.login.LoginIntroFragment
import com.velvadex.android.config.ComposedTrainingPlanLayout
import com.velvadex.android.config.TrainingPlanFlavorLayout
import com.velvadex.stubs.server.LocalApiServer
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The training plans' empty state, its view model from the app's component (over the training
 * plan repository and the server's program categories): the run app lays the server's offerings
 * out in its own carousels.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingPlanEmptyStateViewModelTest {

    private lateinit var server: LocalApiServer

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun put(path: String, body: String) {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
    }

    /** The view model as a host activity of the app has it made, once it has loaded. */
    private fun loadEmptyState(): ComposedTrainingPlanLayout? {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, LoginIntroFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, LoginIntroFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(host)[TrainingPlanEmptyStateViewModel::class.java]
        viewModel.initialize()
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.composedLayout.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.composedLayout.value
    }

    @Test
    fun theServersOfferingsFillTheRunAppsCarousels() {
        put("v7.2/training/program_category/", """{"program_categories":[
            {"title":"Races","offerings":[{"slug":"COMPLETE_10K","name":"10K"},{"slug":"COMPLETE_5K","name":"5K"},
              {"slug":"TRAIL_50K","name":"Trail"}]},
            {"title":"Start","offerings":[{"slug":"LEARN_RUNNING_BASICS","name":"Basics"},
              {"slug":"PARTNER_PLAN","name":"Partner","sponsored":true},{"slug":"COMPLETE_5K","name":"5K again"}]}]}""")

        val layout = loadEmptyState()!!

        assertEquals(TrainingPlanFlavorLayout.RUN, layout.layout)
        // Sponsored first in the featured row; the race row in its own order, then what no row
        // claims; the 5K the second category repeats is shown once; create-your-own is empty.
        assertEquals(listOf(R.string.tp_carousel_featured, R.string.tp_carousel_race_plans), layout.carousels.map { it.titleRes })
        assertEquals(
            listOf(listOf("PARTNER_PLAN", "LEARN_RUNNING_BASICS"), listOf("COMPLETE_5K", "COMPLETE_10K", "TRAIL_50K")),
            layout.carousels.map { row -> row.offerings.map { it.slug } },
        )
    }

    @Test
    fun offeringsNoRowClaimsAreShownInTheServersOwnCategories() {
        put("v7.2/training/program_category/", """{"program_categories":[
            {"title":"Strength","offerings":[{"slug":"CORE_BASICS","name":"Core"}]},
            {"title":"Empty","offerings":[]}]}""")

        val layout = loadEmptyState()!!

        assertEquals(TrainingPlanFlavorLayout.SERVER, layout.layout)
        assertEquals(listOf("Strength"), layout.carousels.map { it.serverTitle })
        assertEquals(listOf(listOf("CORE_BASICS")), layout.carousels.map { row -> row.offerings.map { it.slug } })
    }
}

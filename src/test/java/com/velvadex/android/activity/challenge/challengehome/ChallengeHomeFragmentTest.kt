package com.velvadex.android.activity.challenge.challengehome

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.FeaturedChallengeFragment
import com.velvadex.android.activity.challenge.challengehome.fragment.MyChallengesFragment
import com.velvadex.android.activity.challenge.challengehome.viewmodel.ChallengeHomeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.FeaturedChallengeViewModel
import com.velvadex.android.activity.challenge.challengehome.viewmodel.MyChallengesViewModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
 * The challenge home over the server, as the app opens it (by name in the host, as its root):
 * the screen and its featured and my-challenges sections, injected from the application's
 * component with their view models from its map, list the challenges the server holds for the
 * signed-in member.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeHomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()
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

    private fun open(): ChallengeHomeFragment {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","display_name":"Ada Lo","time_zone":"UTC","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        // The first host sets up the identity SDK from the component; the member signs in (the
        // identity service knows their email).
        Robolectric.buildActivity(HostActivity::class.java).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        val host = Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ChallengeHomeFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ChallengeHomeFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)).setup().get()
        return host.contentFragment as ChallengeHomeFragment
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theChallengeHomeListsTheFeaturedChallengesFromTheServer() {
        put("v2/mobile/challenges", """{"data":[
            {"id":7,"title":"Spring 100K","start_date_time":"2026-03-01T00:00:00","end_date_time":"2026-05-31T23:59:59",
             "challenge_url":"/challenge/7","challenge_type":"brand","joined":false,"rewards_points":0,"is_rewards_challenge":false},
            {"id":8,"title":"Summer Streak","start_date_time":"2026-06-01T00:00:00","end_date_time":"2026-08-31T23:59:59",
             "challenge_url":"/challenge/8","challenge_type":"brand","joined":false,"rewards_points":0,"is_rewards_challenge":false}],
            "meta":{"total":2}}""")

        val home = open()
        val featured = home.childFragmentManager.findFragmentById(R.id.featured_challenge_fragment) as FeaturedChallengeFragment
        val sectionModel = ViewModelProvider(featured)[FeaturedChallengeViewModel::class.java]
        val homeModel = ViewModelProvider(home)[ChallengeHomeViewModel::class.java]
        waitFor { sectionModel.challenges.value.orEmpty().isNotEmpty() && homeModel.screenIsLoading.value == false }

        assertEquals(listOf("Spring 100K", "Summer Streak"), sectionModel.challenges.value!!.map { it.title })
        // The home stops loading once its featured section has its list.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.challenge_home_progress_bar).visibility)
    }

    @Test
    fun theChallengeHomeListsTheMembersChallengesFromTheServer() {
        put("v2/mobile/challenges", """{"data":[
            {"id":9,"title":"Run 50 km","start_date_time":"2026-01-01T00:00:00","end_date_time":"2099-12-31T23:59:59",
             "challenge_url":"/challenge/9","challenge_type":"brand","joined":true,"rewards_points":0,"is_rewards_challenge":false,
             "participation":{"status":"active","goal_total":50.0,"goal_progress":12.5,"goal_units":"kilometers",
              "goal_units_short_label":"km","milestones_next":[],"milestones_complete":[]}}],
            "meta":{"total":1}}""")

        val home = open()
        val section = home.childFragmentManager.findFragmentById(R.id.active_challenge_fragment) as MyChallengesFragment
        val sectionModel = ViewModelProvider(section)[MyChallengesViewModel::class.java]
        val shown = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<MyChallengeModel>() {
            override fun areItemsTheSame(old: MyChallengeModel, new: MyChallengeModel) = old.challengeId == new.challengeId
            override fun areContentsTheSame(old: MyChallengeModel, new: MyChallengeModel) = old == new
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { sectionModel.myChallengeModels.collectLatest { shown.submitData(it) } }
        waitFor { shown.itemCount > 0 && sectionModel.isSectionHidden.value == false }
        scope.cancel()

        val mine = shown.snapshot().items.single()
        assertEquals("Run 50 km", mine.title)
        assertEquals("12.5", mine.goalProgress)
    }
}

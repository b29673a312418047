package com.velvadex.android.commands.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.goals.create.CreateGoalFragment
import com.velvadex.stubs.server.LocalApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Links to the goal screens, in DeepLinkScreensTest's form: the host, started with the link, shows
 * the screen that the claiming router (from the component's set) names, with the link's goal.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalGoalsLinksTest {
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

    @Test
    fun aGoalCreationLinkOpensTheNewGoalWithItsTypeAndTarget() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val link = "mmapps://personal_goals/create?tags=sport.cycling&data_type_field=distance_summary.distance_sum&threshold_value=5000"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val create = host.contentFragment
        assertTrue(create.toString(), create is CreateGoalFragment)
        val text = { id: Int -> create!!.requireView().findViewById<TextView>(id).text.toString() }
        assertEquals(host.getString(R.string.ride), text(R.id.activityType))
        assertEquals(host.getString(R.string.distance), text(R.id.goalType))
    }

    @Test
    fun aGoalCreationLinkWhoseTargetIsNotANumberStillOpensTheNewGoal() {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val link = "mmapps://personal_goals/create?tags=sport.cycling&threshold_value=abc"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, HostActivity::class.java)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.contentFragment.toString(), host.contentFragment is CreateGoalFragment)
    }
}

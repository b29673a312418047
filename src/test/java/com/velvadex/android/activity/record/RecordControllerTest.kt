package com.velvadex.android.activity.record

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.dal.routes.UserRoutePreferenceManager
import com.pelritor.routes.presentation.RoutesActivity
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.premium.PremiumNagManager
import com.velvadex.android.record.GpsOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.concurrent.thread

/**
 * The record screen's record controller (the first commit's RecordController, hosted by the
 * record screen): its GPS icon follows the phone's fixes and opens the GPS details, and without
 * the location permission its banner asks for it; its route selector opens the routes.
 */
@RunWith(RobolectricTestRunner::class)
class RecordControllerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A fix accurate to 5 m gives the strongest GPS icon; its tap shows the GPS details screen. */
    @Test
    fun theGpsIconFollowsAFixAndOpensTheGpsDetails() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        selectLocationAwareActivity()
        val host = open()
        val gpsIcon = host.contentFragment!!.requireView().findViewById<ImageView>(R.id.record_gps_icon)
        await { gpsIcon.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, gpsIcon.visibility)

        val location = Location(LocationManager.GPS_PROVIDER).apply {
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            latitude = 40.0
            longitude = -105.0
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        await { gpsIcon.tag == R.drawable.ic_vr_gps_strong }
        assertEquals(R.drawable.ic_vr_gps_strong, gpsIcon.tag)

        gpsIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.contentFragment is GpsOverviewFragment)
    }

    /** Without the location permission the banner shows; its tap opens the app's settings to grant it. */
    @Test
    fun withoutTheLocationPermissionTheBannerOpensTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = open()
        val banner = host.contentFragment!!.requireView().findViewById<View>(R.id.record_no_gps)
        await { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(app.getString(R.string.gps_help_banner_message, app.getString(R.string.app_name)),
            banner.findViewById<TextView>(R.id.no_gps_request_access_text_view).text.toString())

        banner.performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(host).nextStartedActivity.action)
    }

    /** With no route kept for the member, "Load route" opens the routes screen to pick one for the recording. */
    @Test
    fun loadRouteOpensTheRoutesToPickOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        UserRoutePreferenceManager().clearUserRoute()
        val host = open()
        host.contentFragment!!.requireView().findViewById<View>(R.id.loadRoute).performClick()
        val next = shadowOf(host).nextStartedActivity
        assertEquals(RoutesActivity::class.java.name, next.component?.className)
        // The routes open as the pre-workout picker.
        val picker = RoutesActivity.createPreWorkoutIntent(app).extras!!
        assertEquals(picker.keySet().associateWith { picker.get(it) }, next.extras!!.keySet().associateWith { next.extras!!.get(it) })
    }

    /** A location aware activity selected, as the activity picker keeps it (off the main thread). */
    private fun selectLocationAwareActivity() {
        val activity = Gson().fromJson("""{"name":"Run","mets":9.0,"location_aware":true,
            "_links":{"self":[{"href":"/v7.1/activity_type/16/","id":"16"}]}}""", ActivityTypeImpl::class.java)
        val component = (app as BaseApplication).generatedComponent()
        val field = component.javaClass.getDeclaredField("activityTypeManagerHelperProvider").apply { isAccessible = true }
        val helper = (field.get(component) as javax.inject.Provider<*>).get() as ActivityTypeManagerHelper
        thread { helper.setSelectedRecordActivityType(activity) }.join()
    }

    /** The record screen as the host opens it. */
    private fun open(): HostActivity {
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
    }

    /** Waits (20 s at most) for [done], letting the main thread run a second at a time. */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }
}

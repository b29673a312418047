package com.velvadex.android.activity.activitytype

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository
import com.velvadex.android.activity.activitytype.repo.ActivityTypesRepository_Factory
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel_Factory
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.queue.PendingAmplitudeEventStore
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.stubs.server.LocalApiServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/**
 * The activity type picker on the types the server holds: it lists the categories, opens a
 * category's types, and hands the tapped type back to the screen that opened it.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTypesFragmentTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun type(id: String, name: String, parent: String? = null, hasChildren: Boolean = false): String {
        val parentLinks = if (parent == null) "" else
            ""","parent":[{"href":"/v7.2/activity_type/$parent/","id":"$parent"}],"root":[{"href":"/v7.2/activity_type/$parent/","id":"$parent"}]"""
        return """{"name":"$name","has_children":$hasChildren,
            "_links":{"self":[{"href":"/v7.2/activity_type/$id/","id":"$id"}]$parentLinks}}"""
    }

    @Before
    fun serverHoldsTheActivityTypes() {
        server = LocalApiServer.start()
        val types = listOf(
            type("16", "Run", hasChildren = true),
            type("208", "Treadmill Run", parent = "16"),
            type("9", "Walk"),
            type("102", "Trail Run", parent = "16"),
            type("11", "Bike Ride", hasChildren = true),
            type("36", "Road Cycling", parent = "11"),
        )
        val list = """{"total_count":${types.size},"_embedded":{"activity_types":[${types.joinToString(",")}]},"_links":{}}"""
        http.newCall(Request.Builder().url(server.baseUrl() + "v7.2/activity_type/")
            .put(list.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @After
    fun stopServer() = server.close()

    private val activityTypeManager: ActivityTypeManager by lazy {
        UaSdkModule.providesActivityTypeManager(UaSdkModule.provideUaProvider(app, "client", "secret", http, null))
    }
    private val activityTypeManagerHelper by lazy { ActivityTypeManagerHelper(app, activityTypeManager, null) }
    private val dispatchers = DispatcherProvider()
    private val repository: ActivityTypesRepository by lazy {
        ActivityTypesRepository_Factory.create({ dispatchers }, { activityTypeManager }).get()
    }
    private val analytics by lazy {
        AnalyticsManager().apply {
            context = app
            pendingAmplitudeEventStore = PendingAmplitudeEventStore(app)
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        }
    }

    private fun newViewModel(): ActivityTypesViewModel = ActivityTypesViewModel_Factory.create(
        { repository }, { ActivityTypeCategoriesHelper_Factory.create { activityTypeManager }.get() },
        { activityTypeManagerHelper }, { dispatchers }, { analytics },
    ).get()

    /**
     * The picker as the app opens it: the host shows ActivityTypesFragment, injected by the
     * application's component, with its view model from the component's view-model map.
     */
    private fun openPicker(showChildren: Boolean, anyTypeAvailable: Boolean): Pair<HostActivity, RecyclerView> {
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, ActivityTypesFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, ActivityTypesFragment.createArgs(showChildren, anyTypeAvailable))
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val picker = host.contentFragment as ActivityTypesFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.activityTypeRecyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        return host to list
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun RecyclerView.rows(): List<String> {
        measure(0, 0); layout(0, 0, 1000, 5000)
        return (0 until adapter!!.itemCount).map {
            findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.activity_type).text.toString()
        }
    }

    private fun RecyclerView.tap(name: String) {
        val position = rows().indexOf(name)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun HostActivity.chosenType(): ActivityType? {
        waitFor { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        @Suppress("DEPRECATION")
        return shadowOf(this).resultIntent.getParcelableExtra(ActivityTypesFragment.EXTRA_SELECTED_ACTIVITY)
    }

    @Test
    fun thePickerListsTheServersTypesAndReturnsTheOneTapped() {
        val (host, list) = openPicker(showChildren = true, anyTypeAvailable = false)
        assertEquals(listOf("Run", "Walk", "Bike Ride"), list.rows())

        list.tap("Run")
        // The category heads its own types, which are sorted by name.
        assertEquals(listOf("Run", "Trail Run", "Treadmill Run"), list.rows())
        assertFalse(host.isFinishing)

        list.tap("Treadmill Run")
        val chosen = host.chosenType()!!
        assertEquals("208", chosen.ref.id)
        assertEquals("Treadmill Run", chosen.name)
    }

    @Test
    fun theTypePickedForAWorkoutBeingLoggedStaysOnIt() {
        // Log workout, as the drawer opens it; its type row shows the picker in the same host.
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, WorkoutEditFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, WorkoutEditFragment.createArgs(true))
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        waitFor { host.textShown("Run") != null }
        host.textShown(app.getString(R.string.type))!!.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable } }.performClick()
        waitFor { host.contentFragment is ActivityTypesFragment }
        val list = (host.contentFragment as ActivityTypesFragment).requireView().findViewById<RecyclerView>(R.id.activityTypeRecyclerView)
        waitFor { list.adapter!!.itemCount > 0 }

        list.tap("Walk")
        waitFor { host.contentFragment is WorkoutEditFragment && host.textShown("Walk") != null }
    }

    private fun HostActivity.textShown(text: String): View? = textIn(window.decorView, text)

    private fun textIn(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun backClosesAnOpenedCategoryAndItsHeaderPicksTheCategory() {
        val (host, list) = openPicker(showChildren = true, anyTypeAvailable = false)
        list.tap("Bike Ride")
        assertEquals(listOf("Bike Ride", "Road Cycling"), list.rows())

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Run", "Walk", "Bike Ride"), list.rows())
        assertFalse(host.isFinishing)

        list.tap("Run")
        list.tap("Run")
        assertEquals("16", host.chosenType()!!.ref.id)
    }

    @Test
    fun withoutChildrenACategoryIsPickedAsItIsAndAnyActivityReturnsNoType() {
        val (host, list) = openPicker(showChildren = false, anyTypeAvailable = true)
        val anyActivity = app.getString(R.string.any_activity)
        assertEquals(listOf(anyActivity, "Run", "Walk", "Bike Ride"), list.rows())
        list.tap("Bike Ride")
        assertEquals("11", host.chosenType()!!.ref.id)

        val (other, otherList) = openPicker(showChildren = false, anyTypeAvailable = true)
        otherList.tap(anyActivity)
        assertNull(other.chosenType())
    }

    @Test
    fun aTypeSelectedToBeKeptBecomesTheRecordType() {
        val (host, _) = openPicker(showChildren = true, anyTypeAvailable = false)
        val viewModel = ViewModelProvider(host.contentFragment as ActivityTypesFragment)[ActivityTypesViewModel::class.java]
        val walk = runBlocking { repository.getActivities(listOf("9")) }.single()
        viewModel.selectActivity(walk, saveToRecentlyUsed = true)

        assertEquals("9", host.chosenType()!!.ref.id)
        assertEquals("9", viewModel.activityTypeHelper.selectedRecordActivityType.ref.id)
    }

    @Test
    fun eachRootTypeIsACategorySummedUpByItsFirstTypes() = runBlocking {
        val categories = ActivityTypeCategoriesHelper(activityTypeManager).categories!!
        assertEquals(listOf("16", "9", "11"), categories.categories.map { it.rootId })

        val viewModel = newViewModel()
        val all = repository.getActivityTypesList(keepRoots = true)!!
            .map { ActivityTypeListItemModel(it, it.name) }
        viewModel.createCategoriesList(categories, all)
        val summaries = viewModel.activityTypeCategories!!.associate { it.localizedName to it.topActivitiesString }
        // Run's types in the server's order; Walk has none, so no summary.
        assertEquals(mapOf("Run" to "Treadmill Run, Trail Run", "Walk" to null, "Bike Ride" to "Road Cycling"), summaries)
        // Without the roots, the rest in the server's order; ids the server has no type for are
        // left out of a look-up.
        assertEquals(listOf("Treadmill Run", "Trail Run", "Road Cycling"),
            repository.getActivityTypesList(keepRoots = false)!!.map { it.name })
        assertEquals(listOf("Walk", "Run"), repository.getActivities(listOf("9", "77", "16")).map { it.name })
    }
}

package com.velvadex.android.workout

import com.velvadex.android.workout.model.WorkoutDetailModel
import com.ua.zenvenix.FetchCallback
import com.ua.zenvenix.Request
import com.ua.zenvenix.activitytype.ActivityTypeManager
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.route.RouteManager
import com.ua.zenvenix.route.RouteRef
import com.ua.zenvenix.workout.WorkoutBuilderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WorkoutDetailModelManagerTest {

    /** A manager whose fetches wait until the test answers them. */
    private class PendingFetches {
        val callbacks = mutableListOf<FetchCallback<Any?>>()
        var cancelled = 0

        @Suppress("UNCHECKED_CAST")
        fun <T> manager(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when {
                method.name.startsWith("fetch") -> {
                    callbacks.add(args!!.last() as FetchCallback<Any?>)
                    Proxy.newProxyInstance(Request::class.java.classLoader, arrayOf(Request::class.java)) { _, m, _ ->
                        if (m.name == "cancel") { cancelled++; true } else false
                    }
                }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as T
    }

    private class Recorder : WorkoutDetailModelManager.WorkoutAnalysisModelCallback {
        val events = mutableListOf<String>()
        override fun onUserLoaded(model: WorkoutDetailModel?, error: Exception?) { events.add("user") }
        override fun onActivityTypeLoaded(model: WorkoutDetailModel?, error: Exception?) { events.add("activityType") }
        override fun onRouteLoaded(model: WorkoutDetailModel?, error: Exception?) { events.add("route") }
    }

    private fun manager(fetches: PendingFetches) = WorkoutDetailModelManager().also {
        WorkoutDetailModelManager_MembersInjector.injectUserManager(it, fetches.manager(UserManager::class.java))
        WorkoutDetailModelManager_MembersInjector.injectActivityTypeManager(it, fetches.manager(ActivityTypeManager::class.java))
        WorkoutDetailModelManager_MembersInjector.injectRouteManager(it, fetches.manager(RouteManager::class.java))
    }

    @Test
    fun aWorkoutsActivityTypeAndRouteAreFetchedAndReportedToTheScreen() {
        val fetches = PendingFetches()
        val manager = manager(fetches)
        val recorder = Recorder().also { manager.register(it) }
        val workout = WorkoutBuilderImpl()
            .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
            .setRouteRef(RouteRef.getBuilder().setId("7").build())
            .build()
        val model = WorkoutDetailModel()

        manager.setWorkoutToModel(model, workout)

        // No owner to fetch: reported at once; the activity type and route wait for the server.
        assertEquals(listOf("user"), recorder.events)
        assertEquals(2, fetches.callbacks.size)
        assertTrue(model.isWorkoutLoaded)
        fetches.callbacks.forEach { it.onFetched(null, null) }
        assertEquals(listOf("user", "activityType", "route"), recorder.events)
    }

    @Test
    fun afterCancelAllLateResultsAreDroppedAndAWorkoutWithoutRouteReportsItAtOnce() {
        val fetches = PendingFetches()
        val manager = manager(fetches)
        val recorder = Recorder().also { manager.register(it) }
        val workout = WorkoutBuilderImpl()
            .setActivityType(ActivityTypeRef.getBuilder().setActivityTypeId("16").build())
            .build()

        manager.setWorkoutToModel(WorkoutDetailModel(), workout)
        assertEquals(listOf("user", "route"), recorder.events)

        manager.cancelAll()
        assertEquals(1, fetches.cancelled)
        fetches.callbacks.single().onFetched(null, null)
        assertEquals(listOf("user", "route"), recorder.events)

        manager.unregister(recorder)
        manager.setWorkoutToModel(WorkoutDetailModel(), workout)
        assertEquals(listOf("user", "route"), recorder.events)
    }
}

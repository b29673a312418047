package com.ua.zenvenix.internal

import android.os.Looper
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType
import com.ua.zenvenix.internal.trainingplan.WeekDay
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgram
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramListRef
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStats
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsRef
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurring
import com.ua.zenvenix.internal.trainingplan.recurring.frequency.TrainingPlanRepetitionFrequency
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil
import com.ua.zenvenix.internal.usergoal.UserGoalListRef
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressListRef
import com.velvadex.android.config.module.UaSdkModule
import com.velvadex.stubs.server.LocalApiServer
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's SDK provider, as its DI module makes it, is the internal provider: its goal and
 * training plan managers read what the server (the app's base URL setting) holds.
 */
@RunWith(RobolectricTestRunner::class)
class UaProviderInternalImplTest {

    private lateinit var server: LocalApiServer
    private val http = OkHttpClient()

    @Before
    fun startServer() {
        server = LocalApiServer.start()
    }

    @After
    fun stopServer() = server.close()

    private fun put(path: String, json: String) = http.newCall(Request.Builder().url(server.baseUrl() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    private fun provider() = UaSdkModule.provideUaProvider(RuntimeEnvironment.getApplication(), "client", "secret",
        http, null) as UaProviderInternalImpl

    private fun <T> answerOf(queue: LinkedBlockingQueue<Any>): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val answer = queue.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (answer is Throwable) throw answer
            @Suppress("UNCHECKED_CAST")
            return answer as T
        }
        throw AssertionError("no answer")
    }

    @Test
    fun readsTheUsersGoalsAndTheProgressOfTheRunningWeek() {
        put("v7.2/user_goal/", """{"_embedded":{"user_goals":[{"name":"Run 20 km a week",
            "start_datetime":"2026-06-01T00:00:00.000Z","end_datetime":"2026-12-31T00:00:00.000Z",
            "_links":{"self":[{"href":"/v7.2/user_goal/4/","id":"4"}]}}]},"total_count":1}""")
        put("v7.2/user_goal_progress/", """{"_embedded":{"user_goal_progresses":[{"value":12500.0,
            "start_datetime":"2026-06-08T00:00:00.000Z","end_datetime":"2026-06-15T00:00:00.000Z"}]}}""")
        val provider = provider()

        val goals = provider.userGoalManager.fetchUserGoals(
            UserGoalListRef.getBuilder().setUserId("7").afterEndDate(Date()).build())
        val goal = goals.get(0)
        assertEquals("Run 20 km a week", goal.name)
        assertEquals("4", goal.ref.id)

        val progress = provider.userGoalProgressManager.fetchUserGoalProgress(
            UserGoalProgressListRef.getBuilder().setGoalId(goal.ref.id).setDateOverlaps(Date()).build())
        assertEquals(12500.0, progress.get(0).value!!, 0.0)
    }

    @Test
    fun makesReadsAndStopsARecurringPlanAndReadsTheProgramsAndWorkoutStatsANewPlanStartsFrom() {
        put("v7.2/training_plan/5/", """{"type":"recurring","name":"Mornings","repeats":"bi_weekly",
            "week_days":["monday","thursday"],"_links":{"self":[{"href":"/v7.2/training_plan/5/","id":"5"}]}}""")
        put("v7.2/training_plan_program/", """{"_embedded":{"programs":[{"title":"First half marathon",
            "duration_in_weeks":{"min":8,"max":16,"default":12},"week_days_min":3,"week_days_max":5,"week_days_recommended":4,
            "_links":{"self":[{"href":"/v7.2/training_plan_program/3/","id":"3"}]}}]}}""")
        put("v7.2/training_plan_workout_stats/", """{"weekly_distance":18000.0,"days_priority":[["saturday"],["tuesday","thursday"]]}""")
        val provider = provider()

        val plan = provider.trainingPlanRecurringManager.fetchTrainingPlanRecurring(TrainingPlanRef("5", "/v7.2/training_plan/5/"))
        assertEquals("Mornings", plan.name)
        assertEquals(TrainingPlanRepetitionFrequency.BI_WEEKLY, plan.repeats)
        assertEquals(listOf(WeekDay.MONDAY, WeekDay.THURSDAY), plan.weekDays)
        val again = LinkedBlockingQueue<Any>()
        provider.trainingPlanRecurringManager.fetchTrainingPlanRecurring(plan.ref, CachePolicy.NETWORK_ONLY) { p, e -> again.put(p ?: e!!) }
        assertEquals(5L, answerOf<TrainingPlanRecurring>(again).id)

        val plans = provider.trainingPlanRecurringManager
        val made = LinkedBlockingQueue<Any>()
        plans.createTrainingPlanRecurring(plans.builder.setType(TrainingPlanType.RECURRING).setName("Evenings")
            .setRepeats(TrainingPlanRepetitionFrequency.WEEKLY).setWeekDays(listOf(WeekDay.FRIDAY)).build()) { p, e -> made.put(p ?: e!!) }
        assertEquals(TrainingPlanRepetitionFrequency.WEEKLY, answerOf<TrainingPlanRecurring>(made).repeats)
        put("v7.2/training_plan_recurring/5/", """{"name":"Mornings","repeats":"bi_weekly"}""")
        val stopped = LinkedBlockingQueue<Any>()
        plans.patchTrainingPlanRecurring(plans.getPatchBuilder(plan).setStopped(true).build(), plan.ref) { p, e -> stopped.put(p ?: e!!) }
        val stop = answerOf<TrainingPlanRecurring>(stopped)
        assertEquals(true, stop.isStopped)
        assertEquals(TrainingPlanRepetitionFrequency.BI_WEEKLY, stop.repeats)

        val programs = LinkedBlockingQueue<Any>()
        provider.trainingPlanTrainingPlanProgramManager.fetchProgramList(TrainingPlanProgramListRef.getBuilder().build()) { l, e -> programs.put(l ?: e!!) }
        val program = answerOf<EntityList<TrainingPlanProgram>>(programs).get(0)
        assertEquals("First half marathon", program.title)
        assertEquals(4, program.weekDaysRecommended)

        val stats = LinkedBlockingQueue<Any>()
        provider.trainingPlanTrainingPlanWorkoutStatsManager.fetchWorkoutStats(
            TrainingPlanWorkoutStatsRef(TrainingPlanUtil.getTrainingPlanWorkoutStatsUrl())) { s, e -> stats.put(s ?: e!!) }
        val seed = answerOf<TrainingPlanWorkoutStats>(stats)
        assertEquals(18000.0, seed.weeklyDistance!!, 0.0)
        assertEquals(listOf(listOf(WeekDay.SATURDAY), listOf(WeekDay.TUESDAY, WeekDay.THURSDAY)), seed.daysPriority)
    }
}

package com.velvadex.android.analytics

import com.ua.zenvenix.activitystory.ActivityStoryJsonParser
import com.ua.zenvenix.workout.WorkoutJsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Share events carry the shared workout's privacy as the server names it, or nothing when unknown. */
@RunWith(RobolectricTestRunner::class)
class WorkoutPrivacyAnalyticsTest {

    @Test
    fun theWorkoutsOrTheStorysPrivacyIsSent() {
        val story = ActivityStoryJsonParser().parse(
            """{"verb":"post","object":{"type":"workout","privacy":{"id":1}}}""".byteInputStream())
        assertEquals("friends", WorkoutPrivacyAnalytics.of(story))
        val workout = WorkoutJsonParser().parse("""{"name":"Run","_links":{"privacy":[{"href":"/v7.0/privacy_option/3/","id":"3"}]}}""".byteInputStream())
        assertEquals("public", WorkoutPrivacyAnalytics.of(workout))
        assertNull(WorkoutPrivacyAnalytics.of(null as com.ua.zenvenix.workout.Workout?))
        assertNull(WorkoutPrivacyAnalytics.of(ActivityStoryJsonParser().parse("""{"verb":"like"}""".byteInputStream())))
    }
}

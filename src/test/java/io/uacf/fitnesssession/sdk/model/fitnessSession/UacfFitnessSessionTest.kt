package io.uacf.fitnesssession.sdk.model.fitnessSession

import android.os.Parcel
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionBuilder
import io.uacf.fitnesssession.sdk.model.activity.UacfActivityName
import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegment
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegment
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A gym routine (a template of sets) becomes the session the user performs: the session keeps the
 * template's sets, their activity and targets, and reports the routine's volume, duration and
 * calories; it survives being handed between screens as a Parcel.
 */
@RunWith(RobolectricTestRunner::class)
class UacfFitnessSessionTest {

    private val benchPress = UacfFitnessSessionActivity(
        id = "activity-bench-press",
        rank = "1",
        names = listOf(UacfActivityName("Bench Press", true)),
        relatedActivityIds = null,
        orderedStatFields = emptyList(),
        muscleGroupsIds = listOf("chest")
    )

    private fun set(n: Int) = UacfTemplateSegment(
        id = "template-segment-$n",
        name = "Set $n",
        instructions = null,
        activityId = benchPress.id,
        activity = benchPress,
        statTargets = listOf(UacfRepetitionsStatTarget(10), UacfLoadStatTarget(50f))
    )

    private val template = UacfFitnessSessionTemplate(
        id = "template-1",
        ownerId = "owner-7",
        privacyLevel = UacfFitnessSessionPrivacyPolicy.FRIENDS.name,
        segmentTree = UacfTemplateSegmentGroup(
            id = "template-root",
            name = "Chest day",
            instructions = "Rest a minute between sets",
            childrenSegmentGroup = listOf(set(1), set(2), set(3))
        )
    )

    @Test
    fun aSessionMadeFromARoutineKeepsItsSetsAndReportsItsTotals() {
        val session = UacfFitnessSessionBuilder().init(template, "user-42").build()

        val sets = session.segmentTree.flattenedSegments
        assertEquals(listOf("template-segment-1", "template-segment-2", "template-segment-3"), sets.map { it.templateId })
        assertEquals(listOf(benchPress.id, benchPress.id, benchPress.id), sets.map { it.activityId })
        assertEquals("user-42", session.ownerId)
        assertEquals("template-1", session.templateId)
        assertTrue(session.contextIds.single().contains("workout-context"))

        assertEquals(1500.0, session.getTotalVolume(), 0.0)
        assertEquals(1500.0, template.getTotalVolume(), 0.0)
        assertEquals(180.0, session.estimatedDuration, 0.0)
        assertEquals(14, session.getEstimatedCaloriesBurned(80.0))
        assertEquals(0, session.getEstimatedCaloriesBurned(null))

        val parcel = Parcel.obtain()
        session.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(session, UacfFitnessSession.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun recordedStatsAndTheUsersOwnDurationWinOverTheTargets() {
        val performed = UacfSegment(
            id = "segment-1", templateId = "template-segment-1", name = "Set 1", instructions = null,
            activityId = benchPress.id,
            statTargets = listOf(UacfRepetitionsStatTarget(10), UacfLoadStatTarget(50f)),
            stats = listOf(UacfRepetitionStat(8), UacfLoadStat(60f))
        )
        val session = UacfFitnessSession(
            id = "session-1", ownerId = "user-42", privacyLevel = "PRIVATE",
            segmentTree = UacfSegmentGroup(
                id = "root", templateId = null, name = "Chest day", instructions = null,
                userEstimatedDurationSeconds = 1200, childrenSegmentTypes = listOf(performed)
            )
        )

        assertEquals(480.0, session.getTotalVolume(), 0.0)
        assertEquals(1200.0, session.estimatedDuration, 0.0)
        assertEquals(60.0, session.calculatedEstimatedDuration, 0.0)
    }
}

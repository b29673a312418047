package io.uacf.fitnesssession

import io.uacf.datapoint.base.generated.Field
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.Stat
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTarget
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetData
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.StatTargetType
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.getFieldValue
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.toUacfStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfDistanceStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfLoadStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionStat
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfRepetitionsStatTarget
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSpeedStatTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatTargetConversionTest {

    /** A served stat target becomes the SDK target and is written back under the same field. */
    @Test
    fun statTargetRoundTripsThroughSdkTarget() {
        val served = StatTarget(StatTargetType.REPETITIONS.toString(), StatTargetData("value", "12"))

        val sdk = served.toUacfStatTarget()

        assertTrue(sdk is UacfRepetitionsStatTarget)
        assertEquals(12, (sdk as UacfRepetitionsStatTarget).repetitions)
        val back = sdk.toStatTarget()!!
        assertEquals(served.field, back.field)
        assertEquals("value", back.target.type)
        assertEquals("12", back.target.value)
    }

    @Test
    fun loadAndSpeedTargetsKeepTheirFieldsAndFloatValues() {
        val load = UacfLoadStatTarget(42.5f).toStatTarget()!!
        assertEquals(StatTargetType.LOAD.toString(), load.field)
        assertEquals("42.5", load.target.value)
        assertEquals(StatTargetType.SPEED.toString(), UacfSpeedStatTarget(3f).toStatTarget()!!.field)
    }

    @Test
    fun unknownFieldOrUnparseableValue() {
        assertNull(StatTarget("no.such", StatTargetData("value", "1")).toUacfStatTarget())
        val bad = StatTarget(StatTargetType.REPETITIONS.toString(), StatTargetData("value", "8.5"))
        assertNull((bad.toUacfStatTarget() as UacfRepetitionsStatTarget).repetitions)
    }

    @Test
    fun recordedStatsMapByField() {
        val distance = Stat(StatTargetType.DISTANCE.toString(), "1609.3").toUacfStat()
        assertEquals(1609.3f, (distance as UacfDistanceStat).distance!!, 0.001f)
        val reps = Stat(StatTargetType.REPETITIONS.toString(), "8").toUacfStat()
        assertEquals(8, (reps as UacfRepetitionStat).repetitions)
    }

    @Test
    fun fieldValueFollowsFieldTypeAndNullTypeGivesEmpty() {
        assertEquals("", FitnessSessionDataValue().getFieldValue())
        val typed = FitnessSessionDataValue(field = Field.REPETITIONS)
        typed.setIntValue(5)
        assertEquals("5", typed.getFieldValue())
    }

    @Test(expected = IllegalArgumentException::class)
    fun settingValueOfWrongTypeThrows() {
        FitnessSessionDataValue(field = Field.REPETITIONS).setFloatValue(1f)
    }
}

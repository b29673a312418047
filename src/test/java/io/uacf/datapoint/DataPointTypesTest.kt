package io.uacf.datapoint

import android.os.Parcel
import io.uacf.datapoint.base.DataPoint
import io.uacf.datapoint.base.DataValue
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.datapoint.generated.FootStrikeAngle
import io.uacf.datapoint.generated.Jump
import io.uacf.datapoint.generated.Speed
import io.uacf.userday.sdk.Time
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataPointTypesTest {

    @Test
    fun typedPointsHoldTheirFieldsAndSurviveAParcel() {
        val jump = Jump(Date(1_000), Date(2_500)).apply {
            airTime = 0.42f
            groundContactTime = 180f
            scoredForTest = true
        }
        val parcel = Parcel.obtain()
        jump.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Jump(DataPoint.CREATOR.createFromParcel(parcel))
        parcel.recycle()

        assertEquals(DataType.JUMP, back.dataType)
        assertEquals(0.42f, back.airTime, 0f)
        assertEquals(180f, back.groundContactTime, 0f)
        assertTrue(back.scoredForTest)
        assertEquals(2_500L * 1_000_000L, back.key.timestampNanoseconds)

        val angle = FootStrikeAngle().apply { angle = -7.5f }
        assertEquals(-7.5f, angle.getValue(Field.ANGLE).floatValue, 0f)
    }

    @Test
    fun valuesFollowTheTypeFieldsAndWrongTypesAreRefused() {
        // A value for a field the type lacks is dropped; missing fields get empty values.
        val point = DataPoint(Time(0, 0), Time(1, 0), DataType.SPEED,
                listOf(DataValue.Builder().setField(Field.HEIGHT).setFloatValue(2f).build(),
                        DataValue.Builder().setField(Field.SPEED).setFloatValue(3.5f).build()))
        assertEquals(DataType.SPEED.fields.size, point.values.size)
        assertEquals(3.5f, Speed(point).speed, 0f)
        assertNull(point.getValue(Field.HEIGHT))

        val failure = runCatching { Jump(point) }.exceptionOrNull()
        assertTrue(failure is IllegalArgumentException)
    }
}

package io.uacf.datapoint.base

import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.base.generated.Field
import io.uacf.dataseries.internal.SyncReadDataTable
import io.uacf.dataseries.internal.model.DataTableField
import io.uacf.dataseries.internal.model.SyncRead
import io.uacf.dataseries.internal.model.SyncReadDataTableRow
import io.uacf.dataseries.internal.model.SyncReadWrite
import io.uacf.dataseries.sdk.model.dataseries.Address
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataPointConversionUtilTest {

    private val trainingFields = arrayOf(
        DataTableField("training", "repetitions"),
        DataTableField("training", "load")
    )

    private fun row(startSeconds: Long, vararg values: String) = SyncReadDataTableRow(
        SerializableTime.newInstance(startSeconds * 1_000_000_000L),
        SerializableTime.newInstance((startSeconds + 30) * 1_000_000_000L),
        values.toList()
    )

    private fun syncRead(vararg rows: SyncReadDataTableRow) = SyncRead(
        null, null, null,
        SyncReadWrite(Address(null, DataType.TRAINING), null, SyncReadDataTable(trainingFields, arrayOf(*rows)), null)
    )

    @Test
    fun syncedTableBecomesDataPointsOfTheAddressType() {
        val points = DataPointConversionUtil.convertToDataPointFromSync(
            syncRead(row(100, "12", "40.5"), row(200, "8"))
        )!!

        assertEquals(2, points.size)
        assertEquals(DataType.TRAINING, points[0].dataType)
        assertEquals(100L, points[0].start.asTimestamp() / 1_000_000_000L)
        assertEquals(130L, points[0].end.asTimestamp() / 1_000_000_000L)
        assertEquals(12, points[0].getValue(Field.REPETITIONS).intValue)
        assertEquals(40.5f, points[0].getValue(Field.LOAD).floatValue, 0f)
        // a short row: the missing load is an empty value
        assertEquals(8, points[1].getValue(Field.REPETITIONS).intValue)
        assertEquals(0f, points[1].getValue(Field.LOAD).floatValue, 0f)
        assertEquals("8", DataPointConversionUtil.parseStringValueFromDataValue(points[1].getValue(Field.REPETITIONS)))
    }

    @Test
    fun conversionStopsAtARowLongerThanTheFieldsAndUnparsableNumbersStayEmpty() {
        val points = DataPointConversionUtil.convertToDataPointFromSync(
            syncRead(row(100, "twelve", "40"), row(200, "1", "2", "3"), row(300, "5", "5"))
        )!!

        assertEquals(1, points.size)
        assertEquals(0, points[0].getValue(Field.REPETITIONS).intValue)
        assertEquals(40f, points[0].getValue(Field.LOAD).floatValue, 0f)
    }

    @Test
    fun aReadWithoutAWriteOrTableGivesNoPoints() {
        assertNull(DataPointConversionUtil.convertToDataPointFromSync(null))
        assertNull(DataPointConversionUtil.convertToDataPointFromSync(SyncRead(null, null, null, null)))
        assertNull(
            DataPointConversionUtil.convertToDataPointFromSync(
                SyncRead(null, null, null, SyncReadWrite(Address(null, DataType.TRAINING), null, null, null))
            )
        )
    }
}

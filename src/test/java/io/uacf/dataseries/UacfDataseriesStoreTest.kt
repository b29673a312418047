package io.uacf.dataseries

import io.uacf.datapoint.base.DataPoint
import io.uacf.datapoint.base.generated.DataType
import io.uacf.datapoint.generated.JumpTest
import io.uacf.dataseries.internal.UacfDataseriesStoreImpl
import io.uacf.dataseries.internal.model.metadata.SyncOptions
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem
import io.uacf.dataseries.sdk.UacfDataseriesException
import io.uacf.dataseries.sdk.UacfDataseriesStore
import io.uacf.dataseries.sdk.model.dataseries.Address
import io.uacf.dataseries.sdk.model.dataseries.Interval
import io.uacf.dataseries.sdk.model.dataseries.Tag
import io.uacf.userday.sdk.Time
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The data series store as the jump test manager uses it: write, read back, latest value, sync prefs. */
@RunWith(RobolectricTestRunner::class)
class UacfDataseriesStoreTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store: UacfDataseriesStore = UacfDataseriesStoreImpl(app)
    private fun address(user: String, type: DataType = DataType.JUMP_TEST) =
        Address(listOf(Tag("mmf_user_id", user), Tag("data_path_id", "canonical")), type)
    private fun at(s: Long) = Time.fromTotalSeconds(s)
    private fun jumpTest(s: Long, result: Int) =
        JumpTest(Date(s * 1000), Date(s * 1000 + 500)).apply { setResult(result) }

    @Test
    fun writtenPointsReadBackByIntervalAndLatestValue() {
        val mine = address("42")
        store.write(mine, Interval(at(100), at(400)), listOf(jumpTest(100, 1), jumpTest(300, 3), jumpTest(200, 2)))
        store.write(address("7"), Interval(at(100), at(400)), listOf(jumpTest(250, 9)))

        // tags in another order name the same series; other users' series stay apart
        val sameSeries = Address(listOf(Tag("data_path_id", "canonical"), Tag("mmf_user_id", "42")), DataType.JUMP_TEST)
        assertEquals(listOf(2, 3), store.read(sameSeries, Interval(at(150), at(400))).map { JumpTest(it).result })
        assertEquals(2, JumpTest(store.valueAsOf(mine, at(299))).result)
        assertNull(store.valueAsOf(mine, at(99)))
        assertNull(store.valueAsOf(address("42", DataType.JUMP), at(400)))

        // a new store on the same device sees the points; an empty write clears its interval only
        val reopened = UacfDataseriesStoreImpl(app)
        reopened.write(mine, Interval(at(200), at(300)), emptyList<DataPoint>())
        assertEquals(listOf(1, 3), reopened.read(mine, Interval(at(0), at(1000))).map { JumpTest(it).result })
    }

    @Test
    fun badWritesAreRefusedAndLeaveTheSeriesAsItWas() {
        val mine = address("42")
        store.write(mine, Interval(at(100), at(200)), listOf(jumpTest(150, 1)))

        assertThrows(UacfDataseriesException::class.java) {   // point outside the interval
            store.write(mine, Interval(at(100), at(200)), listOf(jumpTest(120, 2), jumpTest(250, 3)))
        }
        assertThrows(UacfDataseriesException::class.java) {   // interval ends before it starts
            store.write(mine, Interval(at(200), at(100)), emptyList<DataPoint>())
        }
        assertThrows(UacfDataseriesException::class.java) {   // no data type
            store.read(Address(emptyList(), null), Interval(at(0), at(1)))
        }
        assertEquals(listOf(1), store.read(mine, Interval(at(0), at(1000))).map { JumpTest(it).result })
    }

    @Test
    fun syncPrefsAreKeptPerSeriesAndTheLastOneWins() {
        val store = UacfDataseriesStoreImpl(app)
        store.setSyncPrefs(listOf(SyncPrefItem(address("42"), SyncOptions(2, 1)),
                SyncPrefItem(address("42", DataType.JUMP), SyncOptions(2, 1))))
        store.setSyncPrefs(listOf(SyncPrefItem(address("42"), SyncOptions(0, 3))))

        assertEquals(0 to 3, store.getSyncOptions(address("42"))!!.let { it.mode to it.range })
        assertEquals(2 to 1, store.getSyncOptions(address("42", DataType.JUMP))!!.let { it.mode to it.range })
        assertNull(store.getSyncOptions(address("7")))
    }
}

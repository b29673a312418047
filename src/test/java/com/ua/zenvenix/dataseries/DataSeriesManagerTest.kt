package com.ua.zenvenix.dataseries

import android.os.Parcel
import com.sun.net.httpserver.HttpServer
import com.ua.zenvenix.EntityRef
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.datapoint.DataPoint
import com.ua.zenvenix.datapoint.DataSeriesImpl
import com.ua.zenvenix.datapoint.DataType
import com.ua.zenvenix.internal.LinkEntityRef
import com.ua.zenvenix.premium.net.UrlBuilderImpl
import com.ua.zenvenix.user.UserRef
import java.net.InetSocketAddress
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The data series job: a series of points is sent to the server and read back as a page of the
 * user's series of that type over a time range.
 */
@RunWith(RobolectricTestRunner::class)
class DataSeriesManagerTest {

    private lateinit var server: HttpServer
    private val requests = CopyOnWriteArrayList<String>()
    private val stored = CopyOnWriteArrayList<String>()

    /** The data type the series holds, as the server names it. */
    private val distance = object : DataType {
        override fun getId() = "distance_summary"
        override fun getRef(): EntityRef<DataType> = LinkEntityRef("distance_summary", "/v7.2/data_type/distance_summary/")
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v7.2/data_series/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = if (exchange.requestMethod == "POST") {
                stored += body
                body
            } else {
                """{"_embedded":{"data_series":[${stored.joinToString(",")}]},"total_count":${stored.size}}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun sendsASeriesAndReadsItBackByTypeAndTimeRange() {
        val manager = DataSeriesManagerImpl(
            CacheSettings(CachePolicy.NETWORK_ONLY, -1), Cache(), null,
            DataSeriesService(OkHttpClient(), null, UrlBuilderImpl("http://127.0.0.1:${server.address.port}"),
                DataSeriesJsonParser(), DataSeriesJsonWriter(), DataSeriesListJsonParser()),
            Executors.newSingleThreadExecutor(),
        )
        val series = DataSeriesImpl().apply {
            setDataType(distance)
            setUserRef(UserRef.getBuilder().setId("42").build())
            addDataPoint(DataPoint(Date(1_767_323_045_000L)).apply { setValue("distance_sum", 1200.0) })
        }

        manager.createDataSeries(series)
        assertTrue(stored.single().contains("\"distance_sum\":1200.0"))

        val ref = DataSeriesListRef.getBuilder()
            .setStartDate(Date(1_767_000_000_000L)).setEndDate(Date(1_768_000_000_000L))
            .addDataType(distance).build()
        val page = manager.fetchDataSeriesList(ref)

        assertTrue(requests.last(), requests.last().startsWith("GET /v7.2/data_series/?start_datetime=2025-12-29T09"))
        assertTrue(requests.last().endsWith("data_types=distance_summary"))
        assertEquals(1, page.size)
        assertEquals("distance_summary", page.get(0).dataTypeId)
        assertEquals(1200.0, page.get(0).getDataPoint(0).getValue("distance_sum")!!, 0.0)
    }

    @Test
    fun aQueryNeedsATypeAndBothEnds() {
        val missingType = runCatching {
            DataSeriesListRef.getBuilder().setStartDate(Date()).setEndDate(Date()).build()
        }.exceptionOrNull()
        assertTrue(missingType is NullPointerException)
    }
}

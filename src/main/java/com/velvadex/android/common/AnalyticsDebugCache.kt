/*
 * Keeps analytics events for on-device debugging and forwards them to a log on beta or debug
 * builds. addAmplitudeEvent drops unnamed events. When both stored debug flags are on, append adds
 * a timestamped line to a bounded list and records the metadata in per-type maps. On beta or debug
 * builds, appendForLog writes a comma-separated line to the log harness. Each cache update emits a
 * data-free signal on analyticsCacheUpdated. The public methods are synchronized on the instance,
 * and the injected fields must be set before the first call.
 */
package com.velvadex.android.common

import com.velvadex.android.analytics.AnalyticsLogHarness
import com.velvadex.android.config.AppConfig
import com.velvadex.android.storage.UserInfo
import com.velvadex.core.coroutines.DispatcherProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class AnalyticsDebugCache @Inject constructor() {
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var analyticsLogHarness: AnalyticsLogHarness

    /**
     * Built lazily so that dispatcherProvider has been injected before it is read.
     */
    private val analyticsScope: CoroutineScope by lazy { CoroutineScope(Job().plus(dispatcherProvider.io())) }

    /**
     * With no replay or buffer, emit suspends until subscribers take the signal, and it is simply
     * lost when nobody collects.
     */
    private val mutableAnalyticsCacheUpdated = MutableSharedFlow<Any>()
    val analyticsCacheUpdated = mutableAnalyticsCacheUpdated.asSharedFlow()

    var lastLog: String? = null
        private set

    val logs = MyLogList()

    val root = MyLogHashMap()
    val userProperties = MyLogHashMap()
    val events = MyLogHashMap()
    val screens = MyLogHashMap()

    @Synchronized
    fun addAmplitudeEvent(type: String, name: String?, metadata: Map<String, Any?>?) {
        name ?: return

        // The cache fills only when this flag and key_analytics_debug_enabled, checked inside
        // append, are both true.
        if (UserInfo.getUserInfoDataBoolean("key_analytics_debug_amplitude_events", false)) {
            append(type, name, metadata)
        }

        if (appConfig.isBeta() || appConfig.isDebug()) {
            appendForLog(type, name, metadata)
        }
    }

    @Synchronized
    private fun append(type: String, name: String, metadata: Map<String, Any?>?) {
        if (!UserInfo.getUserInfoDataBoolean("key_analytics_debug_enabled", false)) {
            return
        }

        // A fresh formatter on each call means no formatter instance is shared between threads.
        val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))

        // For example, "14:03:07 - event : login {method=email}". Without metadata the line ends
        // in a trailing space.
        val line = if (metadata != null) {
            "${sdf.format(Date())} - $type : $name $metadata"
        } else {
            "${sdf.format(Date())} - $type : $name "
        }
        lastLog = line

        logs.add(line)
        // root is keyed by type, so it collects the metadata history of every name of that type.
        root.put(type, metadata)

        // Types other than these three reach only logs and root.
        when (type) {
            "user_properties" -> userProperties.put(name, metadata)
            "event" -> events.put(name, metadata)
            "view" -> screens.put(name, metadata)
        }
        // emit suspends, so it runs in a coroutine because this method is not suspending.
        analyticsScope.launch {
            mutableAnalyticsCacheUpdated.emit(Any())
        }
    }

    @Synchronized
    private fun appendForLog(type: String, name: String, metadata: Map<String, Any?>?) {
        val sb = StringBuffer(256)

        DATE_FORMAT.format(Date(), sb)
            .append(", ")
            .append(type)
            .append(", ")

        // Views are logged under a fixed name, and the screen name appears only if it is in the
        // metadata.
        if(type == "view"){
            sb.append("screen_viewed")
        } else {
            sb.append(name)
        }

        // An empty map appends ", " and then loses it to the trim, so the output matches the null
        // case.
        if (metadata != null) {
            sb.append(", ")

            // For example, {a=1, b=2} becomes ", a, 1, b, 2, ", and the trim below cuts that to ",
            // a, 1, b, 2".
            for ((key, value) in metadata) {
                sb.append("$key, ")
                sb.append("$value, ")
            }
            // drop the trailing ", "
            sb.setLength(sb.length - 2)
        }

        analyticsLogHarness.log(
            sb.toString()
        )
    }

    /**
     * Only add enforces the cap of MAX_LINES (12). Adding a 13th line first drops the oldest one.
     */
    inner class MyLogList : LinkedList<String>() {
        override fun add(element: String): Boolean {
            if (size >= MAX_LINES) {
                removeFirst()
            }
            return super.add(element)
        }

        override fun removeAt(index: Int): String {
            return super.removeAt(index)
        }
    }

    inner class MyLogHashMap : HashMap<String, List<Any>>() {
        override fun containsKey(key: String): Boolean {
            return super.containsKey(key)
        }

        override fun containsValue(value: List<Any>): Boolean {
            return super.containsValue(value)
        }

        override fun get(key: String): List<Any>? {
            return super.get(key)
        }

        override fun remove(key: String): List<Any>? {
            return super.remove(key)
        }

        override fun remove(key: String, value: List<Any>): Boolean {
            return super.remove(key, value)
        }

        /**
         * A null key stores nothing and returns null. Otherwise the method returns the previous
         * list. For example, put("login", {m=e}) on an empty map stores [{m=e}, {login={m=e},
         * timestamp=t}], and a null value adds only the timestamp map.
         */
        fun put(key: String?, value: Any?): List<Any>? {
            if (key == null) {
                return null
            }

            // The history is copied before the new entries are added, so a list handed out by an
            // earlier get is never changed afterwards.
            val existingList = super.get(key)?.let {
                ArrayList(it)
            }

            val result = existingList ?: ArrayList<Any>()

            val eventProps = HashMap<String, Any>()

            if(value != null){
                result.add(value)
                // The props map also holds the value under the key, alongside its timestamp.
                eventProps[key] = value
            }

            eventProps["timestamp"] = mmfSystemTime.currentTimeMillis()

            result.add(eventProps)

            return super.put(key, result)
        }
    }

    companion object {
        private val DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getDefault(), Locale.US)

        private const val MAX_LINES = 12
    }
}

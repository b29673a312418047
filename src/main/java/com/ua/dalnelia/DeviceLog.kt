package com.ua.dalnelia

import android.content.Context
import android.util.Log
import com.velvadex.core.logging.tags.LogTags
import java.util.IllegalFormatException

/**
 * The device SDK's logger. Messages are printf-style formats; tagged forms carry the log tags and
 * the caller's tag, and a Throwable passed as the last argument is logged with its stack trace.
 */
object DeviceLog {
    private const val DEFAULT_TAG = "DeviceSdk"

    @Volatile
    private var appContext: Context? = null

    /** Gives the logger the application context that [getString] resolves resources with. */
    @JvmStatic
    fun setContext(context: Context?) {
        appContext = context?.applicationContext ?: context
    }

    /** Resolves a string resource with format arguments; empty when no context was given yet. */
    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String {
        val context = appContext ?: return ""
        return context.getString(resId, *args)
    }

    @JvmStatic
    fun debug(format: String?, vararg args: Any?) = write(Log.DEBUG, null, null, format, args)

    @JvmStatic
    fun debug(tags: List<LogTags>?, tag: String?, format: String?, vararg args: Any?) = write(Log.DEBUG, tags, tag, format, args)

    @JvmStatic
    fun debug(tags: List<LogTags>?, tag: String?, throwable: Throwable?, format: String?, vararg args: Any?) =
        write(Log.DEBUG, tags, tag, format, args, throwable)

    @JvmStatic
    fun info(format: String?, vararg args: Any?) = write(Log.INFO, null, null, format, args)

    @JvmStatic
    fun info(tags: List<LogTags>?, tag: String?, format: String?, vararg args: Any?) = write(Log.INFO, tags, tag, format, args)

    @JvmStatic
    fun info(tags: List<LogTags>?, tag: String?, throwable: Throwable?, format: String?, vararg args: Any?) =
        write(Log.INFO, tags, tag, format, args, throwable)

    @JvmStatic
    fun warn(format: String?, vararg args: Any?) = write(Log.WARN, null, null, format, args)

    @JvmStatic
    fun warn(tags: List<LogTags>?, tag: String?, format: String?, vararg args: Any?) = write(Log.WARN, tags, tag, format, args)

    @JvmStatic
    fun warn(tags: List<LogTags>?, tag: String?, throwable: Throwable?, format: String?, vararg args: Any?) =
        write(Log.WARN, tags, tag, format, args, throwable)

    @JvmStatic
    fun error(format: String?, vararg args: Any?) = write(Log.ERROR, null, null, format, args)

    @JvmStatic
    fun error(tags: List<LogTags>?, tag: String?, format: String?, vararg args: Any?) = write(Log.ERROR, tags, tag, format, args)

    @JvmStatic
    fun error(tags: List<LogTags>?, tag: String?, throwable: Throwable?, format: String?, vararg args: Any?) =
        write(Log.ERROR, tags, tag, format, args, throwable)

    private fun write(
        priority: Int,
        tags: List<LogTags>?,
        tag: String?,
        format: String?,
        args: Array<out Any?>,
        throwable: Throwable? = null
    ) {
        // A trailing Throwable argument is the cause, not a format value.
        var cause = throwable
        var values: Array<out Any?> = args
        if (cause == null && values.isNotEmpty() && values.last() is Throwable) {
            cause = values.last() as Throwable
            values = values.copyOfRange(0, values.size - 1)
        }
        val message = format(format ?: "null", values)
        val prefix = if (tags.isNullOrEmpty()) "" else tags.joinToString(",", "[", "] ")
        val logTag = tag ?: DEFAULT_TAG
        Log.println(priority, logTag, prefix + message + (cause?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    private fun format(format: String, values: Array<out Any?>): String {
        if (values.isEmpty()) return format
        // Messages without format specifiers get their values appended.
        if (!format.contains('%')) return format + " " + values.joinToString(" ")
        return try {
            String.format(format, *values)
        } catch (e: IllegalFormatException) {
            format + " " + values.joinToString(" ")
        }
    }
}

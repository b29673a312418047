package com.velvadex.android.dal

/**
 * Reusable inline function for enum conversions
 */
inline fun <reified T : Enum<*>> enumValueOrNull(value: String?): T? {
    // Matches the exact constant name, case-sensitive; null, unknown or renamed names give null
    // instead of throwing.
    return T::class.java.enumConstants?.firstOrNull { it.name == value }
}

/**
 * Room type converters shared by the settings and workout databases: dates are stored as epoch
 * milliseconds, and a NULL column stays null both ways.
 */
open class BaseConverters {
    @androidx.room.TypeConverter
    fun fromTimestamp(value: Long?): java.util.Date? = value?.let { java.util.Date(it) }

    @androidx.room.TypeConverter
    fun dateToTimestamp(date: java.util.Date?): Long? = date?.time
}

package com.velvadex.android.dal

/**
 * Reusable inline function for enum conversions
 */
inline fun <reified T : Enum<*>> enumValueOrNull(value: String?): T? {
    // Matches the exact constant name, case-sensitive; null, unknown or renamed names give null
    // instead of throwing.
    return T::class.java.enumConstants?.firstOrNull { it.name == value }
}

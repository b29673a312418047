package com.velvadex.android.versionstatus

/**
 * App versions as dot-separated numbers ("26.9.0").
 */
object VersionUtilities {

    /** The leading dotted number of a version name: "26.9.0-beta (123)" gives "26.9.0". */
    @JvmStatic
    fun extractVersion(versionName: String): String =
        Regex("^\\d+(\\.\\d+)*").find(versionName.trim())?.value ?: ""

    /**
     * Negative when [version] is older than [other], zero when equal, positive when newer; parts
     * compare as numbers and a missing part counts as 0 ("26.9" equals "26.9.0").
     */
    @JvmStatic
    fun compareVersions(version: String, other: String): Int {
        val a = parts(version)
        val b = parts(other)
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    private fun parts(version: String): List<Int> =
        extractVersion(version).split('.').filter { it.isNotEmpty() }.map { it.toIntOrNull() ?: 0 }
}

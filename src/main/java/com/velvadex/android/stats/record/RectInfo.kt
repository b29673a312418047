package com.velvadex.android.stats.record

/** A padding in pixels on each side (of the record map, left free by the stats over it). */
data class RectInfo(val left: Int, val top: Int, val right: Int, val bottom: Int)

package com.velvadex.android.common

/** A window's height and a view's bottom edge in that window's coordinates, in pixels. */
data class RootGeometry(val windowHeight: Int, val rootBottom: Int)

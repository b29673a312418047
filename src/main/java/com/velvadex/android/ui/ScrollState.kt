/*
 * Value pairing whether content can scroll with its current scroll position.
 */
package com.velvadex.android.ui

data class ScrollState(val isScrollable: Boolean, val position: Int)

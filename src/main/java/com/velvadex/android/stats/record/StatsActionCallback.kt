package com.velvadex.android.stats.record

/** The record screen's answer to the stats panel: the panel was locked, or asks to switch between the stats and the map. */
interface StatsActionCallback {
    fun onStatsLocked(locked: Boolean)

    fun onSwitchViewClicked(isExpanded: Boolean)
}

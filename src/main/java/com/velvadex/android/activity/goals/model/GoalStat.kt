/*
 * Pairs a stat's display value with its label, both as strings.
 */
package com.velvadex.android.activity.goals.model

data class GoalStat(
        var value: String,
        var label: String
)

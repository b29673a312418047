/*
 * Groups three ordered string lists for one photo reorder, with no checks between them.
 */
package com.velvadex.android.workout.photo

data class ReorderRequest(
    val desiredOrder: List<String>,
    val newLocalOrder: List<String>,
    val baselineRemoteUrls: List<String>,
)

/*
 * One statistic tagged by its type, with its value and label already held as text.
 */
package com.pelritor.workout.photos.domain.model

data class ComposerStat(
    val type: ComposerStatType,
    val value: String,
    val label: String
)

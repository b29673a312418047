package io.uacf.studio.events

/**
 * Private to this file, so it is visible only within FilterEvent.kt.
 */
private const val FILTERED_TYPE = "filtered"

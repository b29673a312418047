/*
 * Holds the URL and copy text used when sharing a routine.
 */
package io.uacf.gymworkouts.ui.internal.routinesharing

data class UacfRoutineShareConfig(
    val url: String,
    val copy: String)

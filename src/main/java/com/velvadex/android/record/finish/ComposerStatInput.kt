package com.velvadex.android.record.finish

/**
 * Input model for the stat composer.
 */
data class ComposerStatInput(
    /**
     * Stat type names that are available for selection.
     */
    val availableTypeNames: List<String>,

    /**
     * Values for the available stats.
     */
    val availableValues: List<String>,

    /**
     * Labels for the available stats.
     */
    val availableLabels: List<String>,

    /**
     * Currently selected stat type names.
     */
    val selectedTypeNames: List<String>
)

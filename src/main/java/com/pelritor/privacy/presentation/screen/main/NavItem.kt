package com.pelritor.privacy.presentation.screen.main

/**
 * Data class for navigation items in the Main screen lists.
 */
internal data class NavItem(
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit,
    val isDestructive: Boolean = false,
    val testTag: String? = null,
)

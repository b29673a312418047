/*
 * Draws one navigation row in a lazy list from the NavItem at the given index, passing its title,
 * click handler, subtitle and destructive flag to NavigationRow.
 */
package com.pelritor.privacy.presentation.screen.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fennora.baselayer.compose.component.listitem.NavigationRow

class PrivacyCenterMainScreenNavItemRowContent(
    private val items: List<NavItem>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(
        index: Int
    ) {
        val item = items.get(index)
        // A null testTag leaves the modifier empty instead of tagging the row.
        NavigationRow(
            item.title,
            item.onClick,
            item.testTag?.let { tag ->
                Modifier.testTag(tag)
            } ?: Modifier,
            item.subtitle,
            item.isDestructive,
        )
    }
}

package com.pelritor.privacy.presentation.screen.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/**
 * One row of the privacy center's list: its title (and subtitle), the whole row clickable; a
 * destructive row is drawn in the error colour.
 */
@Composable
internal fun NavItemRow(item: NavItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = item.onClick)
            .then(if (item.testTag != null) Modifier.testTag(item.testTag) else Modifier)
            .padding(horizontal = 16.dp, vertical = 16.dp),
    ) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.bodyLarge,
            color = if (item.isDestructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
        item.subtitle?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

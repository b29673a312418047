/*
 * Renders a workout photo-picking screen in three parts: a square preview drawn by
 * WorkoutPhotoComposer, a horizontal strip of photo thumbnails ending in an add cell, and a bottom
 * row of three actions. Every piece of state arrives as a parameter and every tap leaves through a
 * callback, so the caller owns the selection, the selected index and whether the cover action is
 * enabled. The preview shows the URI at the selected index. The add cell dims and disables itself
 * once the selection reaches MAX_PHOTOS. Test tags on the thumbnails, the add cell and each action
 * let UI tests find them.
 */
package com.pelritor.workout.photos.presentation.screen.photos

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.PhotoSelection
import com.pelritor.workout.photos.presentation.R
import com.pelritor.workout.photos.presentation.composer.WorkoutPhotoComposer

/**
 * Shared by the thumbnails and the add cell, so every cell in the strip is the same square size.
 */
private val THUMB_SIZE = 96.dp
/**
 * Compared with selection.size; at 5 or more the add cell is dimmed and ignores taps, but this
 * screen does not trim the selection itself.
 */
private const val MAX_PHOTOS = 5

@Composable
fun SelectPhotosScreen(
    selection: PhotoSelection,
    stats: List<ComposerStat>,
    selectedIndex: Int,
    makeCoverEnabled: Boolean,
    brandingText: String,
    brandIconRes: Int,
    onThumbClick: (Int) -> Unit,
    onAddClick: () -> Unit,
    onMakeCover: () -> Unit,
    onRemove: () -> Unit,
    onExport: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // getOrNull returns null for an out-of-range index instead of throwing, so the preview
        // falls back to coverUri. For example, with 3 uris and selectedIndex 3 (or -1), the cover
        // photo is shown.
        val currentUri = selection.uris.getOrNull(selectedIndex) ?: selection.coverUri
        // editable = false keeps the composer a read-only preview here, and aspectRatio(1f) makes
        // it a square as wide as the screen.
        WorkoutPhotoComposer(
            imageUrl = currentUri,
            stats = stats,
            editable = false,
            brandingText = brandingText,
            imageRes = brandIconRes,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
        )

        PhotoThumbRow(
            selection = selection,
            selectedIndex = selectedIndex,
            onThumbClick = onThumbClick,
            onAddClick = onAddClick,
        )

        // The weighted spacer takes all leftover height in the Column, which pushes the action row
        // to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        ActionRow(
            makeCoverEnabled = makeCoverEnabled,
            onMakeCover = onMakeCover,
            onRemove = onRemove,
            onExport = onExport,
        )
    }
}

@Composable
private fun PhotoThumbRow(
    selection: PhotoSelection,
    selectedIndex: Int,
    onThumbClick: (Int) -> Unit,
    onAddClick: () -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The index is the position in selection.uris, the same value compared with selectedIndex.
        // This keeps the highlighted thumbnail, the click callback and the test tag consistent.
        itemsIndexed(selection.uris) { index, uri ->
            PhotoThumbCell(
                uri = uri,
                selected = index == selectedIndex,
                onClick = { onThumbClick(index) },
                testTag = "photos_thumb_$index",
            )
        }
        // The add cell always comes after the thumbnails. With an empty uris list, the row holds
        // only the add cell.
        item {
            // With selection.size of 5, limitReached is true and the cell is shown at 0.4 alpha
            // with clicks disabled. With a size of 4, it stays active.
            AddPhotoCell(
                limitReached = selection.size >= MAX_PHOTOS,
                onClick = onAddClick,
            )
        }
    }
}

@Composable
internal fun PhotoThumbCell(
    uri: String,
    selected: Boolean,
    onClick: () -> Unit,
    testTag: String,
) {
    Surface(
        modifier = Modifier
            .size(THUMB_SIZE)
            .testTag(testTag)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(2.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 4.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (selected) {
                        // The border uses the same 2.dp corner radius as the Surface so it follows
                        // the cell's outline. Unselected cells get the empty Modifier, which makes
                        // then a no-op.
                        Modifier.border(3.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(2.dp))
                    } else {
                        Modifier
                    }
                ),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            // Crop fills the whole square cell, cutting off the edges of non-square photos. A null
            // contentDescription leaves the image unlabeled for accessibility.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

@Composable
private fun AddPhotoCell(
    limitReached: Boolean,
    onClick: () -> Unit,
) {
    // clickable with enabled = false ignores taps, while the 0.4 alpha shows that disabled state
    // visually.
    Surface(
        modifier = Modifier
            .size(THUMB_SIZE)
            .testTag("photos_button_add")
            .clickable(enabled = !limitReached, onClick = onClick)
            .alpha(if (limitReached) 0.4f else 1f),
        shape = RoundedCornerShape(2.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 4.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ic_camera),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

@Composable
private fun ActionRow(
    makeCoverEnabled: Boolean,
    onMakeCover: () -> Unit,
    onRemove: () -> Unit,
    onExport: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Export and remove are always enabled; only make-cover depends on the flag passed in by
        // the caller.
        ActionButton(
            text = stringResource(R.string.workout_photos_action_export).uppercase(),
            iconRes = R.drawable.ic_export_new,
            enabled = true,
            onClick = onExport,
            testTag = "photos_button_export",
        )
        ActionButton(
            text = stringResource(R.string.workout_photos_action_make_cover).uppercase(),
            iconRes = R.drawable.ic_star_badge,
            enabled = makeCoverEnabled,
            onClick = onMakeCover,
            testTag = "photos_button_make_cover",
        )
        ActionButton(
            text = stringResource(R.string.workout_photos_action_remove).uppercase(),
            iconRes = R.drawable.ic_trash_filled_black,
            enabled = true,
            onClick = onRemove,
            testTag = "photos_button_remove",
        )
    }
}

@Composable
private fun ActionButton(
    text: String,
    iconRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    testTag: String,
) {
    // The test tag sits on the Column wrapping both the icon and the label, and the alpha dims
    // both together when the button is disabled.
    Column(
        modifier = Modifier
            .testTag(testTag)
            .alpha(if (enabled) 1f else 0.4f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // enabled is also passed to IconButton, so a dimmed button really ignores clicks rather
        // than just looking disabled.
        IconButton(onClick = onClick, enabled = enabled) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

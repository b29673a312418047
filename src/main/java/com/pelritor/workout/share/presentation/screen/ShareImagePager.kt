/*
 * Shows a horizontal pager of share cards, one per ShareImagePage, each on the same elevated
 * surface. Photo pages show a cropped remote image under the stats overlay, and the add-photo page
 * is a tappable prompt. The two map kinds delegate drawing to caller-supplied content. For those,
 * the overlay reports its brand and stats heights through callbacks into remembered state, which
 * is read back and passed to that content as top and bottom values. Plain and styled maps differ
 * only in the boolean given to the caller and the scrim colour.
 */
package com.pelritor.workout.share.presentation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareImagePage
import com.pelritor.workout.share.presentation.R
import com.pelritor.workout.share.presentation.composer.ShareComposerOverlay
import com.pelritor.workout.share.presentation.composer.DefaultMarkScrimColor
import com.pelritor.workout.share.presentation.composer.LightBackgroundMarkScrimColor

/**
 * Every page kind is wrapped in this full-size surface, so all cards share the theme surface
 * colour and a 4dp shadow.
 */
@Composable
private fun ShareImageCard(content: @Composable () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 4.dp,
    ) {
        content()
    }
}

@Composable
private fun PhotoContent(
    url: String,
    stats: List<ShareComposerStat>,
    recordedWith: String?,
    brandIconRes: Int,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Crop fills the whole card whatever the image's aspect ratio by trimming edges rather
        // than letterboxing. The test tag lets UI tests locate the photo.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .testTag("share_image"),
            contentScale = ContentScale.Crop,
        )
        // Declared after the image, so it is drawn on top within the Box. No height callbacks are
        // passed here, so nothing in photo pages reacts to the overlay's size.
        ShareComposerOverlay(
            stats = stats,
            recordedWith = recordedWith,
            brandIconRes = brandIconRes,
        )
    }
}

@Composable
private fun AddPhotoContent(onClick: () -> Unit) {
    // The clickable modifier is on the whole column, so tapping anywhere on the card triggers
    // onClick, not just the icon or text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Color.Unspecified leaves the drawable's own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_camera_black),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified,
        )
        Text(
            text = stringResource(R.string.share_empty_photo_title),
            modifier = Modifier.padding(top = 25.dp),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 14.sp),
        )
        Text(
            text = stringResource(R.string.share_empty_photo_description),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 14.sp),
        )
    }
}

/**
 * The caller's content lambda receives the stored values in the order top, then bottom.
 */
@Composable
private fun MapContent(
    recordedWith: String?,
    stats: List<ShareComposerStat>,
    brandIconRes: Int,
    markScrimColor: Color = DefaultMarkScrimColor,
    content: @Composable (Int, Int) -> Unit,
) {
    // Values reported by the overlay and handed to the map content
    val bottomERes = remember { mutableStateOf(0) }
    // Both values start at 0, so map content first lays out with zero for each until the overlay
    // reports. The remember call keeps the values across recompositions of this page.
    val topERes = remember { mutableStateOf(0) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Reading .value here makes this scope recompose when the overlay callbacks write new
        // heights, so the content is called again with the updated numbers. The content is drawn
        // before the overlay so the overlay sits above it.
        content(topERes.value, bottomERes.value)
        // The brand height goes into topERes and the stats height into bottomERes, closing the
        // loop with the read above.
        ShareComposerOverlay(
            stats = stats,
            recordedWith = recordedWith,
            brandIconRes = brandIconRes,
            markScrimColor = markScrimColor,
            onBrandHeightChanged = { height -> topERes.value = height },
            onStatsHeightChanged = { height -> bottomERes.value = height },
        )
    }
}

@Composable
fun ShareImagePager(
    pages: List<ShareImagePage>,
    state: PagerState,
    stats: List<ShareComposerStat>,
    recordedWith: String?,
    brandIconRes: Int,
    onAddPhotoClick: () -> Unit,
    overlayContent: @Composable (isStyledMap: Boolean, topElectionResId: Int, bottomElectionResId: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // PaddingValues(28.dp, 28.dp) pads 28dp horizontally and vertically, so neighbouring cards can
    // show at the sides, with 10dp between pages.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = PaddingValues(28.dp, 28.dp),
        pageSpacing = 10.dp,
    ) { page ->
        ShareImageCard {
            // getOrNull returns null when the pager asks for an index past the end of pages,
            // instead of throwing.
            when (val imagePage = pages.getOrNull(page)) {
                is ShareImagePage.Photo -> PhotoContent(
                    url = imagePage.url,
                    stats = stats,
                    recordedWith = recordedWith,
                    brandIconRes = brandIconRes,
                )

                // This is the only branch that uses onAddPhotoClick.
                ShareImagePage.AddPhoto -> AddPhotoContent(onClick = onAddPhotoClick)
                // Plain maps pass false to the caller and use the light-background scrim colour.
                ShareImagePage.PlainMap -> MapContent(
                    recordedWith = recordedWith,
                    stats = stats,
                    brandIconRes = brandIconRes,
                    markScrimColor = LightBackgroundMarkScrimColor,
                ) { top, bottom ->
                    overlayContent(false, top, bottom)
                }

                // Omits markScrimColor, so MapContent falls back to DefaultMarkScrimColor.
                ShareImagePage.StyledMap -> MapContent(
                    recordedWith = recordedWith,
                    stats = stats,
                    brandIconRes = brandIconRes,
                ) { top, bottom ->
                    overlayContent(true, top, bottom)
                }

                // An out-of-range page still gets the empty surface card from ShareImageCard, just
                // with no content inside.
                null -> Unit
            }
        }
    }
}

/*
 * Builds the scrolling content of a premium upsell screen as one lazy vertical list: a title row
 * with an icon, a star-rating row, then one check-marked row per feature item. The public
 * composable owns the list, its width and its padding. The three internal row composables take no
 * state and read only resources and theme values. Each part carries a test tag from the constants
 * at the end, so UI tests can find the list, title, rating and perk rows.
 */
package com.velvadex.android.premium.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvadex.android.R
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.fennora.baselayer.compose.theme.MMFDimensions

/**
 * Displays list of perks upgrading to premium
 */
@Composable
fun PremiumUpsellPerkList(
    list: List<PremiumUpgradeFeatureItem>,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then full width and the tag are chained on.
    // contentPadding insets the items inside the scroll area, so the margin scrolls with the
    // content.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .testTag(TAG_PREMIUM_UPSELL_PERK_LIST),
        contentPadding = PaddingValues(
            vertical = MMFDimensions.contentMargin,
            horizontal = MMFDimensions.contentMargin
        )
    ) {
        // The header and rating are single fixed items ahead of the perks, so they scroll away
        // with the list. The order of calls in this block sets the display order.
        item {
            PremiumUpsellHeader()
        }

        item { PremiumUpsellRatingRow() }

        // Keys are list positions, so two perks with the same text still get distinct keys. After
        // a removal, though, a key moves to a different perk; removing item 0 gives the old item 1
        // key 0. Only each item's text is shown.
        itemsIndexed(
            items = list,
            key = { index, _ -> index }
        ) { _, item ->
            PremiumUpsellPerkRow(item.text)
        }
    }
}

@Composable
internal fun PremiumUpsellHeader(
) {
    // The bottom padding sets the gap between the header and the rating row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = MMFDimensions.contentMargin,
            ),
        horizontalArrangement = Arrangement.spacedBy(MMFDimensions.contentMarginSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take all width left over, which pushes the icon to the end
        // edge.
        Text(
            text = stringResource(R.string.mvp_upsell_title),
            modifier = Modifier
                .weight(1f)
                .testTag(TAG_PREMIUM_UPSELL_TITLE),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineLarge,
        )
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.mvp_upsell_title_icon),
            contentDescription = null,
            tint = Color.Unspecified // Keeps the drawable's own colors
        )
    }
}

@Composable
internal fun PremiumUpsellPerkRow(text: String) {
    // Every perk row shares one tag, so a lookup by this tag matches all rows, not just one.
    Row(
        modifier = Modifier
            .padding(
                horizontal = MMFDimensions.contentMarginSmall,
                vertical = MMFDimensions.contentMarginSmall
            )
            .testTag(TAG_PREMIUM_UPSELL_PERK_ROW),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.check_premium_orange),
            contentDescription = null,
            tint = Color.Unspecified, // Keeps the drawable's own colors
            modifier = Modifier.padding(end = MMFDimensions.contentMargin)
        )
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
internal fun PremiumUpsellRatingRow() {
    Row(
        modifier = Modifier
            .padding(bottom = MMFDimensions.contentMargin)
            .testTag(TAG_PREMIUM_UPSELL_RATING),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // An unspecified tint keeps the star drawable's own colors.
        Icon(
            painter = painterResource(id = R.drawable.five_stars),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.padding(end = MMFDimensions.contentMarginSmall)
        )
        // The format string takes two arguments: the rating value first, then the rating count.
        // The color comes from a color resource, not the theme, so it does not follow the theme's
        // color scheme.
        Text(
            text = stringResource(
                R.string.premium_rating_text,
                stringResource(R.string.premium_rating),
                stringResource(R.string.rating_count)
            ),
            color = colorResource(R.color.premium_button),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}


/**
 * These are plain string tags; any test that looks a node up by one of these strings must change
 * along with the string.
 */
internal const val TAG_PREMIUM_UPSELL_PERK_LIST = "premium_upsell_perk_list"
internal const val TAG_PREMIUM_UPSELL_TITLE = "premium_upsell_title"
internal const val TAG_PREMIUM_UPSELL_PERK_ROW = "premium_upsell_perk_row"
internal const val TAG_PREMIUM_UPSELL_RATING = "premium_upsell_rating"

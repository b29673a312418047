package com.velvadex.android.premium.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import com.velvadex.android.premium.PremiumProductButtonsController
import com.velvadex.android.premium.PremiumProductHelper
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem
import com.fennora.baselayer.compose.theme.MMFDimensions
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * The perk list and the upgrade buttons host. In portrait orientation the perks fill the top and
 * the buttons host is pinned to the bottom. In landscape orientation the perk list takes the left
 * part of the screen and the buttons host sits on a surface in the remaining right part.
 *
 * All button state is supplied externally via the [PremiumProductButtonsController] contract.
 *
 * @param perkList The items to display.
 * @param buttonsController Controller driving the buttons state.
 * @param showNewComplianceUi Whether the new compliance UI should be used.
 * @param analyticsUserFlow The analytics user flow, if any.
 * @param entryPointDescription The entry point context.
 * @param productUpgradeTypes Product upgrade types for variant-specific content.
 */
@Composable
fun PremiumUpsellScreen(
    perkList: List<PremiumUpgradeFeatureItem>,
    buttonsController: PremiumProductButtonsController,
    showNewComplianceUi: Boolean,
    analyticsUserFlow: String?,
    entryPointDescription: String,
    productUpgradeTypes: PremiumProductHelper.UpgradeTypes?
) {
    // The current configuration is read during composition, so rotating the device recomposes this
    // screen and switches layouts. Any state held inside either branch is not carried across that
    // switch.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Only landscape counts as landscape here; any other orientation value falls through to the
    // portrait layout.
    if (isLandscape) {
        PremiumUpsellLandscape(
            perkList = perkList,
            buttonsController = buttonsController,
            showNewComplianceUi = showNewComplianceUi,
            analyticsUserFlow = analyticsUserFlow,
            entryPointDescription = entryPointDescription,
            productUpgradeTypes = productUpgradeTypes
        )
    } else {
        PremiumUpsellPortrait(
            perkList = perkList,
            buttonsController = buttonsController,
            showNewComplianceUi = showNewComplianceUi,
            analyticsUserFlow = analyticsUserFlow,
            entryPointDescription = entryPointDescription,
            productUpgradeTypes = productUpgradeTypes
        )
    }
}

/**
 * Portrait layout with the perks above and the buttons host pinned to the bottom. The perk list
 * needs a weighted slot because an unweighted list could take the full height and push the host
 * off screen.
 */
@Composable
private fun PremiumUpsellPortrait(
    perkList: List<PremiumUpgradeFeatureItem>,
    buttonsController: PremiumProductButtonsController,
    showNewComplianceUi: Boolean,
    analyticsUserFlow: String?,
    entryPointDescription: String,
    productUpgradeTypes: PremiumProductHelper.UpgradeTypes?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Perk list takes the remaining height above the bottom-pinned buttons host.
        PremiumUpsellPerkList(
            perkList = perkList,
            modifier = Modifier
                .weight(1f)
                .padding(top = MMFDimensions.contentMargin)
        )

        // Compose measures this unweighted host first at its natural height, and the weighted perk
        // list above then gets whatever height is left. The buttons therefore stay fully visible
        // however long the list is.
        PremiumUpsellButtonsHost(
            controller = buttonsController,
            showNewComplianceUi = showNewComplianceUi,
            analyticsUserFlow = analyticsUserFlow,
            entryPointDescription = entryPointDescription,
            productUpgradeTypes = productUpgradeTypes,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The two weights sum to 1, so the panes split the whole row width. For example, 800dp gives 440dp
 * to the perks and 360dp to the buttons. Changing one weight without the other changes the ratio
 * rather than leaving a gap.
 */
@Composable
private fun PremiumUpsellLandscape(
    perkList: List<PremiumUpgradeFeatureItem>,
    buttonsController: PremiumProductButtonsController,
    showNewComplianceUi: Boolean,
    analyticsUserFlow: String?,
    entryPointDescription: String,
    productUpgradeTypes: PremiumProductHelper.UpgradeTypes?
) {
    // The row uses the page background colour and the portrait column uses the surface colour. In
    // landscape only the right pane is drawn as a surface.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left pane — perk list (55% width, full height)
        PremiumUpsellPerkList(
            perkList = perkList,
            modifier = Modifier
                .weight(0.55f)
                .fillMaxHeight()
        )

        // Right pane — buttons host on a solid surface so the host
        // never shows the page background through.
        Surface(
            modifier = Modifier
                .weight(0.45f)
                .fillMaxHeight(),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = MMFDimensions.elevationMedium
        ) {
            // The host keeps the same arguments and full-width modifier as in portrait. Only its
            // container changes, so the button state from the controller looks the same in both
            // orientations.
            PremiumUpsellButtonsHost(
                controller = buttonsController,
                showNewComplianceUi = showNewComplianceUi,
                analyticsUserFlow = analyticsUserFlow,
                entryPointDescription = entryPointDescription,
                productUpgradeTypes = productUpgradeTypes,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// ── Preview helpers (sample UpgradeFeature items) ──────────────────────────

private fun samplePerks(): List<PremiumUpgradeFeatureItem> = listOf(
    PremiumUpgradeFeatureItem.Builder().setText("Personalized Training Plans").build(),
    PremiumUpgradeFeatureItem.Builder().setText("Audio Coaching").build(),
    PremiumUpgradeFeatureItem.Builder().setText("Live Tracking").build(),
    PremiumUpgradeFeatureItem.Builder().setText("Ad-free experience").build(),
)

// ── Previews ──────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun PremiumUpsellPerkListPreview() {
    // The theme wrapper supplies the colour scheme and dimensions that the perk list reads.
    // Without it the preview would render with defaults.
    MMFTheme {
        PremiumUpsellPerkList(samplePerks())
    }
}

/**
 * This preview renders the same list call as the one above and sets no orientation of its own.
 */
@Preview
@Composable
private fun PremiumUpsellPerkListLandscapePreview() {
    MMFTheme {
        PremiumUpsellPerkList(samplePerks())
    }
}

/*
 * Draws the find-friends call-to-action card as a full-width column with three parts: a row with a
 * logo and title, body text, and an outlined button. The card holds no state and takes only the
 * onClick callback from its caller, which it passes straight to the button. The preview puts the
 * card inside the app theme with a click handler that does nothing. The JvmName annotation sets
 * the name of the Java class that holds these top-level functions.
 */
@file:JvmName("FindFriendsCtaItemKt")

package com.velvadex.android.activity.feed.list.item

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvadex.android.R
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * Text styles come from MaterialTheme.typography, so the theme that wraps the card controls them.
 */
@Composable
internal fun FindFriendsCtaCard(onClick: () -> Unit) {
    // The padding comes after background in the modifier chain, so the midground colour also fills
    // the 20dp side and 24dp top and bottom padding.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .background(MMFColors.midground)
            .padding(horizontal = 20.dp, vertical = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FindFriendsRunIcon()

            // The 14dp start padding places the title next to the 40dp icon.
            Text(
                text = stringResource(R.string.find_friends_cta_title),
                color = MMFColors.foregroundPrimary,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(start = 14.dp)
            )
        }

        // The spacers set fixed gaps: 16dp below the header row and 20dp above the button.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.find_friends_cta_body),
            color = MMFColors.foregroundSecondary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // The container is transparent, so the card's midground colour shows through. The border
        // and label use brandPrimary, and the 2dp corners keep the button almost square.
        OutlinedButton(
            onClick = onClick,
            shape = RoundedCornerShape(2.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = MMFColors.brandPrimary,
            ),
            border = BorderStroke(1.dp, MMFColors.brandPrimary),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { role = Role.Button }
        ) {
            // The button fills the card width, so the whole width responds to a tap.
            Text(
                text = stringResource(R.string.find_friends_cta_button_not_available)
            )
        }
    }
}

@Composable
private fun FindFriendsRunIcon() {
    // The tint draws the logo in a single brandPrimary colour, whatever colours the drawable has.
    Icon(
        painter = painterResource(R.drawable.logo_color),
        contentDescription = null, // decorative next to the card title
        modifier = Modifier.size(40.dp),
        tint = MMFColors.brandPrimary,
    )
}

/**
 * The background colour is used only in the tooling preview and has no effect on the running app.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF2F5F7)
@Composable
private fun FindFriendsCtaCardPreview() {
    MMFTheme {
        FindFriendsCtaCard(onClick = {})
    }
}

/*
 * Draws two stateless parts of a challenge card, driven only by their parameters.
 * ChallengeBottomSection renders a fixed-height strip that switches between a completed look and a
 * next-milestone look, with an optional remote logo on the right. ChallengeCountdownText turns a
 * countdown type into a single line of text, choosing a plural resource for timed countdowns and a
 * plain string for untimed ones. The two share no state and need no call order, so either can be
 * placed anywhere in a card layout.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Locale

@Composable
fun ChallengeBottomSection(
    isCompleted: Boolean,
    subtitle: String,
    logoUrl: String?,
    modifier: Modifier = Modifier
) {
    // Height is fixed at 105dp whatever the content, and the background is black when completed
    // and light grey otherwise, so the text colours below are picked to contrast with each state.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(105.dp)
            .background(
                if (isCompleted) Color.Black else Color(0xFFE0E0E0)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.dimensions.contentMargin),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the text column all width left after the logo, so long subtitles
            // wrap instead of pushing the 64dp logo out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The completed branch shows only the check icon and label; subtitle is not drawn
                // in this state.
                if (isCompleted) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_filled_white),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        // Uppercasing with Locale.ROOT keeps the result the same on every device
                        // language, avoiding locale-specific case rules such as the Turkish dotted
                        // i.
                        Text(
                            text = stringResource(id = R.string.challenges_header_completed).uppercase(
                                Locale.ROOT
                            ),
                            color = Color.White,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                } else {
                    // Next-milestone title and subtitle use onSurface colour, matching the grey
                    // background of the not-completed state.
                    Text(
                        text = stringResource(id = R.string.my_challenges_next_milestone_title)
                            .uppercase(Locale.ROOT),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelSmall
                    )

                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
            }

            // With a null logoUrl nothing is drawn here, and the weighted column then takes the
            // full row width.
            if (logoUrl != null) {
                AsyncImage(
                    model = logoUrl,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}
@Composable
fun ChallengeCountdownText(
    type: ChallengeCountDown.CountDownType,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    // Timed passes countDownValue twice: first as the quantity that selects the plural form, then
    // as the format argument, so a value of 3 picks the form for 3 and fills it with 3. Untimed
    // needs no number and reads a fixed string.
    val text =
        when (type) {
            is ChallengeCountDown.CountDownType.Timed ->
                pluralStringResource(type.pluralsRes, type.countDownValue, type.countDownValue)

            is ChallengeCountDown.CountDownType.Untimed ->
                stringResource(type.stringRes)
        }
    // Colour defaults to onSurfaceVariant but can be overridden, for example to contrast with a
    // dark background.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.bodySmall
    )
}

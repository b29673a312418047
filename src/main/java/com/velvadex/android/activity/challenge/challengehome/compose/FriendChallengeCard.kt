package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velvadex.android.activity.challenge.model.ChallengeCountDown
import com.velvadex.android.activity.challenge.model.ChallengeModel
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.fennora.baselayer.compose.theme.dimensions

/**
 * A friend challenge in the my-challenges pager: its kind's picture, the title, what is measured
 * ("Most distance"), the member's place when in the top five, and the time left. The time text
 * goes through [timeRemainingFormatter].
 */
@Composable
fun FriendChallengeCard(
    model: MyChallengeModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    timeRemainingFormatter: (String) -> String = { it },
) {
    val friend = model.challengeType as? ChallengeModel.ChallengeType.Friend ?: return
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(MaterialTheme.dimensions.challengesCardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.dimensions.contentMargin),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(friend.smallImageResourceId),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
            Column(modifier = Modifier.padding(start = MaterialTheme.dimensions.contentMargin).weight(1f)) {
                Text(
                    text = model.title,
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = stringResource(friend.shortDescription),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                friend.userRank?.let { rank ->
                    Text(
                        text = stringResource(rank),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
                model.activeCountDownType?.let { countdown ->
                    val timeRemaining = when (countdown) {
                        is ChallengeCountDown.CountDownType.Timed ->
                            pluralStringResource(countdown.pluralsRes, countdown.countDownValue, countdown.countDownValue)
                        is ChallengeCountDown.CountDownType.Untimed -> stringResource(countdown.stringRes)
                    }
                    Text(
                        text = timeRemainingFormatter(timeRemaining),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

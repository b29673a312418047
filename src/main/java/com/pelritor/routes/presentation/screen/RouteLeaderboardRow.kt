/*
 * Draws one leaderboard line as a Compose column: a row with the rank, a circular avatar, the name
 * and optional detail text, followed by a full-width divider. From the entry it reads only the
 * rank and the profile photo URL. The name and detail arrive as ready-made strings, so callers do
 * any time or pace formatting before calling. Two previews render it inside the theme.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelritor.routes.domain.model.RouteDetailLeaderboardEntry
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme

/**
 * Leaderboard row: rank, avatar, name and optional detail text, with a divider below.
 */
@Composable
fun RouteLeaderboardRow(
  entry: RouteDetailLeaderboardEntry,
  name: String,
  detail: String,
  modifier: Modifier = Modifier
) {
  // The column stacks the content row above the divider, so the caller's modifier applies to both.
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
  ) {
    // The row stays at least 56dp tall even when its text is short.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 56.dp)
        .padding(horizontal = 16.dp, vertical = 8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Rank 1 prints as "#1".
      Text(
        text = "#${entry.rank}",
        style = MaterialTheme.typography.titleMedium,
        color = MMFColors.foregroundSecondary,
        modifier = Modifier.padding(end = 16.dp)
      )
      // A null contentDescription marks the avatar as decorative for accessibility services.
      AsyncImage(
        modifier = Modifier
          .size(40.dp)
          .clip(CircleShape),
        contentDescription = null,
        model = entry.profilePhotoUrl
      )

      // Weight 1f gives the name all the width left after the rank, avatar and detail, which
      // pushes the detail to the far end.
      Text(
        text = name,
        modifier = Modifier
          .weight(1f)
          .padding(
            start = 12.dp
          ),
        color = MMFColors.foregroundSecondary,
        style = MaterialTheme.typography.labelMedium
      )

      // An empty detail string drops the trailing text entirely, and the name fills the row.
      if (detail.isNotEmpty()) {
        Text(
          text = detail,
          style = MaterialTheme.typography.bodyMedium,
          color = MMFColors.foregroundSecondary,
        )
      }
    }
    // The divider sits outside the padded row, so it spans the column's full width.
    HorizontalDivider(
      modifier = Modifier.fillMaxWidth(),
      thickness = 1.dp,
      color = MMFColors.foregroundQuaternary
    )
  }
}

@Preview(showBackground = true)
@Composable
private fun RouteLeaderboardRowPreview() {
  MMFTheme {
    RouteLeaderboardRow(
      entry = RouteDetailLeaderboardEntry(
        rank = 1,
        userName = "Sam Example",
        profilePhotoUrl = null,
        timeTakenSeconds = 1940,
        avgPaceSecondsPerMeter = null,
        dateTz = "2025-06-08T00:00:00-0400"
      ),
      name = "Casey Example",
      detail = "32:20"
    )
  }
}

/**
 * The row never reads dateTz, so this preview differs from the first only in its rank.
 */
@Preview(showBackground = true)
@Composable
private fun RouteLeaderboardRowNoDatePreview() {
  MMFTheme {
    RouteLeaderboardRow(
      entry = RouteDetailLeaderboardEntry(
        rank = 2,
        userName = "Robin",
        profilePhotoUrl = null,
        timeTakenSeconds = 2000,
        avgPaceSecondsPerMeter = null,
        dateTz = null
      ),
      name = "Casey Example",
      detail = "32:20"
    )
  }
}

/*
 * Renders a challenge home section: when paged challenges exist or an empty state is requested, it
 * shows an uppercased header and a horizontal pager of MyChallengeCard pages sized to 80% of the
 * window width. Two tappable text links follow in every case. MyChallengesScreen reads a
 * LazyPagingItems and reports its item count and its refresh and append load states back through
 * optional callbacks. The pager's load-more hook touches an item two pages ahead so paging fetches
 * it. The preview host wraps a fixed list in a single PagingData flow, and the mock factories
 * build friend and brand Challenge models for the previews.
 */
package com.velvadex.android.activity.challenge.challengehome.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.model.MyChallengeModel
import com.ua.jalriro.api.challenges.model.Challenge
import com.fennora.baselayer.compose.theme.MMFTheme
import com.fennora.baselayer.compose.theme.dimensions
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

/**
 * Both tag constants are attached with testTag to the two link rows below, so changing a value
 * changes the tag any lookup must use.
 */
private const val ViewHistoryCtaTag = "my_challenges_view_history_cta"

private const val FriendChallengesCtaTag = "my_challenges_friend_challenges_cta"

/**
 * Compose: horizontal scrolling section of [Challenge] (My Challenges). Uppercased section header,
 * then a horizontal pager. [showEmptyState] keeps the section visible when there are no items.
 * [formatTitle] is not used: MyChallengeCard takes no title formatter. [onFriendChallengesClick] /
 * [onViewHistoryClick] fire when the matching CTA is tapped.
 */
@Composable
fun MyChallengesScreen(
    challenges: LazyPagingItems<MyChallengeModel>,
    onItemClick: (MyChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
    onItemCountChanged: ((Int) -> Unit)? = null,
    onLoadStateChanged: ((LoadState, LoadState) -> Unit)? = null,
    showEmptyState: Boolean = false,
    formatTitle: (String) -> String = { it },
    onFriendChallengesClick: (() -> Unit)? = null,
    onViewHistoryClick: (() -> Unit)? = null,
) {
    // Read once per composition so the effects, the visibility check and the pager page count all
    // see the same value.
    val itemCount = challenges.itemCount
    // Keyed only on the count, so the callback runs on first composition and again only when the
    // count changes, e.g. 0 to 20 after the first page loads; passing a new callback lambda does
    // not restart it.
    LaunchedEffect(itemCount) { onItemCountChanged?.invoke(itemCount) }
    // Restarts whenever either the refresh or the append state changes, e.g. refresh going from
    // Loading to NotLoading, and passes both current states; the prepend state is not reported.
    LaunchedEffect(challenges.loadState.refresh, challenges.loadState.append) {
        onLoadStateChanged?.invoke(challenges.loadState.refresh, challenges.loadState.append)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and pager appear only with at least one item or when showEmptyState is true;
        // with showEmptyState and zero items, the header shows above a pager of zero pages.
        if (itemCount > 0 || showEmptyState) {
            // Locale.ROOT makes the uppercase conversion independent of the device locale, so
            // locale-specific case rules are not applied to the title.
            val myChallengesTitle = stringResource(R.string.my_challenges_section_title).uppercase(Locale.ROOT)
            // The count lambda is re-read on recomposition, so the page count follows itemCount as
            // paging appends items.
            val pagerState = rememberPagerState(pageCount = { itemCount })
            val density = LocalDensity.current
            val windowInfo = LocalWindowInfo.current
            val containerWidthPx = windowInfo.containerSize.width
            val configuration = LocalConfiguration.current
            // Pages take 80% of the window container width; e.g. 1080 px at density 2.625 is about
            // 411 dp, giving pages near 329 dp. While the container width is still 0, the
            // configuration's screen width in dp is used instead.
            val pageWidth = if (containerWidthPx > 0) {
                val containerDp = with(density) { containerWidthPx.toDp() }
                containerDp * 0.8f
            } else {
                configuration.screenWidthDp.dp * 0.8f
            }
            Text(
                text = myChallengesTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MaterialTheme.dimensions.contentMargin)
                    .padding(bottom = MaterialTheme.dimensions.contentMarginSmall),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold,
                ),
            )
            // The same pageWidth feeds both PageSize.Fixed and each card's width modifier, so the
            // card and its page slot agree.
            SameHeightHorizontalPager(
                pagingItems = challenges,
                state = pagerState,
                pageSize = PageSize.Fixed(pageWidth),
                contentPadding = PaddingValues(
                    horizontal = MaterialTheme.dimensions.contentMargin,
                    vertical = MaterialTheme.dimensions.contentMarginSmall,
                ),
                onLoadMore = {
                    // Access the item two pages ahead so paging loads it before it is shown.
                    val index = (pagerState.currentPage + 2).coerceAtMost((challenges.itemCount - 1).coerceAtLeast(0))
                    if (challenges.itemCount > 0) {
                        // Indexing LazyPagingItems reports an access to Paging, which is what can
                        // trigger the next page load; the returned item is discarded. Example:
                        // currentPage 3 with 5 items gives min(5, 4) = 4. The itemCount check
                        // avoids indexing an empty list, where the clamp yields 0.
                        challenges[index]
                    }
                },
            ) { item, modifier ->
                MyChallengeCard(
                    model = item,
                    onClick = { onItemClick(item) },
                    modifier = modifier.width(pageWidth),
                )
            }
        }
        // The link column renders regardless of item count; it gets top padding only when the
        // pager section above is shown, so with nothing above it starts flush.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (itemCount > 0 || showEmptyState) {
                        Modifier.padding(top = MaterialTheme.dimensions.contentMargin)
                    } else {
                        Modifier
                    },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val friendChallengesTitle = stringResource(R.string.challenge_home_friend_challenges_title)
            // The clickable is disabled when no callback is given, so the row still shows but
            // ignores taps; padding applied after clickable keeps the padded area inside the touch
            // target.
            Text(
                text = friendChallengesTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(FriendChallengesCtaTag)
                    .clickable(enabled = onFriendChallengesClick != null) { onFriendChallengesClick?.invoke() }
                    .padding(MaterialTheme.dimensions.contentMargin),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
            )
            val viewHistoryTitle = stringResource(R.string.challenge_home_view_history_title)
            // Same pattern as the friend link, but colored with onBackground rather than
            // onSurface.
            Text(
                text = viewHistoryTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(ViewHistoryCtaTag)
                    .clickable(enabled = onViewHistoryClick != null) { onViewHistoryClick?.invoke() }
                    .padding(MaterialTheme.dimensions.contentMargin),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

//region Previews
/**
 * Preview host for [MyChallengesScreen] backed by a fixed list.
 */
@Composable
internal fun MyChallengesScreenPreview(
    list: List<MyChallengeModel>,
    onItemClick: (MyChallengeModel) -> Unit,
    modifier: Modifier = Modifier,
    onFriendChallengesClick: (() -> Unit)? = null,
    onViewHistoryClick: (() -> Unit)? = null,
) {
    // Remembered on the list so recompositions reuse the same flow instead of restarting
    // collection each time; PagingData.from presents the whole list as already loaded, with no
    // further loads.
    val items = remember(list) { flowOf(PagingData.from(list)) }.collectAsLazyPagingItems()
    // Only some parameters are forwarded, so previews leave the count and load-state callbacks
    // null and showEmptyState false; an empty list therefore renders just the two links.
    MyChallengesScreen(
        challenges = items,
        onItemClick = onItemClick,
        modifier = modifier,
        onFriendChallengesClick = onFriendChallengesClick,
        onViewHistoryClick = onViewHistoryClick,
    )
}

@Composable
private fun PreviewMyChallengesScreenSingle() {
    MMFTheme {
        // A single friend challenge with the DISTANCE summary and the default rank of 2, giving a
        // pager of one page.
        MyChallengesScreenPreview(
            list = listOf(createMockFriendChallenge(1, "Spring Steps", Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE)),
            onItemClick = {},
        )
    }
}

@Composable
private fun PreviewMyChallengesScreenMultipleBrand() {
    MMFTheme {
        // Three brand challenges, the third marked completed, so active and completed card states
        // appear side by side.
        MyChallengesScreenPreview(
            list = listOf(
                createMockBrandChallenge(1, "Run 25 miles", "/challenge/1"),
                createMockBrandChallenge(2, "Summer distance", "/challenge/2"),
                createMockBrandChallenge(3, "5K in a week", "/challenge/3", isCompleted = true),
            ),
            onItemClick = {},
        )
    }
}

@Composable
private fun PreviewMyChallengesScreenMixed() {
    MMFTheme {
        // Mixes one friend and one brand model so both card kinds render in the same pager.
        MyChallengesScreenPreview(
            list = listOf(
                createMockFriendChallenge(1, "Friend Challenge 1", Challenge.FriendParticipation.FriendChallengeSummary.WORKOUTS),
                createMockBrandChallenge(2, "Brand Challenge 1", "/challenge/2"),
            ),
            onItemClick = {},
        )
    }
}

@Composable
private fun PreviewMyChallengesScreenEmpty() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = emptyList(),
            onItemClick = {},
        )
    }
}

@Composable
private fun PreviewMyChallengesScreenEmptyDark() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = emptyList(),
            onItemClick = {},
        )
    }
}

@Composable
private fun PreviewMyChallengesScreenFriend() {
    MMFTheme {
        MyChallengesScreenPreview(
            list = listOf(
                createMockFriendChallenge(1, "Friend Challenge 1", Challenge.FriendParticipation.FriendChallengeSummary.DISTANCE),
                createMockFriendChallenge(2, "Friend Challenge 2", Challenge.FriendParticipation.FriendChallengeSummary.WORKOUT_TIME),
            ),
            onItemClick = {},
        )
    }
}

/**
 * Creates a mock friend-type challenge model for previews.
 */
internal fun createMockFriendChallenge(
    id: Int,
    title: String,
    friendChallengeSummary: Challenge.FriendParticipation.FriendChallengeSummary,
    rank: Int? = 2,
): MyChallengeModel {
    // Two leaderboard entries; the first one is also passed as the last FriendParticipation
    // argument through firstOrNull.
    val leaderboard = listOf(
        Challenge.FriendParticipation.LeaderboardUser(
            "user1",
            "https://picsum.photos/seed/user1/100/100",
            "Alice",
            "San Francisco, CA",
            50.0,
        ),
        Challenge.FriendParticipation.LeaderboardUser(
            "user2",
            "https://picsum.photos/seed/user2/100/100",
            "Bob",
            "New York, NY",
            45.0,
        ),
    )
    // The dates are built from Int millisecond products, 604,800,000 before now and 1,987,200,000
    // after now, both under the Int maximum of 2,147,483,647 before being combined with the Long
    // time. The model is typed FRIEND, with five avatar paths, the given summary and rank, and the
    // count 8.
    return MyChallengeModel(
        Challenge(
            id,
            title,
            Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000),
            Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000),
            null,
            null,
            "/challenge/$id",
            null,
            emptyList(),
            null,
            Challenge.FriendParticipation(
                listOf(
                    "/user1.jpg",
                    "/user2.jpg",
                    "/user3.jpg",
                    "/user4.jpg",
                    "/user5.jpg",
                ),
                false,
                friendChallengeSummary,
                rank,
                8,
                leaderboard,
                leaderboard.firstOrNull(),
            ),
            Challenge.ChallengeType.FRIEND,
            true,
            0,
            false,
            null,
        ),
    )
}

/**
 * Brand counterpart of createMockFriendChallenge: the id is interpolated into the image URL and
 * the path. isCompleted switches the status to COMPLETED, sets the second number to 30.0 to match
 * the first, and empties the milestone list; otherwise the status is ACTIVE with 15.2 and one
 * milestone.
 */
internal fun createMockBrandChallenge(
    id: Int,
    title: String,
    description: String?,
    isCompleted: Boolean = false,
): MyChallengeModel = MyChallengeModel(
    Challenge(
        id,
        title,
        Date(System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000),
        Date(System.currentTimeMillis() + 23 * 24 * 60 * 60 * 1000),
        description,
        "https://picsum.photos/seed/$id/800/450",
        "/challenge/$id",
        null,
        emptyList(),
        Challenge.BrandParticipation(
            if (isCompleted) Challenge.BrandParticipation.Status.COMPLETED else Challenge.BrandParticipation.Status.ACTIVE,
            30.0,
            if (isCompleted) 30.0 else 15.2,
            Challenge.BrandParticipation.GoalUnit.MILES,
            Challenge.BrandParticipation.GoalUnitShortLabel.MILES,
            if (isCompleted) emptyList() else listOf(
                Challenge.Milestone(
                    "10 Mile Badge",
                    "https://picsum.photos/seed/${id}_badge/100/100",
                    null,
                ),
            ),
            emptyList(),
        ),
        null,
        Challenge.ChallengeType.BRAND,
        true,
        0,
        false,
        null,
    ),
)
//endregion

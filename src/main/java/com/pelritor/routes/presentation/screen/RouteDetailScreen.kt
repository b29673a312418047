/*
 * Renders the route detail screen. A stateful entry point collects the view model's state and
 * one-shot effects, sends a load event keyed on the route arguments, and hands a plain state
 * object plus event lambdas to a stateless content composable. The content shows a spinner or
 * failure text until there is a route to display. It then shows a header with title, distance and
 * bookmark toggle, a map that can grow to fill the screen, and an elevation graph with gain, max
 * and min figures. Full-screen map mode is local saveable UI state shared by the back handler, the
 * top bar icon, the map height animation and the sections it hides.
 */
package com.pelritor.routes.presentation.screen

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.velvadex.core.logging.FeatureLogger
import com.pelritor.mapping.presentation.ui.RouteMapView
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.pelritor.routes.presentation.logging.LocalFeatureLogger
import com.pelritor.routes.presentation.model.RouteMode
import com.pelritor.routes.presentation.state.RouteDetailEffect
import com.pelritor.routes.presentation.state.RouteDetailEvent
import com.pelritor.routes.presentation.state.RouteDetailState
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter
import com.pelritor.routes.presentation.ui.chart.RouteElevationGraph
import com.pelritor.routes.presentation.viewmodel.RouteDetailViewModel
import com.ua.zenvenix.route.Route
import com.ua.zenvenix.route.RouteImpl
import com.fennora.baselayer.compose.theme.MMFColors
import com.fennora.baselayer.compose.theme.MMFTheme

import dagger.hilt.android.EntryPointAccessors


/**
 * Stateful wrapper. It turns the view model's state flow and effect stream into calls on the given
 * navigation and bookmark callbacks, and forwards user actions back as RouteDetailEvent values.
 * The route arguments drive loading, and everything drawn is delegated to
 * RouteDetailContentScreen.
 */
@Composable
fun RouteDetailScreen(
    routeId: String,
    launchMode: RouteMode,
    showRecord: Boolean,
    viewModel: RouteDetailViewModel,
    onNavigateBack: () -> Unit,
    onRouteSelected: (Route) -> Unit,
    onBookmarkChanged: () -> Unit = {},
) {
    // Used both for the entry point lookup and, inside the effect collector, for showing toasts.
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made in the background are picked up on return rather than drawn off-screen.
    val detailState by viewModel.uiState.collectAsStateWithLifecycle()
    // Formatters are fetched through a Hilt entry point on the application context rather than
    // passed in. Keying remember on context means the lookup repeats only if the composition gets
    // a new context.
    val dependencies = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            RoutesPresentationEntryPoint::class.java,
        )
    }
    // Both formatters are remembered per entry point, so children receive the same instances
    // across recompositions.
    val distanceFormatter = remember(dependencies) { dependencies.routeDistanceFormatter() }
    val elevationFormatter = remember(dependencies) { dependencies.routeElevationFormatter() }

    // Keyed on all three arguments, Load is sent on first composition and again whenever any of
    // them changes, for example when another routeId arrives while this screen stays composed.
    // Plain recompositions send nothing.
    LaunchedEffect(routeId, launchMode, showRecord) {
        viewModel.onEvent(RouteDetailEvent.Load(routeId, launchMode, showRecord))
    }

    // Keyed on Unit, so the collector starts once, runs while this composable stays composed, and
    // is cancelled when it leaves. The callbacks it invokes are the ones captured when it started.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                // Each effect maps to one action. A ReturnRouteResult with a null route is
                // dropped, and the two Toast variants differ only in taking a string or a string
                // resource id.
                RouteDetailEffect.BookmarkChanged -> onBookmarkChanged()
                RouteDetailEffect.NavigateBack -> onNavigateBack()
                is RouteDetailEffect.ReturnRouteResult -> effect.route?.let(onRouteSelected)
                is RouteDetailEffect.Toast -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                is RouteDetailEffect.ToastRes -> Toast.makeText(context, effect.messageRes, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Only state and lambdas cross into the content, which lets the previews below drive it
    // without a view model. Back navigation is passed straight through, while select, cancel and
    // bookmark become view model events.
    RouteDetailContentScreen(
        state = detailState,
        onNavigateBack = onNavigateBack,
        onSelectRoute = { viewModel.onEvent(RouteDetailEvent.SelectRoute) },
        onCancelRoute = { viewModel.onEvent(RouteDetailEvent.CancelRoute) },
        onToggleBookmark = { viewModel.onEvent(RouteDetailEvent.ToggleBookmark) },
        distanceFormatter = distanceFormatter,
        elevationFormatter = elevationFormatter,
    )
}

/**
 * Stateless screen body that owns only the full-screen map flag; everything else comes from state.
 * The top bar icon, system back and the map all read or write that flag, so going back while the
 * map is full screen collapses it instead of leaving.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RouteDetailContentScreen(
    state: RouteDetailState,
    onNavigateBack: () -> Unit,
    onSelectRoute: () -> Unit,
    onCancelRoute: () -> Unit,
    onToggleBookmark: () -> Unit,
    distanceFormatter: RouteDistanceFormatter,
    elevationFormatter: RouteElevationFormatter,
) {
    // rememberSaveable keeps full-screen mode across configuration changes and process recreation,
    // so rotating while expanded stays expanded.
    var fullScreenMap by rememberSaveable { mutableStateOf(false) }
    // This handler is enabled only in full-screen mode, where system back just collapses the map.
    // When the flag is false it is skipped, and back falls through to the other registered
    // handlers.
    BackHandler(enabled = fullScreenMap) {
        fullScreenMap = false
    }
    // The Scaffold's inner padding is applied to every content branch so the top bar never covers
    // the map or the placeholder.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.routes_title),
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (fullScreenMap) {
                                // The navigation icon mirrors the back handler. A press in full
                                // screen leaves full screen, and a press in normal mode calls
                                // onNavigateBack.
                                fullScreenMap = false
                            } else {
                                onNavigateBack()
                            }
                        },
                    ) {
                        // The icon and its content description switch together with the mode:
                        // Close with the exit-full-screen label, or the back arrow with the back
                        // label.
                        Icon(
                            imageVector = if (fullScreenMap) {
                                Icons.Filled.Close
                            } else {
                                Icons.AutoMirrored.Filled.ArrowBack
                            },
                            contentDescription = stringResource(
                                if (fullScreenMap) {
                                    R.string.routes_exit_full_screen_map
                                } else {
                                    R.string.routes_content_desc_back
                                },
                            ),
                            modifier = Modifier.size(28.dp),
                        )
                    }
                },
                actions = {
                    state.route?.let { route ->
                        when {
                            // Actions appear only once state.route is non-null. Both branches draw
                            // the same Close icon with no content description; showRecord decides
                            // whether a tap sends SelectRoute or CancelRoute.
                            state.showRecord -> IconButton(onClick = onSelectRoute) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                            else -> IconButton(onClick = onCancelRoute) {
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                },
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { padding ->
        val contentModifier = Modifier
            .fillMaxSize()
            .padding(padding)

        // displayRoute decides between a placeholder and the content. With no route to display,
        // isLoading picks the spinner; otherwise the failure text is shown whether or not hasError
        // is set.
        when (val route = state.displayRoute) {
            null -> if (state.isLoading) {
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.cant_load_route),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            else -> RouteDetailContent(
                modifier = contentModifier,
                route = route,
                hasDetailedRoute = state.hasDetailedRoute,
                isLoading = state.isLoading,
                hasError = state.hasError,
                activityTypeName = state.activityType?.name,
                isBookmarked = state.isBookmarked,
                onBookmarkClick = onToggleBookmark,
                distanceFormatter = distanceFormatter,
                elevationFormatter = elevationFormatter,
                fullScreenMap = fullScreenMap,
                onFullScreenToggle = { fullScreenMap = true },
            )
        }
    }
}

/**
 * Scrollable body for a route that can be displayed. BoxWithConstraints supplies the viewport size
 * from which the collapsed map height is derived. fullScreenMap drives three coordinated
 * animations: the header collapses, the map box grows to the full viewport height, and the
 * elevation section collapses. hasDetailedRoute picks map versus placeholder, so the header can
 * show before the detailed data arrives.
 */
@Suppress("LongParameterList")
@Composable
private fun RouteDetailContent(
    modifier: Modifier,
    route: Route,
    hasDetailedRoute: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
    activityTypeName: String?,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
    distanceFormatter: RouteDistanceFormatter,
    elevationFormatter: RouteElevationFormatter,
    fullScreenMap: Boolean,
    onFullScreenToggle: () -> Unit,
) {
    // Read once here and captured by the elevation logging effect below.
    val featureLogger: FeatureLogger = LocalFeatureLogger.current
    BoxWithConstraints(modifier = modifier) {
        // The collapsed map is at most square and at most 60% of the viewport height, whichever is
        // smaller. A 400x800dp viewport gives min(400, 480) = 400dp, a square map; a landscape
        // 800x360dp viewport gives min(800, 216) = 216dp.
        val maxMapHeight = minOf(
            maxWidth, // square (1:1 aspect)
            maxHeight * COLLAPSED_MAP_MAX_VIEWPORT_FRACTION,
        )
        // Animates between the collapsed height and the full viewport height over 400ms. The box
        // below reads the animated value, so the map grows in step with the header and stats
        // collapsing.
        val mapBoxHeight by animateDpAsState(
            targetValue = if (fullScreenMap) maxHeight else maxMapHeight,
            animationSpec = tween(
                durationMillis = 400,
                easing = FastOutSlowInEasing,
            ),
            label = "routeDetailMapHeight",
        )
        // The scroll state is hoisted out of the Column so the effect below can reset it.
        val contentVerticalScroll = rememberScrollState()
        // On entering full screen, this jumps to the top so the map, now as tall as the viewport,
        // starts at the top edge with nothing scrolled past. Leaving full screen does not touch
        // the offset.
        LaunchedEffect(fullScreenMap) {
            if (fullScreenMap) {
                contentVerticalScroll.scrollTo(0)
            }
        }
        Column(
            modifier = Modifier.verticalScroll(contentVerticalScroll),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Header and its divider. Enter and exit pair a 400ms vertical expand or shrink with a
            // shorter fade, so the fade finishes before the size change. The stats section below
            // uses the same specs.
            AnimatedVisibility(
                visible = !fullScreenMap,
                enter = expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeIn(animationSpec = tween(300)),
                exit = shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeOut(animationSpec = tween(250)),
            ) {
                Column {
                    // A null route name gives an empty title. The subtitle is the long-form
                    // distance, followed by the activity type name when there is one.
                    RouteDetailHeader(
                        title = route.name ?: "",
                        subtitle = buildDescription(distanceFormatter.long(route.distanceMeters.toDouble(), true), activityTypeName),
                        isBookmarked = isBookmarked,
                        onBookmarkClick = onBookmarkClick,
                    )
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MMFColors.foregroundQuaternary,
                    )
                }
            }

            // The height comes from the animated value, so this box does the resizing and its
            // children just fill it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(mapBoxHeight),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crossfades over 350ms between the map and the placeholder when hasDetailedRoute
                // flips. Until then the box keeps its collapsed size and shows a spinner, failure
                // text or plain background.
                Crossfade(
                    targetState = hasDetailedRoute,
                    modifier = Modifier.fillMaxSize(),
                    animationSpec = tween(
                        durationMillis = 350,
                        easing = FastOutSlowInEasing,
                    ),
                    label = "routeDetailMapCrossfade",
                ) { showMap ->
                    if (showMap) {
                        // The full-screen toggle is passed only while collapsed. In full screen
                        // the map gets null, leaving the top bar icon and system back as the ways
                        // to collapse.
                        RouteMapView(
                            route = route,
                            modifier = Modifier.fillMaxSize(),
                            isFullScreen = fullScreenMap,
                            onFullScreenClick = if (!fullScreenMap) {
                                onFullScreenToggle
                            } else {
                                null
                            },
                        )
                    } else {
                        // Stands in for the map while no detailed route is available. Error, then
                        // loading, decides what it shows.
                        RouteMapLoadingState(
                            isLoading = isLoading,
                            hasError = hasError,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                }
            }

            // The elevation section shows only while collapsed and once hasDetailedRoute is true.
            // Before that, only the placeholder in the map box appears below the header.
            AnimatedVisibility(
                visible = !fullScreenMap && hasDetailedRoute,
                enter = expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeIn(animationSpec = tween(300)),
                exit = shrinkVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing,
                    ),
                ) + fadeOut(animationSpec = tween(250)),
            ) {
                Column {
                    // A non-null total ascent is the only test for having a profile; min and max
                    // elevation alone do not make the graph appear.
                    val hasElevationProfile = route.totalAscent != null
                    // Logs once when the section is composed, and again when the route id or any
                    // listed elevation field changes. AnimatedVisibility disposes its content
                    // after the exit animation, so leaving and re-entering full-screen mode logs
                    // again.
                    LaunchedEffect(
                        route.ref?.id,
                        hasElevationProfile,
                        route.totalPoints,
                        route.minElevation,
                        route.maxElevation,
                        route.totalAscent,
                    ) {
                        featureLogger.logRouteElevationViewed(route, hasElevationProfile)
                    }
                    if (hasElevationProfile) {
                        // aspectRatio(4f) sizes the graph at a quarter of its width, for example
                        // 100dp tall on a 400dp-wide screen.
                        RouteElevationGraph(
                            route = route,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(4f)
                                .heightIn(min = 96.dp, max = 160.dp),
                        )
                    }
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MMFColors.foregroundQuaternary,
                    )

                    // The stats row is shown even without an elevation profile; missing values
                    // appear as dashes.
                    ElevationStatsRow(
                        route = route,
                        elevationFormatter = elevationFormatter,
                    )
                }
            }
        }
    }
}

/**
 * Gain sits on the left, with max over min on the right. Weights split the width left after the
 * 1dp divider 2:1; a 361dp row leaves 360dp, giving 240dp to gain and 120dp to max/min.
 * IntrinsicSize.Min sets the row's height to the taller column, so fillMaxHeight children and the
 * vertical divider span it.
 */
@Composable
private fun ElevationStatsRow(
    route: Route,
    elevationFormatter: RouteElevationFormatter,
) {
    // Units are fetched once and reused as the label for all three figures, each of which is
    // formatted with the same safe call.
    val units = elevationFormatter.units()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier
                .weight(2f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.course_gain).uppercase(),
                color = MMFColors.foregroundTertiary,
                style = MaterialTheme.typography.labelMedium,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // With an ascent the text is a plus sign followed by the formatted number. Without
                // one it is a lone dash, and the unit label after it is skipped.
                Text(
                    text = route.totalAscent?.let { "+${elevationFormatter.safe(it.toDouble(), false)}" } ?: "–",
                    color = MMFColors.foregroundSecondary,
                    style = MaterialTheme.typography.displaySmall.copy(
                        fontSize = 48.sp,
                    ),
                )
                if (route.totalAscent != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = units,
                        modifier = Modifier.padding(
                            bottom = 8.dp,
                        ),
                        color = MMFColors.foregroundTertiary,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MMFColors.foregroundQuaternary,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(
                    start = 16.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Max and min follow the same rule as gain. A missing value becomes a dash and its
            // unit is null, which ElevationMinMaxEntry treats as no label.
            ElevationMinMaxEntry(
                label = stringResource(R.string.course_max).uppercase(),
                value = route.maxElevation?.let { elevationFormatter.safe(it.toDouble(), false) } ?: "–",
                unit = if (route.maxElevation != null) units else null,
            )
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 4.dp,
                    ),
                thickness = 1.dp,
                color = MMFColors.foregroundQuaternary,
            )
            ElevationMinMaxEntry(
                label = stringResource(R.string.course_min).uppercase(),
                value = route.minElevation?.let { elevationFormatter.safe(it.toDouble(), false) } ?: "–",
                unit = if (route.minElevation == null) null else units,
            )
        }
    }
}

/**
 * Label above a value, with the unit beside the value and bottom-aligned to it. A null or empty
 * unit leaves out both the unit and its spacer.
 */
@Composable
private fun ElevationMinMaxEntry(
    label: String,
    value: String,
    unit: String?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            color = MMFColors.foregroundSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = value,
                color = MMFColors.foregroundSecondary,
                style = MaterialTheme.typography.titleMedium,
            )
            if (!unit.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = unit,
                    color = MMFColors.foregroundTertiary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Title and subtitle are stacked on the left, then a divider, then the bookmark toggle.
 * IntrinsicSize.Min lets the vertical divider fill the row's height. The two texts each take
 * weight 1f, so they split the column's height equally around the divider between them. Each is
 * one centered line, ellipsized when too long.
 */
@Composable
private fun RouteDetailHeader(
    title: String,
    subtitle: String,
    isBookmarked: Boolean,
    onBookmarkClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 4.dp,
                    )
                    .weight(1f),
                color = MMFColors.foregroundSecondary,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MMFColors.foregroundQuaternary,
            )
            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(
                        horizontal = 12.dp,
                        vertical = 4.dp,
                    )
                    .weight(1f),
                color = MMFColors.foregroundTertiary,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        VerticalDivider(
            modifier = Modifier.fillMaxHeight(),
            thickness = 1.dp,
            color = MMFColors.foregroundQuaternary,
        )
        IconButton(
            onClick = onBookmarkClick,
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 8.dp,
            ),
        ) {
            // The icon and content description switch together on isBookmarked: a filled icon
            // labelled for removing the bookmark, or an outlined one labelled for adding it.
            Icon(
                painter = painterResource(
                    if (isBookmarked) R.drawable.ic_route_bookmark_filled else R.drawable.ic_route_bookmark_outline,
                ),
                contentDescription = stringResource(
                    if (isBookmarked) R.string.routes_remove_bookmark else R.string.routes_bookmark,
                ),
                modifier = Modifier.size(40.dp),
                tint = MMFColors.brandPrimary,
            )
        }
    }
}

/**
 * Placeholder for the map box. Error takes precedence over loading, and with neither set only the
 * background fills the box.
 */
@Composable
private fun RouteMapLoadingState(
    isLoading: Boolean,
    hasError: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(
            MMFColors.midground,
        ),
        contentAlignment = Alignment.Center,
    ) {
        when {
            hasError -> Text(
                text = stringResource(R.string.cant_load_route),
                modifier = Modifier.padding(16.dp),
                color = MMFColors.foregroundSecondary,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            isLoading -> CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
            )
        }
    }
}

/**
 * Joins distance and activity type with one space, so '5.2 mi' and 'Run' give '5.2 mi Run'. A
 * null, empty or blank activity type leaves just the distance.
 */
private fun buildDescription(
    distance: String,
    activityType: String?,
): String = buildString {
    append(distance)
    if (!activityType.isNullOrBlank()) {
        append(' ')
        append(activityType)
    }
}

/**
 * Fraction of the viewport height the collapsed map may use, applied in maxMapHeight.
 */
private const val COLLAPSED_MAP_MAX_VIEWPORT_FRACTION = 0.6f
private const val TAG = "RouteDetailContent"

/**
 * The previews cover four states: loading with no route, error with no route, a full route, and
 * only a preview route. Each builds state with one field set and passes no-op callbacks.
 */
@Preview(name = "Route Detail Loading")
@Composable
private fun RouteDetailContentScreenLoadingPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = RouteDetailState(
                isLoading = true,
            ),
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
            distanceFormatter = rememberRouteDistanceFormatter(),
            elevationFormatter = rememberRouteElevationFormatter(),
        )
    }
}

@Preview(name = "Route Detail Error")
@Composable
private fun RouteDetailContentScreenErrorPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = RouteDetailState(
                hasError = true,
            ),
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
            distanceFormatter = rememberRouteDistanceFormatter(),
            elevationFormatter = rememberRouteElevationFormatter(),
        )
    }
}

@Preview(name = "Route Detail Full")
@Composable
private fun RouteDetailContentScreenFullPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = RouteDetailState(
                route = RouteImpl(),
            ),
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
            distanceFormatter = rememberRouteDistanceFormatter(),
            elevationFormatter = rememberRouteElevationFormatter(),
        )
    }
}

@Preview(name = "Route Detail", widthDp = 400)
@Composable
private fun RouteDetailContentScreenPreviewOnlyPreview() {
    MMFTheme {
        RouteDetailContentScreen(
            state = RouteDetailState(
                previewRoute = RouteImpl(),
            ),
            onNavigateBack = {},
            onSelectRoute = {},
            onCancelRoute = {},
            onToggleBookmark = {},
            distanceFormatter = rememberRouteDistanceFormatter(),
            elevationFormatter = rememberRouteElevationFormatter(),
        )
    }
}

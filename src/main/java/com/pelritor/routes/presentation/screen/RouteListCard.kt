/*
 * Renders one route as a clickable card with a cropped thumbnail on the left and a fixed-height
 * column of text rows on the right. The rows are name, distance, location-plus-gain and an
 * optional creation date. Each row falls back to a resource string, NO_VALUE or an empty string
 * when its route field is null or blank. The distance and elevation formatters come from the
 * application dependency graph through a remembered entry point, unless the caller passes its own.
 * The card does no loading itself and hands the thumbnail link to Coil's AsyncImage.
 */
package com.pelritor.routes.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.pelritor.routes.presentation.ui.RouteDistanceFormatter
import com.pelritor.routes.presentation.ui.RouteElevationFormatter
import com.ua.zenvenix.route.Route
import com.fennora.baselayer.compose.theme.MMFTheme
import dagger.hilt.android.EntryPointAccessors
import java.text.DateFormat
import java.util.Locale

/**
 * Public placeholder shown in the distance row when the route has no distance value.
 */
const val NO_VALUE = "--"

/**
 * The formatter parameters default to instances resolved from the application graph, so callers
 * pass them only to override formatting.
 */
@Composable
fun RouteListCard(
    route: Route,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    distanceFormatter: RouteDistanceFormatter = rememberRouteDistanceFormatter(),
    elevationFormatter: RouteElevationFormatter = rememberRouteElevationFormatter()
) {
    // Clipping before clickable keeps the click ripple inside the 10dp rounded corners.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Upgrade plain-http and protocol-relative thumbnail links to https
            val encodedUrl = route.getThumbnailLink()?.let { url ->
                when {
                    url.startsWith("http:") -> url.replaceFirst("http:", "https:")
                    url.startsWith("//") -> "https:$url"
                    else -> url
                }
            }

            AsyncImage(
                model = encodedUrl,
                contentDescription = stringResource(R.string.routes_content_desc_thumbnail),
                modifier = Modifier
                    .size(96.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentScale = ContentScale.Crop
            )

            // The column is pinned to the thumbnail's 96dp height and SpaceBetween spreads the
            // rows across it, so the gaps widen when the date row is absent.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // A null or whitespace-only name shows the unnamed-route string instead.
                Text(
                    text = route.getName()?.takeIf { it.isNotBlank() } ?: stringResource(R.string.route_unnamed),
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // Meters are widened to Double for the formatter's long form; a missing distance
                // shows NO_VALUE.
                Text(
                    text = route.getDistanceMeters()?.let { distanceFormatter.long(it.toDouble()) } ?: NO_VALUE,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1
                )

                // The gain label is resolved here because stringResource needs composition, while
                // the helper is a plain function.
                Text(
                    text = formatLocationAndGain(
                        route,
                        courseGainLabel = stringResource(R.string.course_gain),
                        elevationFormatter = elevationFormatter,
                    ),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The date row is emitted only when a creation date exists, leaving three rows
                // otherwise.
                route.getCreatedDate()?.let { date ->
                    val dateFormat = rememberShortDateFormat()
                    Text(
                        text = dateFormat.format(date),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
    }
}

@Composable
private fun RouteListCardNoMetadataPreview() {
    MMFTheme {
        RouteListCardEmptyPreview()
    }
}

@Composable
private fun RouteListCardPreview() {
    MMFTheme {
        RouteListCardSamplePreview()
    }
}

/**
 * Builds the third row's text from location and ascent, joins them with a bullet when both exist,
 * and returns an empty string when neither does.
 */
private fun formatLocationAndGain(
    route: Route,
    courseGainLabel: String,
    elevationFormatter: RouteElevationFormatter,
): String {
    val location = when {
        // Both city and state must be non-blank; for example, "Oslo" and "Viken" give "Oslo,
        // Viken".
        route.getCity()?.isNotBlank() == true && route.getState()?.isNotBlank() == true -> "${route.getCity()}, ${route.getState()}"
        // The ?: "" fallback only satisfies nullability, because a repeated function result cannot
        // be smart-cast.
        route.getCity()?.isNotBlank() == true -> route.getCity() ?: ""
        route.getState()?.isNotBlank() == true -> route.getState() ?: ""
        else -> ""
    }

    // A null ascent yields an empty gain, but an ascent of zero still produces a gain segment.
    val gain = route.getTotalAscent()?.let { gain ->
        "$courseGainLabel: +${elevationFormatter.safe(gain.toDouble(), true)}"
    } ?: ""

    return when {
        // For example, "Oslo, Viken" with an ascent gives "Oslo, Viken • <label>: +<formatted
        // ascent>".
        location.isNotEmpty() && gain.isNotEmpty() -> "$location • $gain"
        location.isNotEmpty() -> location
        gain.isNotEmpty() -> gain
        else -> ""
    }
}

@Composable
fun rememberRouteDistanceFormatter(): RouteDistanceFormatter {
    val entryPoint = rememberRoutesEntryPoint()
    // Keyed on the entry point, so the formatter is fetched once and reused across recompositions.
    return remember(entryPoint) { entryPoint.routeDistanceFormatter() }
}

@Composable
fun rememberRouteElevationFormatter(): RouteElevationFormatter {
    val entryPoint = rememberRoutesEntryPoint()
    // The same cached entry point as the distance formatter supplies this one, and it is likewise
    // fetched once per entry point.
    return remember(entryPoint) { entryPoint.routeElevationFormatter() }
}

@Composable
private fun rememberRoutesEntryPoint(): RoutesPresentationEntryPoint {
    val context = LocalContext.current
    // Keyed on the context, so the lookup reruns only if LocalContext changes. applicationContext
    // is passed because fromApplication reads the application-level component.
    return remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            RoutesPresentationEntryPoint::class.java
        )
    }
}

@Composable
private fun rememberShortDateFormat(): DateFormat {
    // The default locale is read on every composition and used as the key, so a locale change
    // rebuilds the SHORT date format on the next recomposition.
    val locale = Locale.getDefault()
    return remember(locale) { DateFormat.getDateInstance(DateFormat.SHORT, locale) }
}

/*
 * Draws a route's elevation profile on a Compose Canvas. It gets an elevation formatter through a
 * Hilt entry point to choose feet or metres, reads each point's elevation from the route, and
 * passes that list to RouteElevationGraphData.build. The points, min and max values and display
 * labels that build returns drive all of the drawing, and when it returns null nothing is drawn.
 * Several LaunchedEffect blocks log diagnostics keyed on the route id, the graph data and the
 * canvas size. The drawing lays out five grid rows below a text-height inset, maps each point
 * linearly into that band, fills under the line, and writes each display value at the grid row
 * with the same index.
 */
package com.pelritor.routes.presentation.ui.chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.pelritor.routes.presentation.R
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.pelritor.routes.presentation.logging.LocalFeatureLogger
import com.ua.zenvenix.route.Route

import dagger.hilt.android.EntryPointAccessors

private const val TAG = "RouteElevationGraph"

@Composable
fun RouteElevationGraph(
    route: Route,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val logger = LocalFeatureLogger.current
    val routeId = route.ref?.id
    // Resolved from the application context and kept until the composition's context changes, so
    // recompositions reuse one entry point.
    val entryPoint = remember(context) {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            RoutesPresentationEntryPoint::class.java,
        )
    }
    val elevationFormatter = remember(entryPoint) { entryPoint.routeElevationFormatter() }
    val units = elevationFormatter.units()
    // Only the exact label "ft" selects imperial; any other unit string is treated as metric.
    val imperial = units == "ft"
    // Counts points with and without elevation across every index, as (total, non-null, null). It
    // is recomputed only when a different route instance is passed in.
    val elevationPointDiagnostics = remember(route) {
        val totalPoints = route.totalPoints
        val nonNull = (0 until totalPoints).count { route.getElevationAt(it) != null }
        Triple(totalPoints, nonNull, totalPoints - nonNull)
    }

    // The log repeats whenever any key changes, including the route's ascent, minimum and maximum,
    // which are recomputed on each composition to build the keys.
    LaunchedEffect(
        routeId,
        elevationPointDiagnostics,
        imperial,
        units,
        route.getTotalAscent(),
        route.getMinElevation(),
        route.getMaxElevation(),
    ) {
        logger.info(
            TAG,
            "RouteElevationDebug source=RouteElevationGraphComposable routeId=$routeId " +
                "elevationSource=route.getElevationAt " +
                "totalPoints=${elevationPointDiagnostics.first} " +
                "elevationPointsNonNull=${elevationPointDiagnostics.second} " +
                "elevationPointsNull=${elevationPointDiagnostics.third} " +
                "totalAscent=${route.getTotalAscent()} " +
                "minElevation=${route.getMinElevation()} " +
                "maxElevation=${route.getMaxElevation()} " +
                "imperial=$imperial unitLabel=$units"
        )
    }

    // Elevations are read per index, so gaps stay as nulls. The build step receives them in metric
    // along with the imperial flag.
    val graphData = remember(route, imperial) {
        val inputMetric = (0 until route.totalPoints).map { route.getElevationAt(it) }
        RouteElevationGraphData.build(inputMetric, imperial)
    }

    LaunchedEffect(routeId, graphData) {
        val points = graphData?.points
        val graphPointsCount = when {
            points != null -> points.size
            else -> 0
        }
        logger.info(
            TAG,
            "RouteElevationDebug source=RouteElevationGraphComposableData routeId=$routeId " +
                "hasGraphData=${graphData != null} graphPoints=$graphPointsCount " +
                "minGraphValue=${graphData?.minGraphValue} " +
                "maxGraphValue=${graphData?.maxGraphValue}"
        )
    }

    // The early return leaves the Canvas and layout logging out of the composition while there is
    // no data to plot.
    if (graphData == null) {
        logger.debug(
            TAG,
            "RouteElevationDebug source=RouteElevationGraphComposable routeId=$routeId event=skipGraphDataNull"
        )
        return
    }

    val strokeColor = colorResource(R.color.route_elevation_stroke)
    val fillColor = colorResource(R.color.route_elevation_fill)
    val gridColor = colorResource(R.color.route_elevation_grid)
    val textColor = colorResource(R.color.route_elevation_text)

    val density = LocalDensity.current
    val lineWidth = with(density) { 3.dp.toPx() }
    val gridStroke = with(density) { 1.dp.toPx() }
    val extremaLabelInset = with(density) { 5.dp.toPx() }
    val textSize = with(density) { 11.dp.toPx() }
    // A native Paint is needed because the labels are drawn with the platform canvas. It is
    // rebuilt only when the colour or pixel size changes.
    val textPaint = remember(textColor, textSize) {
        Paint().apply {
            color = textColor.toArgb()
            this.textSize = textSize
            isAntiAlias = true
        }
    }

    // Updated by onSizeChanged and read only by the layout log below.
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }

    LaunchedEffect(routeId, canvasSize) {
        if (canvasSize != IntSize.Zero) {
            logger.debug(
                TAG,
                "RouteElevationDebug source=RouteElevationGraphComposableLayout routeId=$routeId " +
                    "widthPx=${canvasSize.width} heightPx=${canvasSize.height}"
            )
        }
    }

    Canvas(
        modifier = modifier
            .clipToBounds()
            .onSizeChanged { canvasSize = it },
    ) {
        val w = size.width
        val h = size.height
        val rowCount = 5
        // The ascent is negative, so this gives the full text line height. For example, ascent -10
        // and descent 3 give 13 px.
        val textTop = -textPaint.ascent() + textPaint.descent()
        val topInset = textTop + gridStroke
        val bottomInset = 0
        // With no bottom inset the band runs to the canvas bottom. For example, h=200 and
        // topInset=14 give availableHeight 186, spacing 46.5 and grid rows at 14, 60.5, 107, 153.5
        // and 200.
        val workingHeight = maxOf(h - bottomInset, topInset)
        val availableHeight = maxOf(workingHeight - topInset, 0f)
        val spacing = availableHeight / (rowCount - 1).toFloat()
        val gridY = FloatArray(rowCount) { index ->
            val y = topInset + (spacing * index)
            y.coerceIn(0f, h)
        }
        // Labels sit just above their grid line, kept below the text height.
        val labelY = FloatArray(rowCount) { index ->
            (gridY[index] - gridStroke / 2f).coerceIn(textTop, h)
        }
        gridY.forEach { y ->
            drawLine(
                color = gridColor,
                start = Offset(0f, y),
                end = Offset(w, y),
                strokeWidth = gridStroke,
            )
        }
        // This runs on every draw pass, not once per route.
        logger.debug(
            TAG,
            "RouteElevationDebug source=RouteElevationGraphComposableDraw routeId=$routeId " +
                "width=$w height=$h topInset=$topInset bottomInset=$bottomInset " +
                "workingSpace=$availableHeight lineSpacing=$spacing"
        )

        val points = graphData.points
        if (points.isEmpty()) return@Canvas
        val minVal = graphData.minGraphValue
        val maxVal = graphData.maxGraphValue
        // Guards against division by zero when every point has the same elevation; a flat route
        // then normalizes to 0 and draws along the bottom grid line.
        val range = (maxVal - minVal).coerceAtLeast(0.000001)
        // Points are spaced by w/size, so the last point lands one step short of the right edge.
        // For example, w=300 with 4 points gives x = 0, 75, 150, 225.
        val stepX = w / points.size.toFloat()

        val linePath = Path()
        val fillPath = Path()
        var x = 0f
        var lastY = 0f
        points.forEachIndexed { index, value ->
            val normalized = ((value - minVal) / range).toFloat()
            val y = (topInset + ((1f - normalized) * availableHeight)).coerceIn(0f, h)
            if (index == 0) {
                linePath.moveTo(x, y)
                fillPath.moveTo(x, y)
            } else {
                linePath.lineTo(x, y)
                fillPath.lineTo(x, y)
            }
            lastY = y
            x += stepX
        }

        // Extend the series to the right edge and close the fill along the baseline.
        linePath.lineTo(w, lastY)
        fillPath.lineTo(w, lastY)
        // The fill closes at workingHeight, the bottom of the plotting band, so it shades
        // everything under the line.
        val baselineY = workingHeight.coerceIn(0f, h)
        fillPath.lineTo(w, baselineY)
        fillPath.lineTo(0f, baselineY)
        fillPath.close()
        // The fill is drawn first so the stroke stays on top of it.
        drawPath(fillPath, fillColor)
        drawPath(
            path = linePath,
            color = strokeColor,
            style = Stroke(width = lineWidth),
        )

        // The label at index i is placed on row i, counting from the top, and only the first label
        // carries the unit.
        graphData.displayValues.forEachIndexed { index, value ->
            val label = value + if (index == 0) " $units" else ""
            drawContext.canvas.nativeCanvas.drawText(
                label,
                extremaLabelInset,
                labelY[index],
                textPaint,
            )
        }
    }
}

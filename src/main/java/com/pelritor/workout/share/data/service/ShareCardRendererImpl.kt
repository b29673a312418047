/*
 * Renders two kinds of share card, a workout card and a challenge card, into a fresh ARGB bitmap
 * on the IO dispatcher and returns it wrapped in a Result. The workout path draws the background
 * first, then the logo lockup, then either stacked stats or a route plus a stats row on top. When
 * the background is a map, the MapPlacement returned by the background step is passed to drawRoute
 * so the route lines up with the snapshot underneath. The challenge path fills a variant colour,
 * then draws the clipped artwork, the headline and the lockup in that order. Text is positioned by
 * cap height through the shared paint helpers at the bottom of the class.
 */
package com.pelritor.workout.share.data.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import coil.Coil
import coil.request.ImageRequest

import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.data.service.ShareCardGeometry.Challenge
import com.pelritor.workout.share.data.service.ShareCardGeometry.Lockup
import com.pelritor.workout.share.data.service.ShareCardGeometry.RouteWithStats
import com.pelritor.workout.share.data.service.ShareCardGeometry.StatsOnly
import com.pelritor.workout.share.domain.model.ChallengeCardSpec
import com.pelritor.workout.share.domain.model.ChallengeShareVariant
import com.pelritor.workout.share.domain.model.GeoPoint
import com.pelritor.workout.share.domain.model.NormalizedPoint
import com.pelritor.workout.share.domain.model.ShareCardLayout
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareImageBackground
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.domain.model.WorkoutCardSpec
import com.pelritor.workout.share.domain.service.ShareCardRenderer

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.tan

import kotlinx.coroutines.withContext

/**
 * Draws the workout and challenge share cards onto a 1080×1920 bitmap.
 */
@Singleton
class ShareCardRendererImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : ShareCardRenderer {

    override suspend fun renderWorkoutCard(spec: WorkoutCardSpec): Result<Bitmap> =
        withContext(dispatcherProvider.io()) {
            // Any exception thrown while drawing, such as a bitmap allocation failure, becomes
            // Result.failure instead of reaching the caller.
            runCatching {
                val bitmap = Bitmap.createBitmap(ShareCardGeometry.CANVAS_WIDTH, ShareCardGeometry.CANVAS_HEIGHT, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val brand = ContextCompat.getColor(context, spec.brandColorRes)
                val condensed = typefaceOf(spec.condensedBoldFontRes)

                // The background has to be drawn first because everything after it paints over it.
                // The placement is null unless a map snapshot was actually drawn.
                val mapPlacement = drawWorkoutBackground(canvas, spec)

                // The lockup sits at a different safe-area height per layout, so that it clears
                // the stack in STATS_ONLY and the route panel in the other layout.
                val lockupY = when (spec.variant.layout) {
                    ShareCardLayout.STATS_ONLY -> StatsOnly.LOGO_CENTER_RATIO
                    ShareCardLayout.SMALL_ROUTE_WITH_STATS -> Lockup.CENTER_RATIO
                }
                drawLockup(
                    canvas = canvas,
                    iconRes = spec.lockupIconRes,
                    text = spec.appNameUpperCase,
                    typeface = typefaceOf(spec.boldFontRes),
                    yFraction = lockupY,
                    fixedTextColor = null,
                )

                when (spec.variant.layout) {
                    ShareCardLayout.STATS_ONLY -> drawStatsStacked(canvas, spec.stats, condensed)
                    ShareCardLayout.SMALL_ROUTE_WITH_STATS -> {
                        // The route is drawn before the stats row, so the stats text overlaps the
                        // route stroke wherever the two meet.
                        drawRoute(canvas, spec, brand, mapPlacement)
                        drawStatsRow(canvas, spec, condensed)
                    }
                }
                bitmap
            }
        }

    override suspend fun renderChallengeCard(spec: ChallengeCardSpec): Result<Bitmap> =
        withContext(dispatcherProvider.io()) {
            runCatching {
                val bitmap = Bitmap.createBitmap(ShareCardGeometry.CANVAS_WIDTH, ShareCardGeometry.CANVAS_HEIGHT, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)

                val brand = ContextCompat.getColor(context, spec.brandColorRes)
                // The first value fills the card and the second colours the headline and the
                // lockup text and logo. BRAND puts white text on the brand colour.
                val (background, text) = when (spec.card.variant) {
                    ChallengeShareVariant.BRAND -> brand to Color.WHITE
                    ChallengeShareVariant.LIGHT -> Color.WHITE to Color.BLACK
                    ChallengeShareVariant.DARK -> Color.BLACK to Color.WHITE
                }
                canvas.drawColor(background)

                // The artwork comes before the text so the headline and lockup draw over it if
                // they overlap.
                drawChallengeArtwork(canvas, spec.artwork)
                drawChallengeHeadline(canvas, spec, text)
                drawLockup(
                    canvas = canvas,
                    iconRes = spec.lockupIconRes,
                    text = spec.appNameUpperCase,
                    typeface = typefaceOf(spec.boldFontRes),
                    yFraction = Challenge.LOGO_CENTER_RATIO,
                    fixedTextColor = text,
                )
                bitmap
            }
        }

    // region backgrounds

    /**
     * Draws the selected background. Returns the route placement when a map background is in
     * use so the route can be drawn with the same projection; `null` otherwise.
     */
    private suspend fun drawWorkoutBackground(
        canvas: Canvas,
        spec: WorkoutCardSpec,
    ): MapPlacement? {
        // This is the full card rect used as the destination for photo, map, scrim and fade
        // drawing.
        val full = RectF(0f, 0f, 1080f, 1920f)
        when (spec.variant.background) {
            // With TRANSPARENT nothing is painted, so the bitmap's initial transparent pixels show
            // through.
            ShareImageBackground.TRANSPARENT -> return null
            ShareImageBackground.GRAPHIC -> {
                canvas.drawColor(ContextCompat.getColor(context, spec.brandColorRes))
                return null
            }
            ShareImageBackground.USER_IMAGE -> {
                // If there is no URL, or if loading does not produce a BitmapDrawable, a plain
                // white fill is used instead. The scrim is applied in both cases.
                val photo = spec.photoUrl?.let { loadBitmap(it) }
                if (photo == null) {
                    canvas.drawColor(Color.WHITE)
                } else {
                    drawAspectFill(canvas, photo, full)
                }
                drawScrim(canvas, full, RouteWithStats.PHOTO_SCRIM_ALPHA)
                return null
            }
            ShareImageBackground.NORMAL_MAP,
            ShareImageBackground.SATELLITE_MAP -> {
                // The snapshot covers the card and is shifted so the route lands in the route panel.
                val snapshot = spec.mapSnapshot
                val placement = if (snapshot != null) {
                    // drawMapAligned falls back to a plain cover fill and returns null when there
                    // are fewer than two route points. The route then stays undrawn.
                    drawMapAligned(canvas, snapshot, spec.mapRoutePoints, full)
                } else {
                    null
                }
                // The uniform scrim comes first and the radial fade is drawn over it, so the rim
                // gets both darkenings.
                drawScrim(canvas, full, RouteWithStats.MAP_SCRIM_ALPHA)
                drawMapFade(canvas, full)
                return placement
            }
        }
    }

    /** Loads [url] as a software bitmap; `null` when the result is not a bitmap. */
    private suspend fun loadBitmap(url: String): Bitmap? {
        // Hardware bitmaps cannot be drawn onto a software Canvas like the one created here, so
        // hardware decoding is disabled.
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val loader = Coil.imageLoader(context)
        return (loader.execute(request).drawable as? BitmapDrawable)?.bitmap
    }

    /** CSS object-fit: cover — scale so the image covers the rect, centered on it. */
    private fun drawAspectFill(canvas: Canvas, image: Bitmap, dest: RectF) {
        // For example, a 1000×1000 image into 1080×1920 gives scale = max(1.08, 1.92) = 1.92. The
        // image becomes 1920×1920 with left = 540 − 960 = −420, and the side overflow is cropped
        // by the canvas edges.
        val scale = max(dest.width() / image.width, dest.height() / image.height)
        val w = image.width * scale
        val h = image.height * scale
        val left = dest.centerX() - w / 2f
        val top = dest.centerY() - h / 2f
        canvas.drawBitmap(image, null, RectF(left, top, left + w, top + h), Paint(Paint.FILTER_BITMAP_FLAG))
    }

    /**
     * The opacity is given from 0 to 1 and mapped to alpha 0–255. For example, 0.4 becomes alpha
     * 102 black.
     */
    private fun drawScrim(canvas: Canvas, rect: RectF, opacity: Float) {
        val paint = Paint().apply { color = Color.argb((opacity * 255).toInt(), 0, 0, 0) }
        canvas.drawRect(rect, paint)
    }

    /**
     * Radial darkening centered at 40.6% of the height: clear out to 27.7% of the height, then
     * fading to translucent black at the rim, stretched horizontally.
     */
    private fun drawMapFade(canvas: Canvas, rect: RectF) {
        val height = rect.height()
        val cx = rect.width() * RouteWithStats.FADE_CENTER_X_RATIO
        val cy = height * RouteWithStats.FADE_CENTER_Y_RATIO
        val radius = height * RouteWithStats.FADE_FULL_RADIUS_RATIO
        val paint = Paint().apply {
            // The first stop is the clear radius as a fraction of the full radius. Inside it the
            // gradient stays transparent, and from there to the radius it ramps to black at alpha
            // 91, about 36%. CLAMP keeps that colour beyond the radius.
            shader = RadialGradient(
                cx, cy, radius,
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.argb(91, 0, 0, 0),
                ),
                floatArrayOf(
                    RouteWithStats.FADE_CLEAR_RADIUS_RATIO * height / radius,
                    1f,
                ),
                Shader.TileMode.CLAMP,
            )
        }
        // save and restore keep the horizontal scale from leaking into later drawing.
        canvas.save()
        // Scaling x about the gradient centre turns the circular gradient into an ellipse without
        // moving its centre.
        canvas.scale(
            RouteWithStats.FADE_ASPECT_RATIO,
            1f,
            cx,
            cy,
        )
        // The rect is widened by a card width on each side, giving slack so it can still reach the
        // card edges after the horizontal scale has been applied around cx.
        canvas.drawRect(
            RectF(rect.left - rect.width(), rect.top, rect.right + rect.width(), rect.bottom),
            paint,
        )
        canvas.restore()
    }

    // endregion

    // region route

    private fun drawRoute(
        canvas: Canvas,
        spec: WorkoutCardSpec,
        brandColor: Int,
        mapPlacement: MapPlacement?,
    ) {
        // Map backgrounds use the snapshot-relative points projected through the same placement as
        // the snapshot. Other backgrounds project the geographic points into the route panel
        // instead.
        val projected = if (spec.variant.background.isMap) {
            // With a map background but no drawn snapshot, the route is skipped rather than
            // projected without a map under it.
            if (mapPlacement == null) return
            spec.mapRoutePoints.map(mapPlacement::toCanvas)
        } else {
            projectRoute(spec.routePoints)
        }
        val path = pathOf(projected) ?: return
        // A white 19.2px stroke goes under the coloured line as an outline. It is left out on the
        // brand-coloured GRAPHIC background, where the route itself is white.
        if (spec.variant.background != ShareImageBackground.GRAPHIC) {
            canvas.drawPath(path, strokePaint(19.2f, Color.WHITE))
        }
        val fill = if (spec.variant.background == ShareImageBackground.GRAPHIC) Color.WHITE else brandColor
        canvas.drawPath(path, strokePaint(RouteWithStats.ROUTE_LINE_WIDTH, fill))
    }

    private fun strokePaint(width: Float, color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = width
        this.color = color
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private fun pathOf(points: List<Point2D>): Path? {
        // A single point cannot form a line, so null tells callers to draw nothing.
        if (points.size < 2) return null
        val path = Path()
        path.moveTo(points.first().x, points.first().y)
        points.drop(1).forEach { path.lineTo(it.x, it.y) }
        return path
    }

    /**
     * Web-Mercator projection of [points], fit into the route panel keeping the aspect ratio and
     * centered on it. Longitude maps linearly; latitude through `mercatorY`.
     */
    private fun projectRoute(points: List<GeoPoint>): List<Point2D> {
        // Returning an empty list here makes pathOf return null, so the route is not drawn.
        if (points.size < 2) return emptyList()
        val merc = points.map { Point2D(Math.toRadians(it.longitude).toFloat(), mercatorY(it.latitude)) }
        val minX = merc.minOf { it.x }
        val maxX = merc.maxOf { it.x }
        val minY = merc.minOf { it.y }
        val maxY = merc.maxOf { it.y }
        // MINIMUM_SPAN keeps the division finite when every point shares a longitude or latitude,
        // for example a single repeated point.
        val w = max(abs(maxX - minX), MINIMUM_SPAN)
        val h = max(abs(maxY - minY), MINIMUM_SPAN)
        val panel = routeRect()
        // Taking the smaller ratio keeps the aspect ratio. For example, a span of w = 0.002 and h
        // = 0.001 in a square panel fills the full width and half the height.
        val scale = min(panel.width() / w, panel.height() / h)
        val cx = (minX + maxX) / 2f
        val cy = (minY + maxY) / 2f
        return merc.map { p ->
            Point2D(panel.centerX() + (p.x - cx) * scale, panel.centerY() - (p.y - cy) * scale)
        }
    }

    private fun routeRect(): RectF {
        // The panel is a ROUTE_SIZE square whose left edge sits 251px left of the safe-area
        // centre. Both projectRoute and drawMapAligned fit the route into it.
        val top = ShareCardGeometry.safeAreaY(RouteWithStats.ROUTE_TOP_RATIO)
        val left = ShareCardGeometry.safeAreaCenterX - 251f
        return RectF(left, top, left + RouteWithStats.ROUTE_SIZE, RouteWithStats.ROUTE_SIZE + top)
    }

    /**
     * Holds a position in card pixels.
     */
    data class Point2D(val x: Float, val y: Float)

    /** Where the map snapshot was drawn on the card: its top-left corner and its scaled size. */
    data class MapPlacement(
        val left: Float,
        val top: Float,
        val spanX: Float,
        val spanY: Float,
    ) {
        /**
         * Maps a point given as a fraction (0–1) of the snapshot's width and height to card
         * pixels. drawRoute uses this so the line falls on the drawn map.
         */
        fun toCanvas(point: NormalizedPoint): Point2D =
            Point2D(left + point.x * spanX, top + point.y * spanY)

        fun toRectF(): RectF = RectF(left, top, left + spanX, top + spanY)
    }

    /**
     * Scales the snapshot by the larger of the route-fit and cover scales and shifts it so the route
     * lands in the route panel, clamped so the snapshot still covers the card.
     */
    private fun drawMapAligned(
        canvas: Canvas,
        mapSnapshot: Bitmap,
        routePoints: List<NormalizedPoint>,
        card: RectF,
    ): MapPlacement? {
        if (routePoints.size < 2) {
            drawAspectFill(canvas, mapSnapshot, card)
            return null
        }
        val panel = routeRect()
        // The route points are fractions of the snapshot, so they are converted to snapshot pixels
        // before the route's bounding box is taken.
        val minX = routePoints.minOf { it.x } * mapSnapshot.width
        val maxX = routePoints.maxOf { it.x } * mapSnapshot.width
        val minY = routePoints.minOf { it.y } * mapSnapshot.height
        val maxY = routePoints.maxOf { it.y } * mapSnapshot.height
        // A 1px floor keeps routeScale finite for a straight horizontal or vertical route.
        val routeW = max(maxX - minX, 1f)
        val routeH = max(maxY - minY, 1f)
        val routeScale = min(panel.width() / routeW, panel.height() / routeH)
        val coverScale = max(card.width() / mapSnapshot.width, card.height() / mapSnapshot.height)
        // Scaling is never below the cover scale, so the snapshot always spans at least the whole
        // card.
        val scale = max(routeScale, coverScale)
        val w = mapSnapshot.width * scale
        val h = mapSnapshot.height * scale
        val routeCenterX = (minX + maxX) / 2f
        val routeCenterY = (minY + maxY) / 2f
        // This places the route centre on the panel centre, then clamps so no card edge is left
        // uncovered. For example, with a 1080-wide card and w = 1500, left is limited to between
        // −420 and 0.
        val left = (panel.centerX() - routeCenterX * scale)
            .coerceIn(card.right - w, card.left)
        val top = (panel.centerY() - routeCenterY * scale)
            .coerceIn(card.bottom - h, card.top)
        val placement = MapPlacement(left, top, w, h)
        canvas.drawBitmap(mapSnapshot, null, placement.toRectF(), Paint(Paint.FILTER_BITMAP_FLAG))
        return placement
    }

    /** Web-Mercator y for a latitude. */
    private fun mercatorY(latitude: Double): Float {
        // Clamping at the Web Mercator limit keeps tan and cos finite near the poles.
        val clamped = latitude.coerceIn(-MERCATOR_LATITUDE_LIMIT, MERCATOR_LATITUDE_LIMIT)
        val rad = Math.toRadians(clamped)
        // The formula is ln(tan φ + sec φ). For example, 0° gives ln(1) = 0, and 45° gives ln(1 +
        // 1.4142) ≈ 0.881.
        return ln(tan(rad) + 1.0 / cos(rad)).toFloat()
    }

    // endregion

    // region stats

    /**
     * Up to three stats side by side, each value above its label. A label with an icon centers the
     * [icon + 16px gap + label] group on its slot; the icon is centered on the label's cap height.
     */
    private fun drawStatsRow(
        canvas: Canvas,
        spec: WorkoutCardSpec,
        condensed: Typeface?,
    ) {
        // EMPTY and MAP entries do not take slots, so the remaining stats shift left into the
        // first slots.
        val available = spec.stats.filterNot { it.type == ShareStatType.EMPTY || it.type == ShareStatType.MAP }.take(RouteWithStats.STAT_COUNT)
        if (available.isEmpty()) return
        val valuePaint = textPaint(RouteWithStats.VALUE_FONT_SIZE, condensed)
        val labelPaint = textPaint(RouteWithStats.LABEL_FONT_SIZE, condensed)
            .apply { letterSpacing = RouteWithStats.LABEL_KERNING / RouteWithStats.LABEL_FONT_SIZE }
        // Each paint is scaled once to fit the widest entry, so every value, and every label,
        // shares one text size.
        scaleToFit(
            valuePaint,
            available.map { it.value },
            RouteWithStats.STAT_COLUMN_WIDTH,
        )
        scaleToFit(
            labelPaint,
            available.map { it.label.uppercase() },
            224f,
        )

        val valueCenterY = ShareCardGeometry.safeAreaY(RouteWithStats.STAT_VALUE_CAP_TOP_RATIO)
        val labelCenterY = ShareCardGeometry.safeAreaY(RouteWithStats.STAT_LABEL_CAP_TOP_RATIO)
        available.forEachIndexed { index, stat ->
            val slot = 136f + (index * RouteWithStats.STAT_COLUMN_PITCH + RouteWithStats.STATS_LEFT)
            canvas.drawText(stat.value, slot, baselineFor(valueCenterY, valuePaint), valuePaint)

            val label = stat.label.uppercase()
            val labelWidth = labelPaint.measureText(label)
            val iconDrawable = spec.statIconRes[stat.type]?.let {
                // A missing or failing icon resource yields null, and the label is then drawn
                // centred alone. mutate keeps the white tint from changing other users of the same
                // drawable.
                runCatching { ContextCompat.getDrawable(context, it) }.getOrNull()?.mutate()
            }
            // This is the left edge of the centred group. For example, a 100px label with no icon
            // starts at slot − 50.
            val cursorX = slot - (if (iconDrawable == null) labelWidth else labelWidth + RouteWithStats.STAT_ICON_SIZE + RouteWithStats.STAT_ICON_GAP) / 2f
            if (iconDrawable != null) {
                iconDrawable.setTint(Color.WHITE)
                val top = capHeightOf(labelPaint) / 2f + labelCenterY - 16f
                val bottom = top + RouteWithStats.STAT_ICON_SIZE
                iconDrawable.setBounds(
                    cursorX.toInt(),
                    top.toInt(),
                    (cursorX + RouteWithStats.STAT_ICON_SIZE).toInt(),
                    bottom.toInt(),
                )
                iconDrawable.draw(canvas)
            }
            // The paint is centre-aligned, so the label is drawn at its midpoint. That midpoint
            // sits a half-width past the end of the icon and the gap.
            val labelX = if (iconDrawable != null) cursorX + RouteWithStats.STAT_ICON_SIZE + RouteWithStats.STAT_ICON_GAP + labelWidth / 2f else slot
            canvas.drawText(label, labelX, baselineFor(labelCenterY, labelPaint), labelPaint)
        }
    }

    /** Up to three stats stacked vertically, each value above its label. */
    private fun drawStatsStacked(canvas: Canvas, stats: List<ShareComposerStat>, condensed: Typeface?) {
        // This repeats the same filtering as the row layout, with a fixed cap of three.
        val available = stats.filterNot { it.type == ShareStatType.EMPTY || it.type == ShareStatType.MAP }.take(3)
        if (available.isEmpty()) return
        val valuePaint = textPaint(StatsOnly.VALUE_FONT_SIZE, condensed)
        val labelPaint = textPaint(StatsOnly.SECONDARY_FONT_SIZE, condensed)
            .apply { letterSpacing = 1.5f / StatsOnly.SECONDARY_FONT_SIZE }
        scaleToFit(valuePaint, available.map { it.value }, 920f)
        scaleToFit(labelPaint, available.map { it.label.uppercase() }, 920f)

        // Each row is offset downward by a whole multiple of the pitch from the first value and
        // label positions.
        val spacing = ShareCardGeometry.safeAreaHeight * StatsOnly.STAT_ROW_PITCH_RATIO
        available.forEachIndexed { index, stat ->
            val top = index * spacing
            val valueY = ShareCardGeometry.safeAreaY(
                StatsOnly.FIRST_VALUE_CAP_TOP_RATIO,
            ) + top
            val labelY = ShareCardGeometry.safeAreaY(
                StatsOnly.FIRST_LABEL_CAP_TOP_RATIO,
            ) + top
            canvas.drawText(stat.value, ShareCardGeometry.safeAreaCenterX, baselineFor(valueY, valuePaint), valuePaint)
            canvas.drawText(stat.label.uppercase(), ShareCardGeometry.safeAreaCenterX, baselineFor(labelY, labelPaint), labelPaint)
        }
    }

    // endregion

    // region footer + challenge

    /** 72px logo, a 25px gap and the app name, centered on the safe area around [yFraction]. */
    private fun drawLockup(
        canvas: Canvas,
        iconRes: Int,
        text: String,
        typeface: Typeface?,
        yFraction: Float,
        fixedTextColor: Int?,
    ) {
        // A zero resource id, or a drawable that fails to load, draws nothing at all, including
        // the text.
        if (iconRes == 0) return
        val logo = runCatching { ContextCompat.getDrawable(context, iconRes) }.getOrNull()
            ?.mutate() ?: return

        // Left alignment lets the text start right after the logo instead of centring on the
        // drawing x.
        val paint = textPaint(Lockup.NAME_HEIGHT, typeface).apply {
            textAlign = Paint.Align.LEFT
            fixedTextColor?.let { color = it }
        }
        // Rescale so the capital letters, not the em box, are 36px tall.
        val markHeight = capHeightOf(paint)
        // For example, if the cap height measures 0.7 of the text size, the size becomes
        // NAME_HEIGHT / 0.7, so the capitals end up NAME_HEIGHT tall.
        if (markHeight > 0f) paint.textSize *= Lockup.NAME_HEIGHT / markHeight
        val wordWidth = if (text.isEmpty()) 0f else paint.measureText(text)
        // With empty text the width and gap are both zero, so the logo alone centres on the safe
        // area.
        val gap = if (text.isEmpty()) 0f else Lockup.ICON_SPACING
        val centerY = ShareCardGeometry.safeAreaY(yFraction)
        val cursorX = ShareCardGeometry.safeAreaCenterX - (gap + Lockup.ICON_SIZE + wordWidth) / 2f

        // With no fixed colour the logo keeps its own colours and the text stays white from
        // textPaint.
        if (fixedTextColor != null) logo.setTint(fixedTextColor)
        val logoRight = cursorX + Lockup.ICON_SIZE
        // The logo box runs 36px above and below centerY, regardless of ICON_SIZE.
        logo.setBounds(
            cursorX.toInt(),
            (centerY - 36f).toInt(),
            logoRight.toInt(),
            (36f + centerY).toInt(),
        )
        logo.draw(canvas)
        if (text.isEmpty()) return
        // The cap top is placed at centerY − 18, so capitals of the rescaled height are vertically
        // centred on the logo if that height is 36.
        canvas.drawText(text, logoRight + gap, baselineFor(centerY - 18f, paint), paint)
    }

    /** Challenge artwork — 793.584×991.98, centered horizontally, corners rounded by 24. */
    private fun drawChallengeArtwork(canvas: Canvas, artwork: Bitmap) {
        // 396.792 is half of the 793.584 artwork width, which centres the box on the safe-area
        // centre.
        val left = ShareCardGeometry.safeAreaCenterX - 396.792f
        val top = ShareCardGeometry.safeAreaY(
            Challenge.ARTWORK_TOP_RATIO,
        )
        val rect = RectF(left, top, 793.584f + left, 991.98f + top)
        canvas.save()
        val clip = Path().apply { addRoundRect(rect, Challenge.ARTWORK_CORNER_RADIUS, Challenge.ARTWORK_CORNER_RADIUS, Path.Direction.CW) }
        // The clip rounds the corners of the aspect-filled image and crops any overflow. restore
        // then removes the clip before the text is drawn.
        canvas.clipPath(clip)
        drawAspectFill(canvas, artwork, rect)
        canvas.restore()
    }

    /**
     * Upper-cased one-line headline, centered on the safe area, sized so its cap height is 3.57% of
     * the safe area height and shrunk to fit the artwork width.
     */
    private fun drawChallengeHeadline(
        canvas: Canvas,
        spec: ChallengeCardSpec,
        text: Int,
    ) {
        var fontSize = ShareCardGeometry.safeAreaHeight * Challenge.HEADLINE_CAP_HEIGHT_RATIO
        val typeface = typefaceOf(spec.condensedBoldFontRes)
        // Convert the wanted cap height into a text size using a probe paint.
        val probeCapHeight = capHeightOf(textPaint(PROBE_TEXT_SIZE, typeface))
        // Cap height scales linearly with text size. For example, a 70px cap on the 100px probe
        // turns a 50px target into 50 × 100 / 70 ≈ 71.4.
        if (probeCapHeight > 0f) fontSize = fontSize * PROBE_TEXT_SIZE / probeCapHeight
        val paint = textPaint(fontSize, typeface).apply {
            color = text
            // letterSpacing is in ems, so the pixel kerning is divided by the size. Any later
            // shrink by scaleToFit scales the spacing along with it.
            letterSpacing = Challenge.HEADLINE_KERNING / fontSize
        }
        val headline = spec.headlineText.uppercase()
        // The headline is kept within the artwork width, subject to the minimum scale floor.
        scaleToFit(paint, listOf(headline), 793.584f)
        canvas.drawText(
            headline,
            ShareCardGeometry.safeAreaCenterX,
            baselineFor(ShareCardGeometry.safeAreaY(Challenge.HEADLINE_CAP_TOP_RATIO), paint),
            paint,
        )
    }

    // endregion

    // region android text metrics

    private fun textPaint(textSize: Float, typeface: Typeface?) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        this.textSize = textSize
        textAlign = Paint.Align.CENTER
        // A null typeface, from a zero id or a failed font load, falls back to the platform bold
        // default.
        this.typeface = typeface ?: Typeface.DEFAULT_BOLD
    }

    private fun typefaceOf(fontRes: Int): Typeface? {
        if (fontRes == 0) return null
        // A missing font resource is swallowed here and yields null, which drawing then replaces
        // with DEFAULT_BOLD.
        return runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull()
    }

    /** Baseline that puts the top of [paint]'s capital letters at [centeredY]. */
    private fun baselineFor(centeredY: Float, paint: Paint): Float =
        centeredY + capHeightOf(paint)

    /** Height of a capital "H" drawn with [paint]. */
    private fun capHeightOf(paint: Paint): Float {
        val bounds = Rect()
        // The cap height is taken from the tight pixel bounds of the probe letter, not from the
        // font's ascent.
        paint.getTextBounds(CAP_PROBE, 0, CAP_PROBE.length, bounds)
        return bounds.height().toFloat()
    }

    /**
     * Shrinks [paint] so the widest of [texts] fits [maxWidth], but never below half its size.
     */
    private fun scaleToFit(paint: Paint, texts: List<String>, maxWidth: Float) {
        // An empty list leaves the paint unchanged.
        val widest = texts.maxOfOrNull { paint.measureText(it) } ?: return
        if (widest <= maxWidth || widest <= 0f) return
        // For example, a widest text of 1200 against a maximum of 920 multiplies the size by about
        // 0.767, unless MINIMUM_FIT_SCALE is larger. With that floor, text can still exceed
        // maxWidth.
        paint.textSize *= max(maxWidth / widest, ShareCardGeometry.MINIMUM_FIT_SCALE)
    }

    private companion object {
        const val CAP_PROBE = "H"
        const val PROBE_TEXT_SIZE = 100f

        /**
         * This is the standard Web Mercator latitude bound, where the projected world becomes
         * square.
         */
        const val MERCATOR_LATITUDE_LIMIT = 85.05112878
        /**
         * This is the smallest span in projected units, so a degenerate route still gives a finite
         * scale.
         */
        const val MINIMUM_SPAN = 1e-5f
    }

    // endregion
}

package com.pelritor.workout.share.data.service

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.format.DateFormat

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import coil.Coil
import coil.request.ImageRequest

import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.share.domain.model.ShareComposerStat
import com.pelritor.workout.share.domain.model.ShareStatType
import com.pelritor.workout.share.domain.service.ShareImageExporter

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

/**
 * Renders and exports share images via [Canvas] drawing onto [Bitmap].
 *
 * The photo path loads the source image via Coil and draws it onto the bitmap before
 * compositing the stats overlay.
 *
 * The output is an [OUTPUT_SIZE] x [OUTPUT_SIZE] square; the overlay layout is proportional
 * to the board size.
 *
 * **Text sizing**: Values and labels scale from the board height. Labels are smaller than values.
 *
 * Overlay layers:
 * 1. Gradient overlay (from [GRADIENT_START_RATIO] of the height down to the bottom)
 * 2. Stat columns (values above labels)
 * 3. Garmin attribution text (bottom of content)
 * 4. Brand icon (top trailing)
 */
@Singleton
class ShareImageExporterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider
) : ShareImageExporter {

    override suspend fun renderPhoto(
        photoUrl: String,
        stats: List<ShareComposerStat>,
        garminAttribution: String?,
        brandIconRes: Int
    ): Result<String> = withContext(dispatcherProvider.io()) {
        try {
            // ARGB_8888 at 1080x1080 takes about 4.7 MB per render.
            val board = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(board)

            drawPhotoBase(canvas, photoUrl)
            drawOverlay(canvas, board.width, board.height, stats, garminAttribution, brandIconRes)
            Result.success(writeToCache(board))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun renderMap(
        bitmap: Bitmap,
        isSatellite: Boolean,
        stats: List<ShareComposerStat>,
        garminAttribution: String?,
        brandIconRes: Int
    ): Result<String> = withContext(
        dispatcherProvider.io(),
        ShareImageExporterImplRenderMapTask(bitmap, this, stats, garminAttribution, brandIconRes)
    )

    /**
     * Composites the gradient, stats, optional Garmin attribution, and brand icon onto [canvas].
     * Does NOT fill a background — the caller paints on the board before calling this.
     *
     * [garminAttribution] is burned into the bottom of the main panel when non-null/non-blank.
     * [brandIconRes] is a drawable drawn onto the top trailing corner — pass 0 to omit.
     */
    internal fun drawOverlay(
        canvas: Canvas,
        boardWidth: Int,
        boardHeight: Int,
        stats: List<ShareComposerStat>,
        garminAttribution: String?,
        brandIconRes: Int
    ) {
        // Draw order sets the layering: the gradient goes first so stats, attribution and icon are
        // painted over it.
        drawGradient(canvas, boardWidth, boardHeight)
        // The same blank check drives both the stats baseline and whether the attribution is
        // drawn, so the two stay in step.
        drawStats(canvas, boardWidth, boardHeight, stats, hasGarmin = !garminAttribution.isNullOrBlank())
        garminAttribution?.takeIf { it.isNotBlank() }?.let {
            drawGarminAttribution(canvas, boardWidth, boardHeight, it)
        }
        drawBrandIcon(canvas, boardWidth, boardHeight, brandIconRes)
    }

    private suspend fun drawPhotoBase(canvas: Canvas, photoUrl: String) {
        val source = if (photoUrl.isNotBlank()) loadBitmap(photoUrl) else null
        if (source != null) {
            val scaleX = OUTPUT_SIZE.toFloat() / source.width
            val scaleY = OUTPUT_SIZE.toFloat() / source.height
            // Taking the larger scale fills the whole square and crops the overflow, like
            // center-crop. A 1920x1080 photo scales by 1.0 to 1920x1080 and is shifted left by
            // 420px.
            val scale = maxOf(scaleX, scaleY)
            val scaledW = source.width * scale
            val scaledH = source.height * scale
            // Offsets are zero or negative, so the scaled image stays centred and overflows both
            // sides of the crop axis equally.
            val dx = (OUTPUT_SIZE - scaledW) / 2
            val dy = (OUTPUT_SIZE - scaledH) / 2
            canvas.drawBitmap(source, null, RectF(dx, dy, dx + scaledW, dy + scaledH), null)
        } else {
            // A blank URL or a failed or non-bitmap load falls back to a dark grey fill so the
            // overlay still has a base.
            canvas.drawColor(Color.DKGRAY)
        }
    }

    /**
     * Draws a vertical gradient from [GRADIENT_START_RATIO] of the panel height down to the
     * bottom to improve text legibility.
     */
    private fun drawGradient(canvas: Canvas, panelWidth: Int, panelHeight: Int) {
        // At 1080 the gradient starts at 594px and runs to the bottom, reaching alpha 178 at the
        // last row.
        val gradientTop = panelHeight * GRADIENT_START_RATIO
        val gradient = LinearGradient(
            0f, gradientTop,
            0f, panelHeight.toFloat(),
            Color.TRANSPARENT,
            Color.argb(GRADIENT_ALPHA, 0, 0, 0),
            Shader.TileMode.CLAMP
        )
        val paint = Paint().apply { shader = gradient }
        canvas.drawRect(
            0f, gradientTop,
            panelWidth.toFloat(), panelHeight.toFloat(),
            paint
        )
    }

    /**
     * Draws the Garmin attribution text horizontally centered near the bottom of the panel.
     * Rendered in white at 85% opacity with [GARMIN_TEXT_RATIO] scaled text.
     */
    private fun drawGarminAttribution(canvas: Canvas, panelWidth: Int, boardHeight: Int, attribution: String) {
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = boardHeight * GARMIN_TEXT_RATIO
            typeface = Typeface.DEFAULT
            alpha = LABEL_ALPHA
        }
        val x = panelWidth / 2f
        val y = boardHeight - GARMIN_TEXT_BASELINE_RATIO * boardHeight
        canvas.drawText(attribution, x, y, paint)
    }

    /**
     * Draws [iconRes] (a vector / bitmap drawable) onto the top-trailing corner of the panel.
     * Height = [BRAND_ICON_HEIGHT_RATIO] × [boardHeight] (aspect preserved from the drawable).
     * Margin from edges = [BRAND_ICON_MARGIN_RATIO] × [boardHeight].
     * No-op when [iconRes] is 0, the drawable fails to load or has no intrinsic size.
     */
    private fun drawBrandIcon(canvas: Canvas, boardWidth: Int, boardHeight: Int, iconRes: Int) {
        if (iconRes == 0) return
        // A missing or invalid resource is treated as no icon instead of failing the whole render.
        val drawable = try {
            ContextCompat.getDrawable(context, iconRes)
        } catch (_: Throwable) {
            null
        } ?: return
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Vector or colour drawables can report no intrinsic size; the aspect ratio would then
        // divide by zero or go negative.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return
        val aspectRatio = intrinsicWidth.toFloat() / intrinsicHeight
        val margin = boardHeight * BRAND_ICON_MARGIN_RATIO
        // At 1080 the icon is about 119px high with a margin of about 38px from the top and right
        // edges.
        val iconHeight = boardHeight * BRAND_ICON_HEIGHT_RATIO
        val iconWidth = aspectRatio * iconHeight
        val right = boardWidth - margin
        drawable.setBounds(
            (right - iconWidth).toInt(), margin.toInt(),
            right.toInt(), (margin + iconHeight).toInt()
        )
        drawable.draw(canvas)
    }

    /**
     * Draws one stat column per non-empty stat at the bottom of the panel, above the Garmin
     * text when present. Values are large and bold, labels smaller — all scaled from [panelHeight].
     */
    private fun drawStats(
        canvas: Canvas,
        panelWidth: Int,
        panelHeight: Int,
        stats: List<ShareComposerStat>,
        hasGarmin: Boolean
    ) {
        // EMPTY stats take no column, so the remaining ones share the full width.
        val visibleStats = stats.filter { it.type != ShareStatType.EMPTY }
        if (visibleStats.isEmpty()) return

        val valuePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = panelHeight * VALUE_TEXT_RATIO
            typeface = Typeface.DEFAULT_BOLD
        }

        val unitPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = panelHeight * LABEL_TEXT_RATIO
            typeface = Typeface.DEFAULT
            alpha = LABEL_ALPHA
        }

        // Baseline of the labels; the values sit above them
        val baseline = if (hasGarmin) {
            // With attribution present the labels sit 10% up (108px at 1080), leaving room for the
            // attribution baseline drawn 3.5% (about 38px) from the bottom.
            panelHeight - panelHeight * GARMIN_BOTTOM_INSET_RATIO
        } else {
            // Without attribution the label baseline sits one value-text height up, 6% of the
            // height (about 65px at 1080).
            panelHeight - panelHeight * VALUE_TEXT_RATIO
        }
        
        val labelY = baseline
        // Values are drawn 4.5% (about 49px at 1080) above the label baseline.
        val valueY = baseline - (panelHeight * VALUE_LABEL_GAP_RATIO)

        // Integer division: three stats on 1080px give 360px columns, but seven give 154px and
        // leave 2px unused at the right edge.
        val columnWidth = panelWidth / visibleStats.size

        visibleStats.forEachIndexed { index, stat ->
            val centerX = index * columnWidth + columnWidth / 2f
            canvas.drawText(stat.value, centerX, valueY, valuePaint)
            // Labels are upper-cased with the default locale.
            canvas.drawText(stat.label.uppercase(), centerX, labelY, unitPaint)
        }
    }

    private suspend fun loadBitmap(url: String): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false) // Need software bitmap for Canvas draw
            .build()

        val result = Coil.imageLoader(context).execute(request)
        // Only a BitmapDrawable result yields a bitmap; any other drawable type or an error result
        // returns null.
        return (result.drawable as? BitmapDrawable)?.bitmap
    }

    @Throws(IOException::class)
    internal fun writeToCache(bitmap: Bitmap): String {
        // mkdirs returns false if the directory already exists, and that result is ignored here.
        val dir = File(context.cacheDir, IMAGE_CACHE_DIRECTORY).also { it.mkdirs() }
        // Random suffix keeps file names unique when several images are written within the same second.
        val unique = UUID.randomUUID().toString().take(UNIQUE_SUFFIX_LENGTH)
        // The datestamp has second resolution, which is why the random suffix is added.
        val datestamp = DateFormat.format(FILE_NAME_DATE_FORMAT, Date())
        val file = File(dir, "$datestamp-$unique.png")
        // The stream is closed by use even when compress throws.
        file.outputStream().use { out ->
            check(bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESSION_QUALITY, out)) { "Bitmap compression failed" }
            out.flush()
        }
        // The authority must match a FileProvider entry declared with that name in the manifest,
        // and its paths must cover cacheDir/images, or this call throws.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file).toString()
    }

    companion object {
        private const val OUTPUT_SIZE = 1080
        private const val GRADIENT_START_RATIO = 0.55f
        /**
         * 178 of 255 is about 70% black at the bottom of the gradient.
         */
        private const val GRADIENT_ALPHA = 178    // 70% of 255
        /**
         * Shared by the stat labels and the attribution text, both about 85% opaque.
         */
        private const val LABEL_ALPHA = 218       // 85% of 255

        // ── Text scaling (relative to panel height) ─────────────────────────
        /** Primary stat values — large and bold */
        private const val VALUE_TEXT_RATIO = 0.060f      // 6.0%
        /** Stat labels */
        private const val LABEL_TEXT_RATIO = 0.025f      // 2.5%
        /** Garmin attribution — footnote scale */
        private const val GARMIN_TEXT_RATIO = 0.022f     // 2.2%
        
        // ── Element spacing (relative to board height) ──────────────────────
        /** Bottom empty space below the stat labels when Garmin is active */
        private const val GARMIN_BOTTOM_INSET_RATIO = 0.10f  // 10%
        /** Distance of the Garmin attribution baseline from the bottom */
        private const val GARMIN_TEXT_BASELINE_RATIO = 0.035f
        /**
         * Not read by any drawing step in this class.
         */
        private const val STATS_BOTTOM_RATIO = 0.06f
        /** Vertical offset from label to value */
        private const val VALUE_LABEL_GAP_RATIO = 0.045f    // 4.5%

        /** Brand logo icon height ratio */
        private const val BRAND_ICON_HEIGHT_RATIO = 0.11f
        /** Brand logo margin from top-right */
        private const val BRAND_ICON_MARGIN_RATIO = 0.035f

        private const val IMAGE_CACHE_DIRECTORY = "images"
        private const val COMPRESSION_QUALITY = 100
        /** Number of random hex chars from the per-call UUID appended to the cache file name. */
        private const val UNIQUE_SUFFIX_LENGTH = 8
        /** Date format feeding the cache file name. */
        private const val FILE_NAME_DATE_FORMAT = "yyyy-MM-dd_HH-mm-ss"
    }
}

/*
 * Renders a square 1080-pixel PNG and saves it to the shared Pictures collection through
 * MediaStore. The image is built from an optional cover photo, a darkening bottom gradient, a
 * brand icon or text label, and a row of stat columns. exportComposedImage switches to the IO
 * dispatcher, calls renderBitmap, then saveToGallery, and returns any failure as a Result. The
 * drawing order matters: the photo goes first, then the gradient over it, and the branding and
 * stats last so their white text sits on the darkened area.
 */
package com.pelritor.workout.photos.data.service

import android.content.ContentValues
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
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest

import com.velvadex.core.coroutines.DispatcherProvider
import com.pelritor.workout.photos.domain.model.ComposerStat
import com.pelritor.workout.photos.domain.model.ComposerStatType
import com.pelritor.workout.photos.domain.service.ComposerImageExporter

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.IOException
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.withContext

@Singleton
internal class ComposerImageExporterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
) : ComposerImageExporter {

    override suspend fun exportComposedImage(
        coverPhotoUri: String?,
        stats: List<ComposerStat>,
        brandingText: String?,
        brandIconRes: Int,
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        // Failures from rendering, the MediaStore insert or the write become Result.failure
        // instead of propagating to the caller.
        runCatching {
            val bitmap = renderBitmap(coverPhotoUri, stats, brandingText, brandIconRes)
                ?: error("Composer bitmap render produced no output")
            saveToGallery(bitmap)
        }
    }

    /**
     * Any exception while drawing is swallowed into null, which exportComposedImage turns into an
     * error.
     */
    private suspend fun renderBitmap(
        imagePath: String?,
        stats: List<ComposerStat>,
        brandingText: String?,
        brandingIconResId: Int,
    ): Bitmap? = runCatching {
        val output = Bitmap.createBitmap(OUTPUT_SIZE, OUTPUT_SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        drawBase(canvas, imagePath)
        drawGradientOverlay(canvas)
        // Text branding is the fallback and is drawn only when no icon was drawn, so the two never
        // overlap in the top-right corner.
        val iconDrawn = drawBrandIcon(canvas, brandingIconResId)
        if (!iconDrawn && !brandingText.isNullOrBlank()) drawBranding(canvas, brandingText)
        drawStats(canvas, stats)
        output
    }.getOrNull()

    private suspend fun drawBase(canvas: Canvas, imagePath: String?) {
        val photoBitmap = imagePath
            ?.takeIf { it.isNotBlank() }
            ?.let { loadBitmap(it) }
        if (photoBitmap != null) {
            // Center-crop: the larger ratio makes the photo cover the whole square. For example, a
            // 4000x3000 photo gets max(0.27, 0.36) = 0.36, giving 1440x1080 with left = -180, so
            // 180 px is cut from each side.
            val scale = maxOf(
                OUTPUT_SIZE.toFloat() / photoBitmap.width,
                OUTPUT_SIZE.toFloat() / photoBitmap.height,
            )
            val scaledWidth = photoBitmap.width * scale
            val scaledHeight = photoBitmap.height * scale
            val left = (OUTPUT_SIZE - scaledWidth) / 2f
            val top = (OUTPUT_SIZE - scaledHeight) / 2f
            canvas.drawBitmap(
                photoBitmap,
                null,
                RectF(left, top, left + scaledWidth, top + scaledHeight),
                null,
            )
        } else {
            // Used when the path is null or blank, or when loadBitmap yields no bitmap.
            canvas.drawColor(Color.DKGRAY)
        }
    }

    private fun drawGradientOverlay(canvas: Canvas) {
        // Runs from transparent at 55% height (y = 594) to black at GRADIENT_ALPHA at the bottom
        // edge, covering the band where the stats are drawn.
        val gradient = LinearGradient(
            0f,
            OUTPUT_SIZE * 0.55f,
            0f,
            OUTPUT_SIZE.toFloat(),
            Color.TRANSPARENT,
            Color.argb(GRADIENT_ALPHA, 0, 0, 0),
            Shader.TileMode.CLAMP,
        )
        val paint = Paint().apply { shader = gradient }
        canvas.drawRect(0f, OUTPUT_SIZE * 0.55f, OUTPUT_SIZE.toFloat(), OUTPUT_SIZE.toFloat(), paint)
    }

    private fun drawBrandIcon(canvas: Canvas, brandingIconResId: Int): Boolean {
        // A resource id of 0 means no icon, and returning false lets the text branding draw
        // instead.
        if (brandingIconResId == 0) return false
        val drawable = runCatching { ContextCompat.getDrawable(context, brandingIconResId) }
            .getOrNull()
            ?: return false
        val originalWidth = drawable.intrinsicWidth
        val originalHeight = drawable.intrinsicHeight
        // Drawables without an intrinsic size report a non-positive value, so no aspect ratio can
        // be computed and the text fallback is used.
        if (originalWidth <= 0 || originalHeight <= 0) return false
        // With 1080: height 118.8, margin 37.8, right edge 1042.2, and width follows the aspect
        // ratio. The bounds are truncated to Int.
        val targetHeight = OUTPUT_SIZE * BRAND_ICON_HEIGHT_RATIO
        val targetWidth = targetHeight * (originalWidth.toFloat() / originalHeight.toFloat())
        val margin = OUTPUT_SIZE * BRAND_ICON_MARGIN_RATIO
        val right = OUTPUT_SIZE - margin
        val left = right - targetWidth
        drawable.bounds = android.graphics.Rect(
            left.toInt(),
            margin.toInt(),
            right.toInt(),
            (margin + targetHeight).toInt(),
        )
        drawable.draw(canvas)
        return true
    }

    private fun drawBranding(canvas: Canvas, brandingText: String) {
        // Brand label in white, top-right.
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.RIGHT
            textSize = OUTPUT_SIZE * 0.022f
            typeface = Typeface.DEFAULT_BOLD
            letterSpacing = 0.08f
        }
        // Right-aligned at x = 1036.8 with its baseline at y = 81, roughly matching the icon's
        // top-right placement.
        canvas.drawText(brandingText, OUTPUT_SIZE * 0.96f, OUTPUT_SIZE * 0.075f, paint)
    }

    private fun drawStats(canvas: Canvas, stats: List<ComposerStat>) {
        // EMPTY stats are removed before the width is split, so the visible ones share the columns
        // evenly.
        val visible = stats.filter { it.type != ComposerStatType.EMPTY }
        if (visible.isEmpty()) return

        val valuePaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = OUTPUT_SIZE * 0.06f
            typeface = Typeface.DEFAULT_BOLD
        }
        val labelPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = OUTPUT_SIZE * 0.025f
            typeface = Typeface.DEFAULT
            alpha = LABEL_ALPHA
        }

        // Integer division: 3 stats give 360 px columns centered at 180, 540 and 900, while 7 give
        // 154 px each, leaving 2 px unused on the right.
        val columnWidth = OUTPUT_SIZE / visible.size
        val valueY = OUTPUT_SIZE * 0.94f
        val labelY = OUTPUT_SIZE * 0.985f
        visible.forEachIndexed { index, stat ->
            val centerX = columnWidth * index + columnWidth / 2f
            canvas.drawText(stat.value, centerX, valueY, valuePaint)
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            canvas.drawText(stat.label.uppercase(Locale.ROOT), centerX, labelY, labelPaint)
        }
    }

    private suspend fun loadBitmap(path: String): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(path)
            .allowHardware(false) // Software bitmap is required for Canvas drawing.
            .build()
        val result = Coil.imageLoader(context).execute(request)
        // Any result whose drawable is not a BitmapDrawable gives null, which drawBase treats like
        // a missing photo.
        return (result.drawable as? BitmapDrawable)?.bitmap
    }

    @Throws(IOException::class)
    private fun saveToGallery(bitmap: Bitmap) {
        // The name is DISPLAY_NAME_PREFIX followed by the current epoch milliseconds.
        val displayName = "$DISPLAY_NAME_PREFIX${System.currentTimeMillis()}"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        // The inserted row has to be removed again if anything after this point fails, which the
        // catch below does.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: error("Insert into MediaStore returned null")
        // A null stream or a failed write reports failure and removes the inserted MediaStore row.
        try {
            context.contentResolver.openOutputStream(uri)?.use { stream ->
                check(bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESSION_QUALITY, stream)) { "Bitmap compression failed" }
                stream.flush()
            } ?: error("Could not open output stream for $uri")
        } catch (e: Exception) {
            context.contentResolver.delete(uri, null, null)
            throw e
        }
    }

    companion object {
        /**
         * Every position, margin and text size above is derived from this side length.
         */
        private const val OUTPUT_SIZE = 1080
        /**
         * Out of 255, about 70% opacity at the bottom of the gradient.
         */
        private const val GRADIENT_ALPHA = 178
        private const val BRAND_ICON_HEIGHT_RATIO = 0.11f
        private const val BRAND_ICON_MARGIN_RATIO = 0.035f
        /**
         * Out of 255, about 85% opacity for the stat labels under the values.
         */
        private const val LABEL_ALPHA = 218
        private const val COMPRESSION_QUALITY = 100
        private const val MIME_TYPE = "image/png"
        private const val DISPLAY_NAME_PREFIX = "Workout"
    }
}

package io.uacf.thumbprint.ui.internal.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import io.uacf.thumbprint.ui.sdk.config.screen.UacfPhotoFlowConfig
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The crop screen's image view: the user pans and zooms the image under a fixed cutout (a circle
 * or a square, centred in the view); the image always covers the cutout, and
 * [createCroppedImage] returns the part of the image under it, in the image's own pixels.
 */
internal class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    private var cutoutType = UacfPhotoFlowConfig.ProfileImageShape.CIRCLE
    private val cutout = RectF()
    private val overlayPath = Path()
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = OVERLAY_COLOR }

    init {
        // The image fills the view and can't be panned past its edges, so it covers the cutout.
        setMinimumScaleType(SCALE_TYPE_CENTER_CROP)
        setPanLimit(PAN_LIMIT_INSIDE)
        orientation = ORIENTATION_USE_EXIF
    }

    fun setCutoutType(shape: UacfPhotoFlowConfig.ProfileImageShape) {
        cutoutType = shape
        invalidate()
    }

    /**
     * The image under the cutout, or null while no image is shown.
     */
    fun createCroppedImage(): Bitmap? {
        if (!isReady || width == 0 || height == 0) {
            return null
        }
        updateCutout()
        val scale = scale
        val outWidth = (cutout.width() / scale).roundToInt().coerceAtLeast(1)
        val outHeight = (cutout.height() / scale).roundToInt().coerceAtLeast(1)
        val cropped = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(cropped)
        // Draw the image as the view shows it, moved so the cutout's corner is the origin and
        // scaled back to the image's own pixels.
        canvas.scale(1f / scale, 1f / scale)
        canvas.translate(-cutout.left, -cutout.top)
        super.onDraw(canvas)
        return cropped
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) {
            return
        }
        updateCutout()
        overlayPath.reset()
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        when (cutoutType) {
            UacfPhotoFlowConfig.ProfileImageShape.CIRCLE ->
                overlayPath.addOval(cutout, Path.Direction.CW)
            UacfPhotoFlowConfig.ProfileImageShape.SQUARE ->
                overlayPath.addRect(cutout, Path.Direction.CW)
        }
        canvas.drawPath(overlayPath, overlayPaint)
    }

    private fun updateCutout() {
        val side = min(width, height) * CUTOUT_FRACTION
        val left = (width - side) / 2f
        val top = (height - side) / 2f
        cutout.set(left, top, left + side, top + side)
    }

    companion object {
        private const val CUTOUT_FRACTION = 0.9f
        private val OVERLAY_COLOR = Color.argb(153, 0, 0, 0)
    }
}

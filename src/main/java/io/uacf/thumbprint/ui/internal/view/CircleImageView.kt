package io.uacf.thumbprint.ui.internal.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import io.uacf.thumbprint.ui.R

open class CircleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null
    private var bitmapShader: Shader? = null

    // Determines whether init() code can be run properly. If this is false, that means
    // the internal objects are not initialized and necessary setup cannot be performed.
    private var initialized: Boolean = false

    // Stores the draw bounds of the image when it is drawn to the screen
    var drawBounds = RectF()

    // Supply this matrix to the BitmapShader to specify how the image should be drawn/scaled
    // within the View
    private val shaderMatrix = Matrix()

    // Paint to hold the bitmap - it is initialized with ANTI_ALIAS so that it can be
    // drawn smoothly within the circular shape
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The image set from XML during the super constructor is skipped there, since the fields are
     * not ready yet, and is converted here once initialized is true.
     */
    init {

        // Use the custom ripple drawable that was defined in resources
        setBackgroundResource(R.drawable.ripple_background_borderless)

        // Allow internal methods to perform their operations now
        initialized = true

        // Perform necessary bitmap ceremony
        setupBitmap()
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        when {
            drawable == null -> {
                return null
            }
            drawable is BitmapDrawable -> {
                return drawable.bitmap
            }
            else -> {
                // Non-bitmap drawables are rendered into a new ARGB_8888 bitmap at their intrinsic
                // size; a drawable with no intrinsic size (-1) makes createBitmap throw.
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                return bitmap
            }
        }
    }

    /**
     * A touch counts as inside when its distance from the circle center is at most the radius,
     * e.g. center (50,50), radius 50: point (90,90) is about 56.6 away and is rejected.
     */
    private fun isInCircle(x: Float, y: Float): Boolean {
        val euclideanDistance = Math.sqrt(Math.pow((drawBounds.centerX() - x).toDouble(), 2.0) + Math.pow((drawBounds.centerY() - y).toDouble(), 2.0))
        return euclideanDistance <= drawBounds.width() / 2f
    }

    private fun setupBitmap() {

        // Only perform setup the internal objects have been initialized already
        if (!initialized) {
            return
        }

        // The "drawable" is the image that is currently associated with this ImageView
        bitmap = getBitmapFromDrawable(drawable)
        // When the new drawable is null, the previous shader stays on bitmapPaint, but onDraw
        // skips drawing because bitmap is null.
        if(bitmap != null) {
            bitmapShader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            bitmapPaint.shader = bitmapShader
        }

        // Make sure the bitmap gets sized properly
        updateBitmapSize()
    }

    /**
     * Scales the bitmap so its shorter side fills the circle's diameter and centers the longer
     * side, like center-crop. Example: a 100x200 bitmap in 50x50 bounds at (0,0) gets scale 0.5,
     * dx 0 and dy 0 - 50 + 25 = -25, so the middle 50 px of the 100 px height show.
     */
    private fun updateBitmapSize() {

        // If there is no bitmap then size it isn't being changed
        if (bitmap == null) {
            return
        }

        val bitmapWidth = bitmap!!.width
        val bitmapHeight = bitmap!!.height

        var dx = 0f
        var dy = 0f
        var scale = 0f

        if (bitmapWidth < bitmapHeight) {  // Width is smaller so make width fit the entire circle draw bounds

            // Set the scale of the bitmap to be the width of the drawbounds
            scale = drawBounds.width() / bitmap!!.width

            // Translate on the x-axis so that the bitmap will be centered within the circle
            dx = drawBounds.left

            // Translate on the y-axis so that the bitmap will be centered within the circle
            dy = drawBounds.top - (bitmap!!.height * scale / 2f) + (drawBounds.width() / 2f)
        } else {  // Height is smaller so make height fit the entire circle draw bounds

            // Set the scale of the bitmap to be the height of the drawbounds
            scale = drawBounds.height() / bitmap!!.height

            // Translate on the x-axis so that the bitmap will be centered within the circle
            dx = drawBounds.left - (bitmap!!.width * scale / 2f) + (drawBounds.width() / 2f)

            // Translate on the y-axis so that the bitmap will be centered within the circle
            dy = drawBounds.top
        }

        // Set the size of the bitmap
        shaderMatrix.setScale(scale, scale)

        // Set the position of the bitmap
        shaderMatrix.postTranslate(dx, dy)

        // Apply the sizing and positioning of the bitmap by updating the local matrix
        // of the bitmapShader
        bitmapShader?.setLocalMatrix(shaderMatrix)
    }

    /**
     * The base ImageView drawing is not called, so only the shader-filled oval appears and nothing
     * is drawn without a bitmap.
     */
    override fun onDraw(canvas: Canvas) {
        if (bitmap != null) {
            canvas.drawOval(drawBounds, bitmapPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bounds must be recomputed before resizing the bitmap, since the scale and offsets are
        // derived from drawBounds.
        updateCircleDrawBounds(drawBounds)
        updateBitmapSize()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false outside the circle lets touches on the square corners pass to views
        // underneath and keeps the ripple to the circle.
        if (!isInCircle(event.x, event.y)) {
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * Each setter rebuilds the bitmap and shader from the current drawable after the base class
     * has stored it.
     */
    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        setupBitmap()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setupBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        setupBitmap()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        setupBitmap()
    }

    // Sets the bounds of the circle
    fun updateCircleDrawBounds(bounds: RectF) {
        val contentWidth = (getWidth() - getPaddingLeft() - getPaddingRight()).toFloat()
        val contentHeight = (getHeight() - getPaddingTop() - getPaddingBottom()).toFloat()

        var left = getPaddingLeft().toFloat()
        var top = getPaddingTop().toFloat()

        if (contentWidth > contentHeight) {
            left = getPaddingLeft() + (contentWidth - contentHeight) / 2f
        } else {
            top = getPaddingTop() + (contentHeight - contentWidth) / 2f
        }

        val diameter = Math.min(contentWidth, contentHeight)

        bounds.set(left, top, left + diameter, top + diameter)
    }

}

/*
 * Draws a ring arc as a custom view, with an optional image inside it. Attributes read at
 * construction set the thickness, color, arc length, image and padding, and the paint is built
 * from them. onSizeChanged fits the arc rectangle and the image bounds to the view size. onDraw
 * then paints the image, then the arc turned by the current rotation. The setters change the arc
 * length, rotation or shader, and the next draw uses the new values.
 */
package com.velvadex.android.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.R;
import com.ua.dalnelia.ui.ResourceUtil;

/**
 * CountDownRing draws a circle with given thickness and color, and can be useful for displaying progress.
 */
public class UaCountDownRing extends View {
    /**
     * 270 degrees on the Android canvas points to 12 o'clock, so an unrotated arc starts at the
     * top and sweeps clockwise.
     */
    public static final float START_ANGLE = 270.0f;
    private int ringColor;
    private float ringThickness;
    private float rotationAngle;
    /**
     * The 20-degree default holds only for the one-argument constructor; the attribute
     * constructors replace it with the XML value, or 0 when the attribute is absent.
     */
    private float strokeAngle = 20.0f;
    private Paint ringPaint;
    private ShapeDrawable.ShaderFactory shaderFactory;
    private Drawable src;
    private float innerRingPadding;
    private RectF rectF;

    /**
     * Must run after getAttributes, because it copies ringThickness and ringColor into the paint
     * once; later changes to those fields do not reach the paint.
     */
    private void createRingPaint() {
        ringPaint = new Paint();
        ringPaint.setStrokeWidth(ringThickness);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
    }

    private void getAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UaCountDownRing, 0, 0);

        try {
            // Missing dimensions fall back to 0, so a ring with no ringWidth draws a hairline
            // stroke.
            ringThickness = a.getDimension(R.styleable.UaCountDownRing_ringWidth, 0);
            strokeAngle = a.getFloat(R.styleable.UaCountDownRing_strokeAngle, 0);
            final int defaultColor = ResourceUtil.getColor(getContext(), android.R.color.white);
            ringColor = a.getColor(R.styleable.UaCountDownRing_ringColor, defaultColor);
            src = a.getDrawable(R.styleable.UaCountDownRing_ringSrc);
            innerRingPadding = a.getDimension(R.styleable.UaCountDownRing_innerRingPadding, 0);
        } finally {
            // Recycling in finally returns the TypedArray to the pool even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public UaCountDownRing(final Context context) {
        super(context, null, 0);
        createRingPaint();
    }

    public UaCountDownRing(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UaCountDownRing(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributes(context, attrs);
        createRingPaint();
    }

    public UaCountDownRing(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttributes(context, attrs);
        createRingPaint();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (shaderFactory != null) {
            // The shader is rebuilt at each draw for the current view size, so a gradient stays
            // centred after resizing.
            ringPaint.setShader(shaderFactory.resize(getWidth(), getHeight()));
        }
        if (src != null) {
            src.draw(canvas);
        }
        canvas.save();
        // Rotating the canvas about the view centre, rather than changing the start angle, lets an
        // animator spin the arc; restore() keeps the rotation from affecting later drawing.
        canvas.rotate(rotationAngle, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawArc(rectF, START_ANGLE, strokeAngle, false, ringPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int rectLeftEdge = 0;
        final int rectRightEdge = getMeasuredWidth();
        final int rectTopEdge = 0;
        final int rectBottomEdge = getMeasuredHeight();
        // The rectangle is inset by half the stroke width because strokes are centred on the path.
        // For example, a 100x100 view with thickness 10 gives a rectangle of (5,5,95,95).
        final float halfRingThickness = ringThickness / 2;
        if (rectF == null) {
            rectF = new RectF(
                    rectLeftEdge + halfRingThickness,
                    rectTopEdge + halfRingThickness,
                    rectRightEdge - halfRingThickness,
                    rectBottomEdge - halfRingThickness);
        } else {
            rectF.set(rectLeftEdge + halfRingThickness,
                    rectTopEdge + halfRingThickness,
                    rectRightEdge - halfRingThickness,
                    rectBottomEdge - halfRingThickness);
        }
        if (src != null) {
            // The image sits inside the stroke's inner edge plus innerRingPadding. Continuing the
            // example with padding 4 gives 5+5+4 = 14, so the bounds are (14,14,86,86).
            src.setBounds(Math.round(rectF.left + halfRingThickness + innerRingPadding),
                    Math.round(rectF.top + halfRingThickness + innerRingPadding),
                    Math.round(rectF.right - halfRingThickness - innerRingPadding),
                    Math.round(rectF.bottom - halfRingThickness - innerRingPadding));
        }
    }

    public void setRotationAngle(final float angle) {
        rotationAngle = angle;
        invalidate();
    }

    /**
     * This does not invalidate, so the shader appears on the next redraw.
     */
    public void setShaderFactory(final ShapeDrawable.ShaderFactory shaderFactory) {
        this.shaderFactory = shaderFactory;
    }

    public void setStrokeAngle(final float strokeAngle) {
        this.strokeAngle = strokeAngle;
        invalidate();
    }
}

/*
 * Custom view that draws a stroked arc over an optional drawable placed inside the ring. The
 * constructor reads the XML attributes once and copies them into the paint. onSizeChanged lays out
 * the arc rectangle and the drawable's bounds. onDraw paints the drawable and then the rotated
 * arc. Callers animate the ring through setStrokeAngle and setRotationAngle, which each request a
 * redraw.
 */
package com.ua.qualevel.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ua.dalnelia.ui.ResourceUtil;

public class UaCountDownRing extends View {

    /**
     * Canvas angles start at three o'clock and grow clockwise, so 270 puts the arc's start at
     * twelve o'clock before rotationAngle is applied.
     */
    public static final float START_ANGLE = 270f;

    /**
     * The constructor overwrites this initial value with the strokeAngle attribute, which falls
     * back to 0, so an unstyled ring shows no arc until setStrokeAngle is called.
     */
    private float strokeAngle = 20f;
    private float rotationAngle;

    private Paint ringPaint;

    private float ringThickness;

    private int ringColor;

    private float innerRingPadding;
    private Drawable src;

    private RectF rectF;

    private ShapeDrawable.ShaderFactory shaderFactory;

    public UaCountDownRing(Context context) {
        this(context, null, 0);
    }

    public UaCountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UaCountDownRing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttributes(context, attrs);
        // Must run after getAttributes because it copies ringThickness and ringColor into the
        // paint at that moment.
        createRingPaint();
    }

    public UaCountDownRing(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getAttributes(context, attrs);
        createRingPaint();
    }

    public void setStrokeAngle(float strokeAngle) {
        this.strokeAngle = strokeAngle;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The stroke is centred on the arc's path, so insetting by half its width keeps it inside
        // the view: a 100 px square with a 10 px ring gives a rectangle from 5 to 95.
        float halfStroke = ringThickness / 2f;
        float paddingLeft = 0 + halfStroke;
        float paddingTop = 0 + halfStroke;
        float paddingRight = width - halfStroke;
        float paddingBottom = height - halfStroke;

        if (null != rectF) {
            rectF.set(paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else {
            rectF = new RectF(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        if (null != src) {
            // A further half stroke plus innerRingPadding puts the drawable inside the ring's
            // inner edge; with the numbers above and a padding of 4, its bounds run from 14 to 86.
            int innerPaddingLeft = Math.round(rectF.left + halfStroke + innerRingPadding);
            int innerPaddingTop = Math.round(rectF.top + halfStroke + innerRingPadding);
            int innerPaddingRight = Math.round(rectF.right - halfStroke - innerRingPadding);
            int innerPaddingBottom = Math.round(rectF.bottom - halfStroke - innerRingPadding);
            src.setBounds(innerPaddingLeft, innerPaddingTop, innerPaddingRight, innerPaddingBottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The shader is rebuilt at the canvas size on every draw, so a factory set later takes
        // effect at the next redraw.
        if (null != shaderFactory) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            ringPaint.setShader(shaderFactory.resize(width, height));
        }

        // Drawn before the arc so the ring paints over the drawable.
        if (null != src) {
            src.draw(canvas);
        }
        // Save and restore confine the rotation to the arc.
        canvas.save();

        canvas.rotate(rotationAngle, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        canvas.drawArc(rectF, START_ANGLE, strokeAngle, false, ringPaint);
        canvas.restore();
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        Resources.Theme theme = context.getTheme();
        TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.UaCountDownRing, 0, 0);

        try {
            // Missing attributes fall back to zero thickness, zero sweep, white, no drawable and
            // no inner padding.
            ringThickness = a.getDimension(R.styleable.UaCountDownRing_ringWidth, 0);
            strokeAngle = a.getFloat(R.styleable.UaCountDownRing_strokeAngle, 0f);

            int defaultColor = ResourceUtil.getColor(getContext(), android.R.color.white);
            ringColor = a.getColor(R.styleable.UaCountDownRing_ringColor, defaultColor);

            src = a.getDrawable(R.styleable.UaCountDownRing_src);
            innerRingPadding = a.getDimension(R.styleable.UaCountDownRing_innerRingPadding, 0);
        } finally {
            a.recycle();
        }
    }

    private void createRingPaint() {
        ringPaint = new Paint();
        ringPaint.setStrokeWidth(ringThickness);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
        invalidate();
    }

    public void setShaderFactory(ShapeDrawable.ShaderFactory shaderFactory) {
        this.shaderFactory = shaderFactory;
    }

}

/*
 * Draws an indeterminate spinner of two concentric arcs, set half a turn apart, that grow and
 * shrink while the pair rotates. XML attributes give the thickness, inner gap, colours and total
 * duration, and resources give the step count and start angle. startAnimation chains one
 * AnimatorSet per step. Their update listeners write startAngle, sweepAngle and offsetAngle, which
 * onDraw reads. Attaching the view or making it visible starts the animation, detaching or hiding
 * it cancels it, and onMeasure keeps the drawing square inside the padding.
 */
package com.caldavan.sdk.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.caldavan.sdk.R;

public class DualProgressView extends View {
    private Paint outerPaint;
    private Paint innerPaint;

    private int size;
    private RectF outerBounds;
    private RectF innerBounds;

    private float thickness;
    private float innerPadding;

    private float sweepAngle, offsetAngle;
    private float startAngle;

    @ColorInt
    private int outerColor;
    @ColorInt
    private int innerColor;
    private int animDuration;
    private int stepCount;
    private AnimatorSet animator;

    public DualProgressView(Context context) {
        super(context);
        initFromAttributes(null, 0);
    }

    public DualProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs, 0);

    }

    public DualProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(attrs, defStyle);
    }


    // One step: the arcs grow first, then their start catches up while the offset keeps rotating.
    private AnimatorSet buildAnimator(float step) {
        float startDefault = 15f;
        // The largest sweep is all but one step's share of the circle plus the 15 degree minimum,
        // so with stepCount 4 it is 360*3/4+15 = 285.
        float endAngle = (360f * (stepCount - 1)) / (float) stepCount + startDefault;
        // Each step begins where the previous step's shrink ended, moving on by endAngle -
        // startDefault. With stepCount 4, step 0 starts at -90, step 1 at 180 and step 2 at 450.
        float startAng = -90 + step * (endAngle - startDefault);

        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(startDefault, endAngle);
        // Each of the two phases gets half of one step's share of animDuration, using integer
        // division, so 2000 ms over 4 steps gives 250 ms. A stepCount of zero would throw here.
        sweepAnimator.setDuration(animDuration / stepCount / 2);
        sweepAnimator.setInterpolator(new DecelerateInterpolator(1f));
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        sweepAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                sweepAnimator.removeAllListeners();
                sweepAnimator.cancel();
            }
        });
        // The offset turns 720/stepCount degrees per step, half in each phase, so all the steps
        // together rotate the pair twice. With stepCount 4, step 1 goes from 180 to 270 here and
        // from 270 to 360 in offsetAnim2.
        ValueAnimator offsetAnim1 = ValueAnimator.ofFloat(720f * step / (float) stepCount, 720f * (0.5f + step) / (float) stepCount);
        offsetAnim1.setDuration(animDuration / stepCount / 2);
        offsetAnim1.setInterpolator(new LinearInterpolator());
        offsetAnim1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // There is no invalidate here because the sweep or start listener running
                // alongside redraws each frame.
                offsetAngle = (float) animation.getAnimatedValue();
            }
        });
        offsetAnim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                offsetAnim1.removeAllListeners();
                offsetAnim1.cancel();
            }
        });
        ValueAnimator offsetAnim2;
        // The start moves forward by the amount the sweep grew, so the tail catches up with the
        // head.
        ValueAnimator startAnimation = ValueAnimator.ofFloat(startAng, startAng + endAngle - startDefault);
        startAnimation.setDuration(animDuration / stepCount / 2);
        startAnimation.setInterpolator(new DecelerateInterpolator(1f));
        startAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                // Keeps the head still: startAngle + sweepAngle stays at startAng + endAngle, so
                // the sweep shrinks from endAngle back to startDefault as the tail moves.
                sweepAngle = endAngle - startAngle + startAng;
                invalidate();
                // Past 620 degrees the whole cycle is rebuilt from the default start, which
                // cancels the running set. With stepCount 4 this happens during step 2, whose
                // start runs from 450 to 720.
                if (startAngle > 620f) {
                    startAnimation();
                }
            }
        });
        startAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startAnimation.cancel();
                startAnimation.removeAllListeners();
            }
        });
        offsetAnim2 = ValueAnimator.ofFloat(720f * (0.5f + step) / (float) stepCount, 720f * (step + 1f) / (float) stepCount);
        offsetAnim2.setDuration(animDuration / stepCount / 2);
        offsetAnim2.setInterpolator(new LinearInterpolator());
        offsetAnim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offsetAngle = (float) animation.getAnimatedValue();
            }
        });
        offsetAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                offsetAnim2.removeAllListeners();
                offsetAnim2.cancel();
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(sweepAnimator).with(offsetAnim1);
        // The sweep and offsetAnim1 play together, and the start and offsetAnim2 play together
        // once offsetAnim1 ends. Each animation lasts the same time.
        set.play(startAnimation).with(offsetAnim2).after(offsetAnim1);

        return set;
    }

    private void updatePaints() {
        outerPaint.setColor(outerColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(thickness);
        // BUTT caps end the stroke exactly at the arc's ends, so the drawn length matches the
        // sweep angle.
        outerPaint.setStrokeCap(Paint.Cap.BUTT);

        innerPaint.setColor(innerColor);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(thickness);
        innerPaint.setStrokeCap(Paint.Cap.BUTT);
    }

    private void updateBounds() {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // The stroke is inset by its full thickness on each side; size excludes padding, so the
        // square starts at the left and top padding.
        outerBounds.set(paddingLeft + thickness, paddingTop + thickness, paddingLeft + size - thickness, paddingTop + size - thickness);
        // The inner ring sits innerPadding inside the outer one on every side, and both rings use
        // the same stroke width.
        innerBounds.set(paddingLeft + thickness + innerPadding, paddingTop + thickness + innerPadding, paddingLeft + size - thickness - innerPadding, paddingTop + size - thickness - innerPadding);
    }

    public void startAnimation() {
        // Resets the base angle on every restart, including the one triggered past 620 degrees, so
        // startAngle falls back rather than keep growing.
        startAngle = getResources().getInteger(R.integer.default_start_angle);
        // Cancelling the old set first keeps its listeners from writing the angles alongside the
        // new set.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // Matches startDefault in buildAnimator, the sweep each step grows from.
        sweepAngle = 15f;
        animator = new AnimatorSet();

        AnimatorSet last = null;
        // Chains the steps: each step's set plays after the previous one, so step i runs only
        // after steps 0 to i-1 have finished.
        for (int i = 0; i < stepCount; i++) {
            AnimatorSet set = buildAnimator(i);
            AnimatorSet.Builder builder = animator.play(set);
            if (last != null) {
                builder.after(last);
            }
            last = set;
        }
        animator.start();
    }

    protected void initFromAttributes(AttributeSet attrs, int defStyle) {
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerBounds = new RectF();
        innerBounds = new RectF();

        final Resources resources = getResources();

        final TypedArray attributes = getContext().obtainStyledAttributes(
                attrs, R.styleable.DualProgressView, defStyle, 0);
        // getDimensionPixelSize returns whole pixels, so thickness and innerPadding hold integral
        // values although they are floats.
        thickness = attributes.getDimensionPixelSize(R.styleable.DualProgressView_dpv_thickness,
                resources.getDimensionPixelSize(R.dimen.default_thickness));
        innerPadding = attributes.getDimensionPixelSize(R.styleable.DualProgressView_dpv_inner_padding,
                resources.getDimensionPixelSize(R.dimen.default_inner_padding));
        // Each colour reads its own attribute and falls back to its own resource.
        outerColor = attributes.getColor(R.styleable.DualProgressView_dpv_outer_color, ContextCompat.getColor(getContext(), R.color.progress_outer_color));
        innerColor = attributes.getColor(R.styleable.DualProgressView_dpv_inner_color, ContextCompat.getColor(getContext(), R.color.progress_inner_color));
        animDuration = attributes.getInteger(R.styleable.DualProgressView_dpv_anim_duration, resources.getInteger(R.integer.default_anim_duration));
        // Unlike the other settings, the step count and start angle come only from resources and
        // cannot be set per view in XML.
        stepCount = resources.getInteger(R.integer.default_anim_step);
        startAngle = resources.getInteger(R.integer.default_start_angle);
        attributes.recycle();
        // Must follow the reads above, because the paints copy the colours and thickness at this
        // point.
        updatePaints();
    }

    public void resetAnimation() {
        startAnimation();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Setting the field to null makes the next startAnimation skip the cancel and build a
            // fresh set.
            animator.removeAllListeners();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching always restarts from the first step, and detaching cancels, so no animator
        // keeps updating a detached view.
        resetAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both arcs share the start, offset and sweep. The inner one is turned 180 degrees so the
        // two arcs sit on opposite sides.
        canvas.drawArc(outerBounds, startAngle + offsetAngle, sweepAngle, false, outerPaint);
        canvas.drawArc(innerBounds, startAngle + offsetAngle + 180, sweepAngle, false, innerPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int paddingHorizontal = paddingLeft + paddingRight;
        int paddingVertical = paddingTop + paddingBottom;

        int width = getMeasuredWidth() - paddingHorizontal;
        int height = getMeasuredHeight() - paddingVertical;

        // Takes the smaller content side. For example, a measured 320 by 220 with 10 padding on
        // each side leaves 300 by 200 of content, so size is 200 and the view measures 220 by 220.
        size = width >= height ? height : width;
        setMeasuredDimension(size + paddingHorizontal, size + paddingVertical);
        // The bounds depend on size, so they are recomputed on every measure.
        updateBounds();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Excludes padding, like onMeasure, so the bounds match the measured ones.
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        size = contentW >= contentH ? contentH : contentW;
        updateBounds();
    }

    @Override
    public void setVisibility(int visibility) {
        final int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        // Acts only on a real change, so a repeated setVisibility(VISIBLE) does not restart the
        // spinner mid-cycle.
        if (visibility != oldVisibility){
            if (visibility == VISIBLE){
                startAnimation();
            }else if (visibility == INVISIBLE || visibility == GONE){
                stopAnimation();
            }
        }
    }
}

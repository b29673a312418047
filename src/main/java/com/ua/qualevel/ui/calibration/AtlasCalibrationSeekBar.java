/*
 * A seek bar that paints its own track: a gray full-width line, eleven tick marks and a thicker
 * blue line running from the track's center toward the current progress. The base class then draws
 * over them. setProgressDrawable makes the stock progress drawable transparent, so only these
 * lines show under the thumb. getRectX, getRectY and getRHeight all read the progress drawable's
 * bounds, so drawing relies on that drawable being set and laid out.
 */
package com.ua.qualevel.ui.calibration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ua.qualevel.ui.R;

public class AtlasCalibrationSeekBar extends AppCompatSeekBar {

    /**
     * Number of segments on the track; drawTickMarks draws one tick more than this, one at each
     * segment edge.
     */
    private static final int TOTAL_INTERVALS = 10;

    private Paint progressPaint;
    private Paint backgroundPaint;
    private Paint tickMarkPaint;
    private int blueRes;
    private int grayRes;

    public AtlasCalibrationSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The colors are resolved once here, and onDraw applies them to the paints on each draw.
        blueRes = context.getResources().getColor(R.color.calibration_blue);
        grayRes = context.getResources().getColor(R.color.calibration_gray);
        progressPaint = new Paint();
        backgroundPaint = new Paint();
        tickMarkPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        progressPaint.setColor(blueRes);
        progressPaint.setStrokeWidth(8);
        backgroundPaint.setColor(grayRes);
        backgroundPaint.setStrokeWidth(4);
        tickMarkPaint.setColor(grayRes);
        tickMarkPaint.setStrokeWidth(4);

        int lineBeginDrawingPoint = getPaddingStart();
        int lineEndDrawingPoint = getWidth() - getPaddingEnd();

        // This is a signed pixel offset from the track center, in integer math. With max 20,
        // progress 15 and a 400 px drawable, (15 - 10) * 400 / 20 gives 100 px right of center,
        // and progress 5 gives -100 px, to the left.
        int progressEndValue = (getProgress() - getMax() / 2) * getRHeight() / getMax();

        canvas.drawLine(lineBeginDrawingPoint, getRectY(), lineEndDrawingPoint, getRectY(), backgroundPaint); //draw the filled background line
        drawTickMarks(canvas); //draw the tick marks on the line segments
        // Drawn after the ticks so the blue line covers them, and from the center outward, so it
        // grows to either side of the middle.
        canvas.drawLine(getRectX() + progressEndValue, getRectY(), getRectX(), getRectY(), progressPaint); //draw the dark blue line
        // The base class draws last, so its thumb sits on top of the custom lines.
        super.onDraw(canvas);
    }

    @Override
    public void setProgressDrawable(Drawable d) {
        // A transparent color with SRC_IN turns every drawn pixel of the drawable transparent,
        // hiding the stock track while keeping its bounds for the getters below.
        d.setColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_IN);
        super.setProgressDrawable(d);
    }

    /**
     * segmentWidth is computed with integer division before it becomes a float, so with a content
     * width of 405 it is 40 and curr would end at 400. The last tick is therefore pinned to the
     * padded end edge. Ticks at the two ends have a half height of a quarter of the view height,
     * and inner ticks a sixth.
     */
    @Override
    public void drawTickMarks(Canvas canvas) {
        float segmentWidth = (getWidth() - (getPaddingStart() + getPaddingEnd())) / TOTAL_INTERVALS;

        float curr = getPaddingStart();
        for(int i = 0; i <= TOTAL_INTERVALS; i++) {
            float tickLineHalfHeight;
            float x;
            if(i == 0) {
                x = curr;
                tickLineHalfHeight = getHeight() / 4;
            } else if(i == TOTAL_INTERVALS) {
                x = getWidth() - getPaddingEnd();
                tickLineHalfHeight = getHeight() / 4;
            } else {
                x = curr;
                tickLineHalfHeight = getHeight() / 6;
            }
            canvas.drawLine(x,getRectY() + tickLineHalfHeight, x, getRectY() - tickLineHalfHeight,tickMarkPaint);
            curr += segmentWidth;
        }
    }

    /**
     * Adds the start padding to the center of the drawable's bounds to get the x of the track
     * center in view coordinates.
     */
    public int getRectX() {
        return (getProgressDrawable().getBounds().centerX()) + getPaddingStart();
    }

    public int getRectY() {
        return (getProgressDrawable().getBounds().centerY());
    }

    /**
     * The drawable's width is the full span that onDraw scales progress against.
     */
    public int getRHeight() {
        return (getProgressDrawable().getBounds().width());
    }
}

/*
 * A ProgressBar whose background track and fill are both round-cornered shapes built from XML
 * attributes. The corner radius is read in dp and converted to pixels, defaulting to 5. The track
 * colour defaults to tpBackgroundGray and the fill colour to tpGreen. The fill is wrapped in a
 * ClipDrawable, so the level that ProgressBar sets shows only part of it.
 */
package com.velvadex.android.activity.trainingplan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.velvadex.android.R;
import com.velvadex.android.activity.trainingplan.AnimUtils;

/**
 * Training Plan progress bar with rounded corners
 */
@SuppressLint("Recycle")
public class TrainingPlanProgressBar extends ProgressBar {
    private GradientDrawable backgroundDrawable;
    private GradientDrawable progressDrawable;

    public TrainingPlanProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public TrainingPlanProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        // When no attributes are given, as when the bar is built in code, the default ProgressBar
        // drawables are kept.
        if(attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrainingPlanProgressBar,0,0);
            // The default radius is 5 dp, converted to pixels with AnimUtils.dpToPx so corners
            // look the same across screen densities.
            float rounding = AnimUtils.dpToPx(context,typedArray.getFloat(R.styleable.TrainingPlanProgressBar_progressRadius,5));
            // The eight values are the x and y radius of each of the four corners. With null for
            // the inset and inner radii, the shape is a solid rounded rectangle.
            ShapeDrawable bg = new ShapeDrawable(new RoundRectShape(new float[] { rounding, rounding, rounding, rounding, rounding, rounding, rounding, rounding },null,null));
            int bgColor = typedArray.getColor(R.styleable.TrainingPlanProgressBar_progressBackground,getResources().getColor(R.color.tpBackgroundGray));
            bg.getPaint().setColor(bgColor);
            setBackground(bg);

            ShapeDrawable progressbarShape = new ShapeDrawable(new RoundRectShape(new float[] { rounding, rounding, rounding, rounding, rounding, rounding, rounding, rounding },null,null));
            int progressColor = typedArray.getColor(R.styleable.TrainingPlanProgressBar_progressBarColor,getResources().getColor(R.color.tpGreen));
            progressbarShape.getPaint().setColor(progressColor);
            // The clip reveals the fill horizontally from the start edge. Progress 30 of max 100
            // gives level 3000 of 10000, so 30% of the width is shown.
            ClipDrawable clipProgressBar = new ClipDrawable(progressbarShape, Gravity.START,ClipDrawable.HORIZONTAL);
            setProgressDrawable(clipProgressBar);
            typedArray.recycle();
        }
    }
}

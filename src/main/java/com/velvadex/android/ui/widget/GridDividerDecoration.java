package com.velvadex.android.ui.widget;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable between the cells of a grid: a line under each cell, inset from its
 * sides by horizontalInset pixels, and a line at the right of each cell, inset from its top and
 * bottom by verticalInset pixels. The cells keep their size (the lines are drawn over their edges).
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int horizontalInset;
    private final int verticalInset;

    public GridDividerDecoration(Drawable divider, int horizontalInset, int verticalInset) {
        this.divider = divider;
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = Math.max(divider.getIntrinsicHeight(), 1);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft() + horizontalInset;
            int right = child.getRight() - horizontalInset;
            if (right > left) {
                divider.setBounds(left, child.getBottom() - size, right, child.getBottom());
                divider.draw(canvas);
            }
            int top = child.getTop() + verticalInset;
            int bottom = child.getBottom() - verticalInset;
            if (bottom > top && child.getRight() < parent.getWidth() - parent.getPaddingRight()) {
                divider.setBounds(child.getRight() - size, top, child.getRight(), bottom);
                divider.draw(canvas);
            }
        }
    }
}

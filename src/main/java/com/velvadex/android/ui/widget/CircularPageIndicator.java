package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one a page of a {@link ViewPager}: the dot of the shown page has the selected
 * drawable, the others the unselected one.
 */
public class CircularPageIndicator extends LinearLayout {

    private ViewPager viewPager;
    private int selectedDrawable;
    private int unselectedDrawable;
    private ImageView[] dots = new ImageView[0];

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircularPageIndicator(Context context) {
        super(context);
        init();
    }

    public CircularPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Makes one dot a page of the pager's current adapter and follows the pager's page from now on.
     */
    public void setUiPageViewController(ViewPager viewPager, int selectedDrawable, int unselectedDrawable) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        this.viewPager = viewPager;
        this.selectedDrawable = selectedDrawable;
        this.unselectedDrawable = unselectedDrawable;

        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        dots = new ImageView[count];
        int margin = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(unselectedDrawable);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
            dots[i] = dot;
        }
        select(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void select(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == position ? selectedDrawable : unselectedDrawable);
        }
    }
}

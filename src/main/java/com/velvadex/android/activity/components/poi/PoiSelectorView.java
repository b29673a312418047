/*
 * A horizontal carousel that turns each adapter item into a child of one horizontal LinearLayout,
 * with an empty spacer view at each end so that the first and last items can also sit in the
 * middle. Touch handling records a scroll state. While the user drags or the content flings,
 * onScrollChanged selects whichever item overlaps the centred target strip. After the finger
 * lifts, a delayed runnable snaps the scroll so the selected item is exactly centred. onMeasure
 * has to run before scrolling lines up correctly, because it derives the item stride, the spacer
 * width and the target strip.
 */
package com.velvadex.android.activity.components.poi;

import android.content.Context;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.velvadex.android.R;

import java.util.ArrayList;

public class PoiSelectorView extends HorizontalScrollView {
    private BaseAdapter adapter;
    private MyDataSetObserver observer;
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * Filled by loadViews with one wrapper per adapter position, in position order.
     */
    private ArrayList<PoiWrapper> wrappers;
    /**
     * Stays null until loadViews selects the first item, and getCurrentIndex refuses to answer
     * until then.
     */
    private PoiWrapper currentItem;

    // we have a horizontal linear layout that children will be added to. This way we just do
    // our custom logic to make it look like a fancy carousel.
    private LinearLayout layout;
    /**
     * Empty spacers as wide as scrollMarginValue. They let scroll offset 0 centre the first item
     * and the maximum offset centre the last one.
     */
    private View leftAdjuster;
    private View rightAdjuster;

    /**
     * Computed in resizeScrollMargin during measurement, so it is still 0 if loadViews runs before
     * the first measure pass.
     */
    private int scrollMarginValue;
    private int imagePadding;
    /**
     * The stride from one item to the next: the first item's measured width plus imagePadding on
     * both sides.
     */
    private int imageWidth;

    // helper dependencies
    private ScrollHelper scrollHelper;
    private OnClickListener onClickListener;

    /**
     * NONE and CLICK make onScrollChanged ignore scrolling. DRAGGING updates the selection, and
     * SCROLLING also re-arms the snap.
     */
    private ScrollState scrollState;
    /**
     * When false, schedule only cancels a pending snap and posts nothing.
     */
    private boolean allowCallbacks;

    public PoiSelectorView(Context context) {
        super(context);

        scrollHelper = new ScrollHelper();
        wrappers = new ArrayList<PoiWrapper>();
        onClickListener = new MyOnClickListener();
        scrollState = ScrollState.NONE;
        allowCallbacks = true;

        setupView(context);
    }

    public PoiSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        scrollHelper = new ScrollHelper();
        wrappers = new ArrayList<PoiWrapper>();
        onClickListener = new MyOnClickListener();
        scrollState = ScrollState.NONE;
        allowCallbacks = true;

        setupView(context);
    }

    public PoiSelectorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        scrollHelper = new ScrollHelper();
        wrappers = new ArrayList<PoiWrapper>();
        onClickListener = new MyOnClickListener();
        scrollState = ScrollState.NONE;
        allowCallbacks = true;

        setupView(context);
    }

    public BaseAdapter getAdapter() { return adapter; }
    /**
     * Unregisters from the old adapter first, so its later changes no longer rebuild this view. A
     * null adapter leaves the carousel empty.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            if (observer != null)
                this.adapter.unregisterDataSetObserver(observer);
        }

        resetList();

        this.adapter = adapter;
        if (this.adapter != null) {
            // Register a dataset observer so we can observe when data has changed in the adapter
            observer = new MyDataSetObserver();
            adapter.registerDataSetObserver(observer);
            // Also selects item 0 without animation, which notifies any listener that is already
            // set.
            loadViews();
        }
    }

    /**
     * Reports item 0 straight away whenever items exist, even if another item is current, because
     * the initial selection in loadViews may have happened before any listener existed.
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;

        if (wrappers.size() > 0) {
            // now that a listener is set, select the first item. This ensures anything that's
            // dependent on this listener is set correctly.
            if (onItemSelectedListener != null)
                onItemSelectedListener.onItemSelected(wrappers.get(0).getData(), 0);
        }
    }

    public int getCurrentIndex() {
        if (currentItem == null)
            throw new IllegalStateException("getCurrentIndex called before views are loaded");

        return currentItem.getPosition();
    }
    /**
     * The index is clamped by getWrapperFromPosition, so -2 selects item 0. With no items nothing
     * happens.
     */
    public void setCurrentIndex(int index) {
        setCurrentItem(getWrapperFromPosition(index));
    }

    protected void setCurrentItem(PoiWrapper wrapper) {
        setCurrentItem(wrapper, true);
    }
    /**
     * With animation, scrollTo always sets the item and notifies, even if it is already current.
     * Without animation, a repeat of the current item returns early, so the rapid calls from
     * onScrollChanged report only real changes.
     */
    protected void setCurrentItem(PoiWrapper wrapper, boolean smoothAnimation) {
        if (wrapper == null)
            return;

        // update drawable in view
        if (wrapper != currentItem) {
            if (currentItem != null)
                currentItem.shrinkView();

            wrapper.expandView();
        }

        if (smoothAnimation) {
            scrollTo(wrapper);
        } else {
            if (currentItem == wrapper)
                return;

            currentItem = wrapper;

            if (onItemSelectedListener != null)
                onItemSelectedListener.onItemSelected(wrapper.getData(), wrapper.getPosition());
        }
    }

    public void setAllowCallbacks(boolean allowCallbacks) {
        this.allowCallbacks = allowCallbacks;
        // Cancels any snap already posted, not only future ones.
        if (!allowCallbacks)
            removeCallbacks(scrollHelper);
    }

    /**
     * Item i's left edge lies at margin + padding + i × stride, and margin = (viewWidth −
     * itemWidth)/2 − padding. Scrolling to i × stride therefore centres it exactly.
     */
    void scrollTo(PoiWrapper wrapper) {
        if (wrapper == null)
            return;

        currentItem = wrapper;

        if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelected(wrapper.getData(), wrapper.getPosition());

        // Example: a view of 1080, items of 200 and padding of 10 give a margin of 430 and a
        // stride of 220. Item 2 scrolls to 440, and its left edge sits at 880 − 440 = 440 = (1080
        // − 200)/2.
        int scrollX = wrapper.getPosition() * imageWidth;
        smoothScrollTo(scrollX, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Skips everything if the left spacer is not yet in the layout, since its params are then
        // null.
        if (wrappers.size() > 0) {
            // All images should be the same size, so we can just use the first
            PoiWrapper wrapper = wrappers.get(0);
            View view = wrapper.getView();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)leftAdjuster.getLayoutParams();
            if (params == null) {
                return;
            }

            int imageWidth = view.getMeasuredWidth();
            int leftAdjusterWidth = leftAdjuster.getMeasuredWidth();
            resizeScrollMargin(imageWidth, leftAdjusterWidth, params);

            // The target strip is one stride wide and centred in the view. It is measured in
            // visible coordinates, not content coordinates.
            scrollHelper.updateTargetArea(getMeasuredWidth(), getMeasuredHeight(), this.imageWidth);
        }
    }

    /**
     * Only records state and leaves the interception decision to HorizontalScrollView. A press
     * inside the content means dragging, and a lift or cancel means the content may keep flinging.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                int x = (int)ev.getX();
                int y = (int)ev.getY();
                boolean touchInView = touchInView(x, y);
                if (touchInView)
                    scrollState = ScrollState.DRAGGING;
                break;

            case MotionEvent.ACTION_UP:
                scrollState = ScrollState.SCROLLING;
                break;

            case MotionEvent.ACTION_CANCEL:
                scrollState = ScrollState.SCROLLING;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * After a lift, the snap is posted 30 ms later and pushed back by further scroll changes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollHelper.schedule();
                scrollState = ScrollState.SCROLLING;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int newX, int newY, int oldX, int oldY) {
        super.onScrollChanged(newX, newY, oldX, oldY);

        // Prevents the intermediate offsets of a programmatic smooth scroll, after a snap or a
        // click, from overriding the item already chosen.
        if (scrollState == ScrollState.NONE || scrollState == ScrollState.CLICK) {
            // if this is case, then no need to do anything. These arise when the user is not
            // scrolling or when animations/user clicks are causing changes
            return;
        }

        PoiWrapper wrapper = scrollHelper.getWrapperForOffset(newX);
        // A null result, meaning no item overlaps the strip enough, is ignored by setCurrentItem.
        // Passing false avoids starting another smooth scroll from inside a scroll callback.
        setCurrentItem(wrapper, false);

        // Each change while flinging delays the snap again, so it runs about 30 ms after the
        // motion settles.
        if (scrollState == ScrollState.SCROLLING)
            scrollHelper.schedule();
    }

    /**
     * The spacers are created here but only added to the layout by loadViews once there are items.
     */
    private void setupView(Context context) {
        this.setHorizontalScrollBarEnabled(false);

        // container for horizontal list
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // create left/right adjusters. We use these to get the current view centered.
        leftAdjuster = new View(context);
        rightAdjuster = new View(context);

        Resources r = context.getResources();
        imagePadding = r.getDimensionPixelSize(R.dimen.poiSelectorPadding);
    }

    /**
     * Removing all children also detaches both spacers, which is why loadViews finds them
     * parentless and re-adds them.
     */
    private void resetList() {
        layout.removeAllViews();

        for (PoiWrapper wrapper : wrappers)
            wrapper.clear();
        wrappers.clear();
        scrollState = ScrollState.NONE;
    }

    /**
     * A layout pass produces [left spacer, item 0 … item n−1, right spacer], with each item padded
     * by imagePadding on both sides.
     */
    private void loadViews() {
        if (adapter == null)
            return;

        int numItems = adapter.getCount();
        int adjusterWidth = 0;
        LinearLayout.LayoutParams adjusterParams = null;

        // The two spacers share one params object, so the later width change in resizeScrollMargin
        // applies to both.
        if (numItems > 0 && leftAdjuster.getParent() == null) {
            // TODO: find some way of setting height so views have centered to match height of view
            adjusterParams = new LinearLayout.LayoutParams(scrollMarginValue, 10);
            adjusterWidth = scrollMarginValue;
            adjusterParams.width = adjusterWidth;
            layout.addView(leftAdjuster, adjusterParams);
        }

        // create views
        for (int i = 0; i < numItems; i++) {
            Object data = adapter.getItem(i);

            PoiWrapper wrapper;
            View existing = null;
            if (wrappers.size() > i) {
                wrapper = wrappers.get(i);
                existing = wrapper.getView();
            } else {
                wrapper = new PoiWrapper();
                wrappers.add(wrapper);
            }

            // The adapter receives the wrapper's existing view, if any, as its view to recycle.
            View view = adapter.getView(i, existing, layout);
            // A null view stops the load: the wrapper for this position is dropped, earlier items
            // stay, no right spacer is added and no initial selection is made.
            if (view == null) {
                wrappers.remove(wrapper);
                return;
            }

            view.setSoundEffectsEnabled(false);
            view.setOnClickListener(onClickListener);
            // Only a view that is not yet attached is added, so a recycled view keeps its place.
            // The equal side margins match the stride used in scrollTo.
            if (view.getParent() == null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.leftMargin = params.rightMargin = imagePadding;
                layout.addView(view, params);
            }

            wrapper.setPosition(i);
            wrapper.setData(data);
            wrapper.setView(view);
        }

        // Added only when the left spacer was added in this same pass.
        if (adjusterParams != null)
            layout.addView(rightAdjuster, adjusterParams);

        // Selects the first item without animation, because layout may not be complete yet.
        if (wrappers.size() > 0) {
            // select first item. transition is false. This way we avoid choppy animation because layout
            // may not be complete.
            setCurrentItem(wrappers.get(0), false);
        }
    }

    /**
     * Setting NONE first makes the smooth scroll's own offset changes ignored. scrollTo then
     * notifies the listener again for the current item.
     */
    private void snapScrollView() {
        // TODO: handle scroll state
        scrollState = ScrollState.NONE;
        scrollTo(currentItem);
    }

    /**
     * Example: a measured width of 1080, an item of 200 and padding of 10 give a margin of (880)/2
     * − 10 = 430 and a stride of 220. The params are reassigned only when the width changes, which
     * avoids a relayout on every measure.
     */
    private void resizeScrollMargin(int imageWidth, int marginWidth, LinearLayout.LayoutParams params) {
        // margin should change accordingly so that first and last items can be centered
        scrollMarginValue = (getMeasuredWidth() - imageWidth) / 2 - imagePadding;
        this.imageWidth = imageWidth + imagePadding * 2;

        if (marginWidth != scrollMarginValue) {
            params.width = scrollMarginValue;
            leftAdjuster.setLayoutParams(params);
            rightAdjuster.setLayoutParams(params);
        }
    }

    /**
     * Example with 4 items: −3 becomes 0 and 10 becomes 3. The lookup then matches the stored
     * position, and an empty list yields null.
     */
    private PoiWrapper getWrapperFromPosition(int position) {
        if (wrappers.size() > 0) {
            // overrun/underrun position
            if (position < 0)
                position = 0;

            if (position >= wrappers.size())
                position = wrappers.size() - 1;
        }

        for (PoiWrapper wrapper : wrappers) {
            if (wrapper.getPosition() == position)
                return wrapper;
        }
        return null;
    }

    /**
     * Matches by identity, so only views this carousel created or recycled are found.
     */
    private PoiWrapper getWrapperFromView(View view) {
        for (PoiWrapper wrapper : wrappers) {
            if (wrapper.getView() == view)
                return wrapper;
        }
        return null;
    }

    /**
     * The layout bounds are shifted by the current scroll, and a touch counts when it falls inside
     * that rectangle in view coordinates.
     */
    private boolean touchInView(int x, int y) {
        int scrollViewX = getScrollX();
        boolean touchInView = true;
        touchInView = touchInView && y >= layout.getTop();
        touchInView = touchInView && x >= layout.getLeft() - scrollViewX;
        touchInView = touchInView && x < layout.getRight() - scrollViewX;
        touchInView = touchInView && y < layout.getBottom();
        return touchInView;
    }

    protected interface AnimationValues {
        long duration = 200;

        float expandedSize = 1.0f;
        float shrunkSize = 0.7f;
    }
    /**
     * Receives the adapter item and its position. The same item can be reported more than once,
     * for example by a snap.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Object data, int position);
    }
    private enum ScrollState {NONE, CLICK, DRAGGING, SCROLLING};

    /**
     * Posted on this view as a Runnable. Running it snaps the scroll to the current item.
     */
    private class ScrollHelper implements Runnable {
        private Rect targetArea;
        private int targetWidth;

        public ScrollHelper() {
            targetArea = new Rect();
        }

        /**
         * Example: a view of 1080 and a stride of 220 give a strip from 430 to 650, with its
         * height equal to the view's.
         */
        public void updateTargetArea(int viewWidth, int viewHeight, int imageWidth) {
            targetArea.left = (viewWidth - imageWidth) / 2;
            targetArea.right = targetArea.left + imageWidth;
            targetArea.bottom = viewHeight;

            targetWidth = targetArea.right - targetArea.left;
        }

        /**
         * Converts each child's content coordinates to visible ones by subtracting scrollX, and
         * returns the first item in list order that qualifies.
         */
        public PoiWrapper getWrapperForOffset(int scrollX) {
            for (PoiWrapper wrapper : wrappers) {
                View view = wrapper.getView();
                int viewLeft = view.getLeft() - scrollX;
                int viewRight = view.getRight() - scrollX;
                if (inTargetArea(viewLeft, viewRight))
                    return wrapper;
            }

            return null;
        }

        /**
         * Removing first keeps at most one snap pending at a time.
         */
        public void schedule() {
            removeCallbacks(this);

            if (allowCallbacks)
                postDelayed(this, 30);
        }

        @Override
        public void run() {
            snapScrollView();
        }

        /**
         * An image counts as centered when it lies wholly inside the target, or when at least half
         * of the target's width is covered by it. With a target of 220, an image ending 120 px past
         * the target's left edge qualifies (120 / 220 is about 0.55).
         */
        private boolean inTargetArea(int left, int right) {
            // easy cases
            if (left >= targetArea.left && right <= targetArea.right)
                return true;

            // if 50%+ of image is on view, consider it to be in center
            if (left < targetArea.left && right < targetArea.right && right > targetArea.left) {
                // The image overhangs the strip's left edge, so only the part right of that edge
                // counts.
                int width = right - targetArea.left;
                float percentage = width / (float)targetWidth;
                return percentage >= 0.5f;
            }
            // This is the mirror case for the right edge. An image overhanging both edges matches
            // no case and yields false.
            if (left > targetArea.left && right > targetArea.right && left < targetArea.right) {
                int width = targetArea.right - left;
                float percentage = width / (float)targetWidth;
                return percentage >= 0.5f;
            }

            return false;
        }
    }
    /**
     * Any change to the data rebuilds every child and reselects item 0 without animation.
     * Invalidation does nothing beyond the base class.
     */
    private class MyDataSetObserver extends DataSetObserver {
        public MyDataSetObserver() {
            super();
        }

        @Override
        public void onChanged() {
            super.onChanged();
            resetList();
            loadViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    /**
     * Clicks on views that have no wrapper are ignored. Otherwise the state becomes CLICK and
     * remains so until a later touch changes it, so the animated scroll does not reselect items
     * along the way.
     */
    private class MyOnClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            PoiWrapper wrapper = getWrapperFromView(v);
            if (wrapper == null)
                return;

            scrollState = ScrollState.CLICK;
            // TODO: Do we need to throw out un-necessary clicks?
            // The clicks can happen regardless of what pattern touches were in figuring out.
            setCurrentItem(wrapper);
        }
    }

}

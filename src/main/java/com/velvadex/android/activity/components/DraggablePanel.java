/*
 * A RelativeLayout that holds a handle child and a content child. Dragging the handle vertically
 * resizes the content, and releasing it snaps the panel open or shut. Setup runs in a fixed order:
 * the constructor reads the attributes and starts loading the stored state, onFinishInflate looks
 * up both children, and onAttachedToWindow creates the ViewDragHelper that the touch methods rely
 * on. The expanded flag is kept per cacheKey in SharedPreferences. It is restored when the
 * preferences load, and written on every release. The OnExpandListener is told of each drag start,
 * expand and collapse.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.velvadex.android.R;
import com.velvadex.android.dal.ExecutorTask;

public class DraggablePanel extends RelativeLayout {
    private static final String SHARED_PREF_KEY = "draggablePanelPreferences";
    private final int mHandleId;
    private final int mContentId;
    private String cacheKey;
    /**
     * Created only in onAttachedToWindow, so touch handling and computeScroll need the view to be
     * attached.
     */
    private ViewDragHelper mDragHelper;

    private boolean mExpanded = false;
    private int mCollapsedHeight = 0;
    /**
     * The content's full measured height. It serves as both the drag range and the open position.
     */
    private int mContentHeight = 0;

    private View mHandle;
    private View mContent;
    private View view;

    private OnExpandListener mListener = new DefaultOnExpandListener();

    private SharedPreferences prefs;

    public DraggablePanel(Context context) {
        this(context, null);
    }

    public DraggablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styleable indices: 0 = cache key, 1 = collapsed height, 2 = content id, 3 = handle id
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DraggablePanel, 0, 0);
        // getDimension returns pixels as a float, and the cast truncates them. A missing attribute
        // gives a collapsed height of 0.
        mCollapsedHeight = (int) a.getDimension(1, 0);

        // A resource id of 0 means the attribute was not set, so inflation fails fast instead of
        // failing later in onFinishInflate.
        mHandleId = a.getResourceId(3, 0);
        if (mHandleId == 0)
            throw new IllegalArgumentException("The handle attribute is required and must refer " +
                    "to a valid child.");

        mContentId = a.getResourceId(2, 0);
        if (mContentId == 0)
            throw new IllegalArgumentException("The content attribute is required and must refer " +
                    "to a valid child.");

        // The cache key names this panel's boolean in the shared preferences file, so each panel
        // that needs its own remembered state needs a distinct key.
        cacheKey = a.getString(0);
        if (cacheKey == null || cacheKey.length() == 0) {
            throw new IllegalArgumentException("cacheKey must be implemented");
        }

        // Starts the asynchronous load. Its onPostExecute reads cacheKey and touches mContent, so
        // it depends on both having been set by the time it runs.
        getExpandedState();

        a.recycle();
    }

    /**
     * Replays the current state to the new listener at once. A listener set before the stored
     * state has loaded sees mExpanded as false and gets onCollapse.
     */
    public void setOnExpandListener(OnExpandListener mListener) {
        this.mListener = mListener;
        if(mExpanded) {
            this.mListener.onExpand(mHandle, mContent);
        }
        else {
            this.mListener.onCollapse(mHandle, mContent);
        }
    }

    /**
     * Only stores the value, which is applied the next time the stored state loads as collapsed.
     * It does not resize the content now.
     */
    public void setCollapsedHeight(int mCollapsedHeight) {
        this.mCollapsedHeight = mCollapsedHeight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mHandle = findViewById(mHandleId);
        if (mHandle == null)
            throw new IllegalArgumentException("The handle attribute is must refer to an" +
                    " existing child.");

        mContent = findViewById(mContentId);
        if (mContent == null)
            throw new IllegalArgumentException("The content attribute must refer to an" +
                    " existing child.");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring the content with an unbounded height spec records its natural full height
        // before the normal RelativeLayout measure pass runs.
        mContent.measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        mContentHeight = mContent.getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mDragHelper = ViewDragHelper.create(this, 1.0f, new MyDragCallback());
        view = this.getRootView();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While collapsed, every touch is taken from the children, so onTouchEvent feeds the whole
        // gesture to the drag helper.
        if (!mExpanded)
            return true;
        // When expanded, a down event on the handle is also claimed, so a drag can start there
        // even if a child would otherwise consume it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mDragHelper.isViewUnder(
                mHandle, (int) ev.getX(), (int) ev.getY()))
            return true;
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the smoothSlideViewTo animation started on release, and reposts itself each
        // frame until settling ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Load the collapsed or expanded state from last time using {@link
     * android.content.SharedPreferences}
     */
    private void getExpandedState() {
        new MyPrefsTask().execute();
    }

    /**
     * Save the collapsed or expanded state to device using {@link
     * android.content.SharedPreferences}
     */
    private void saveExpandedState() {
        // prefs is null until the asynchronous load finishes, so a release before that changes the
        // state without saving it.
        if(prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(cacheKey, mExpanded);
            editor.apply();
        }
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    private class MyDragCallback extends ViewDragHelper.Callback{

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the handle can be captured, so drags that start on other children do nothing.
            return child == mHandle;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            super.onViewCaptured(capturedChild, activePointerId);
            mListener.onDragStart(mHandle, mContent);
        }

        /**
         * Keeps the handle's top within 0 to contentHeight minus handleHeight. With a content
         * height of 400 and a handle height of 50, a top of 380 clamps to 350 and a top of -10
         * clamps to 0.
         */
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            //Keep the handle within the content bounds
            if(top < 0)
                return 0;
            else if(top < mContentHeight - mHandle.getHeight())
                return top;
            else
                return mContentHeight - mHandle.getHeight();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return mContentHeight;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            int top = releasedChild.getTop();
            // Any downward fling, or a top past three quarters of the content height, opens the
            // panel. With a height of 400, a top of 301 opens it, while a top of 300 with no
            // downward velocity closes it. mExpanded is set and saved at release, before the slide
            // animation has finished.
            if(yvel > 0 || top > mContentHeight * .75) {
                mDragHelper.smoothSlideViewTo(mHandle, releasedChild.getLeft(), mContentHeight - mHandle.getHeight());
                mExpanded = true;
                saveExpandedState();
                if(mListener != null)
                    mListener.onExpand(mHandle, mContent);
            }
            else {
                mDragHelper.smoothSlideViewTo(mHandle, releasedChild.getLeft(), 0);
                mExpanded = false;
                saveExpandedState();
                if(mListener != null)
                    mListener.onCollapse(mHandle, mContent);
            }

            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            ViewGroup.LayoutParams params = mContent.getLayoutParams();
            // The content's height follows the handle's bottom edge, so the content grows and
            // shrinks with every move of the drag and the settle animation.
            params.height = changedView.getBottom();
            mContent.setLayoutParams(params);
        }
    }

    private class DefaultOnExpandListener implements OnExpandListener {
        @Override
        public void onExpand(View handle, View content) {

        }

        @Override
        public void onCollapse(View handle, View content) {

        }

        @Override
        public void onDragStart(View handle, View content) {

        }
    }

    public interface OnExpandListener {
        public void onExpand(View handle, View content);
        public void onCollapse(View handle, View content);
        public void onDragStart(View handle, View content);
    }

    /**
     * Gets the shared preferences file in onExecute and applies the stored state in onPostExecute.
     */
    private class MyPrefsTask extends ExecutorTask<Void, Void, SharedPreferences> {

        @Override
        protected SharedPreferences onExecute(Void... params) {
            return getContext().getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
        }



        @Override
        protected void onPostExecute(SharedPreferences newPrefs) {
            super.onPostExecute(newPrefs);
            prefs = newPrefs;

            // With no stored value, the default of false restores the panel as collapsed.
            mExpanded = prefs.getBoolean(cacheKey, false);
            if(!mExpanded) {

                // Only the collapsed state changes the layout, by forcing the content to
                // mCollapsedHeight. The expanded state leaves the measured layout as it is and
                // only notifies the listener.
                ViewGroup.LayoutParams params = mContent.getLayoutParams();
                params.height = mCollapsedHeight;
                mContent.setLayoutParams(params);
                mListener.onCollapse(mHandle, mContent);
            }
            else {
                mListener.onExpand(mHandle, mContent);
            }
        }
    }

}

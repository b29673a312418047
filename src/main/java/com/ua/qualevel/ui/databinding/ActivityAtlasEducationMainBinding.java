/*
 * Looks up the education activity layout's views once (a root FrameLayout, two images, a ViewPager
 * and a Next button) and exposes them as final fields. Every static inflate and bind overload ends
 * in the constructor, either through DataBindingUtil or through bind, which first checks the root
 * view's layout tag. No expression is bound, so invalidateAll, requestRebind and executeBindings
 * only set and clear a dirty flag and never touch a view.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ua.qualevel.ui.R;

public class ActivityAtlasEducationMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0, the root,
        // needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg_education, 1);
        sViewsWithIds.put(R.id.ua_logo, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }

    @NonNull
    public final Button btnNext;
    @NonNull
    public final ImageView imgBgEducation;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView uaLogo;
    @NonNull
    public final ViewPager viewPager;
    private long mDirtyFlags = -1L;

    public ActivityAtlasEducationMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 plus the four ids above at 1 to 4, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[4];
        this.imgBgEducation = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.uaLogo = (ImageView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Starts with the dirty flag set, so a first binding pass is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and stores nothing, returning true every time.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so no change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only takes and clears the flag under the lock; dirtyFlags is read, but no view changes.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Inflates through DataBindingUtil, using the default component when none is given.
     */
    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the app module's R for the layout while view ids come from com.ua.qualevel.ui.R; both
        // must refer to the same resource.
        return (ActivityAtlasEducationMainBinding) DataBindingUtil.inflate(inflater, com.velvadex.android.R.layout.activity_atlas_education_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAtlasEducationMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below applies.
        return bind(inflater.inflate(com.velvadex.android.R.layout.activity_atlas_education_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAtlasEducationMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAtlasEducationMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout tag is accepted; any other view, or one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_atlas_education_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAtlasEducationMainBinding(bindingComponent, view);
    }
}

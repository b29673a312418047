/*
 * Binds a CardView layout to a nullable AtlasEducationScreenModel, copying its title and subtitle
 * into two text views, and exposes the other views, found once in the constructor, as final
 * fields. setScreenData stores the model, sets a dirty bit and asks for a rebind. executeBindings
 * later snapshots and clears the bits and, if either of the two low bits is set, reads the model
 * and sets both texts. The inflate and bind overloads all reach the constructor; bind first checks
 * the root view's layout tag.
 */
package com.ua.qualevel.ui.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.UaCountDownRing;
import com.ua.qualevel.ui.education.AtlasEducationScreenModel;

public class FragmentAtlasEducationScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 7; title and subTitle use slots 1 and 2 with no entry here, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.ua_spinner, 4);
        sViewsWithIds.put(R.id.scrollTv, 5);
        sViewsWithIds.put(R.id.tvLayout, 6);
        sViewsWithIds.put(R.id.img_shoe, 7);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView imgShoe;
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private AtlasEducationScreenModel mScreenData;
    @NonNull
    public final ScrollView scrollTv;
    @NonNull
    public final AppCompatTextView subTitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final LinearLayout tvLayout;
    @NonNull
    public final UaCountDownRing uaSpinner;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentAtlasEducationScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.imgShoe = (ImageView) bindings[7];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollTv = (ScrollView) bindings[5];
        this.subTitle = (AppCompatTextView) bindings[2];
        this.subTitle.setTag(null);
        this.title = (AppCompatTextView) bindings[1];
        this.title.setTag(null);
        this.tvLayout = (LinearLayout) bindings[6];
        this.uaSpinner = (UaCountDownRing) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full refresh and bit value 1 a new screenData; executeBindings
            // tests both with mask 3.
            mDirtyFlags = 2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setScreenData passes to notifyPropertyChanged; any other id
        // returns false and stores nothing, and a non-model object makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setScreenData((AtlasEducationScreenModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScreenData(@Nullable AtlasEducationScreenModel ScreenData) {
        // The field is written before the flag, so the scheduled pass reads the new model; null is
        // accepted.
        this.mScreenData = ScreenData;
        synchronized (this) {
            // OR keeps a pending full refresh: after the constructor's 2, this gives 2 | 1 = 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public AtlasEducationScreenModel getScreenData() {
        return mScreenData;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear under the lock: a setScreenData arriving during this pass sets bit
        // 1 again and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String screenDataTitle = null;
        java.lang.String screenDataSubTitle = null;
        // Reading the field once keeps both getters on the same model even if setScreenData runs
        // meanwhile.
        com.ua.qualevel.ui.education.AtlasEducationScreenModel screenData = mScreenData;

        // Flags 2 gives 2 & 3 = 2 and flags 1 gives 1, both nonzero, so the texts update; flags 0
        // skips the whole pass.
        if ((dirtyFlags & 3) != 0) {


            // With a null model both strings stay null and are still passed to the text views.
            if (screenData != null) {
                // read screenData.title
                screenDataTitle = screenData.getTitle();
                // read screenData.subTitle
                screenDataSubTitle = screenData.getSubTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.subTitle, screenDataSubTitle);
            TextViewBindingAdapter.setText(this.title, screenDataTitle);
        }
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAtlasEducationScreenBinding) DataBindingUtil.inflate(inflater, com.velvadex.android.R.layout.fragment_atlas_education_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind and its tag check.
        return bind(inflater.inflate(com.velvadex.android.R.layout.fragment_atlas_education_screen, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAtlasEducationScreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged exactly with this layout tag, including an untagged one, throws
        // RuntimeException.
        if (!"layout/fragment_atlas_education_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAtlasEducationScreenBinding(bindingComponent, view);
    }
}

/*
 * Ties the root container of the explore-challenge layout to one Boolean LiveData on the view
 * model. Setting a view model, or a change in that LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits, re-reads the LiveData
 * through the current view model, re-registers its observer and passes the unboxed value to
 * setViewIsGone for the root.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentExploreChallengeBindingImpl extends FragmentExploreChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills. Index 0 is the root,
        // which is why the array has four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_challenge_section_title_text_view, 1);
        sViewsWithIds.put(R.id.explore_challenge_recycler_view, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExploreChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in index order before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExploreChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, index 0, which executeBindings uses for
        // isSectionHidden.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag on the root, then setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones start value with the single
                // invalidate bit. That bit still matches the 0x7 mask, so it forces a full first
                // pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel ViewModel) {
        // A null view model is allowed: executeBindings then registers no LiveData and binds
        // false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSectionHidden((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSectionHidden(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSectionHidden, int fieldId) {
        // Only field id 0 sets the section bit. Returning true makes the library request a rebind,
        // while false leaves the event ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.challengehome.viewmodel.ExploreChallengeViewModel viewModel = mViewModel;
        boolean viewModelIsSectionHiddenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSectionHidden = null;

        // The view model bit, the LiveData bit and the invalidate bit all lead to the same work,
        // because the one output depends on both the view model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSectionHidden
                viewModelIsSectionHidden = viewModel.isSectionHidden();
            }
            // Registering null when there is no view model drops any observer still attached to a
            // previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelIsSectionHidden);


            if (viewModelIsSectionHidden != null) {
                // read viewModel.isSectionHidden.getValue()
                viewModelIsSectionHiddenGetValue = ViewDataBinding.safeUnbox(viewModelIsSectionHidden.getValue());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, the LiveData emits true, so bit 0x1 is set; 0x1 & 0x7 is non-zero, so
            // the root receives true.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView0, viewModelIsSectionHiddenGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSectionHidden
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

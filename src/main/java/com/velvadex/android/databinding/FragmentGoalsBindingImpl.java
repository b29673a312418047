/*
 * Keeps a goals screen in step with its view model: a progress bar, a floating add button, a
 * second add button and a goals list. Two ObservableBoolean values of the view model, one for
 * showing the create button and one for loading, are watched in local slots 0 and 1. Their
 * changes, a new view model or a full invalidation set bits in mDirtyFlags, and executeBindings
 * reads and clears those bits and updates only the tied views. Both values are negated before they
 * reach the views.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class FragmentGoalsBindingImpl extends FragmentGoalsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The goals list is found by id into slot 4, the last of the five slots requested below;
        // slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.goals_list, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGoalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching slots 0 and 1 in onFieldChange; slots 3, 2,
        // 4 and 1 go to the superclass as the two buttons, the list and the progress bar.
        super(bindingComponent, root, 2
            , (com.fennora.baselayer.component.button.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.addEmptyGoal.setTag(null);
        this.addGoal.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe, so a full invalidation rereads both values
                // and updates every bound view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.goals.viewmodel.GoalsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.goals.viewmodel.GoalsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new view model has both values reread and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets 0x1, tested only by the 0xd branch, so a change in showCreateGoalFab touches
        // just the add button's visibility; slot 1 sets 0x2, tested only by 0xe. Field ids other
        // than 0 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCreateGoalFab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingGoals((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCreateGoalFab(androidx.databinding.ObservableBoolean ViewModelShowCreateGoalFab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingGoals(androidx.databinding.ObservableBoolean ViewModelIsLoadingGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowCreateGoalFabGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCreateGoalFab = null;
        com.velvadex.android.activity.goals.viewmodel.GoalsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsLoadingGoals = null;
        boolean viewModelIsLoadingGoalsGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.showCreateGoalFab
                            viewModelShowCreateGoalFab = viewModel.getShowCreateGoalFab();
                        }
                        // Swaps the observed ObservableBoolean for the one the view model now
                        // holds, or stops observing when it is null.
                        updateRegistration(0, viewModelShowCreateGoalFab);

                        // If the view model or its field is null the value stays false, and the
                        // negation below turns it into true.
                        if (viewModelShowCreateGoalFab != null) {
                            // read ViewModel.showCreateGoalFab.get()
                            viewModelShowCreateGoalFabGet = viewModelShowCreateGoalFab.get();
                        }
                        // read !ViewModel.showCreateGoalFab.get()
                        viewModelShowCreateGoalFabGet = !viewModelShowCreateGoalFabGet;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.isLoadingGoals
                            viewModelIsLoadingGoals = viewModel.isLoadingGoals();
                        }
                        updateRegistration(1, viewModelIsLoadingGoals);

                        // Example: loading true becomes false after negation, so both add buttons
                        // are disabled and false goes to setViewIsGone for the progress bar; with
                        // loading false or absent, true is used instead.
                        if (viewModelIsLoadingGoals != null) {
                            // read ViewModel.isLoadingGoals.get()
                            viewModelIsLoadingGoalsGet = viewModelIsLoadingGoals.get();
                        }
                        // read !ViewModel.isLoadingGoals.get()
                        viewModelIsLoadingGoalsGet = !viewModelIsLoadingGoalsGet;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.addEmptyGoal.setEnabled(viewModelIsLoadingGoalsGet);
            this.addGoal.setEnabled(viewModelIsLoadingGoalsGet);
            // The progress bar and both buttons take the same negated loading value, so they
            // always change together.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.progressBar, viewModelIsLoadingGoalsGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // addGoal is touched by both branches: its enabled state follows loading, its
            // visibility the negated showCreateGoalFab.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.addGoal, viewModelShowCreateGoalFabGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCreateGoalFab
        flag 1 (0x2L): viewModel.isLoadingGoals
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

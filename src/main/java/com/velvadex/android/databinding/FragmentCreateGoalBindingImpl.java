/*
 * Connects the create-goal screen's views to a CreateGoalViewModel. The only bound value is its
 * isNetworkCallInProgress ObservableBoolean, which decides whether the done button is enabled. The
 * constructor locates the views through mapBindings and schedules a full bind. setViewModel and
 * changes to the observed boolean only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads the view model,
 * re-registers the observer and updates the button, with mDirtyFlags as the state shared between
 * setters, observer callbacks and the bind pass.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentCreateGoalBindingImpl extends FragmentCreateGoalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed indexes in the array that mapBindings fills. Slots 0 and 1, the
        // root layout and the done button, are not listed here; those are the two views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.create_goal_scroll, 2);
        sViewsWithIds.put(R.id.activityTypeRow, 3);
        sViewsWithIds.put(R.id.activity_anchor, 4);
        sViewsWithIds.put(R.id.activityType, 5);
        sViewsWithIds.put(R.id.goalTypeRow, 6);
        sViewsWithIds.put(R.id.goal_anchor, 7);
        sViewsWithIds.put(R.id.goalType, 8);
        sViewsWithIds.put(R.id.goalTargetRow, 9);
        sViewsWithIds.put(R.id.goalInputLayout, 10);
        sViewsWithIds.put(R.id.goalTarget, 11);
        sViewsWithIds.put(R.id.startRow, 12);
        sViewsWithIds.put(R.id.start_anchor, 13);
        sViewsWithIds.put(R.id.start, 14);
        sViewsWithIds.put(R.id.goalDescription, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCreateGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index from 0 to 15 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 is the one executeBindings registers for
        // isNetworkCallInProgress.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fennora.baselayer.component.button.Button) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[7]
            , (com.velvadex.android.ui.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // Clears the tags that were used to locate the root and the button, once they have been
        // mapped.
        this.buttonDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the button's enabled state is set even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 alone forces a full rebind, because executeBindings tests against mask
                // 0x7, which includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not applied.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.goals.create.CreateGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.goals.create.CreateGoalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports id 5 as changed, then queues the rebind that reads isNetworkCallInProgress from
        // the new model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNetworkCallInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNetworkCallInProgress(androidx.databinding.ObservableBoolean ViewModelIsNetworkCallInProgress, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets flag 0 and returns true; any other id is ignored and triggers no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.goals.create.CreateGoalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNetworkCallInProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkCallInProgressGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.isNetworkCallInProgress
                    viewModelIsNetworkCallInProgress = viewModel.isNetworkCallInProgress();
                }
                // Runs even when the model is null; passing null drops the observer on the
                // previous boolean.
                updateRegistration(0, viewModelIsNetworkCallInProgress);


                if (viewModelIsNetworkCallInProgress != null) {
                    // read ViewModel.isNetworkCallInProgress.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkCallInProgressGet = viewModelIsNetworkCallInProgress.get();
                }


                // read !ViewModel.isNetworkCallInProgress.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkCallInProgressGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkCallInProgressGet;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled is the inverse of the flag: true gives false. A null model or a null
            // observable leaves the default false, so the button is enabled.
            this.buttonDone.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNetworkCallInProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNetworkCallInProgress
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a workout-type selection screen to its view model. The screen has four option rows (most
 * workouts, most time, most distance and most calories), and each row has a title, a check image
 * and a click target. The constructor takes the views from the inflated layout, builds four click
 * listeners that lead back into _internalCallbackOnClick, and marks everything dirty. Changes only
 * set bits in mDirtyFlags, and executeBindings later reads and clears those bits and refreshes
 * just the views tied to them. Clicks read the current view model at click time and call its
 * matching handler.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velvadex.android.R;

/**
 * Implementing the listener interface lets one method, _internalCallbackOnClick, serve all four
 * rows, which it tells apart by the integer source id each listener was built with.
 */
public class FragmentFriendChallengeSelectWorkoutBindingImpl extends FragmentFriendChallengeSelectWorkoutBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this view is found by resource id rather than by binding tag; it fills slot 13, the
        // last of the 14 slots the public constructor asks for.
        sViewsWithIds.put(R.id.select_workout_recyclerview, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout mostWorkoutsLayout;
    @NonNull
    private final android.widget.LinearLayout mostTimeLayout;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mostTimeTitle;
    @NonNull
    private final android.widget.ImageView mostTimeCheck;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mostWorkoutsTitle;
    @NonNull
    private final android.widget.ImageView mostWorkoutsCheck;
    @NonNull
    private final android.widget.LinearLayout mostDistanceLayout;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mostDistanceTitle;
    @NonNull
    private final android.widget.ImageView mostDistanceCheck;
    @NonNull
    private final android.widget.LinearLayout mostCaloriesLayout;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mostCaloriesTitle;
    @NonNull
    private final android.widget.ImageView mostCaloriesCheck;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFriendChallengeSelectWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills slots 0 to 12 from binding tags and
        // slot 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeSelectWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching local ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Slot 13 is cast to LinearLayout, so the view with that id
        // must be one or the cast throws.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the root scroll view, slots 1 to 3 the workouts layout, title and check, 4 to
        // 6 the distance group, 7 to 9 the calories group and 10 to 12 the time group, so each
        // index must match the layout's tag numbering.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to locate the view; every bound view below
        // gets the same step.
        this.scrollView.setTag(null);
        this.mostWorkoutsLayout = (android.widget.LinearLayout) bindings[1];
        this.mostWorkoutsLayout.setTag(null);
        this.mostTimeLayout = (android.widget.LinearLayout) bindings[10];
        this.mostTimeLayout.setTag(null);
        this.mostTimeTitle = (com.velvadex.android.ui.widget.TextView) bindings[11];
        this.mostTimeTitle.setTag(null);
        this.mostTimeCheck = (android.widget.ImageView) bindings[12];
        this.mostTimeCheck.setTag(null);
        this.mostWorkoutsTitle = (com.velvadex.android.ui.widget.TextView) bindings[2];
        this.mostWorkoutsTitle.setTag(null);
        this.mostWorkoutsCheck = (android.widget.ImageView) bindings[3];
        this.mostWorkoutsCheck.setTag(null);
        this.mostDistanceLayout = (android.widget.LinearLayout) bindings[4];
        this.mostDistanceLayout.setTag(null);
        this.mostDistanceTitle = (com.velvadex.android.ui.widget.TextView) bindings[5];
        this.mostDistanceTitle.setTag(null);
        this.mostDistanceCheck = (android.widget.ImageView) bindings[6];
        this.mostDistanceCheck.setTag(null);
        this.mostCaloriesLayout = (android.widget.LinearLayout) bindings[7];
        this.mostCaloriesLayout.setTag(null);
        this.mostCaloriesTitle = (com.velvadex.android.ui.widget.TextView) bindings[8];
        this.mostCaloriesTitle.setTag(null);
        this.mostCaloriesCheck = (android.widget.ImageView) bindings[9];
        this.mostCaloriesCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.velvadex.android.generated.callback.OnClickListener(this, 4);
        // With the listener built just above, the source ids are 4 for mCallback2, 3 for
        // mCallback4, 1 for mCallback1 and 2 for mCallback3; the digits in the field names are not
        // the ids, and only the ids decide which switch case runs.
        mCallback4 = new com.velvadex.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because every mask tested in
                // executeBindings (0x30, 0x31, 0x32, 0x34, 0x38, 0x20) contains 0x20, so the next
                // pass refreshes all views and reattaches the listeners; it also replaces the
                // all-ones starting value during construction.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false and changes nothing, and
        // an object of the wrong type for id 5 makes the cast throw ClassCastException.
        if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask, so titles and all four LiveData registrations are
            // redone, but not in the 0x20 listener block, which needs no rerun because listeners
            // read mViewModel when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots given to updateLiveDataRegistration: 0 calories, 1 distance, 2
        // time, 3 workouts; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMostCaloriesCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMostDistanceCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMostTimeCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMostWorkoutsCheckInvisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMostCaloriesCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostCaloriesCheckInvisible, int fieldId) {
        // Only a report with field id 0 counts; it sets 0x1 so the calories block reruns, and any
        // other id returns false. The three handlers below do the same with 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMostDistanceCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostDistanceCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMostTimeCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostTimeCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMostWorkoutsCheckInvisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMostWorkoutsCheckInvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copying and clearing under the lock means a change arriving during the update sets
            // fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model is null, so the titles become null and every
        // check gets false.
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsMostCaloriesCheckInvisible = null;
        boolean viewModelIsMostCaloriesCheckInvisibleBoolean = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsMostDistanceCheckInvisible = null;
        boolean viewModelIsMostDistanceCheckInvisibleBoolean = false;
        java.lang.String viewModelMostWorkoutsTitleText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsMostTimeCheckInvisible = null;
        boolean viewModelIsMostTimeCheckInvisibleBoolean = false;
        boolean viewModelIsMostWorkoutsCheckInvisibleBoolean = false;
        java.lang.String viewModelMostDistanceTitleText = null;
        java.lang.String viewModelMostCaloriesTitleText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsMostWorkoutsCheckInvisible = null;
        java.lang.String viewModelMostTimeTitleText = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;

        // Titles come from plain getters with no observation, so they are reread only when the
        // view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.mostWorkoutsTitleText
                    viewModelMostWorkoutsTitleText = viewModel.getMostWorkoutsTitleText();
                    // read ViewModel.mostTimeTitleText
                    viewModelMostTimeTitleText = viewModel.getMostTimeTitleText();
                    // read ViewModel.mostDistanceTitleText
                    viewModelMostDistanceTitleText = viewModel.getMostDistanceTitleText();
                    // read ViewModel.mostCaloriesTitleText
                    viewModelMostCaloriesTitleText = viewModel.getMostCaloriesTitleText();
                }
        }
        // Runs only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mostWorkoutsLayout.setOnClickListener(mCallback1);
            this.mostTimeLayout.setOnClickListener(mCallback2);
            this.mostDistanceLayout.setOnClickListener(mCallback3);
            this.mostCaloriesLayout.setOnClickListener(mCallback4);
        }
        // Example: a new view model sets 0x10, and 0x10 & 0x31 is nonzero, so the calories
        // LiveData is fetched again and re-registered.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isMostCaloriesCheckInvisible
                    viewModelIsMostCaloriesCheckInvisible = viewModel.isMostCaloriesCheckInvisible();
                }
                // Registering in slot 0 replaces the previously observed LiveData, or drops
                // observation when null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelIsMostCaloriesCheckInvisible);


                // A missing LiveData leaves false, and safeUnbox turns a held null into false.
                if (viewModelIsMostCaloriesCheckInvisible != null) {
                    // read ViewModel.isMostCaloriesCheckInvisible.getValue()
                    viewModelIsMostCaloriesCheckInvisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsMostCaloriesCheckInvisible.getValue());
                }
        }
        // Same steps for distance, in slot 1 under bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isMostDistanceCheckInvisible
                    viewModelIsMostDistanceCheckInvisible = viewModel.isMostDistanceCheckInvisible();
                }
                updateLiveDataRegistration(1, viewModelIsMostDistanceCheckInvisible);


                if (viewModelIsMostDistanceCheckInvisible != null) {
                    // read ViewModel.isMostDistanceCheckInvisible.getValue()
                    viewModelIsMostDistanceCheckInvisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsMostDistanceCheckInvisible.getValue());
                }
        }
        // Same steps for time, in slot 2 under bit 0x4.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isMostTimeCheckInvisible
                    viewModelIsMostTimeCheckInvisible = viewModel.isMostTimeCheckInvisible();
                }
                updateLiveDataRegistration(2, viewModelIsMostTimeCheckInvisible);


                if (viewModelIsMostTimeCheckInvisible != null) {
                    // read ViewModel.isMostTimeCheckInvisible.getValue()
                    viewModelIsMostTimeCheckInvisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsMostTimeCheckInvisible.getValue());
                }
        }
        // Same steps for workouts, in slot 3 under bit 0x8.
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.isMostWorkoutsCheckInvisible
                    viewModelIsMostWorkoutsCheckInvisible = viewModel.isMostWorkoutsCheckInvisible();
                }
                updateLiveDataRegistration(3, viewModelIsMostWorkoutsCheckInvisible);


                if (viewModelIsMostWorkoutsCheckInvisible != null) {
                    // read ViewModel.isMostWorkoutsCheckInvisible.getValue()
                    viewModelIsMostWorkoutsCheckInvisibleBoolean = ViewDataBinding.safeUnbox(viewModelIsMostWorkoutsCheckInvisible.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.mostTimeTitle, viewModelMostTimeTitleText);
            TextViewBindingAdapter.setText(this.mostWorkoutsTitle, viewModelMostWorkoutsTitleText);
            TextViewBindingAdapter.setText(this.mostDistanceTitle, viewModelMostDistanceTitleText);
            TextViewBindingAdapter.setText(this.mostCaloriesTitle, viewModelMostCaloriesTitleText);
        }
        // Each check is written under the same mask that read its flag, so a change in one
        // LiveData refreshes only that row's check.
        if ((dirtyFlags & 0x34L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mostTimeCheck, viewModelIsMostTimeCheckInvisibleBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mostWorkoutsCheck, viewModelIsMostWorkoutsCheckInvisibleBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mostDistanceCheck, viewModelIsMostDistanceCheckInvisibleBoolean);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsVisible(this.mostCaloriesCheck, viewModelIsMostCaloriesCheckInvisibleBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls its handler only when the view model read at click time is not null, so
        // a click with no view model does nothing; an id outside 1 to 4 has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleMostWorkoutSelected();
                }
                break;
            }
            // Source id 4 is the time row, attached through mCallback2.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleMostTimeSelected();
                }
                break;
            }
            // Source id 3 is the calories row, attached through mCallback4.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleMostCaloriesSelected();
                }
                break;
            }
            // Source id 2 is the distance row, attached through mCallback3.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeSelectWorkoutTypeViewModel viewModel = mViewModel;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handleMostDistanceSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMostCaloriesCheckInvisible
        flag 1 (0x2L): viewModel.isMostDistanceCheckInvisible
        flag 2 (0x4L): viewModel.isMostTimeCheckInvisible
        flag 3 (0x8L): viewModel.isMostWorkoutsCheckInvisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.handleMostWorkoutSelected(),viewModel.handleMostTimeSelected(),viewModel.handleMostCaloriesSelected(),viewModel.handleMostDistanceSelected(),null
    flag mapping end*/
}

/*
 * Connects a screen for creating a friend challenge to a FriendChallengeCreateViewModel held in
 * mViewModel. The screen is one layout of sixteen views. Eleven LiveData values from the view
 * model drive the header image, several labels, the name field, the enabled state of the
 * call-to-action button, and a switch. The name field and the switch also write user edits back
 * into their MutableLiveData through inverse listeners. When an observed LiveData changes,
 * onFieldChange sets one bit in mDirtyFlags, and a later executeBindings re-reads only the values
 * whose bits are set. Six click listeners pass taps, by numeric source id, to the view model's
 * handler methods.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the callback Listener so that each shared OnClickListener instance calls back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentCreateFriendChallengeBindingImpl extends FragmentCreateFriendChallengeBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings gets no table of included layouts and no table
     * of id-only views to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, at slot 0 of the bindings array. Each other mboundView field is the
     * unnamed view at the slot given by its suffix. Slots 1 and 15 go to the named header image
     * and button held by the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView11;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView14;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView8;
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView9;
    /**
     * Click listeners for ids 1 to 6. The number in each field name is ten more than the id passed
     * to its constructor, so mCallback15 carries id 5 and is handled by case 5 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name field's text changes and pushes the current text into
        // viewModel.challengeName. It reads mViewModel at event time, so a view model set later is
        // the one written to. With no view model, or a null LiveData, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.challengeName.value
            //         is viewModel.challengeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.challengeName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChallengeName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.challengeName != null
            boolean viewModelChallengeNameJavaLangObjectNull = false;
            // viewModel
            com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelChallengeName = viewModel.getChallengeName();

                viewModelChallengeNameJavaLangObjectNull = (viewModelChallengeName) != (null);
                if (viewModelChallengeNameJavaLangObjectNull) {

                    // Setting the LiveData marks flag 0x400 through onFieldChange and schedules a
                    // rebind that writes the same text back into the field.
                    viewModelChallengeName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the switch: whenever the checked state changes, it is copied into
     * viewModel.repeating.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeating.value
            //         is viewModel.repeating.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // viewModel.repeating
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRepeating = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.repeating != null
            boolean viewModelRepeatingJavaLangObjectNull = false;
            // viewModel
            com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // isRepeating() returns the same MutableLiveData that executeBindings reads for
                // the checked state, so the switch and the view model share one value.
                viewModelRepeating = viewModel.isRepeating();

                viewModelRepeatingJavaLangObjectNull = (viewModelRepeating) != (null);
                if (viewModelRepeatingJavaLangObjectNull) {

                    // The primitive boolean is autoboxed to Boolean for the MutableLiveData. The
                    // write marks flag 0x80, and setChecked in executeBindings changes the switch
                    // only when its state differs.
                    viewModelRepeating.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateTitle
        flag 1 (0x2L): viewModel.durationText
        flag 2 (0x4L): viewModel.activityTypeText
        flag 3 (0x8L): viewModel.isNextButtonEnabled
        flag 4 (0x10L): viewModel.challengeHeaderImageRes
        flag 5 (0x20L): viewModel.dateText
        flag 6 (0x40L): viewModel.repeatingEnabled
        flag 7 (0x80L): viewModel.repeating
        flag 8 (0x100L): viewModel.friendsCountText
        flag 9 (0x200L): viewModel.challengeTypeText
        flag 10 (0x400L): viewModel.challengeName
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/



    public FragmentCreateFriendChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array of 16 slots, which the
        // private constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFriendChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 11 passed here is the number of LiveData observation slots. It matches localFieldId
        // 0 to 10 in onFieldChange and the registration slots used in executeBindings.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each tag after lookup removes the marker that mapBindings used to find the
        // view.
        this.createFriendChallengeCtaButton.setTag(null);
        this.createFriendChallengeHeaderImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velvadex.android.ui.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.velvadex.android.ui.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.velvadex.android.ui.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velvadex.android.ui.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.velvadex.android.ui.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.velvadex.android.ui.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.velvadex.android.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.velvadex.android.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.velvadex.android.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.velvadex.android.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        // Replaces the starting -1 flags with only the full-invalidation bit and schedules the
        // first executeBindings, which attaches listeners and reads every value.
        invalidateAll();
    }

    /**
     * Setting only 0x1000 is enough for a full refresh, because every block in executeBindings
     * tests a mask that includes 0x1000. All values are re-read and all listeners re-attached. The
     * plain assignment drops other pending bits, since the full pass covers them anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the starting -1 before the constructor calls
     * invalidateAll. executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 5, the viewModel. Any other id leaves state untouched and returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            // The cast fails with ClassCastException if a different non-null type is passed for id
            // 5.
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking flag 0x800, so the next executeBindings reads from the
     * new one. A null view model makes every LiveData read come back null. That unregisters the
     * observers and leaves null text, false and 0 for the views.
     */
    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding's own viewModel property; requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, so slot 4 is challengeHeaderImageRes and maps to flag 0x10. Each
     * cast matches the getter registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is also the flag bit position: slot n sets 1L shifted left by n, so slot
        // 10 sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActivityTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNextButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelChallengeHeaderImageRes((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDateText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsRepeatingEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRepeating((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFriendsCountText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChallengeTypeText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelChallengeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Each change helper sets the single bit for its slot and returns true to request a rebind.
     * Only fieldId 0, the whole-value change that a LiveData observer reports, is acted on; any
     * other id returns false.
     */
    private boolean onChangeViewModelDateTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelActivityTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNextButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNextButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeHeaderImageRes(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelChallengeHeaderImageRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRepeatingEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsRepeatingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 is kept apart from 0x40 for repeatingEnabled: this one drives the switch's checked
     * state, the other whether the switch can be used.
     */
    private boolean onChangeViewModelIsRepeating(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRepeating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendsCountText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelFriendsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChallengeTypeText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelChallengeTypeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x400 is set both by outside changes to the name and by the name field's own inverse
     * listener writing back typed text.
     */
    private boolean onChangeViewModelChallengeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelChallengeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each value uses a mask of 0x1800 plus its own bit. After setViewModel the flags are 0x800,
     * and 0x800 & 0x1801 is nonzero, so dateTitle is re-read. A lone dateText change gives 0x20,
     * which passes only the 0x1820 tests, so only mboundView12 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDurationText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActivityTypeText = null;
        java.lang.String viewModelActivityTypeTextGet = null;
        java.lang.String viewModelFriendsCountTextGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextButtonEnabled = null;
        java.lang.Boolean viewModelIsNextButtonEnabledGet = null;
        boolean viewModelIsNextButtonEnabledJavaLangObjectNullGetViewModelIsNextButtonEnabledBoolean = false;
        java.lang.String viewModelDurationTextGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelChallengeTypeText = null;
        boolean viewModelIsRepeatingGetViewModelIsRepeatingBoolean = false;
        java.lang.String viewModelChallengeTypeTextGet = null;
        // mViewModel is read once into a local so the whole pass works from one view model.
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTextGet = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelFriendsCountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRepeating1 = null;
        java.lang.Boolean viewModelIsRepeatingGetValue = null;
        java.lang.String viewModelChallengeNameGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelChallengeHeaderImageRes = null;
        java.lang.Integer viewModelChallengeHeaderImageResValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRepeatingEnabled = null;
        java.lang.Boolean viewModelIsRepeatingEnabledGet = null;
        boolean viewModelIsRepeatingEnabledJavaLangObjectNullGetViewModelIsRepeatingEnabledBoolean = false;
        int viewModelChallengeHeaderImageResInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChallengeName = null;

        // 0x1fff covers all thirteen flag bits: the eleven LiveData bits, the viewModel bit and
        // the full-invalidation bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The dateTitle value is re-read after its own change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTitle
                        viewModelDateTitle = viewModel.getDateTitle();
                    }
                    // Registering here, even with null, moves this binding's observer for slot 0
                    // onto the current LiveData and drops it from any previous one. A replaced
                    // view model therefore stops driving the views.
                    updateLiveDataRegistration(0, viewModelDateTitle);


                    // A null LiveData leaves the string null, and that null is what setText
                    // receives below.
                    if (viewModelDateTitle != null) {
                        // read viewModel.dateTitle.getValue()
                        viewModelDateTitleGet = viewModelDateTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationText
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    updateLiveDataRegistration(1, viewModelDurationText);


                    if (viewModelDurationText != null) {
                        // read viewModel.durationText.getValue()
                        viewModelDurationTextGet = viewModelDurationText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityTypeText
                        viewModelActivityTypeText = viewModel.getActivityTypeText();
                    }
                    updateLiveDataRegistration(2, viewModelActivityTypeText);


                    if (viewModelActivityTypeText != null) {
                        // read viewModel.activityTypeText.getValue()
                        viewModelActivityTypeTextGet = viewModelActivityTypeText.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false, so the button is disabled until the
            // LiveData holds true.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextButtonEnabled
                        viewModelIsNextButtonEnabled = viewModel.isNextButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsNextButtonEnabled);


                    if (viewModelIsNextButtonEnabled != null) {
                        // read viewModel.isNextButtonEnabled.getValue()
                        viewModelIsNextButtonEnabledGet = viewModelIsNextButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextButtonEnabled.getValue())
                    viewModelIsNextButtonEnabledJavaLangObjectNullGetViewModelIsNextButtonEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextButtonEnabledGet);
            }
            // A null header resource id unboxes to 0, and 0 is what setImageResource receives.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeHeaderImageRes
                        viewModelChallengeHeaderImageRes = viewModel.getChallengeHeaderImageRes();
                    }
                    updateLiveDataRegistration(4, viewModelChallengeHeaderImageRes);


                    if (viewModelChallengeHeaderImageRes != null) {
                        // read viewModel.challengeHeaderImageRes.getValue()
                        viewModelChallengeHeaderImageResValue = viewModelChallengeHeaderImageRes.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.challengeHeaderImageRes.getValue())
                    viewModelChallengeHeaderImageResInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChallengeHeaderImageResValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateLiveDataRegistration(5, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.getValue()
                        viewModelDateTextGet = viewModelDateText.getValue();
                    }
            }
            // The repeatingEnabled value goes through safeUnbox, so a null value leaves the switch
            // disabled.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeatingEnabled
                        viewModelIsRepeatingEnabled = viewModel.isRepeatingEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsRepeatingEnabled);


                    if (viewModelIsRepeatingEnabled != null) {
                        // read viewModel.repeatingEnabled.getValue()
                        viewModelIsRepeatingEnabledGet = viewModelIsRepeatingEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeatingEnabled.getValue())
                    viewModelIsRepeatingEnabledJavaLangObjectNullGetViewModelIsRepeatingEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRepeatingEnabledGet);
            }
            // A null repeating value unboxes to false, so the switch is shown unchecked.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeating
                        viewModelIsRepeating1 = viewModel.isRepeating();
                    }
                    updateLiveDataRegistration(7, viewModelIsRepeating1);


                    if (viewModelIsRepeating1 != null) {
                        // read viewModel.repeating.getValue()
                        viewModelIsRepeatingGetValue = viewModelIsRepeating1.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.repeating.getValue())
                    viewModelIsRepeatingGetViewModelIsRepeatingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRepeatingGetValue);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.friendsCountText
                        viewModelFriendsCountText = viewModel.getFriendsCountText();
                    }
                    updateLiveDataRegistration(8, viewModelFriendsCountText);


                    if (viewModelFriendsCountText != null) {
                        // read viewModel.friendsCountText.getValue()
                        viewModelFriendsCountTextGet = viewModelFriendsCountText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeTypeText
                        viewModelChallengeTypeText = viewModel.getChallengeTypeText();
                    }
                    updateLiveDataRegistration(9, viewModelChallengeTypeText);


                    if (viewModelChallengeTypeText != null) {
                        // read viewModel.challengeTypeText.getValue()
                        viewModelChallengeTypeTextGet = viewModelChallengeTypeText.getValue();
                    }
            }
            // Typing and outside changes to the name share this one slot, 10, because the inverse
            // listener writes to the same getter's LiveData.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.challengeName
                        viewModelChallengeName = viewModel.getChallengeName();
                    }
                    updateLiveDataRegistration(10, viewModelChallengeName);


                    if (viewModelChallengeName != null) {
                        // read viewModel.challengeName.getValue()
                        viewModelChallengeNameGet = viewModelChallengeName.getValue();
                    }
            }
        }
        // View setters run after all reads and use the same masks, so a view is touched only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x1808L) != 0) {

            this.createFriendChallengeCtaButton.setEnabled(viewModelIsNextButtonEnabledJavaLangObjectNullGetViewModelIsNextButtonEnabledBoolean);
        }
        // Only a full invalidation (bit 0x1000) attaches listeners. A view model change alone does
        // not re-attach them, because the callbacks read mViewModel when they fire.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The CTA button gets id 6, and the rows mboundView10 and mboundView13 get ids 4 and
            // 5.
            this.createFriendChallengeCtaButton.setOnClickListener(mCallback16);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView13.setOnClickListener(mCallback15);
            // Installs the inverse text listener with null before, on and after text callbacks, so
            // only the write-back into challengeName runs on edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback13);
            // Installs the inverse checked listener with no extra OnCheckedChanged handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The header image is set from the unboxed resource id.
            this.createFriendChallengeHeaderImageView.setImageResource(viewModelChallengeHeaderImageResInt);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDateTitleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelFriendsCountTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // In a full pass this runs after the watcher is attached. The text adapter returns
            // early when the text is unchanged, so text echoed back through challengeName does not
            // reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelChallengeNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelChallengeTypeTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelActivityTypeTextGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDurationTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Checked state and enabled state of the switch come from two separate LiveData values
            // and are updated independently.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelIsRepeatingGetViewModelIsRepeatingBoolean);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView9.setEnabled(viewModelIsRepeatingEnabledJavaLangObjectNullGetViewModelIsRepeatingEnabledBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id built into each listener: 1 is mboundView3, 2 is mboundView5, 3 is
        // mboundView7, 4 is mboundView10, 5 is mboundView13 and 6 is the CTA button. Each case
        // calls one view model handler and ignores the tap when there is no view model.
        switch(sourceId) {
            // Id 5 comes from mCallback15 on row mboundView13.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The clicked view passed in callbackArg_0 is not forwarded; the handler takes
                    // no arguments.
                    viewModel.handleSelectFriendsClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleDurationClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleWorkoutTypeClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Taps reach here through the CTA button, whose enabled state executeBindings
                    // ties to isNextButtonEnabled.
                    viewModel.handleStartChallengeClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleDateClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleActivityTypeClick();
                }
                break;
            }
        }
    }
}

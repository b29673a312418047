/*
 * Connects the friend-challenge review screen to two view models. The review model feeds the
 * spinner's visibility, the invite count and summary texts, and handles the call-to-action click.
 * The create model feeds the title, start date and header image. Each of six LiveData values owns
 * one observer slot and one dirty bit, and each view model reference owns a further bit; setters
 * and LiveData callbacks only set bits and request a rebind. executeBindings reads and clears the
 * bits, recomputes each value whose mask matches and writes only the matching views. Bit 0x100,
 * set by invalidateAll, is in every mask, so the first pass binds everything, click listener
 * included.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentFriendChallengeCreateReviewBindingImpl extends FragmentFriendChallengeCreateReviewBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the scroll view and the recycler view are found by id, at slots 8 and 9. Neither
        // has a bound value, and the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_challenge_nested_scrollview, 8);
        sViewsWithIds.put(R.id.friend_challenge_create_review_friends_recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public FragmentFriendChallengeCreateReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9, matching the largest index, 9, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeCreateReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, 0 to 5, shared by onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.velvadex.android.ui.widget.ProgressSpinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            );
        // Clears the locating tags on every view that receives a bound value or a listener, after
        // mapBindings has placed them in the array.
        this.createFriendChallengeCtaButton.setTag(null);
        this.createFriendChallengeProgressLoader.setTag(null);
        this.friendChallengeCreateReviewInviteCountTextView.setTag(null);
        this.friendChallengeCreateReviewStartDateTextView.setTag(null);
        this.friendChallengeCreateReviewSummaryTextView.setTag(null);
        this.friendChallengeCreateReviewTitleTextView.setTag(null);
        this.friendChallengeCreateReviewTopImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // mCallback6 already exists at this point, so the first bind that this schedules can
        // attach it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which every mask in executeBindings contains. The next pass
                // therefore recomputes every value, and it is the only kind of pass that sets the
                // click listener.
                mDirtyFlags = 0x100L;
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
        // Variable id 4 maps to the review model and id 1 to the create model; other ids return
        // false without touching any state.
        if (4 == variableId) {
            setReviewChallengeViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel) variable);
        }
        else if (1 == variableId) {
            setCreateChallengeViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewChallengeViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel ReviewChallengeViewModel) {
        this.mReviewChallengeViewModel = ReviewChallengeViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0x141, 0x142 and 0x150, so a new review model refreshes the
            // spinner, invite count and summary but none of the create-side views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCreateChallengeViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel CreateChallengeViewModel) {
        this.mCreateChallengeViewModel = CreateChallengeViewModel;
        synchronized(this) {
            // Bit 0x80 is in 0x184, 0x188 and 0x1a0, so a new create model refreshes only the
            // title, start date and header image.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number equals the slot that executeBindings passes to
        // updateLiveDataRegistration for that LiveData; the casts depend on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewChallengeViewModelIsLoadingViewGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReviewChallengeViewModelFriendsCountTextData((androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData>) object, fieldId);
            case 2 :
                return onChangeCreateChallengeViewModelModel((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel>) object, fieldId);
            case 3 :
                return onChangeCreateChallengeViewModelDateText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeReviewChallengeViewModelSummaryText((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData>) object, fieldId);
            case 5 :
                return onChangeCreateChallengeViewModelChallengeHeaderImageRes((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets its own single bit, 0x1 through 0x20 in case order. Only fieldId 0
     * counts; it returns true so a rebind is requested.
     */
    private boolean onChangeReviewChallengeViewModelIsLoadingViewGone(androidx.lifecycle.LiveData<java.lang.Boolean> ReviewChallengeViewModelIsLoadingViewGone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReviewChallengeViewModelFriendsCountTextData(androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> ReviewChallengeViewModelFriendsCountTextData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the title being reread from the model's name.
     */
    private boolean onChangeCreateChallengeViewModelModel(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel> CreateChallengeViewModelModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCreateChallengeViewModelDateText(androidx.lifecycle.MediatorLiveData<java.lang.String> CreateChallengeViewModelDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReviewChallengeViewModelSummaryText(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> ReviewChallengeViewModelSummaryText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the header image being reloaded.
     */
    private boolean onChangeCreateChallengeViewModelChallengeHeaderImageRes(androidx.lifecycle.MediatorLiveData<java.lang.Integer> CreateChallengeViewModelChallengeHeaderImageRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive mid-pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> reviewChallengeViewModelIsLoadingViewGone = null;
        java.lang.String reviewChallengeViewModelFriendsCountTextDataToText = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel reviewChallengeViewModel = mReviewChallengeViewModel;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData reviewChallengeViewModelFriendsCountTextDataValue = null;
        boolean reviewChallengeViewModelIsLoadingViewGoneGetValue = false;
        androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> reviewChallengeViewModelSummaryText = null;
        androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData> reviewChallengeViewModelFriendsCountTextData = null;
        java.lang.String reviewChallengeViewModelSummaryTextDataToText = null;
        java.lang.String createChallengeViewModelModelName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> createChallengeViewModelChallengeHeaderImageRes = null;
        java.lang.String createChallengeViewModelDateText = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeCreateViewModel createChallengeViewModel = mCreateChallengeViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> createChallengeViewModelDateText1 = null;
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel.SummaryTextData reviewChallengeViewModelSummaryTextValue = null;
        androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel> createChallengeViewModelModel = null;
        com.velvadex.android.activity.challenge.model.CreateFriendChallengeModel createChallengeViewModelModelGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxCreateChallengeViewModelChallengeHeaderImageResGetValue = 0;
        java.lang.Integer createChallengeViewModelChallengeHeaderImageResGetValue = null;

        // 0x153 collects the bits the review-side values depend on: 0x1, 0x2, 0x10, 0x40 and
        // 0x100. When none is set, the whole block is skipped and the locals keep their null or
        // false defaults. Those defaults are never written, because each view update below tests
        // the same sub-mask as its computation.
        if ((dirtyFlags & 0x153L) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (reviewChallengeViewModel != null) {
                        // read ReviewChallengeViewModel.isLoadingViewGone
                        reviewChallengeViewModelIsLoadingViewGone = reviewChallengeViewModel.isLoadingViewGone();
                    }
                    // Re-registers slot 0 on every matching pass, so a new model's LiveData
                    // replaces the old one; with a null model this passes null and drops the
                    // observer.
                    updateLiveDataRegistration(0, reviewChallengeViewModelIsLoadingViewGone);



                    // read androidx.databinding.ViewDataBinding.safeUnbox(ReviewChallengeViewModel.isLoadingViewGone.getValue())
                    reviewChallengeViewModelIsLoadingViewGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(reviewChallengeViewModelIsLoadingViewGone != null ? reviewChallengeViewModelIsLoadingViewGone.getValue() : null);
            }


            if ((dirtyFlags & 0x142L) != 0) {

                    if (reviewChallengeViewModel != null) {
                        // read ReviewChallengeViewModel.friendsCountTextData
                        reviewChallengeViewModelFriendsCountTextData = reviewChallengeViewModel.getFriendsCountTextData();
                    }
                    updateLiveDataRegistration(1, reviewChallengeViewModelFriendsCountTextData);


                    // A null LiveData or value leaves the SummaryTextData null, which is still
                    // handed to ChallengeConverter along with the invite count view; the string it
                    // returns becomes that view's text.
                    if (reviewChallengeViewModelFriendsCountTextData != null) {
                        // read ReviewChallengeViewModel.friendsCountTextData.getValue()
                        reviewChallengeViewModelFriendsCountTextDataValue = reviewChallengeViewModelFriendsCountTextData.getValue();
                    }

                    // convert ReviewChallengeViewModel.friendsCountTextData.getValue() to text
                    reviewChallengeViewModelFriendsCountTextDataToText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeSummaryTextData(this.friendChallengeCreateReviewInviteCountTextView, reviewChallengeViewModelFriendsCountTextDataValue);
            }


            if ((dirtyFlags & 0x150L) != 0) {

                    if (reviewChallengeViewModel != null) {
                        // read ReviewChallengeViewModel.summaryText
                        reviewChallengeViewModelSummaryText = reviewChallengeViewModel.getSummaryText();
                    }
                    updateLiveDataRegistration(4, reviewChallengeViewModelSummaryText);


                    // Same path as the invite count, using slot 4 and the summary text view.
                    if (reviewChallengeViewModelSummaryText != null) {
                        // read ReviewChallengeViewModel.summaryText.getValue()
                        reviewChallengeViewModelSummaryTextValue = reviewChallengeViewModelSummaryText.getValue();
                    }

                    // convert ReviewChallengeViewModel.summaryText.getValue() to text
                    reviewChallengeViewModelSummaryTextDataToText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeSummaryTextData(this.friendChallengeCreateReviewSummaryTextView, reviewChallengeViewModelSummaryTextValue);
            }
        }
        // 0x1ac collects 0x4, 0x8, 0x20, 0x80 and 0x100. For example, a dateText change sets only
        // 0x8. 0x8 & 0x153 is 0, so the review block is skipped, and of the sub-masks here and
        // below only 0x188 matches, so only the start date text is rewritten.
        if ((dirtyFlags & 0x1acL) != 0) {


            if ((dirtyFlags & 0x184L) != 0) {

                    if (createChallengeViewModel != null) {
                        // read CreateChallengeViewModel.model
                        createChallengeViewModelModel = createChallengeViewModel.getModel();
                    }
                    updateLiveDataRegistration(2, createChallengeViewModelModel);


                    if (createChallengeViewModelModel != null) {
                        // read CreateChallengeViewModel.model.getValue()
                        createChallengeViewModelModelGetValue = createChallengeViewModelModel.getValue();
                    }

                    // The name is read only when the model value exists; otherwise the title text
                    // is set to null.
                    if (createChallengeViewModelModelGetValue != null) {
                        // read CreateChallengeViewModel.model.getValue().name
                        createChallengeViewModelModelName = createChallengeViewModelModelGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (createChallengeViewModel != null) {
                        // read CreateChallengeViewModel.dateText
                        createChallengeViewModelDateText1 = createChallengeViewModel.getDateText();
                    }
                    // A null LiveData or value leaves the date text null, and null is then written
                    // to the start date view.
                    updateLiveDataRegistration(3, createChallengeViewModelDateText1);


                    if (createChallengeViewModelDateText1 != null) {
                        // read CreateChallengeViewModel.dateText.getValue()
                        createChallengeViewModelDateText = createChallengeViewModelDateText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (createChallengeViewModel != null) {
                        // read CreateChallengeViewModel.challengeHeaderImageRes
                        createChallengeViewModelChallengeHeaderImageRes = createChallengeViewModel.getChallengeHeaderImageRes();
                    }
                    updateLiveDataRegistration(5, createChallengeViewModelChallengeHeaderImageRes);


                    // A null LiveData or a null value unboxes to 0, and 0 is what setImageResource
                    // then receives.
                    if (createChallengeViewModelChallengeHeaderImageRes != null) {
                        // read CreateChallengeViewModel.challengeHeaderImageRes.getValue()
                        createChallengeViewModelChallengeHeaderImageResGetValue = createChallengeViewModelChallengeHeaderImageRes.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(CreateChallengeViewModel.challengeHeaderImageRes.getValue())
                androidxDatabindingViewDataBindingSafeUnboxCreateChallengeViewModelChallengeHeaderImageResGetValue = androidx.databinding.ViewDataBinding.safeUnbox(createChallengeViewModelChallengeHeaderImageResGetValue);
            }
        }
        // Only the invalidateAll bit attaches the listener, so partial rebinds never reattach it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.createFriendChallengeCtaButton.setOnClickListener(mCallback6);
        }
        // Each view update repeats the mask of the block that computed its value, so a view is
        // written only when its input was recomputed in this pass. A null model or value reaches
        // setViewIsGone as false through safeUnbox.
        if ((dirtyFlags & 0x141L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.createFriendChallengeProgressLoader, reviewChallengeViewModelIsLoadingViewGoneGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewInviteCountTextView, reviewChallengeViewModelFriendsCountTextDataToText);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewStartDateTextView, createChallengeViewModelDateText);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewSummaryTextView, reviewChallengeViewModelSummaryTextDataToText);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeCreateReviewTitleTextView, createChallengeViewModelModelName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Receives the unboxed resource value from the 0x1a0 block, 0 when none was available.
            this.friendChallengeCreateReviewTopImageView.setImageResource(androidxDatabindingViewDataBindingSafeUnboxCreateChallengeViewModelChallengeHeaderImageResGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeReviewViewModel reviewChallengeViewModel = mReviewChallengeViewModel;
        // reviewChallengeViewModel != null
        boolean reviewChallengeViewModelJavaLangObjectNull = false;



        // sourceId is not consulted because mCallback6, created with id 1, is the only callback. A
        // click before a review model is set does nothing.
        reviewChallengeViewModelJavaLangObjectNull = (reviewChallengeViewModel) != (null);
        if (reviewChallengeViewModelJavaLangObjectNull) {




            reviewChallengeViewModel.handleStartChallengeClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewChallengeViewModel.isLoadingViewGone
        flag 1 (0x2L): reviewChallengeViewModel.friendsCountTextData
        flag 2 (0x4L): createChallengeViewModel.model
        flag 3 (0x8L): createChallengeViewModel.dateText
        flag 4 (0x10L): reviewChallengeViewModel.summaryText
        flag 5 (0x20L): createChallengeViewModel.challengeHeaderImageRes
        flag 6 (0x40L): reviewChallengeViewModel
        flag 7 (0x80L): createChallengeViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

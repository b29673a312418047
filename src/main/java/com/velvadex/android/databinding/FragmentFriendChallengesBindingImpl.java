/*
 * Drives the friend-challenges screen from five LiveData values on its view model and wires the
 * create-challenge button to it. A LiveData change arrives through onFieldChange, sets that
 * value's bit in mDirtyFlags and triggers a rebind, while setViewModel and invalidateAll set bits
 * that every block's mask includes. executeBindings takes and clears the bits, and for each
 * matching mask it re-reads the view model, re-registers the observer at that slot and unboxes the
 * value; only after all reads does it apply values to views. A button click travels through
 * mCallback4 into _internalCallbackOnClick, which forwards to the view model.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class FragmentFriendChallengesBindingImpl extends FragmentFriendChallengesBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the detail text view is found by id, at index 10. mapBindings fills the other
        // indexes from view tags, which is why the constructor does not clear that view's tag.
        sViewsWithIds.put(R.id.friend_challenge_create_challenge_detail_text_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor and attached to mboundView8 only on passes that carry the
     * invalidate bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    /**
     * Bound to the negated loading flag, so it always receives the opposite value to the swipe
     * layout.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView9;

    public FragmentFriendChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the tagged views 1 to 9, and the id-mapped detail view at
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observer slots 0 to 4, one per LiveData in onFieldChange. The casts
        // follow the base constructor's parameter order, so index 7 goes to the title view and
        // index 10 to the detail view.
        super(bindingComponent, root, 5
            , (com.velvadex.android.ui.widget.TextView) bindings[10]
            , (com.velvadex.android.ui.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the lookup tag from each expression-bound view once its reference is held.
        this.friendChallengeCreateChallengeTitleTextView.setTag(null);
        this.friendChallengeInviteDividerView.setTag(null);
        this.friendChallengeInviteHeaderTextView.setTag(null);
        this.friendChallengeInviteRecyclerView.setTag(null);
        this.friendChallengeInviteSwipeRefreshLayout.setTag(null);
        this.friendChallengeJoinedHeaderTextView.setTag(null);
        this.friendChallengeJoinedRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x40. Every mask includes it, so the next pass re-reads all five
                // LiveData values and also sets the click listener, which no other bit re-applies.
                mDirtyFlags = 0x40L;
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
        // Only id 7, the id setViewModel passes to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (7 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel ViewModel) {
        // Bit 0x20 is in every read mask, so a new or null view model re-reads and re-registers
        // all five LiveData values on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. These case numbers must
        // match the slots used in executeBindings, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAllSectionsAreHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInviteSectionHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsJoinedSectionHidden((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInviteCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks a change. Each handler below sets only its own bit and returns
        // true, so the library requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllSectionsAreHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllSectionsAreHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInviteSectionHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsInviteSectionHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJoinedSectionHidden(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsJoinedSectionHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelInviteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and zeroed under the lock, so a change arriving mid-pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInviteSectionHidden = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean notViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllSectionsAreHidden = null;
        // The view model is read once, so every block in this pass works against the same
        // instance.
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsJoinedSectionHidden = null;
        boolean viewModelIsJoinedSectionHiddenGetValue = false;
        boolean viewModelIsInviteSectionHiddenGetValue = false;
        java.lang.String challengeConverterSetFriendChallengeInviteCountFriendChallengeInviteHeaderTextViewViewModelInviteCount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInviteCount = null;
        java.lang.Integer viewModelInviteCountGetValue = null;
        boolean viewModelAllSectionsAreHiddenGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // 0x61 is the loading bit 0x1 plus the view-model bit 0x20 and the invalidate bit 0x40.
        // The other masks repeat the pattern with their own bit: 0x68 joined, 0x64 invite, 0x70
        // count, 0x62 all hidden.
        if ((dirtyFlags & 0x61L) != 0) {


            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
            }
            // Registers slot 0 to the current LiveData; when the view model is null it registers
            // none, which detaches a previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
            }

            // read !viewModel.isLoading.getValue()
            notViewModelIsLoadingGetValue = !viewModelIsLoadingGetValue;
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJoinedSectionHidden
                    viewModelIsJoinedSectionHidden = viewModel.isJoinedSectionHidden();
                }
                // Slot 3 matches case 3 in onFieldChange, which sets bit 0x8 and so reaches only
                // this block and its apply step.
                updateLiveDataRegistration(3, viewModelIsJoinedSectionHidden);


                if (viewModelIsJoinedSectionHidden != null) {
                    // read viewModel.isJoinedSectionHidden.getValue()
                    viewModelIsJoinedSectionHiddenGetValue = ViewDataBinding.safeUnbox(viewModelIsJoinedSectionHidden.getValue());
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInviteSectionHidden
                    viewModelIsInviteSectionHidden = viewModel.isInviteSectionHidden();
                }
                updateLiveDataRegistration(2, viewModelIsInviteSectionHidden);


                if (viewModelIsInviteSectionHidden != null) {
                    // read viewModel.isInviteSectionHidden.getValue()
                    viewModelIsInviteSectionHiddenGetValue = ViewDataBinding.safeUnbox(viewModelIsInviteSectionHidden.getValue());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInviteCount()
                    viewModelInviteCount = viewModel.getInviteCount();
                }
                // Unlike the Boolean values, the count is not unboxed, so a missing view model or
                // unset value reaches the converter as null.
                updateLiveDataRegistration(4, viewModelInviteCount);


                if (viewModelInviteCount != null) {
                    // read viewModel.getInviteCount().getValue()
                    viewModelInviteCountGetValue = viewModelInviteCount.getValue();
                }


                // read com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeInviteCount(friendChallengeInviteHeaderTextView, viewModel.getInviteCount().getValue())
                challengeConverterSetFriendChallengeInviteCountFriendChallengeInviteHeaderTextViewViewModelInviteCount = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeInviteCount(friendChallengeInviteHeaderTextView, viewModelInviteCountGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAllSectionsAreHidden()
                    viewModelAllSectionsAreHidden = viewModel.getAllSectionsAreHidden();
                }
                // Slot 1 matches case 1, which sets bit 0x2; 0x2 & 0x62 is non-zero, so only the
                // title and divider updates below run.
                updateLiveDataRegistration(1, viewModelAllSectionsAreHidden);


                if (viewModelAllSectionsAreHidden != null) {
                    // read viewModel.getAllSectionsAreHidden().getValue()
                    viewModelAllSectionsAreHiddenGetValue = ViewDataBinding.safeUnbox(viewModelAllSectionsAreHidden.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The title and the divider share one flag, so they always receive the same value.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeCreateChallengeTitleTextView, viewModelAllSectionsAreHiddenGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeInviteDividerView, viewModelAllSectionsAreHiddenGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only on count, view-model or invalidate bits, so a change to the invite-section
            // flag alone leaves the header text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeInviteHeaderTextView, challengeConverterSetFriendChallengeInviteCountFriendChallengeInviteHeaderTextViewViewModelInviteCount);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The invite header and list share the invite-section flag, while the header's text
            // comes separately from the count.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeInviteHeaderTextView, viewModelIsInviteSectionHiddenGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeInviteRecyclerView, viewModelIsInviteSectionHiddenGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // For example, with isLoading true the swipe layout gets true and mboundView9 gets
            // false; when it flips to false the two swap.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeInviteSwipeRefreshLayout, viewModelIsLoadingGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView9, notViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeJoinedHeaderTextView, viewModelIsJoinedSectionHiddenGetValue);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeJoinedRecyclerView, viewModelIsJoinedSectionHiddenGetValue);
        }
        // Only invalidateAll sets 0x40, so the listener is set on the first pass and after
        // explicit invalidations, not on every LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView8.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengesViewModel viewModel = mViewModel;



        // A tap with no view model set does nothing. Otherwise the call goes to the same instance
        // that passed the null check.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.handleCreateChallengeButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.allSectionsAreHidden
        flag 2 (0x4L): viewModel.isInviteSectionHidden
        flag 3 (0x8L): viewModel.isJoinedSectionHidden
        flag 4 (0x10L): viewModel.inviteCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

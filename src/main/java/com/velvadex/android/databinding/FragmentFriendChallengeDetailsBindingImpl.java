/*
 * Keeps the friend challenge details screen in step with a FriendChallengeDetailsViewModel and an
 * ImageCache. Setters and LiveData change callbacks set bits in one dirty-flag word, and
 * executeBindings later reads and clears that word, re-reads only the affected LiveData values and
 * writes them into the views. Each observed LiveData has a numbered slot, 0 to 20, which is
 * registered through updateLiveDataRegistration and reported back through onFieldChange, and each
 * slot maps to the bit with the same number. Bit 21 stands for the image cache, bit 22 for the
 * view model and bit 23 for a full invalidation. An included friend-selection binding gets its
 * admin model, image cache and lifecycle owner from this class and is executed at the end of each
 * pass, while two click listeners forward taps to the view model.
 */
package com.velvadex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.velvadex.android.activity.challenge.converters.ChallengeConverter;
import com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel;
import com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel;
import com.velvadex.android.activity.challenge.model.ChallengeCountDown;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.activity.challenge.model.MyChallengeModel;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.ui.BindingAdaptersKt;
import com.velvadex.android.ui.widget.TextView;
import com.ua.jalriro.api.challenges.model.Challenge;

/**
 * Besides binding values into the layout, the class receives the taps from its two OnClickListener
 * callbacks through _internalCallbackOnClick, which it implements as their Listener.
 */
public class FragmentFriendChallengeDetailsBindingImpl extends FragmentFriendChallengeDetailsBinding implements com.velvadex.android.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 33-slot binding array: the view in slot 2 hosts the
     * list_item_friend_selection layout, and the binding for that included layout is stored in
     * slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but take part in no expression; mapBindings places them in slots 24 to
     * 32, and the private constructor hands several of them, such as the fragment container in
     * slot 26 and the card views in slots 30 and 32, to the parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 2 is the ConstraintLayout that the constructor passes to the parent, so the
        // included admin layout sits inside that ConstraintLayout.
        sIncludes.setIncludes(2, 
            new String[] {"list_item_friend_selection"},
            new int[] {23},
            new int[] {com.velvadex.android.R.layout.list_item_friend_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_duration_icon_image_view, 24);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_participation_image_view, 25);
        sViewsWithIds.put(com.velvadex.android.R.id.leaderboard_fragment, 26);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_how_to_win_title_text_view, 27);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_challenge_details_title_text_view, 28);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_challenge_type_text_view, 29);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_challenge_type_card_view, 30);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_activity_type_text_view, 31);
        sViewsWithIds.put(com.velvadex.android.R.id.friend_challenge_detail_activity_type_card_view, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Content container in slot 1 with no parent-class field; it is hidden or shown by
     * viewModel.isContentGone.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Image in slot 16; it receives the icon image resource id of the friend challenge type value.
     */
    @NonNull
    private final ImageView mboundView16;
    /**
     * Text in slot 17, filled from viewModel.shortDescription through BindingAdaptersKt.setText.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Progress bar in slot 22, hidden or shown by viewModel.isLoadingIndicatorGone.
     */
    @NonNull
    private final ProgressBar mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener avatarContainerClickListener;
    /**
     * Both listeners are created once in the constructor, with source id 1 for the avatar
     * container and 2 for the join button; they are attached to their views only in a pass where
     * bit 23 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener joinClickListener;

    /**
     * Entry point for inflation code: mapBindings walks the root view and fills a 33-element array
     * using the include table and the id table, and the private constructor then takes each view
     * out of that array by slot.
     */
    public FragmentFriendChallengeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentFriendChallengeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable local fields, matching slots 0 to 20 that
        // onFieldChange dispatches; the casts pick views by slot index, so the order of these
        // arguments must match the parent class constructor.
        super(bindingComponent, root, 21
            , (com.velvadex.android.ui.widget.TextView) bindings[13]
            , (com.velvadex.android.ui.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.velvadex.android.ui.widget.TextView) bindings[31]
            , (com.velvadex.android.databinding.ListItemFriendSelectionBinding) bindings[23]
            , (com.velvadex.android.ui.widget.TextView) bindings[14]
            , (com.velvadex.android.ui.widget.TextView) bindings[28]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.velvadex.android.ui.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.velvadex.android.ui.widget.TextView) bindings[15]
            , (com.velvadex.android.ui.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.velvadex.android.ui.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (com.velvadex.android.ui.widget.TextView) bindings[6]
            , (com.velvadex.android.ui.widget.ProgressSpinner) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // the array.
        this.friendChallengeAdditionalUserCountTextView.setTag(null);
        this.friendChallengeDetailActivityNameTextView.setTag(null);
        // The included friend-selection binding is attached as a child instead of having a tag
        // cleared; its invalidation, lifecycle owner and execution are all driven from this class.
        setContainedBinding(this.friendChallengeDetailAdminLayout);
        this.friendChallengeDetailAdminTitleTextView.setTag(null);
        this.friendChallengeDetailChallengeTitleTextView.setTag(null);
        this.friendChallengeDetailConstraintLayout.setTag(null);
        this.friendChallengeDetailDurationTextView.setTag(null);
        this.friendChallengeDetailFifthAvatarImageView.setTag(null);
        this.friendChallengeDetailFirstAvatarImageView.setTag(null);
        this.friendChallengeDetailFourthAvatarImageView.setTag(null);
        this.friendChallengeDetailHowToWinDetailTextView.setTag(null);
        this.friendChallengeDetailItemAvatarContainer.setTag(null);
        this.friendChallengeDetailJoinCtaButton.setTag(null);
        this.friendChallengeDetailLeaveEndButtonView.setTag(null);
        this.friendChallengeDetailParticipationTextView.setTag(null);
        this.friendChallengeDetailProgressLoader.setTag(null);
        this.friendChallengeDetailSecondAvatarImageView.setTag(null);
        this.friendChallengeDetailThirdAvatarImageView.setTag(null);
        this.friendChallengeDetailTopImageView.setTag(null);
        // Slot 0 is the root FrameLayout; the root and the four views after it are kept in private
        // fields because the parent class has no field for them.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velvadex.android.ui.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.ProgressBar) bindings[22];
        this.mboundView22.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        avatarContainerClickListener = new com.velvadex.android.generated.callback.OnClickListener(this, 1);
        // Each callback carries a source id that _internalCallbackOnClick switches on, so ids 1
        // and 2 here must match the cases there.
        joinClickListener = new com.velvadex.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass; the listeners are created before this call because the
        // pass that bit 23 triggers is the one that attaches them to the views.
        invalidateAll();
    }

    /**
     * Marks this binding for a full rebind, invalidates the included binding as well and schedules
     * a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 23 is set, but every update mask in executeBindings contains 0x800000,
                // so this one bit refreshes every view and also reattaches the click listeners,
                // whose block tests bit 23 alone.
                mDirtyFlags = 0x800000L;
        }
        // The included binding keeps its own flags, so it is invalidated here as well;
        // executeBindingsOn at the end of the pass then has work to do for its views too.
        friendChallengeDetailAdminLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or the included binding still
     * has pending work; the flags are read under the same lock the setters and change handlers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (friendChallengeDetailAdminLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids: id 2 goes to setImageCache and id 5
     * to setViewModel, and any other id is ignored and reported by returning false. A value of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setImageCache((com.velvadex.android.common.ImageCache) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the cache and sets bit 21, which appears only in the five avatar masks (0xe00000
     * group) and in the 0xa00000 push to the included layout. Example: with only 0x200000 dirty,
     * 0x200000 & 0xe00200 is non-zero, so the first avatar reloads, while 0x200000 & 0xc00800 is
     * zero and the title is left as it is.
     */
    @Override
    public void setImageCache(@Nullable com.velvadex.android.common.ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Id 2 is the same id setVariable maps to the image cache, so property listeners on this
        // binding learn of the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 22, which every LiveData mask contains, so each LiveData
     * is fetched again from the new view model and re-registered on the next pass; 0xa00000 lacks
     * this bit, so the cache is not pushed again. With null, every LiveData local stays null and
     * each slot is unregistered.
     */
    @Override
    public void setViewModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner, so its LiveData is observed on the same
     * lifecycle as the LiveData of this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        friendChallengeDetailAdminLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the object registered in local slot localFieldId reports a change; the slot
     * numbers are the ids passed to updateLiveDataRegistration in executeBindings, and each
     * handler sets the bit with the same number. Returning true lets the base class schedule a
     * rebind, while unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFourthSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelThirdSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFifthSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeaveChallengeButtonTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            // Slots 5 and 17 both observe the LiveData returned by getInvitedSectionsAreGone, each
            // with its own bit: slot 5 drives the join button, slot 17 the included admin layout
            // and admin title.
            case 5 :
                return onChangeViewModelInvitedSectionsAreGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            // Slot 6 is the included binding itself rather than a LiveData.
            case 6 :
                return onChangeFriendChallengeDetailAdminLayout((com.velvadex.android.databinding.ListItemFriendSelectionBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsCustomProgressLoaderGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentUserIsAdminUser((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstSummaryUserImageUri((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsLeaveChallengeButtonGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelModel((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.MyChallengeModel>) object, fieldId);
            case 12 :
                return onChangeViewModelIsContentGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsLoadingIndicatorGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelFriendChallengeType((androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend>) object, fieldId);
            case 15 :
                return onChangeViewModelHowToWin((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData>) object, fieldId);
            case 16 :
                return onChangeViewModelActivityTypeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelGetInvitedSectionsAreGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelFriendChallengeParticipationData((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData>) object, fieldId);
            case 19 :
                return onChangeViewModelActiveCountDownType((androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType>) object, fieldId);
            case 20 :
                return onChangeViewModelShortDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 (0x1), and then true is returned; any other id leaves the flags
     * untouched and returns false. The handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeViewModelFourthSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFourthSummaryUserImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThirdSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelThirdSummaryUserImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFifthSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFifthSummaryUserImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelSecondSummaryUserImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) is tested only by mask 0xc00010, so a title change refreshes just the leave
     * button text.
     */
    private boolean onChangeViewModelLeaveChallengeButtonTitle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLeaveChallengeButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitedSectionsAreGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInvitedSectionsAreGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 records a change inside the included binding; no update mask in executeBindings tests
     * 0x40, so this bit alone changes no view here, and the included layout refreshes itself
     * through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeFriendChallengeDetailAdminLayout(com.velvadex.android.databinding.ListItemFriendSelectionBinding FriendChallengeDetailAdminLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomProgressLoaderGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsCustomProgressLoaderGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is tested only by mask 0xc04100, so an admin-flag change recomputes the admin
     * model but not the type-derived texts and images.
     */
    private boolean onChangeViewModelCurrentUserIsAdminUser(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCurrentUserIsAdminUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstSummaryUserImageUri(androidx.lifecycle.LiveData<java.lang.String> ViewModelFirstSummaryUserImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLeaveChallengeButtonGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLeaveChallengeButtonGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) reaches both the duration text, through 0xc80800, and the title, through
     * 0xc00800.
     */
    private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.MyChallengeModel> ViewModelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsContentGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingIndicatorGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoadingIndicatorGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) reaches both the admin model (mask 0xc04100) and the additional-user count
     * and images (mask 0xc04000).
     */
    private boolean onChangeViewModelFriendChallengeType(androidx.lifecycle.MediatorLiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend> ViewModelFriendChallengeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHowToWin(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData> ViewModelHowToWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityTypeName(androidx.lifecycle.LiveData<java.lang.String> ViewModelActivityTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 belongs to slot 17, the second registration on the same invited-sections LiveData
     * that slot 5 observes.
     */
    private boolean onChangeViewModelGetInvitedSectionsAreGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetInvitedSectionsAreGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFriendChallengeParticipationData(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel.FriendParticipationData> ViewModelFriendChallengeParticipationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) reaches only the duration text: it is in 0xc80800 but not in 0xc00800, so
     * the title is not read again.
     */
    private boolean onChangeViewModelActiveCountDownType(androidx.lifecycle.LiveData<com.velvadex.android.activity.challenge.model.ChallengeCountDown.CountDownType> ViewModelActiveCountDownType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShortDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShortDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: it computes a value for every dirty group, then writes values into
     * views under the same masks, then executes the included binding. A view is written only when
     * its own mask matches, so locals left null or 0 by a skipped group are never pushed into
     * views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands while this pass
        // runs sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local; each getter below is skipped when it is null, which leaves that
        // LiveData null and unregisters its slot.
        com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;
        LiveData<String> viewModelFourthSummaryUserImageUri = null;
        String viewModelFourthSummaryUserImageUriGetValue = null;
        LiveData<String> viewModelThirdSummaryUserImageUri = null;
        String viewModelThirdSummaryUserImageUriGetValue = null;
        LiveData<String> viewModelFifthSummaryUserImageUri = null;
        String viewModelFifthSummaryUserImageUriGetValue = null;
        LiveData<String> viewModelSecondSummaryUserImageUri = null;
        String viewModelSecondSummaryUserImageUriGetValue = null;
        LiveData<Integer> viewModelLeaveChallengeButtonTitle = null;
        Integer viewModelLeaveChallengeButtonTitleGetValue = null;
        LiveData<Boolean> viewModelInvitedSectionsAreGone = null;
        Boolean viewModelInvitedSectionsAreGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInvitedSectionsAreGone = false;
        LiveData<Boolean> viewModelIsCustomProgressLoaderGone = null;
        Boolean viewModelIsCustomProgressLoaderGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomProgressLoaderGone = false;
        UacfSdkConfig viewModelSdkConfig = null;
        LiveData<Boolean> viewModelCurrentUserIsAdminUser = null;
        Boolean viewModelCurrentUserIsAdminUserGetValue = null;
        MediatorLiveData<ChallengeModel.ChallengeType.Friend> viewModelFriendChallengeType = null;
        ChallengeModel.ChallengeType.Friend viewModelFriendChallengeTypeGetValue = null;
        String viewModelFriendChallengeTypeGetAdditionalUserCount = null;
        int viewModelFriendChallengeTypeGetMediumImageResourceId = 0;
        int viewModelFriendChallengeTypeGetIconImageResourceId = 0;
        Challenge.FriendParticipation.LeaderboardUser viewModelFriendChallengeTypeGetAdminUser = null;
        FriendReviewModel detailModel = null;
        LiveData<String> viewModelFirstSummaryUserImageUri = null;
        String viewModelFirstSummaryUserImageUriGetValue = null;
        LiveData<Boolean> viewModelIsLeaveChallengeButtonGone = null;
        Boolean viewModelIsLeaveChallengeButtonGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeaveChallengeButtonGone = false;
        LiveData<MyChallengeModel> viewModelModel = null;
        MyChallengeModel viewModelModelGetValue = null;
        LiveData<ChallengeCountDown.CountDownType> viewModelActiveCountDownType = null;
        ChallengeCountDown.CountDownType viewModelActiveCountDownTypeGetValue = null;
        String viewModelModelGetChallengeDisplayDateRange = null;
        String challengeDescriptionTimeLeft = null;
        String displayName = null;
        LiveData<Boolean> viewModelIsContentGone = null;
        Boolean viewModelIsContentGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGone1 = false;
        LiveData<Boolean> viewModelIsLoadingIndicatorGone = null;
        Boolean viewModelIsLoadingIndicatorGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingIndicatorGone = false;
        LiveData<ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData> viewModelHowToWin = null;
        ChallengeModel.ChallengeType.Friend.FriendChallengeDescriptionData viewModelHowToWinGetValue = null;
        String challengeConverterSetFriendChallengeDescriptionData = null;
        LiveData<String> viewModelActivityTypeName = null;
        String viewModelActivityTypeNameGetValue = null;
        String challengeConverterSetFriendChallengeActivityName = null;
        LiveData<Boolean> viewModelGetInvitedSectionsAreGone = null;
        Boolean viewModelGetInvitedSectionsAreGoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetInvitedSectionsAreGone = false;
        LiveData<FriendChallengeDetailsViewModel.FriendParticipationData> viewModelFriendChallengeParticipationData = null;
        FriendChallengeDetailsViewModel.FriendParticipationData viewModelFriendChallengeParticipationDataGetValue = null;
        String challengeConverterSetFriendParticipationData = null;
        LiveData<Integer> viewModelShortDescription = null;
        Integer viewModelShortDescriptionGetValue = null;

        // every flag except the contained admin layout's own flag
        if ((dirtyFlags & 0xffffbfL) != 0) {
                // Mask 0xe00001 is bit 0 plus bits 21, 22 and 23: the fourth avatar is recomputed
                // when its LiveData, the cache, the view model or everything changed. Example: a
                // pass with only 0x200000 set still re-reads this LiveData, because loadImage
                // needs the URI together with the new cache.
                if ((dirtyFlags & 0xe00001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fourthSummaryUserImageUri
                            viewModelFourthSummaryUserImageUri = viewModel.getFourthSummaryUserImageUri();
                        }
                        // Points slot 0's observer at the current LiveData; when the LiveData is
                        // null the slot is unregistered and the URI stays null.
                        updateLiveDataRegistration(0, viewModelFourthSummaryUserImageUri);

                        if (viewModelFourthSummaryUserImageUri != null) {
                            // read viewModel.fourthSummaryUserImageUri.getValue()
                            viewModelFourthSummaryUserImageUriGetValue = viewModelFourthSummaryUserImageUri.getValue();
                        }
                }
                // Same pattern for the third avatar on slot 1 with bit 0x2, again including the
                // cache bit.
                if ((dirtyFlags & 0xe00002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.thirdSummaryUserImageUri
                            viewModelThirdSummaryUserImageUri = viewModel.getThirdSummaryUserImageUri();
                        }
                        updateLiveDataRegistration(1, viewModelThirdSummaryUserImageUri);

                        if (viewModelThirdSummaryUserImageUri != null) {
                            // read viewModel.thirdSummaryUserImageUri.getValue()
                            viewModelThirdSummaryUserImageUriGetValue = viewModelThirdSummaryUserImageUri.getValue();
                        }
                }
                // Fifth avatar on slot 2 with bit 0x4, again including the cache bit.
                if ((dirtyFlags & 0xe00004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fifthSummaryUserImageUri
                            viewModelFifthSummaryUserImageUri = viewModel.getFifthSummaryUserImageUri();
                        }
                        updateLiveDataRegistration(2, viewModelFifthSummaryUserImageUri);

                        if (viewModelFifthSummaryUserImageUri != null) {
                            // read viewModel.fifthSummaryUserImageUri.getValue()
                            viewModelFifthSummaryUserImageUriGetValue = viewModelFifthSummaryUserImageUri.getValue();
                        }
                }
                // Second avatar on slot 3 with bit 0x8, again including the cache bit.
                if ((dirtyFlags & 0xe00008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondSummaryUserImageUri
                            viewModelSecondSummaryUserImageUri = viewModel.getSecondSummaryUserImageUri();
                        }
                        updateLiveDataRegistration(3, viewModelSecondSummaryUserImageUri);

                        if (viewModelSecondSummaryUserImageUri != null) {
                            // read viewModel.secondSummaryUserImageUri.getValue()
                            viewModelSecondSummaryUserImageUriGetValue = viewModelSecondSummaryUserImageUri.getValue();
                        }
                }
                // Masks that start with 0xc leave out bit 21, so values that do not use the image
                // cache are not recomputed when only the cache changes.
                if ((dirtyFlags & 0xc00010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.leaveChallengeButtonTitle
                            viewModelLeaveChallengeButtonTitle = viewModel.getLeaveChallengeButtonTitle();
                        }
                        updateLiveDataRegistration(4, viewModelLeaveChallengeButtonTitle);

                        if (viewModelLeaveChallengeButtonTitle != null) {
                            // read viewModel.leaveChallengeButtonTitle.getValue()
                            viewModelLeaveChallengeButtonTitleGetValue = viewModelLeaveChallengeButtonTitle.getValue();
                        }
                }
                // safeUnbox turns a null Boolean into false, so setViewIsGone on the join button
                // receives false when the LiveData has no value or the view model is null.
                if ((dirtyFlags & 0xc00020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invitedSectionsAreGone
                            viewModelInvitedSectionsAreGone = viewModel.getInvitedSectionsAreGone();
                        }
                        updateLiveDataRegistration(5, viewModelInvitedSectionsAreGone);

                        if (viewModelInvitedSectionsAreGone != null) {
                            // read viewModel.invitedSectionsAreGone.getValue()
                            viewModelInvitedSectionsAreGoneGetValue = viewModelInvitedSectionsAreGone.getValue();
                        }


                        // read safe_unbox(viewModel.invitedSectionsAreGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInvitedSectionsAreGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInvitedSectionsAreGoneGetValue);
                }
                // Drives friendChallengeDetailProgressLoader through slot 7, again unboxing a
                // missing value to false.
                if ((dirtyFlags & 0xc00080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCustomProgressLoaderGone
                            viewModelIsCustomProgressLoaderGone = viewModel.isCustomProgressLoaderGone();
                        }
                        updateLiveDataRegistration(7, viewModelIsCustomProgressLoaderGone);

                        if (viewModelIsCustomProgressLoaderGone != null) {
                            // read viewModel.isCustomProgressLoaderGone.getValue()
                            viewModelIsCustomProgressLoaderGoneGetValue = viewModelIsCustomProgressLoaderGone.getValue();
                        }


                        // read safe_unbox(viewModel.isCustomProgressLoaderGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomProgressLoaderGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCustomProgressLoaderGoneGetValue);
                }
                // Mask 0xc04100 joins bit 8 and bit 14 because the admin model depends on both the
                // admin flag and the challenge type value.
                if ((dirtyFlags & 0xc04100L) != 0) {
                        // The SDK config is read without observation, so it is only fetched again
                        // when one of this group's bits is set.
                        if (viewModel != null) {
                            // read viewModel.getSdkConfig()
                            viewModelSdkConfig = viewModel.getSdkConfig();
                            // read viewModel.currentUserIsAdminUser
                            viewModelCurrentUserIsAdminUser = viewModel.getCurrentUserIsAdminUser();
                            // read viewModel.friendChallengeType
                            viewModelFriendChallengeType = viewModel.getFriendChallengeType();
                        }
                        // Two slots are registered in one group, so a change to either LiveData
                        // re-enters this whole block on the next pass.
                        updateLiveDataRegistration(8, viewModelCurrentUserIsAdminUser);
                        updateLiveDataRegistration(14, viewModelFriendChallengeType);

                        if (viewModelCurrentUserIsAdminUser != null) {
                            // read viewModel.currentUserIsAdminUser.getValue()
                            viewModelCurrentUserIsAdminUserGetValue = viewModelCurrentUserIsAdminUser.getValue();
                        }
                        if (viewModelFriendChallengeType != null) {
                            // read viewModel.friendChallengeType.getValue()
                            viewModelFriendChallengeTypeGetValue = viewModelFriendChallengeType.getValue();
                        }


                        // The nested mask drops bit 8, so the count and image ids are read only
                        // when the type, the view model or everything changed. Example: with only
                        // 0x100 set, 0x100 & 0xc04000 is zero, so these locals stay null and 0,
                        // and the update block guarded by 0xc04000 does not write them.
                        if ((dirtyFlags & 0xc04000L) != 0) {

                                // With no type value the count stays null and both resource ids
                                // stay 0, and those are the values the views then receive.
                                if (viewModelFriendChallengeTypeGetValue != null) {
                                    // read viewModel.friendChallengeType.getValue().getAdditionalUserCount()
                                    viewModelFriendChallengeTypeGetAdditionalUserCount = viewModelFriendChallengeTypeGetValue.getAdditionalUserCount();
                                    // read viewModel.friendChallengeType.getValue().getMediumImageResourceId()
                                    viewModelFriendChallengeTypeGetMediumImageResourceId = viewModelFriendChallengeTypeGetValue.getMediumImageResourceId();
                                    // read viewModel.friendChallengeType.getValue().getIconImageResourceId()
                                    viewModelFriendChallengeTypeGetIconImageResourceId = viewModelFriendChallengeTypeGetValue.getIconImageResourceId();
                                }
                        }

                        // The admin user is read whenever this group runs, unlike the nested reads
                        // above, because the admin model below needs it even when only the admin
                        // flag changed.
                        if (viewModelFriendChallengeTypeGetValue != null) {
                            // read viewModel.friendChallengeType.getValue().getAdminUser()
                            viewModelFriendChallengeTypeGetAdminUser = viewModelFriendChallengeTypeGetValue.getAdminUser();
                        }
                        // read ChallengeConverter.setLeaderboardUser(friendChallengeDetailConstraintLayout, viewModel.currentUserIsAdminUser.getValue(), viewModel.friendChallengeType.getValue().getAdminUser(), viewModel.getSdkConfig())
                        detailModel = ChallengeConverter.setLeaderboardUser(friendChallengeDetailConstraintLayout, viewModelCurrentUserIsAdminUserGetValue, viewModelFriendChallengeTypeGetAdminUser, viewModelSdkConfig);
                }
                // First avatar on slot 9 with bit 0x200, again including the cache bit.
                if ((dirtyFlags & 0xe00200L) != 0) {

                        if (viewModel != null) {


                            // read viewModel.firstSummaryUserImageUri
                            viewModelFirstSummaryUserImageUri = viewModel.getFirstSummaryUserImageUri();
                        }
                        updateLiveDataRegistration(9, viewModelFirstSummaryUserImageUri);


                        if (viewModelFirstSummaryUserImageUri != null) {
                            // read viewModel.firstSummaryUserImageUri.getValue()
                            viewModelFirstSummaryUserImageUriGetValue = viewModelFirstSummaryUserImageUri.getValue();
                        }
                }
                // Drives the leave button visibility through slot 10, unboxing a missing value to
                // false.
                if ((dirtyFlags & 0xc00400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLeaveChallengeButtonGone
                            viewModelIsLeaveChallengeButtonGone = viewModel.isLeaveChallengeButtonGone();
                        }
                        updateLiveDataRegistration(10, viewModelIsLeaveChallengeButtonGone);

                        if (viewModelIsLeaveChallengeButtonGone != null) {
                            // read viewModel.isLeaveChallengeButtonGone.getValue()
                            viewModelIsLeaveChallengeButtonGoneGetValue = viewModelIsLeaveChallengeButtonGone.getValue();
                        }


                        // read safe_unbox(viewModel.isLeaveChallengeButtonGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeaveChallengeButtonGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLeaveChallengeButtonGoneGetValue);
                }
                // Mask 0xc80800 joins the model and the count-down type because the duration text
                // needs both.
                if ((dirtyFlags & 0xc80800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.model
                            viewModelModel = viewModel.getModel();
                            // read viewModel.activeCountDownType
                            viewModelActiveCountDownType = viewModel.getActiveCountDownType();
                        }
                        updateLiveDataRegistration(11, viewModelModel);
                        updateLiveDataRegistration(19, viewModelActiveCountDownType);

                        // Both values are read before the converter call; either one may be null
                        // when its LiveData has no value yet.
                        if (viewModelModel != null) {
                            // read viewModel.model.getValue()
                            viewModelModelGetValue = viewModelModel.getValue();
                        }
                        if (viewModelActiveCountDownType != null) {
                            // read viewModel.activeCountDownType.getValue()
                            viewModelActiveCountDownTypeGetValue = viewModelActiveCountDownType.getValue();
                        }


                        // A missing model value leaves the date range null before it is handed to
                        // setChallengeDuration together with the count-down type.
                        if (viewModelModelGetValue != null) {
                            // read viewModel.model.getValue().getChallengeDisplayDateRange()
                            viewModelModelGetChallengeDisplayDateRange = viewModelModelGetValue.getChallengeDisplayDateRange();
                        }
                        // read ChallengeConverter.setChallengeDuration(friendChallengeDetailDurationTextView, viewModel.activeCountDownType.getValue(), viewModel.model.getValue().getChallengeDisplayDateRange())
                        challengeDescriptionTimeLeft = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setChallengeDuration(friendChallengeDetailDurationTextView, viewModelActiveCountDownTypeGetValue, viewModelModelGetChallengeDisplayDateRange);
                        // The nested mask drops bit 19, so the title is read only when the model,
                        // the view model or everything changed, not on a count-down change alone.
                        if ((dirtyFlags & 0xc00800L) != 0) {
                                if (viewModelModelGetValue != null) {
                                    // read viewModel.model.getValue().getTitle()
                                    displayName = viewModelModelGetValue.getTitle();
                                }
                        }
                }
                // Drives the content container's visibility through slot 12, unboxing a missing
                // value to false.
                if ((dirtyFlags & 0xc01000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isContentGone
                            viewModelIsContentGone = viewModel.isContentGone();
                        }
                        updateLiveDataRegistration(12, viewModelIsContentGone);

                        if (viewModelIsContentGone != null) {
                            // read viewModel.isContentGone.getValue()
                            viewModelIsContentGoneGetValue = viewModelIsContentGone.getValue();
                        }


                        // read safe_unbox(viewModel.isContentGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGone1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContentGoneGetValue);
                }
                // Drives the progress bar in slot 22 through slot 13, unboxing a missing value to
                // false.
                if ((dirtyFlags & 0xc02000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingIndicatorGone
                            viewModelIsLoadingIndicatorGone = viewModel.isLoadingIndicatorGone();
                        }
                        updateLiveDataRegistration(13, viewModelIsLoadingIndicatorGone);

                        if (viewModelIsLoadingIndicatorGone != null) {
                            // read viewModel.isLoadingIndicatorGone.getValue()
                            viewModelIsLoadingIndicatorGoneGetValue = viewModelIsLoadingIndicatorGone.getValue();
                        }


                        // read safe_unbox(viewModel.isLoadingIndicatorGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingIndicatorGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingIndicatorGoneGetValue);
                }
                // The converter gets the how-to-win text view and the description data, which is
                // null when there is no value, and returns the string set on that view later.
                if ((dirtyFlags & 0xc08000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.howToWin
                            viewModelHowToWin = viewModel.getHowToWin();
                        }
                        updateLiveDataRegistration(15, viewModelHowToWin);

                        if (viewModelHowToWin != null) {
                            // read viewModel.howToWin.getValue()
                            viewModelHowToWinGetValue = viewModelHowToWin.getValue();
                        }


                        // read ChallengeConverter.setFriendChallengeDescriptionData(friendChallengeDetailHowToWinDetailTextView, viewModel.howToWin.getValue())
                        challengeConverterSetFriendChallengeDescriptionData = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeDescriptionData(friendChallengeDetailHowToWinDetailTextView, viewModelHowToWinGetValue);
                }
                // The converter gets the activity name text view and the activity type name and
                // returns the string written to that view later.
                if ((dirtyFlags & 0xc10000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.activityTypeName
                            viewModelActivityTypeName = viewModel.getActivityTypeName();
                        }
                        updateLiveDataRegistration(16, viewModelActivityTypeName);

                        if (viewModelActivityTypeName != null) {
                            // read viewModel.activityTypeName.getValue()
                            viewModelActivityTypeNameGetValue = viewModelActivityTypeName.getValue();
                        }


                        // read ChallengeConverter.setFriendChallengeActivityName(friendChallengeDetailActivityNameTextView, viewModel.activityTypeName.getValue())
                        challengeConverterSetFriendChallengeActivityName = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendChallengeActivityName(friendChallengeDetailActivityNameTextView, viewModelActivityTypeNameGetValue);
                }
                // Slot 17 re-reads the same invited-sections LiveData as slot 5 into separate
                // locals, so the admin section can be updated under its own bit.
                if ((dirtyFlags & 0xc20000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.invitedSectionsAreGone
                            viewModelGetInvitedSectionsAreGone = viewModel.getInvitedSectionsAreGone();
                        }
                        updateLiveDataRegistration(17, viewModelGetInvitedSectionsAreGone);

                        if (viewModelGetInvitedSectionsAreGone != null) {
                            // read viewModel.invitedSectionsAreGone.getValue()
                            viewModelGetInvitedSectionsAreGoneGetValue = viewModelGetInvitedSectionsAreGone.getValue();
                        }


                        // read safe_unbox(viewModel.invitedSectionsAreGone.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelGetInvitedSectionsAreGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetInvitedSectionsAreGoneGetValue);
                }
                // The converter turns the participation data, null when there is no value, into
                // the string shown in the participation text view.
                if ((dirtyFlags & 0xc40000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.friendChallengeParticipationData
                            viewModelFriendChallengeParticipationData = viewModel.getFriendChallengeParticipationData();
                        }
                        updateLiveDataRegistration(18, viewModelFriendChallengeParticipationData);

                        if (viewModelFriendChallengeParticipationData != null) {
                            // read viewModel.friendChallengeParticipationData.getValue()
                            viewModelFriendChallengeParticipationDataGetValue = viewModelFriendChallengeParticipationData.getValue();
                        }


                        // read ChallengeConverter.setFriendParticipationData(friendChallengeDetailParticipationTextView, viewModel.friendChallengeParticipationData.getValue())
                        challengeConverterSetFriendParticipationData = com.velvadex.android.activity.challenge.converters.ChallengeConverter.setFriendParticipationData(friendChallengeDetailParticipationTextView, viewModelFriendChallengeParticipationDataGetValue);
                }
                // Mask 0xd00000 is bit 20 plus bits 22 and 23; the Integer is kept as read, so it
                // can reach BindingAdaptersKt.setText as null.
                if ((dirtyFlags & 0xd00000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shortDescription
                            viewModelShortDescription = viewModel.getShortDescription();
                        }
                        updateLiveDataRegistration(20, viewModelShortDescription);

                        if (viewModelShortDescription != null) {
                            // read viewModel.shortDescription.getValue()
                            viewModelShortDescriptionGetValue = viewModelShortDescription.getValue();
                        }
                }
        }
        // Pushes the cache into the included layout only when the cache or everything changed
        // (bits 21 and 23), not when only the view model changed.
        if ((dirtyFlags & 0xa00000L) != 0) {
            this.friendChallengeDetailAdminLayout.setImageCache(mImageCache);
        }
        // Each avatar load receives the URI and the current cache together, using the same mask
        // that computed the URI.
        if ((dirtyFlags & 0xe00200L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeDetailFirstAvatarImageView, viewModelFirstSummaryUserImageUriGetValue, mImageCache);
        }
        if ((dirtyFlags & 0xe00001L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeDetailFourthAvatarImageView, viewModelFourthSummaryUserImageUriGetValue, mImageCache);
        }
        if ((dirtyFlags & 0xe00004L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeDetailFifthAvatarImageView, viewModelFifthSummaryUserImageUriGetValue, mImageCache);
        }
        // The content container receives the unboxed isContentGone value, which is false when
        // there is no value.
        if ((dirtyFlags & 0xc01000L) != 0) {
            BindingAdaptersKt.setViewIsGone(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelIsContentGone1);
        }
        // The admin model is set whenever either the admin flag or the type changed, because
        // setLeaderboardUser was rerun for both.
        if ((dirtyFlags & 0xc04100L) != 0) {
            this.friendChallengeDetailAdminLayout.setModel(detailModel);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeDetailChallengeTitleTextView, displayName);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeDetailParticipationTextView, challengeConverterSetFriendParticipationData);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeDetailActivityNameTextView, challengeConverterSetFriendChallengeActivityName);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            BindingAdaptersKt.setViewIsGone(this.mboundView22, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingIndicatorGone);
        }
        // Listeners are attached only when bit 23 is set, as invalidateAll does; ordinary value
        // changes never reattach them.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.friendChallengeDetailItemAvatarContainer.setOnClickListener(avatarContainerClickListener);
            this.friendChallengeDetailJoinCtaButton.setOnClickListener(joinClickListener);
        }
        // Count text and both image resources are written together, matching the nested mask that
        // computed them.
        if ((dirtyFlags & 0xc04000L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeAdditionalUserCountTextView, viewModelFriendChallengeTypeGetAdditionalUserCount);
            this.friendChallengeDetailTopImageView.setImageResource(viewModelFriendChallengeTypeGetMediumImageResourceId);
            this.mboundView16.setImageResource(viewModelFriendChallengeTypeGetIconImageResourceId);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeDetailHowToWinDetailTextView, challengeConverterSetFriendChallengeDescriptionData);
        }
        // Leave button visibility uses the unboxed slot 10 value.
        if ((dirtyFlags & 0xc00400L) != 0) {
            BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailLeaveEndButtonView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLeaveChallengeButtonGone);
        }
        // Short description text is written under the same mask that read it, so a null Integer is
        // passed on unchanged.
        if ((dirtyFlags & 0xd00000L) != 0) {
            BindingAdaptersKt.setText(this.mboundView17, viewModelShortDescriptionGetValue);
        }
        // Progress loader visibility uses the unboxed slot 7 value.
        if ((dirtyFlags & 0xc00080L) != 0) {
            BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailProgressLoader, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCustomProgressLoaderGone);
        }
        // Join button visibility comes from slot 5, not from slot 17.
        if ((dirtyFlags & 0xc00020L) != 0) {
            BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailJoinCtaButton, androidxDatabindingViewDataBindingSafeUnboxViewModelInvitedSectionsAreGone);
        }
        if ((dirtyFlags & 0xe00008L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeDetailSecondAvatarImageView, viewModelSecondSummaryUserImageUriGetValue, mImageCache);
        }
        if ((dirtyFlags & 0xe00002L) != 0) {
            BindingAdaptersKt.loadImage(this.friendChallengeDetailThirdAvatarImageView, viewModelThirdSummaryUserImageUriGetValue, mImageCache);
        }
        // Slot 17's unboxed value hides or shows the included layout's root and the admin title
        // together.
        if ((dirtyFlags & 0xc20000L) != 0) {
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailAdminLayout.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelGetInvitedSectionsAreGone);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.friendChallengeDetailAdminTitleTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelGetInvitedSectionsAreGone);
        }
        // The leave button text comes from an Integer passed unchanged to
        // BindingAdaptersKt.setText.
        if ((dirtyFlags & 0xc00010L) != 0) {
            BindingAdaptersKt.setText(this.friendChallengeDetailLeaveEndButtonView, viewModelLeaveChallengeButtonTitleGetValue);
        }
        // The duration text is written under the same mask as its computation, so a count-down
        // change alone refreshes it.
        if ((dirtyFlags & 0xc80800L) != 0) {
            TextViewBindingAdapter.setText(this.friendChallengeDetailDurationTextView, challengeDescriptionTimeLeft);
        }
        // Runs the included binding's pending work after this pass has handed it the model and the
        // cache, so both are in place when it binds.
        ViewDataBinding.executeBindingsOn(friendChallengeDetailAdminLayout);
    }
    /**
     * Receives taps from the two callback listeners: source id 1 calls handleParticipantsClick and
     * 2 calls joinChallenge, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;



                // The view model is read once into a local, so the null check and the call use the
                // same instance; with no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleParticipantsClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velvadex.android.activity.challenge.friendchallenge.viewmodel.FriendChallengeDetailsViewModel viewModel = mViewModel;



                // Same single read and null check as case 1, so a tap on the join button with no
                // view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.joinChallenge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fourthSummaryUserImageUri
        flag 1 (0x2L): viewModel.thirdSummaryUserImageUri
        flag 2 (0x4L): viewModel.fifthSummaryUserImageUri
        flag 3 (0x8L): viewModel.secondSummaryUserImageUri
        flag 4 (0x10L): viewModel.leaveChallengeButtonTitle
        flag 5 (0x20L): viewModel.invitedSectionsAreGone
        flag 6 (0x40L): friendChallengeDetailAdminLayout
        flag 7 (0x80L): viewModel.isCustomProgressLoaderGone
        flag 8 (0x100L): viewModel.currentUserIsAdminUser
        flag 9 (0x200L): viewModel.firstSummaryUserImageUri
        flag 10 (0x400L): viewModel.isLeaveChallengeButtonGone
        flag 11 (0x800L): viewModel.model
        flag 12 (0x1000L): viewModel.isContentGone
        flag 13 (0x2000L): viewModel.isLoadingIndicatorGone
        flag 14 (0x4000L): viewModel.friendChallengeType
        flag 15 (0x8000L): viewModel.howToWin
        flag 16 (0x10000L): viewModel.activityTypeName
        flag 17 (0x20000L): viewModel.getInvitedSectionsAreGone
        flag 18 (0x40000L): viewModel.friendChallengeParticipationData
        flag 19 (0x80000L): viewModel.activeCountDownType
        flag 20 (0x100000L): viewModel.shortDescription
        flag 21 (0x200000L): imageCache
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): null
    flag mapping end*/
}

/*
 * Binds one friend challenge leaderboard row: avatar, rank, user name, progress text, and a card
 * whose visibility depends on whether the row is the current user's. The model and the image cache
 * each have a setter that sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views whose inputs changed. Text values come from the model and from
 * ChallengeConverter helpers. Styling, visibility and image loading go through BindingAdaptersKt,
 * and the avatar load depends on both inputs.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemFriendChallengeLeaderboardBindingImpl extends ListItemFriendChallengeLeaderboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id. All six slots, 0 to 5, are views whose tags the constructor
        // clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public ListItemFriendChallengeLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per index from 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFriendChallengeLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: edits inside the model or cache never trigger a rebind on their
        // own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            );
        this.friendChallengeLeaderboardAvatarImageView.setTag(null);
        this.friendChallengeLeaderboardItemProgressTextView.setTag(null);
        this.friendChallengeLeaderboardItemRankTextView.setTag(null);
        this.friendChallengeLeaderboardItemUserNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so every view, including the card visibility, is written on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the invalidate-all bit, sitting above the model bit 0x1 and the
                // cache bit 0x2.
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
        // Id 3 sets the model and id 2 the image cache. Any other id returns false, and a value of
        // the wrong type fails its cast.
        if (3 == variableId) {
            setModel((com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel) variable);
        }
        else if (2 == variableId) {
            setImageCache((com.velvadex.android.common.ImageCache) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setImageCache(@Nullable com.velvadex.android.common.ImageCache ImageCache) {
        this.mImageCache = ImageCache;
        synchronized(this) {
            // Only bit 0x2 is set, so a new cache reloads the avatar but leaves the texts, style
            // and card untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps bits set by a setter after the copy for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.model.LeaderboardFriendReviewModel Model = mModel;
        com.velvadex.android.common.ImageCache ImageCache = mImageCache;
        java.lang.String friendImageUrl = null;
        java.lang.String userName = null;
        java.lang.String rank = null;
        com.velvadex.android.activity.challenge.friendchallenge.model.ChallengeUnitConversion.ProgressDisplayData progressDisplayData = null;
        java.lang.String progressText = null;
        boolean currentUser = false;
        boolean notCurrentUser = false;

        // 0x7 is any input changed. Example: flags 0x2 & 0x7 = 0x2 after setImageCache alone, so
        // this block runs and the avatar url is re-read.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the model bit or the invalidate bit. After only setImageCache, 0x2 & 0x5 = 0,
            // so name, rank, progress and card are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                // read ChallengeConverter.getLeaderboardFriendReviewModelName(Model)
                userName = com.velvadex.android.activity.challenge.converters.ChallengeConverter.getLeaderboardFriendReviewModelName(this.friendChallengeLeaderboardItemUserNameTextView, Model);
                // With a null model, rank and progressDisplayData stay null and currentUser stays
                // false, so notCurrentUser becomes true.
                if (Model != null) {
                    // read Model.getRank()
                    rank = Model.getRank();
                    // read Model.getProgressDisplayData()
                    progressDisplayData = Model.getProgressDisplayData();
                    // read Model.isCurrentUser()
                    currentUser = Model.isCurrentUser();
                }
                // This runs outside the null check, so the converter also receives null when there
                // is no model.
                progressText = com.velvadex.android.activity.challenge.converters.ChallengeConverter.getProgressDisplayData(this.friendChallengeLeaderboardItemProgressTextView, progressDisplayData);
                // the card is hidden unless the entry belongs to the current user
                notCurrentUser = !currentUser;
            }

                // friendImageUrl stays null without a model, and loadImage is still called with
                // that null.
                if (Model != null) {
                    // read Model.getFriendImageUrl()
                    friendImageUrl = Model.getFriendImageUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The avatar needs both the url and the cache, which is why it uses the wider 0x7
            // mask.
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendChallengeLeaderboardAvatarImageView, friendImageUrl, ImageCache);
        }
        // Everything in this block depends only on the model, so a cache change alone never
        // reaches it.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemProgressTextView, progressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemRankTextView, rank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendChallengeLeaderboardItemUserNameTextView, userName);
            // setTextStyle receives the whole model, which may be null.
            com.velvadex.android.ui.BindingAdaptersKt.setTextStyle(this.friendChallengeLeaderboardItemUserNameTextView, Model);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.mboundView1, notCurrentUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

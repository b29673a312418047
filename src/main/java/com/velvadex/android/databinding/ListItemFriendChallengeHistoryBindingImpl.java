/*
 * Binds one friend challenge history card, writing only the model's title into a text view.
 * setModel records a dirty bit and requests a rebind, and executeBindings consumes the bits under
 * the instance lock. The remaining views are only located through mapBindings and are never
 * written here.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class ListItemFriendChallengeHistoryBindingImpl extends ListItemFriendChallengeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped by id into slots 2 to 5. Slots 0 and 1, the card and the title,
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_history_friend_item_hero_image_view, 2);
        sViewsWithIds.put(R.id.challenge_history_friend_item_description_text_view, 3);
        sViewsWithIds.put(R.id.challenge_history_friend_item_divider_view, 4);
        sViewsWithIds.put(R.id.challenge_history_friend_item_user_finished_text_view, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ListItemFriendChallengeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemFriendChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, so only a new setModel call, not a change inside
        // the model, schedules a rebind.
        super(bindingComponent, root, 0
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            );
        this.challengeHistoryFriendItemTitleTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the title is written on the first pass even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is assigned because it supersedes the model
                // bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 3 is the only variable accepted. Other ids return false, and a value that is not a
        // MyHistoryChallengeModel fails the cast.
        if (3 == variableId) {
            setModel((com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.model.MyHistoryChallengeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock keeps this bit from being lost if executeBindings is clearing the flags at
            // the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together means a bit set after the copy survives for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel Model = mModel;
        java.lang.String title = null;

        // Both the model bit and the invalidate bit pass mask 0x3. For example, flags 0x2 from
        // invalidateAll give 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title stays null and is passed to the text view as null.
                if (Model != null) {
                    // read Model.getTitle()
                    title = Model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHistoryFriendItemTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one brand challenge history card by copying a model's title and brand description into two
 * text views. setModel or setVariable stores the model, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits, then writes the texts. The constructor locates
 * every view once through mapBindings. mDirtyFlags, guarded by the instance lock, is the only
 * state shared between the setters and the binding pass.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class ListItemBrandChallengeHistoryBindingImpl extends ListItemBrandChallengeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0, 1 and 2 are not listed
        // here; they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_history_item_hero_image_view, 3);
        sViewsWithIds.put(R.id.challenge_history_item_goal_text_view, 4);
        sViewsWithIds.put(R.id.challenge_history_item_divider_view, 5);
        sViewsWithIds.put(R.id.challenge_history_item_first_icon_image_view, 6);
        sViewsWithIds.put(R.id.challenge_history_item_second_icon_image_view, 7);
        sViewsWithIds.put(R.id.challenge_history_item_third_icon_image_view, 8);
        sViewsWithIds.put(R.id.challenge_history_item_fourth_icon_image_view, 9);
        sViewsWithIds.put(R.id.challenge_history_item_additional_milestone_text_view, 10);
        sViewsWithIds.put(R.id.challenge_history_no_milestone_text_view, 11);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ListItemBrandChallengeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover every index from 0 to 11 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemBrandChallengeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observed fields are registered, matching onFieldChange.
        // Changes inside the model therefore never trigger a rebind; only a new setModel call
        // does.
        super(bindingComponent, root, 0
            , (com.velvadex.android.ui.widget.TextView) bindings[10]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[11]
            );
        // Clears the tags on the bound views once mapBindings has used them to locate those views.
        this.challengeHistoryItemDescriptionTextView.setTag(null);
        this.challengeHistoryItemTitleTextView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first binding pass writes both texts even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed because a full
                // rebind already covers the model bit 0x1.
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
        // Variable id 3 is the model. Any other id returns false, so the caller knows the value
        // was not taken. A value of the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setModel((com.velvadex.android.activity.challenge.model.MyChallengeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velvadex.android.activity.challenge.model.MyChallengeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The lock keeps this bit from being lost while
            // executeBindings is copying and clearing the flags.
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
        // Copying and zeroing the flags under one lock means a setter that runs after the copy
        // keeps its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel Model = mModel;
        java.lang.String title = null;
        java.lang.String brandDescription = null;

        // Mask 0x3 covers the model bit and the invalidate bit. After setModel the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so both texts are re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and brandDescription stay null, and null is passed to
                // both text views.
                if (Model != null) {
                    // read Model.getTitle()
                    title = Model.getTitle();
                    // read Model.getBrandDescription()
                    brandDescription = Model.getBrandDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHistoryItemDescriptionTextView, brandDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeHistoryItemTitleTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

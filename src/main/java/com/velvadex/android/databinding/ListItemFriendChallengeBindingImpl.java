/*
 * Binds a friend-challenge list item layout to a challenge model, and the only value it writes is
 * the model's title, into one text view. The constructor maps the inflated views into a
 * sixteen-slot array, passes fifteen of them to the superclass and keeps slot 1 as its own field.
 * Setting the model marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under a lock, and writes the title only when a bit in 0x3 is set.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class ListItemFriendChallengeBindingImpl extends ListItemFriendChallengeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, covering slots 2 to 15; slots 0 and
        // 1 do not appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.friend_challenge_list_item_large_image_view, 2);
        sViewsWithIds.put(R.id.friend_challenge_list_item_start_end_text_view, 3);
        sViewsWithIds.put(R.id.friend_challenge_body_container, 4);
        sViewsWithIds.put(R.id.friend_challenge_list_item_description_text_view, 5);
        sViewsWithIds.put(R.id.friend_challenge_list_item_bottom_container, 6);
        sViewsWithIds.put(R.id.friend_challenge_list_item_avatar_container, 7);
        sViewsWithIds.put(R.id.friend_challenge_first_avatar_image_view, 8);
        sViewsWithIds.put(R.id.friend_challenge_second_avatar_image_view, 9);
        sViewsWithIds.put(R.id.friend_challenge_third_avatar_image_view, 10);
        sViewsWithIds.put(R.id.friend_challenge_fourth_avatar_image_view, 11);
        sViewsWithIds.put(R.id.friend_challenge_fifth_avatar_image_view, 12);
        sViewsWithIds.put(R.id.friend_challenge_additional_user_count_text_View, 13);
        sViewsWithIds.put(R.id.friend_challenge_list_item_rank_linear_layout, 14);
        sViewsWithIds.put(R.id.friend_challenge_list_item_rank_text_view, 15);
    }
    @NonNull
    private final com.velvadex.android.ui.widget.TextView mboundView1;

    public ListItemFriendChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 is one more than the highest slot index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ListItemFriendChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velvadex.android.ui.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.velvadex.android.ui.widget.TextView) bindings[15]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.friendChallengeCardView.setTag(null);
        this.mboundView1 = (com.velvadex.android.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first binding pass
        // has all its views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so this replaces any pending bits with flag 1 alone;
                // that is still enough, because executeBindings tests the mask 0x3.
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
        // Id 3 is the same id setModel passes to notifyPropertyChanged; any other id returns false
        // and leaves the binding unchanged.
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
            // OR keeps a pending invalidateAll bit; for example 0x2 becomes 0x3, and one pass then
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the flags and clears them under the lock, so a setModel that races with this
            // pass sets a new bit for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.model.ChallengeModel model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves modelTitle null, and that null is still passed to setText
                // below.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this value with 0x2
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

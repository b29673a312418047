/*
 * Binds one row of a friend selection list: the friend's avatar, name and location. The model and
 * the image cache each set their own dirty bit and request a rebind. executeBindings rewrites the
 * texts only when the model changed, and reloads the avatar when either input changed. The
 * selection indicator is located here but never written by this class.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvadex.android.R;

public class ListItemFriendSelectionBindingImpl extends ListItemFriendSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the indicator image, slot 4, is found by id. Slots 0 to 3 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.friend_selection_indicator_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFriendSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemFriendSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the model only show after another setModel call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.velvadex.android.ui.widget.TextView) bindings[3]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            );
        this.friendSelectionUserAvatarImageView.setTag(null);
        this.friendSelectionUserLocationTextView.setTag(null);
        this.friendSelectionUserNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the avatar and both texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the model bit 0x1 and the cache bit 0x2.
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
        // Id 3 takes the model and id 2 the image cache. Unknown ids return false, and values of
        // the wrong type fail their cast.
        if (3 == variableId) {
            setModel((com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel) variable);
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
    public void setModel(@Nullable com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel Model) {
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
            // Only bit 0x2 is set, so the name and location are not rewritten, but the avatar is
            // reloaded.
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
        // The copy and reset happen together so a concurrent setter's bit is not cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvadex.android.activity.challenge.friendchallenge.model.FriendReviewModel Model = mModel;
        com.velvadex.android.common.ImageCache ImageCache = mImageCache;
        java.lang.String friendImageUrl = null;
        java.lang.String friendLocation = null;
        java.lang.String friendName = null;

        // Any of the three bits reloads the avatar, because loadImage needs both the url and the
        // cache. For example, flags 0x2 pass this test but fail the 0x5 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.getFriendImageUrl()
                    friendImageUrl = Model.getFriendImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, name and location stay null and null is passed to both text
                // views.
                if (Model != null) {
                    // read Model.getFriendLocation()
                    friendLocation = Model.getFriendLocation();
                    // read Model.getFriendName()
                    friendName = Model.getFriendName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // friendImageUrl may be null here when no model is set; loadImage still runs with the
            // current cache.
            com.velvadex.android.ui.BindingAdaptersKt.loadImage(this.friendSelectionUserAvatarImageView, friendImageUrl, ImageCache);
        }
        // 0x5 is the model bit or the invalidate bit. Example: 0x1 & 0x5 = 0x1 after setModel, so
        // both texts update.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendSelectionUserLocationTextView, friendLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.friendSelectionUserNameTextView, friendName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds an AtlasOobePairingErrorPayload onto an error layout, setting the image resource and the
 * title and subtitle text and typefaces. setPayload stores the payload and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock, then
 * reads the payload and pushes its values into the views. The payload is a plain object, so views
 * refresh only after setPayload or invalidateAll, not when the payload's own fields change.
 */
package com.ua.qualevel.ui.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ua.qualevel.ui.BR;

public class FragmentAtlasOobeTroubleshootingErrorBindingImpl extends FragmentAtlasOobeTroubleshootingErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 4 views of the inflated root into an array, which the private
     * constructor then unpacks.
     */
    public FragmentAtlasOobeTroubleshootingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAtlasOobeTroubleshootingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once the view is taken from the bindings array. The
        // invalidateAll call at the end schedules the first full bind.
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with 0x2 alone. A full rebind still happens because
                // executeBindings acts on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, meaning executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the payload variable is recognised here. Any other id returns false, so the caller
        // can tell that it was not applied.
        if (BR.payload == variableId) {
            setPayload((com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayload(@Nullable com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload Payload) {
        this.mPayload = Payload;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payload);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed inside the lock. A change made during binding
            // therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload payload = mPayload;
        int imageId = 0;
        Typeface titleTypeFace = null;
        Typeface subTitleTypeFace = null;
        int titleId = 0;
        int subTitleId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null payload the ids stay 0 and the typefaces stay null, and those
                // defaults are still applied below.
                if (payload != null) {
                    //          is payload.titleId
                    titleId = payload.getTitleId();
                    //          is payload.titleTypeFace
                    titleTypeFace = payload.getTitleTypeFace();
                    //          is payload.subTitleTypeFace
                    subTitleTypeFace = payload.getSubTitleTypeFace();
                    //          is payload.imageId
                    imageId = payload.getImageId();
                    //          is payload.subTitleId
                    subTitleId = payload.getSubTitleId();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeErrorFragment.setImageViewResource(this.imageView, imageId);
            this.subtitle.setText(subTitleId);
            this.subtitle.setTypeface(subTitleTypeFace);
            this.title.setText(titleId);
            this.title.setTypeface(titleTypeFace);
        }
    }

    /* flag mapping
        flag 0 (0x1L): payload
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Pushes the fields of an AtlasOobePairingErrorPayload onto the error layout: the image, the title
 * and subtitle text, the typefaces of four text views, and whether the button shows. setPayload
 * stores the payload, raises a dirty bit and asks for a rebind. executeBindings later snapshots
 * and clears the bits, reads the payload once, and writes every bound view in one pass.
 * mDirtyFlags is shared between these calls and guarded by synchronized(this).
 */
package com.ua.qualevel.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ua.qualevel.ui.BR;
import com.ua.qualevel.ui.R;

public class FragmentAtlasOobeErrorBindingImpl extends FragmentAtlasOobeErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the countdown ring is found by id, at slot 6; slots 0 to 5 are expression-bound
        // views located through their binding tags.
        sViewsWithIds.put(R.id.countdown_ring, 6);
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentFrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentAtlasOobeErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five expression-bound views and the countdown ring.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAtlasOobeErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to subtitle and slot 2 to title, matching the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.ua.qualevel.ui.UaCountDownRing) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.percentlayout.widget.PercentFrameLayout) bindings[0];
        // Each expression-bound view's tag is cleared once that view has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It differs from the payload bit 0x1, but both
                // lie inside the 0x3 mask tested in executeBindings, so either one triggers a full
                // pass.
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
        // Only BR.payload is accepted; any other id returns false to signal the variable does not
        // belong to this binding.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payload);
        super.requestRebind();
    }







    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then zeroing under the lock means a setPayload arriving mid-pass
            // sets its bit again and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ua.qualevel.ui.oobe.AtlasOobePairingErrorPayload payload = mPayload;
        // These defaults stand when payload is null: zero ids, null typefaces and a hidden button.
        int payloadImageId = 0;
        int payloadSubTitleId = 0;
        int payloadTitleId = 0;
        boolean payloadShouldShowStillNotWorkingButton = false;
        android.graphics.Typeface payloadStillNotWorkingButtonTypeFace = null;
        android.graphics.Typeface payloadSubTitleTypeFace = null;
        android.graphics.Typeface payloadTitleTypeFace = null;
        int payloadStillNotWorkingButtonVisibility = 0;
        android.graphics.Typeface payloadSearchingTypeFace = null;

        // 0x3 covers both the payload bit and the invalidate bit, e.g. flags of 0x2 after
        // invalidateAll still pass and read the payload.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payload != null) {
                    // read payload.imageId
                    payloadImageId = payload.getImageId();
                    // read payload.subTitleId
                    payloadSubTitleId = payload.getSubTitleId();
                    // read payload.titleId
                    payloadTitleId = payload.getTitleId();
                    // read payload.shouldShowStillNotWorkingButton
                    payloadShouldShowStillNotWorkingButton = payload.shouldShowButton();
                    // read payload.stillNotWorkingButtonTypeFace
                    payloadStillNotWorkingButtonTypeFace = payload.getStillNotWorkingButtonTypeFace();
                    // read payload.subTitleTypeFace
                    payloadSubTitleTypeFace = payload.getSubTitleTypeFace();
                    // read payload.titleTypeFace
                    payloadTitleTypeFace = payload.getTitleTypeFace();
                    // read payload.searchingTypeFace
                    payloadSearchingTypeFace = payload.getSearchingTypeFace();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(payloadShouldShowStillNotWorkingButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read payload.shouldShowStillNotWorkingButton ? View.VISIBLE : View.GONE
                payloadStillNotWorkingButtonVisibility = ((payloadShouldShowStillNotWorkingButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image resource is applied through a static helper on AtlasOobeErrorFragment
            // rather than directly on the ImageView.
            com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeErrorFragment.setImageViewResource(this.mboundView1, payloadImageId);
            this.mboundView4.setTypeface(payloadStillNotWorkingButtonTypeFace);
            // Visibility is VISIBLE when shouldShowButton is true and GONE otherwise, so a hidden
            // button frees its layout space.
            this.mboundView4.setVisibility(payloadStillNotWorkingButtonVisibility);
            this.mboundView5.setTypeface(payloadSearchingTypeFace);
            // setText with an int treats the value as a string resource id.
            this.subtitle.setText(payloadSubTitleId);
            this.subtitle.setTypeface(payloadSubTitleTypeFace);
            this.title.setText(payloadTitleId);
            this.title.setTypeface(payloadTitleTypeFace);
        }
    }
}

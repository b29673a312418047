/*
 * Binds a MyChallengeModel to a challenge list card: the title, brand description and next
 * milestone title become text, and the completed flag picks the bottom background colour and which
 * views are hidden. setModel and invalidateAll set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits, and if bit 0x1 or 0x2 is set it reads
 * the model and writes every bound view in one pass. All views are located once, in the
 * constructor, through mapBindings.
 */
package com.velvadex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvadex.android.R;

public class ListItemMyChallengeBindingImpl extends ListItemMyChallengeBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, so they are found by id and placed at
        // slots 7 to 11 of the 12-entry array; slots 0 to 6 are filled from the layout tags of the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_challenge_image_view, 7);
        sViewsWithIds.put(R.id.my_challenge_content_linear_layout, 8);
        sViewsWithIds.put(R.id.my_challenge_date_text_view, 9);
        sViewsWithIds.put(R.id.my_challenge_progress_text_view, 10);
        sViewsWithIds.put(R.id.my_challenge_next_milestone_image_view, 11);
    }

    public ListItemMyChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 12-slot array of views,
        // sized to match the highest slot index 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemMyChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameter order; for example,
        // slot 0 is the card view itself and slot 8 is the content LinearLayout from the id map.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.velvadex.android.ui.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.velvadex.android.ui.widget.TextView) bindings[9]
            , (com.velvadex.android.ui.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.velvadex.android.ui.widget.TextView) bindings[6]
            , (com.velvadex.android.ui.widget.TextView) bindings[4]
            , (com.velvadex.android.ui.widget.TextView) bindings[10]
            , (com.velvadex.android.ui.widget.TextView) bindings[1]
            );
        // The tags were needed only to find these views during mapping, so they are reset to null
        // and no longer carry binding markers.
        this.myChallengeBottomBackground.setTag(null);
        this.myChallengeCardView.setTag(null);
        this.myChallengeCompleted.setTag(null);
        this.myChallengeDetailTextView.setTag(null);
        this.myChallengeNextMilestoneSubtitle.setTag(null);
        this.myChallengeNextMilestoneTitle.setTag(null);
        this.myChallengeTitleTextView.setTag(null);
        // Associates this binding with root so the binding can later be looked up from the view.
        this.setRootTag(root);
        // Marks everything dirty so the first scheduled pass fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every value in this pass comes from the same model.
        // With a null model the texts stay null and completed stays false.
        com.velvadex.android.activity.challenge.model.MyChallengeModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBrandDescription = null;
        boolean modelCompleted = false;
        java.lang.String modelNextMilestoneTitle = null;
        int DynamicUtilGetColorFromResourceModelCompletedRColorBlackMmfLightGray = 0;
        boolean modelCompletedNot = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.brandDescription
                    modelBrandDescription = model.getBrandDescription();
                    // read model.completed
                    modelCompleted = model.getCompleted();
                    // read model.nextMilestoneTitle
                    modelNextMilestoneTitle = model.getNextMilestoneTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCompleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // read getColorFromResource(model.completed ? R.color.black : R.color.mmfLightGray)
                        DynamicUtilGetColorFromResourceModelCompletedRColorBlackMmfLightGray = androidx.databinding.ViewDataBinding.getColorFromResource(myChallengeBottomBackground, modelCompleted ? R.color.black : R.color.mmfLightGray);
                        // read !model.completed
                        modelCompletedNot = !modelCompleted;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myChallengeBottomBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(DynamicUtilGetColorFromResourceModelCompletedRColorBlackMmfLightGray));
            // The completed view gets !completed while the two milestone views get completed, so
            // each one is passed the opposite flag.
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeCompleted, modelCompletedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeDetailTextView, modelBrandDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeNextMilestoneSubtitle, modelNextMilestoneTitle);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeNextMilestoneSubtitle, modelCompleted);
            com.velvadex.android.ui.BindingAdaptersKt.setViewIsGone(this.myChallengeNextMilestoneTitle, modelCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myChallengeTitleTextView, modelTitle);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

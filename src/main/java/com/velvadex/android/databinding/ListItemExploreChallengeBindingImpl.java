/*
 * Binds one explore-challenge list item: the constructor finds the views once, then
 * executeBindings copies a ChallengeModel's title, date range and brand description into three
 * text views and hands the same model to the nested loyalty-points binding. Setters record pending
 * work as bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits
 * under the object lock and redoes only the work they cover. Invalidation, pending-work checks and
 * the lifecycle owner are all passed on to the nested binding as well.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class ListItemExploreChallengeBindingImpl extends ListItemExploreChallengeBinding {
  /**
   * Records that the ConstraintLayout in slot 1 contains one included view_loyalty_points layout,
   * whose binding is stored in slot 5.
   */
  private static final IncludedLayouts sIncludes;

  /**
   * Maps views located only by resource id, with no binding expressions of their own, to slots 6
   * and 7.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"view_loyalty_points"}, new int[] {5}, new int[] {R.layout.view_loyalty_points});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explore_challenge_image_view, 6);
    sViewsWithIds.put(R.id.challenge_details_linear_layout, 7);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemExploreChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills 8 slots: 0 to 4 for tagged views, 5 for the
    // included binding, 6 and 7 for the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemExploreChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0, which onFieldChange uses for the included
    // loyalty-points binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (com.velvadex.android.databinding.ViewLoyaltyPointsBinding) bindings[5]
        );
    // Makes this binding the container of the included one, so rebind requests from the included
    // binding go through this one.
    setContainedBinding(this.exploreChallengeLoyaltyPointsTag);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag that identified this view while mapBindings was walking the tree.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so a later bind of the same view returns it.
    setRootTag(root);
    // Schedules a first pass, which fills the texts with null if no model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing is enough, because bit 0x4 by itself passes the 0x6 mask in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    exploreChallengeLoyaltyPointsTag.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding also counts, so waiting for this item to settle also
    // waits for the points tag.
    if (exploreChallengeLoyaltyPointsTag.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false, telling the caller the variable
    // is not part of this layout.
    if (4 == variableId) {
      setModel((com.velvadex.android.activity.challenge.model.ChallengeModel) variable);
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.velvadex.android.activity.challenge.model.ChallengeModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    exploreChallengeLoyaltyPointsTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeExploreChallengeLoyaltyPointsTag((com.velvadex.android.databinding.ViewLoyaltyPointsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExploreChallengeLoyaltyPointsTag(com.velvadex.android.databinding.ViewLoyaltyPointsBinding ExploreChallengeLoyaltyPointsTag, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true, which lets the base class request a rebind;
    // any other id causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setModel that arrives during this pass sets new
      // bits and gets its own pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.velvadex.android.activity.challenge.model.ChallengeModel model = mModel;
    java.lang.String modelTitle = null;
    java.lang.String modelBrandDescription = null;
    java.lang.String modelChallengeDisplayDateRange = null;

    // The mask 0x6 is model (0x2) plus full refresh (0x4); flags of 0x1 alone, from the included
    // binding, skip both blocks and only reach executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {



			if (model != null) {
				// read model.title
				modelTitle = model.getTitle();
				// read model.brandDescription
				modelBrandDescription = model.getBrandDescription();
				// read model.challengeDisplayDateRange
				modelChallengeDisplayDateRange = model.getChallengeDisplayDateRange();
			}
			else {
				// A null model clears all three texts, so a recycled item does not keep the
				// previous item's values.
				modelTitle = null;
				modelBrandDescription = null;
				modelChallengeDisplayDateRange = null;
			}
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.exploreChallengeLoyaltyPointsTag.setModel(model);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelChallengeDisplayDateRange);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelBrandDescription);
    }
    // Runs the included binding's pending work now, after it has received the model, so the points
    // tag changes in the same pass as the texts.
    executeBindingsOn(exploreChallengeLoyaltyPointsTag);
  }
    /* flag mapping
        flag 0 (0x1L): exploreChallengeLoyaltyPointsTag
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

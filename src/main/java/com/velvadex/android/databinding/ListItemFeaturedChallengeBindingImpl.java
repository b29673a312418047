/*
 * Binds one featured-challenge list item: the constructor finds the views, then executeBindings
 * writes a ChallengeModel's date range, brand description and title into the three public text
 * views and passes the model to the nested loyalty-points binding. Setters mark bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * object lock before updating. The nested binding is invalidated, checked for pending work and
 * given the lifecycle owner along with this one.
 */
package com.velvadex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velvadex.android.R;
import com.velvadex.android.activity.challenge.model.ChallengeModel;
import com.velvadex.android.ui.widget.TextView;

public class ListItemFeaturedChallengeBindingImpl extends ListItemFeaturedChallengeBinding {
  /**
   * Records that the ConstraintLayout in slot 1 holds one included view_loyalty_points layout,
   * whose binding is stored in slot 5.
   */
  private static final IncludedLayouts sIncludes;

  /**
   * Only the image view is found by id alone, and it goes to slot 6.
   */
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(1, new String[] {"view_loyalty_points"}, new int[] {5}, new int[] {R.layout.view_loyalty_points});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.featured_challenge_item_image_view, 6);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemFeaturedChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 7 slots: 0 and 1 for the card and its ConstraintLayout, 2 to 4 for the
    // texts, 5 for the included binding and 6 for the image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ListItemFeaturedChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is not the parameter order: slot 3 is the date, 4 the description and 2 the
    // title; changing the indexes here would swap texts between views.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (TextView) bindings[2]
        , (com.velvadex.android.databinding.ViewLoyaltyPointsBinding) bindings[5]
        );
    // Clears the tags that identified these views while mapBindings was walking the tree.
    this.featuredChallengeItemDateTextView.setTag(null);
    this.featuredChallengeItemDescriptionTextView.setTag(null);
    this.featuredChallengeItemTitleTextView.setTag(null);
    // Makes this binding the container of the included one, so the included binding's rebind
    // requests go through this one.
    setContainedBinding(this.featuredChallengePointsTag);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so a later bind of the same view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning is enough because bit 0x4 alone passes the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    featuredChallengePointsTag.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the included binding also counts as pending for this item.
    if (featuredChallengePointsTag.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false, meaning it is not part of this
    // layout.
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
    // Passes the owner on so the included binding observes with the same lifecycle as this one.
    featuredChallengePointsTag.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFeaturedChallengePointsTag((ViewLoyaltyPointsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFeaturedChallengePointsTag(ViewLoyaltyPointsBinding FeaturedChallengePointsTag, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true so the base class requests a rebind; other ids
    // return false and cause no rebind.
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
      // Clearing the flags inside the lock means bits set during this pass trigger a later pass
      // instead of being dropped.
      mDirtyFlags = 0;
    }
    ChallengeModel model = mModel;
    java.lang.String modelChallengeDisplayDateRange = null;
    java.lang.String modelBrandDescription = null;
    java.lang.String modelTitle = null;

    // The mask 0x6 is model (0x2) plus full refresh (0x4); flags of 0x1 alone skip the text
    // updates and only reach executeBindingsOn.
    if ((dirtyFlags & 0x6L) != 0) {



			if (model != null) {
				// read model.challengeDisplayDateRange
				modelChallengeDisplayDateRange = model.getChallengeDisplayDateRange();
				// read model.brandDescription
				modelBrandDescription = model.getBrandDescription();
				// read model.title
				modelTitle = model.getTitle();
			}
			else {
				// A null model clears all three texts, so a recycled item does not show stale
				// values.
				modelChallengeDisplayDateRange = null;
				modelBrandDescription = null;
				modelTitle = null;
			}
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemDateTextView, modelChallengeDisplayDateRange);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemDescriptionTextView, modelBrandDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.featuredChallengeItemTitleTextView, modelTitle);
      this.featuredChallengePointsTag.setModel(model);
    }
    // Runs the included binding's pending work now, after it has received the model, so the points
    // tag updates in the same pass as the texts.
    executeBindingsOn(featuredChallengePointsTag);
  }
    /* flag mapping
        flag 0 (0x1L): featuredChallengePointsTag
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}

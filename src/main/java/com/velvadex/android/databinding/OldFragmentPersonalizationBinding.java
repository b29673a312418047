/*
 * Binds the old_fragment_personalization layout to one object whose final fields hold its views: a
 * profile photo area, height and weight inputs with their labels and unit, two agreement
 * checkboxes with their texts, a done button, a title and a loading indicator. Both inflate
 * methods end in bind, and callers with an already inflated root can call bind directly. bind
 * looks up every child by id in a fixed order and calls the private constructor only after all of
 * them are found, so a returned binding never holds a null field. If a view is absent, bind stops
 * at the first gap and throws with that view's resource name.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.CheckBox;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.android2.R;

public final class OldFragmentPersonalizationBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; it is the same object that bind
   * also stores in the public layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Button, CheckBox, EditText and TextView fields use the app's own widget classes from
   * com.velvadex.android.ui.widget rather than android.widget, so the views with these ids in the
   * layout must be of those classes.
   */
  @NonNull
  public final Button done;

  @NonNull
  public final TextView editProfileImageDescription;

  @NonNull
  public final LinearLayout emailOptInAgreementLayout;

  @NonNull
  public final TextView emailOptInAgreementTextView;

  @NonNull
  public final CheckBox emailOptInCheckbox;

  @NonNull
  public final EditText height;

  @NonNull
  public final ConstraintLayout heightContainer;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final ConstraintLayout heightWeightContainer;

  @NonNull
  public final TextView heightWeightDescription;

  @NonNull
  public final CheckBox joinAgreementCheckbox;

  @NonNull
  public final LinearLayout joinAgreementLayout;

  @NonNull
  public final TextView joinAgreementTextView;

  /**
   * No id lookup fills this field: bind assigns the root view itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ImageView profileImageButton;

  @NonNull
  public final TextView profileImageButtonEditText;

  @NonNull
  public final ConstraintLayout profilePhotoContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText weight;

  @NonNull
  public final ConstraintLayout weightContainer;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightUnit;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private OldFragmentPersonalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button done, @NonNull TextView editProfileImageDescription,
      @NonNull LinearLayout emailOptInAgreementLayout, @NonNull TextView emailOptInAgreementTextView,
      @NonNull CheckBox emailOptInCheckbox, @NonNull EditText height,
      @NonNull ConstraintLayout heightContainer, @NonNull TextView heightLabel,
      @NonNull ConstraintLayout heightWeightContainer, @NonNull TextView heightWeightDescription,
      @NonNull CheckBox joinAgreementCheckbox, @NonNull LinearLayout joinAgreementLayout,
      @NonNull TextView joinAgreementTextView, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar loadingIndicator, @NonNull ImageView profileImageButton,
      @NonNull TextView profileImageButtonEditText, @NonNull ConstraintLayout profilePhotoContainer,
      @NonNull TextView title, @NonNull EditText weight, @NonNull ConstraintLayout weightContainer,
      @NonNull TextView weightLabel, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.done = done;
    this.editProfileImageDescription = editProfileImageDescription;
    this.emailOptInAgreementLayout = emailOptInAgreementLayout;
    this.emailOptInAgreementTextView = emailOptInAgreementTextView;
    this.emailOptInCheckbox = emailOptInCheckbox;
    this.height = height;
    this.heightContainer = heightContainer;
    this.heightLabel = heightLabel;
    this.heightWeightContainer = heightWeightContainer;
    this.heightWeightDescription = heightWeightDescription;
    this.joinAgreementCheckbox = joinAgreementCheckbox;
    this.joinAgreementLayout = joinAgreementLayout;
    this.joinAgreementTextView = joinAgreementTextView;
    this.layout = layout;
    this.loadingIndicator = loadingIndicator;
    this.profileImageButton = profileImageButton;
    this.profileImageButtonEditText = profileImageButtonEditText;
    this.profilePhotoContainer = profilePhotoContainer;
    this.title = title;
    this.weight = weight;
    this.weightContainer = weightContainer;
    this.weightLabel = weightLabel;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldFragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFragmentPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left off here and done by addView below when asked for, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(com.velvadex.android.R.layout.old_fragment_personalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldFragmentPersonalizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that was not found; only a complete set of views reaches the return. The
    // lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported.
    missingId: {
      id = R.id.done;
      // findChildViewById returns an unchecked generic type, so assigning it to Button casts the
      // found view; a view with this id but of another class throws ClassCastException instead of
      // breaking out.
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Some ids come from com.velvadex.android.R and others from com.velvadex.android2.R.
      // Each lookup must keep the class its id is taken from.
      id = com.velvadex.android.R.id.edit_profile_image_description;
      TextView editProfileImageDescription = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImageDescription == null) {
        break missingId;
      }

      id = R.id.emailOptInAgreementLayout;
      LinearLayout emailOptInAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailOptInAgreementLayout == null) {
        break missingId;
      }

      id = R.id.emailOptInAgreementTextView;
      TextView emailOptInAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailOptInAgreementTextView == null) {
        break missingId;
      }

      id = R.id.emailOptInCheckbox;
      CheckBox emailOptInCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (emailOptInCheckbox == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_container;
      ConstraintLayout heightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightContainer == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.height_label;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.height_weight_container;
      ConstraintLayout heightWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightContainer == null) {
        break missingId;
      }

      id = R.id.height_weight_description;
      TextView heightWeightDescription = ViewBindings.findChildViewById(rootView, id);
      if (heightWeightDescription == null) {
        break missingId;
      }

      id = R.id.joinAgreementCheckbox;
      CheckBox joinAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (joinAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.joinAgreementLayout;
      LinearLayout joinAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinAgreementLayout == null) {
        break missingId;
      }

      id = R.id.joinAgreementTextView;
      TextView joinAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinAgreementTextView == null) {
        break missingId;
      }

      // The root itself serves as layout, so id is not set here; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException before any later lookup runs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.profileImageButton;
      ImageView profileImageButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImageButton == null) {
        break missingId;
      }

      id = R.id.profileImageButtonEditText;
      TextView profileImageButtonEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileImageButtonEditText == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.profile_photo_container;
      ConstraintLayout profilePhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoContainer == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_container;
      ConstraintLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      id = com.velvadex.android.R.id.weight_label;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weightUnit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; by this point the same cast for
      // layout has already succeeded.
      return new OldFragmentPersonalizationBinding((ConstraintLayout) rootView, done,
          editProfileImageDescription, emailOptInAgreementLayout, emailOptInAgreementTextView,
          emailOptInCheckbox, height, heightContainer, heightLabel, heightWeightContainer,
          heightWeightDescription, joinAgreementCheckbox, joinAgreementLayout,
          joinAgreementTextView, layout, loadingIndicator, profileImageButton,
          profileImageButtonEditText, profilePhotoContainer, title, weight, weightContainer,
          weightLabel, weightUnit);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if done
    // is found but the next lookup returns null, id still holds edit_profile_image_description's
    // id, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

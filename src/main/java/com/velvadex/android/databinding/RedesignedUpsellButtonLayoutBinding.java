/*
 * Binds redesigned_upsell_button_layout, giving typed handles to a bottom sheet, month and year
 * option containers with their text views, a start trial button, an error text, and a terms area
 * with a toggle, a description and link texts. bind resolves seventeen children beneath the root
 * in a fixed order. It stops at the first id it cannot find, reports that id by resource name, and
 * builds the binding only once all are present. The root LinearLayout is stored twice, as rootView
 * and as onboardingPremiumButtonLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class RedesignedUpsellButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout linksLayout;

  @NonNull
  public final LinearLayout monthButton;

  @NonNull
  public final TextView monthlyText;

  /**
   * Not a child view: bind fills this with the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout onboardingPremiumButtonLayout;

  @NonNull
  public final TextView popularLabel;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Typed as the app's own Button widget from ui.widget, so the view inflated under
   * start_trial_button must be that class or a subclass. findChildViewById is generic, so a
   * mismatch shows only as a ClassCastException at this assignment in bind.
   */
  @NonNull
  public final Button startTrialButton;

  @NonNull
  public final TextView subscriptionTermsDescription;

  @NonNull
  public final TextView subscriptionTermsToggle;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final LinearLayout termsSection;

  /**
   * yearButton is a ConstraintLayout while monthButton is a LinearLayout. Changing either
   * container type in the layout file needs the matching field and constructor parameter changed
   * too.
   */
  @NonNull
  public final ConstraintLayout yearButton;

  @NonNull
  public final TextView yearlyLabel;

  @NonNull
  public final TextView yearlySubText;

  @NonNull
  public final TextView yearlyText;

  /**
   * The constructor is private and takes the root plus all eighteen views in declaration order.
   * Only bind calls it, after every lookup has succeeded.
   */
  private RedesignedUpsellButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView error,
      @NonNull TextView footerText, @NonNull LinearLayout linksLayout,
      @NonNull LinearLayout monthButton, @NonNull TextView monthlyText,
      @NonNull LinearLayout onboardingPremiumButtonLayout, @NonNull TextView popularLabel,
      @NonNull TextView privacyPolicy, @NonNull Button startTrialButton,
      @NonNull TextView subscriptionTermsDescription, @NonNull TextView subscriptionTermsToggle,
      @NonNull TextView termsOfUse, @NonNull LinearLayout termsSection,
      @NonNull ConstraintLayout yearButton, @NonNull TextView yearlyLabel,
      @NonNull TextView yearlySubText, @NonNull TextView yearlyText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.error = error;
    this.footerText = footerText;
    this.linksLayout = linksLayout;
    this.monthButton = monthButton;
    this.monthlyText = monthlyText;
    this.onboardingPremiumButtonLayout = onboardingPremiumButtonLayout;
    this.popularLabel = popularLabel;
    this.privacyPolicy = privacyPolicy;
    this.startTrialButton = startTrialButton;
    this.subscriptionTermsDescription = subscriptionTermsDescription;
    this.subscriptionTermsToggle = subscriptionTermsToggle;
    this.termsOfUse = termsOfUse;
    this.termsSection = termsSection;
    this.yearButton = yearButton;
    this.yearlyLabel = yearlyLabel;
    this.yearlySubText = yearlySubText;
    this.yearlyText = yearlyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is inflated without attaching. When requested, addView below places it
    // as the last child of parent.
    View root = inflater.inflate(R.layout.redesigned_upsell_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedesignedUpsellButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name. When several ids are absent, only the first
    // in this order is reported: if both error and yearly_text are missing, the message names
    // error.
    missingId: {
      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.links_layout;
      LinearLayout linksLayout = ViewBindings.findChildViewById(rootView, id);
      if (linksLayout == null) {
        break missingId;
      }

      id = R.id.month_button;
      LinearLayout monthButton = ViewBindings.findChildViewById(rootView, id);
      if (monthButton == null) {
        break missingId;
      }

      id = R.id.monthly_text;
      TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      // The root cast sits in its alphabetical position rather than first. So a root that is not a
      // LinearLayout raises ClassCastException only after the six lookups above succeed, and
      // before popular_label is checked.
      LinearLayout onboardingPremiumButtonLayout = (LinearLayout) rootView;

      id = R.id.popular_label;
      TextView popularLabel = ViewBindings.findChildViewById(rootView, id);
      if (popularLabel == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.start_trial_button;
      Button startTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startTrialButton == null) {
        break missingId;
      }

      id = R.id.subscription_terms_description;
      TextView subscriptionTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsDescription == null) {
        break missingId;
      }

      id = R.id.subscription_terms_toggle;
      TextView subscriptionTermsToggle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTermsToggle == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.terms_section;
      LinearLayout termsSection = ViewBindings.findChildViewById(rootView, id);
      if (termsSection == null) {
        break missingId;
      }

      id = R.id.year_button;
      ConstraintLayout yearButton = ViewBindings.findChildViewById(rootView, id);
      if (yearButton == null) {
        break missingId;
      }

      id = R.id.yearly_label;
      TextView yearlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLabel == null) {
        break missingId;
      }

      id = R.id.yearly_sub_text;
      TextView yearlySubText = ViewBindings.findChildViewById(rootView, id);
      if (yearlySubText == null) {
        break missingId;
      }

      id = R.id.yearly_text;
      TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share the TextView type, so a swap would still compile and wire the wrong view
      // to a field.
      return new RedesignedUpsellButtonLayoutBinding((LinearLayout) rootView, bottomSheet, error,
          footerText, linksLayout, monthButton, monthlyText, onboardingPremiumButtonLayout,
          popularLabel, privacyPolicy, startTrialButton, subscriptionTermsDescription,
          subscriptionTermsToggle, termsOfUse, termsSection, yearButton, yearlyLabel,
          yearlySubText, yearlyText);
    }
    // id still holds the constant assigned just before the failed lookup, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

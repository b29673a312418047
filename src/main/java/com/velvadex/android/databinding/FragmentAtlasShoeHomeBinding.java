/*
 * Binds the shoe home layout, rooted in a ConstraintLayout, to twenty-four child views of mixed
 * types. These include a RecyclerView, a CoordinatorLayout, a TableLayout and the app's
 * ShoeConnectionStateButton. Both inflate overloads load R.layout.fragment_atlas_shoe_home and
 * pass the detached root to bind. bind resolves the twenty-four ids in a fixed order and creates
 * the binding only when all are present. A missing view ends the search at once, and its resource
 * name goes into the message given to NullPointerThrower.raise. Every view field is public final
 * and set once by the private constructor.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.device.ShoeConnectionStateButton;

import unnamed.NullPointerThrower;

public final class FragmentAtlasShoeHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind sets it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout atlasShoeHomeBackgroundGradient;

  @NonNull
  public final ShoeConnectionStateButton atlasShoeHomeConnectButton;

  @NonNull
  public final TextView atlasShoeHomeConnectedDateLabel;

  @NonNull
  public final TextView atlasShoeHomeConnectedDateValue;

  @NonNull
  public final TextView atlasShoeHomeLastSyncLabel;

  @NonNull
  public final TextView atlasShoeHomeLastSyncValue;

  @NonNull
  public final TextView atlasShoeHomeRetireText;

  @NonNull
  public final ConstraintLayout atlasShoeHomeRoot;

  @NonNull
  public final ImageView atlasShoeHomeRootBlur;

  @NonNull
  public final ImageView atlasShoeHomeSettingsIcon;

  @NonNull
  public final ImageView atlasShoeHomeShoeImage;

  @NonNull
  public final TextView atlasShoeHomeShoeName;

  @NonNull
  public final TextView atlasShoeHomeStepsLabel;

  @NonNull
  public final TextView atlasShoeHomeStepsValue;

  @NonNull
  public final TextView atlasShoeHomeTotalDistanceLabel;

  @NonNull
  public final TextView atlasShoeHomeTotalDistanceValue;

  /**
   * Typed as plain View, so only View methods are available on it without a cast;
   * toolbarBackground below is the same.
   */
  @NonNull
  public final View atlasShoeHomeUsableScreenView;

  /**
   * This field and the next keep the one-word Shoehome spelling of their ids, unlike the
   * atlasShoeHome fields. New references must use it as written.
   */
  @NonNull
  public final RecyclerView atlasShoehomeCardRecycler;

  @NonNull
  public final CoordinatorLayout atlasShoehomeCardView;

  /**
   * This and the fields below have no atlas prefix because their ids have none. Each field name is
   * its id in camel case, for example distance_section becomes distanceSection.
   */
  @NonNull
  public final LinearLayout distanceSection;

  @NonNull
  public final ImageView icFotaUpdate;

  @NonNull
  public final TableLayout shoeHomeConnectedActivatedDataLayout;

  @NonNull
  public final RelativeLayout shoeNameSection;

  @NonNull
  public final View toolbarBackground;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many neighbours
   * share a type, such as the runs of TextView, so swapping two would still compile but bind the
   * wrong view to a field.
   */
  private FragmentAtlasShoeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atlasShoeHomeBackgroundGradient,
      @NonNull ShoeConnectionStateButton atlasShoeHomeConnectButton,
      @NonNull TextView atlasShoeHomeConnectedDateLabel,
      @NonNull TextView atlasShoeHomeConnectedDateValue,
      @NonNull TextView atlasShoeHomeLastSyncLabel, @NonNull TextView atlasShoeHomeLastSyncValue,
      @NonNull TextView atlasShoeHomeRetireText, @NonNull ConstraintLayout atlasShoeHomeRoot,
      @NonNull ImageView atlasShoeHomeRootBlur, @NonNull ImageView atlasShoeHomeSettingsIcon,
      @NonNull ImageView atlasShoeHomeShoeImage, @NonNull TextView atlasShoeHomeShoeName,
      @NonNull TextView atlasShoeHomeStepsLabel, @NonNull TextView atlasShoeHomeStepsValue,
      @NonNull TextView atlasShoeHomeTotalDistanceLabel,
      @NonNull TextView atlasShoeHomeTotalDistanceValue,
      @NonNull View atlasShoeHomeUsableScreenView,
      @NonNull RecyclerView atlasShoehomeCardRecycler,
      @NonNull CoordinatorLayout atlasShoehomeCardView,
      @NonNull LinearLayout distanceSection, @NonNull ImageView icFotaUpdate,
      @NonNull TableLayout shoeHomeConnectedActivatedDataLayout,
      @NonNull RelativeLayout shoeNameSection, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.atlasShoeHomeBackgroundGradient = atlasShoeHomeBackgroundGradient;
    this.atlasShoeHomeConnectButton = atlasShoeHomeConnectButton;
    this.atlasShoeHomeConnectedDateLabel = atlasShoeHomeConnectedDateLabel;
    this.atlasShoeHomeConnectedDateValue = atlasShoeHomeConnectedDateValue;
    this.atlasShoeHomeLastSyncLabel = atlasShoeHomeLastSyncLabel;
    this.atlasShoeHomeLastSyncValue = atlasShoeHomeLastSyncValue;
    this.atlasShoeHomeRetireText = atlasShoeHomeRetireText;
    this.atlasShoeHomeRoot = atlasShoeHomeRoot;
    this.atlasShoeHomeRootBlur = atlasShoeHomeRootBlur;
    this.atlasShoeHomeSettingsIcon = atlasShoeHomeSettingsIcon;
    this.atlasShoeHomeShoeImage = atlasShoeHomeShoeImage;
    this.atlasShoeHomeShoeName = atlasShoeHomeShoeName;
    this.atlasShoeHomeStepsLabel = atlasShoeHomeStepsLabel;
    this.atlasShoeHomeStepsValue = atlasShoeHomeStepsValue;
    this.atlasShoeHomeTotalDistanceLabel = atlasShoeHomeTotalDistanceLabel;
    this.atlasShoeHomeTotalDistanceValue = atlasShoeHomeTotalDistanceValue;
    this.atlasShoeHomeUsableScreenView = atlasShoeHomeUsableScreenView;
    this.atlasShoehomeCardRecycler = atlasShoehomeCardRecycler;
    this.atlasShoehomeCardView = atlasShoehomeCardView;
    this.distanceSection = distanceSection;
    this.icFotaUpdate = icFotaUpdate;
    this.shoeHomeConnectedActivatedDataLayout = shoeHomeConnectedActivatedDataLayout;
    this.shoeNameSection = shoeNameSection;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root element's layout_ attributes into layout
    // params, and the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, while parent
    // still supplies its layout params. As a result, bind receives the same kind of view whether
    // or not attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_atlas_shoe_home, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      // The root is then already a child of parent when bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasShoeHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of the id names, so when several views are absent the
    // message names the earliest one. For example, a layout lacking both distance_section and
    // toolbar_background reports distance_section, after nineteen earlier lookups succeed.
    missingId: {
      id = R.id.atlas_shoe_home_background_gradient;
      ConstraintLayout atlasShoeHomeBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connect_button;
      // The generic lookup result is cast to ShoeConnectionStateButton by this assignment. A view
      // of another class under this id fails here with a ClassCastException rather than reaching
      // the null check.
      ShoeConnectionStateButton atlasShoeHomeConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeConnectButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connected_date_label;
      TextView atlasShoeHomeConnectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeConnectedDateLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connected_date_value;
      TextView atlasShoeHomeConnectedDateValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeConnectedDateValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_last_sync_label;
      TextView atlasShoeHomeLastSyncLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeLastSyncLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_last_sync_value;
      TextView atlasShoeHomeLastSyncValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeLastSyncValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_retire_text;
      TextView atlasShoeHomeRetireText = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRetireText == null) {
        break missingId;
      }

      // Like every other id, this is searched among rootView's descendants, so it names an inner
      // ConstraintLayout and never rootView itself.
      id = R.id.atlas_shoe_home_root;
      ConstraintLayout atlasShoeHomeRoot = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRoot == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_root_blur;
      ImageView atlasShoeHomeRootBlur = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeRootBlur == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_settings_icon;
      ImageView atlasShoeHomeSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeSettingsIcon == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_image;
      ImageView atlasShoeHomeShoeImage = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeShoeImage == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_name;
      TextView atlasShoeHomeShoeName = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeShoeName == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_label;
      TextView atlasShoeHomeStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_value;
      TextView atlasShoeHomeStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_label;
      TextView atlasShoeHomeTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_value;
      TextView atlasShoeHomeTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeTotalDistanceValue == null) {
        break missingId;
      }

      // Because the target type is View, any view class under this id is accepted; only its
      // absence makes bind fail.
      id = R.id.atlas_shoe_home_usable_screen_view;
      View atlasShoeHomeUsableScreenView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoeHomeUsableScreenView == null) {
        break missingId;
      }

      // The one-word shoehome in this id and the next sorts after every atlas_shoe_home id, which
      // is why these two lookups follow the whole atlas_shoe_home group.
      id = R.id.atlas_shoehome_card_recycler;
      RecyclerView atlasShoehomeCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoehomeCardRecycler == null) {
        break missingId;
      }

      id = R.id.atlas_shoehome_card_view;
      CoordinatorLayout atlasShoehomeCardView = ViewBindings.findChildViewById(rootView, id);
      if (atlasShoehomeCardView == null) {
        break missingId;
      }

      id = R.id.distance_section;
      LinearLayout distanceSection = ViewBindings.findChildViewById(rootView, id);
      if (distanceSection == null) {
        break missingId;
      }

      id = R.id.ic_fota_update;
      ImageView icFotaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (icFotaUpdate == null) {
        break missingId;
      }

      id = R.id.shoe_home_connected_activated_data_layout;
      TableLayout shoeHomeConnectedActivatedDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoeHomeConnectedActivatedDataLayout == null) {
        break missingId;
      }

      id = R.id.shoe_name_section;
      RelativeLayout shoeNameSection = ViewBindings.findChildViewById(rootView, id);
      if (shoeNameSection == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // All twenty-four locals are non-null here, because each null check breaks out before this
      // line. The arguments follow the constructor's parameter order, which is also the lookup
      // order above.
      return new FragmentAtlasShoeHomeBinding((ConstraintLayout) rootView,
          atlasShoeHomeBackgroundGradient, atlasShoeHomeConnectButton,
          atlasShoeHomeConnectedDateLabel, atlasShoeHomeConnectedDateValue,
          atlasShoeHomeLastSyncLabel, atlasShoeHomeLastSyncValue, atlasShoeHomeRetireText,
          atlasShoeHomeRoot, atlasShoeHomeRootBlur, atlasShoeHomeSettingsIcon,
          atlasShoeHomeShoeImage, atlasShoeHomeShoeName, atlasShoeHomeStepsLabel,
          atlasShoeHomeStepsValue, atlasShoeHomeTotalDistanceLabel, atlasShoeHomeTotalDistanceValue,
          atlasShoeHomeUsableScreenView, atlasShoehomeCardRecycler, atlasShoehomeCardView,
          distanceSection, icFotaUpdate, shoeHomeConnectedActivatedDataLayout, shoeNameSection,
          toolbarBackground);
    }
    // Only a break reaches this point, and no assignment to id follows a break, so id still holds
    // the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    // The compiler treats raise as a call that may return normally, so a return statement is
    // needed to end the method.
    return null;
  }
}

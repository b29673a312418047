/*
 * Inflates or wraps the shoe-home screen layout and holds typed references to its twenty-four
 * named child views, so callers look each view up once instead of repeatedly. Either inflate
 * overload creates the view tree and passes it to bind. bind looks up every id under the root and
 * stops at the first one not found, throwing with that id's name; otherwise it builds the binding
 * through the private constructor. The root itself is kept privately, returned by getRoot, and
 * must be a ConstraintLayout.
 */
package com.ua.qualevel.ui.databinding;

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

import com.ua.qualevel.ui.AtlasConnectStateButton;
import com.ua.qualevel.ui.R;

public final class FragmentAtlasShoeHomeBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it stays private and callers reach it only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout atlasShoeHomeBackgroundGradient;

  @NonNull
  public final AtlasConnectStateButton atlasShoeHomeConnectButton;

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

  /**
   * Found by id beneath the root like every other field, so it is a separate reference from
   * rootView even though both are ConstraintLayouts. They coincide only if the root view itself
   * carries this id, because findViewById checks the view it is called on first.
   */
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
   * Typed as plain View, as is toolbarBackground, so callers get only the base View API and must
   * cast themselves to use anything a subclass adds.
   */
  @NonNull
  public final View atlasShoeHomeUsableScreenView;

  @NonNull
  public final RecyclerView atlasShoehomeCardRecycler;

  @NonNull
  public final CoordinatorLayout atlasShoehomeCardView;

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
   * Private, so bind is the only way to build an instance. Since bind rejects every null lookup
   * first, each public field is non-null and, being final, never changes for the life of the
   * binding.
   */
  private FragmentAtlasShoeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout atlasShoeHomeBackgroundGradient,
      @NonNull AtlasConnectStateButton atlasShoeHomeConnectButton,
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
      @NonNull CoordinatorLayout atlasShoehomeCardView, @NonNull LinearLayout distanceSection,
      @NonNull ImageView icFotaUpdate,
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

  /**
   * Overrides the ViewBinding method with the narrower ConstraintLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasShoeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only as a source of layout params, and attachToRoot is false. With true,
    // the inflater would return the parent instead of the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_atlas_shoe_home, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere. It performs the
   * lookups once, so later access goes through the fields.
   */
  @NonNull
  public static FragmentAtlasShoeHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every lookup breaks out of this labeled block on null, so running past the block's end means
    // failure; success leaves only through the return inside it.
    missingId: {
      // The twenty-four lookups run in alphabetical order of their id names, so when several views
      // are missing only the alphabetically first is reported. For example, if both
      // distance_section and toolbar_background are absent, the error names distance_section.
      id = R.id.atlas_shoe_home_background_gradient;
      ConstraintLayout atlasShoeHomeBackgroundGradient = rootView.findViewById(id);
      if (atlasShoeHomeBackgroundGradient == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connect_button;
      // The declared local type decides the cast of the findViewById result. A view under this id
      // that is not an AtlasConnectStateButton fails with ClassCastException instead of being
      // treated as missing.
      AtlasConnectStateButton atlasShoeHomeConnectButton = rootView.findViewById(id);
      if (atlasShoeHomeConnectButton == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connected_date_label;
      TextView atlasShoeHomeConnectedDateLabel = rootView.findViewById(id);
      if (atlasShoeHomeConnectedDateLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_connected_date_value;
      TextView atlasShoeHomeConnectedDateValue = rootView.findViewById(id);
      if (atlasShoeHomeConnectedDateValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_last_sync_label;
      TextView atlasShoeHomeLastSyncLabel = rootView.findViewById(id);
      if (atlasShoeHomeLastSyncLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_last_sync_value;
      TextView atlasShoeHomeLastSyncValue = rootView.findViewById(id);
      if (atlasShoeHomeLastSyncValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_retire_text;
      TextView atlasShoeHomeRetireText = rootView.findViewById(id);
      if (atlasShoeHomeRetireText == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_root;
      ConstraintLayout atlasShoeHomeRoot = rootView.findViewById(id);
      if (atlasShoeHomeRoot == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_root_blur;
      ImageView atlasShoeHomeRootBlur = rootView.findViewById(id);
      if (atlasShoeHomeRootBlur == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_settings_icon;
      ImageView atlasShoeHomeSettingsIcon = rootView.findViewById(id);
      if (atlasShoeHomeSettingsIcon == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_image;
      ImageView atlasShoeHomeShoeImage = rootView.findViewById(id);
      if (atlasShoeHomeShoeImage == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_shoe_name;
      TextView atlasShoeHomeShoeName = rootView.findViewById(id);
      if (atlasShoeHomeShoeName == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_label;
      TextView atlasShoeHomeStepsLabel = rootView.findViewById(id);
      if (atlasShoeHomeStepsLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_steps_value;
      TextView atlasShoeHomeStepsValue = rootView.findViewById(id);
      if (atlasShoeHomeStepsValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_label;
      TextView atlasShoeHomeTotalDistanceLabel = rootView.findViewById(id);
      if (atlasShoeHomeTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_total_distance_value;
      TextView atlasShoeHomeTotalDistanceValue = rootView.findViewById(id);
      if (atlasShoeHomeTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.atlas_shoe_home_usable_screen_view;
      View atlasShoeHomeUsableScreenView = rootView.findViewById(id);
      if (atlasShoeHomeUsableScreenView == null) {
        break missingId;
      }

      id = R.id.atlas_shoehome_card_recycler;
      RecyclerView atlasShoehomeCardRecycler = rootView.findViewById(id);
      if (atlasShoehomeCardRecycler == null) {
        break missingId;
      }

      id = R.id.atlas_shoehome_card_view;
      CoordinatorLayout atlasShoehomeCardView = rootView.findViewById(id);
      if (atlasShoehomeCardView == null) {
        break missingId;
      }

      id = R.id.distance_section;
      LinearLayout distanceSection = rootView.findViewById(id);
      if (distanceSection == null) {
        break missingId;
      }

      id = R.id.ic_fota_update;
      ImageView icFotaUpdate = rootView.findViewById(id);
      if (icFotaUpdate == null) {
        break missingId;
      }

      id = R.id.shoe_home_connected_activated_data_layout;
      TableLayout shoeHomeConnectedActivatedDataLayout = rootView.findViewById(id);
      if (shoeHomeConnectedActivatedDataLayout == null) {
        break missingId;
      }

      id = R.id.shoe_name_section;
      RelativeLayout shoeNameSection = rootView.findViewById(id);
      if (shoeNameSection == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = rootView.findViewById(id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The root cast to
      // ConstraintLayout throws ClassCastException if the layout root is another type.
      return new FragmentAtlasShoeHomeBinding((ConstraintLayout) rootView,
          atlasShoeHomeBackgroundGradient, atlasShoeHomeConnectButton,
          atlasShoeHomeConnectedDateLabel, atlasShoeHomeConnectedDateValue,
          atlasShoeHomeLastSyncLabel, atlasShoeHomeLastSyncValue, atlasShoeHomeRetireText,
          atlasShoeHomeRoot, atlasShoeHomeRootBlur, atlasShoeHomeSettingsIcon, atlasShoeHomeShoeImage,
          atlasShoeHomeShoeName, atlasShoeHomeStepsLabel, atlasShoeHomeStepsValue,
          atlasShoeHomeTotalDistanceLabel, atlasShoeHomeTotalDistanceValue,
          atlasShoeHomeUsableScreenView, atlasShoehomeCardRecycler, atlasShoehomeCardView,
          distanceSection, icFotaUpdate, shoeHomeConnectedActivatedDataLayout, shoeNameSection,
          toolbarBackground);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/ic_fota_update if that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

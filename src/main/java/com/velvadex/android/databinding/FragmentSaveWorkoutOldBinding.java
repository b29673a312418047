/*
 * Wraps the views of the fragment_save_workout_old layout in one object with a typed, final field
 * per view, so callers read fields instead of looking up IDs. Both inflate overloads build the
 * view tree and hand its root to bind, which finds each child by ID and passes them all to the
 * private constructor. bind throws a NullPointerException naming the first required ID that is
 * absent, so an instance only exists when every view was found. Fields are set once in the
 * constructor and never reassigned.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.record.finish.view.NotificationView;
import com.velvadex.android.record.finish.view.PrivacyPickerView;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.EditText;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.ui.widget.TextView;

public final class FragmentSaveWorkoutOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree, held as a RelativeLayout because bind casts the root view to that
   * type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every other public view field is non-null on any instance, since bind returns only
   * after all 26 lookups succeed.
   */
  @NonNull
  public final ImageView addPhoto;

  /**
   * Button, EditText and TextView here are the app's own widget classes from ui.widget, not the
   * android.widget ones, so the layout must declare those custom types for the typed lookups to
   * succeed.
   */
  @NonNull
  public final Button discardButton;

  @NonNull
  public final FrameLayout editPhoto;

  @NonNull
  public final TextView mainStat;

  @NonNull
  public final TextView mainStatTitle;

  @NonNull
  public final GoogleMapView mapView;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final View notesDivider;

  @NonNull
  public final EditText notesEditText;

  @NonNull
  public final TextView notesHeader;

  @NonNull
  public final PhotoComposer photoComposerImage;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final NotificationView photoCount;

  @NonNull
  public final CoordinatorLayout photoLayout;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final PrivacyPickerView privacyPicker;

  @NonNull
  public final Button saveWorkout;

  @NonNull
  public final FrameLayout saveWorkoutContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView secondStat;

  @NonNull
  public final TextView secondStatTitle;

  @NonNull
  public final View statDivider;

  @NonNull
  public final TextView thirdStat;

  @NonNull
  public final TextView thirdStatTitle;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps the all-views-present
   * rule.
   */
  private FragmentSaveWorkoutOldBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPhoto,
      @NonNull Button discardButton, @NonNull FrameLayout editPhoto, @NonNull TextView mainStat,
      @NonNull TextView mainStatTitle, @NonNull GoogleMapView mapView, @NonNull View nameDivider,
      @NonNull EditText nameField, @NonNull TextView nameTitle, @NonNull View notesDivider,
      @NonNull EditText notesEditText, @NonNull TextView notesHeader,
      @NonNull PhotoComposer photoComposerImage, @NonNull FrameLayout photoContainer,
      @NonNull NotificationView photoCount, @NonNull CoordinatorLayout photoLayout,
      @NonNull LinearLayout pickerContainer, @NonNull PrivacyPickerView privacyPicker,
      @NonNull Button saveWorkout, @NonNull FrameLayout saveWorkoutContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView secondStat,
      @NonNull TextView secondStatTitle, @NonNull View statDivider, @NonNull TextView thirdStat,
      @NonNull TextView thirdStatTitle) {
    this.rootView = rootView;
    this.addPhoto = addPhoto;
    this.discardButton = discardButton;
    this.editPhoto = editPhoto;
    this.mainStat = mainStat;
    this.mainStatTitle = mainStatTitle;
    this.mapView = mapView;
    this.nameDivider = nameDivider;
    this.nameField = nameField;
    this.nameTitle = nameTitle;
    this.notesDivider = notesDivider;
    this.notesEditText = notesEditText;
    this.notesHeader = notesHeader;
    this.photoComposerImage = photoComposerImage;
    this.photoContainer = photoContainer;
    this.photoCount = photoCount;
    this.photoLayout = photoLayout;
    this.pickerContainer = pickerContainer;
    this.privacyPicker = privacyPicker;
    this.saveWorkout = saveWorkout;
    this.saveWorkoutContainer = saveWorkoutContainer;
    this.scrollView = scrollView;
    this.secondStat = secondStat;
    this.secondStatTitle = secondStatTitle;
    this.statDivider = statDivider;
    this.thirdStat = thirdStat;
    this.thirdStatTitle = thirdStatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even if a parent is given; the parent only supplies
    // layout params here, and attaching is done by hand below so the root returned is the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_save_workout_old, parent, false);
    if (attachToParent) {
      // Added after inflation and before bind, so a missing view still throws but the root stays
      // attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveWorkoutOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // The id variable always holds the ID of the lookup just attempted, so breaking out of this
    // labeled block leaves it set to the missing one. Lookups run in a fixed order; for example,
    // if main_stat is absent, add_photo, discard_button and edit_photo are found first, id becomes
    // R.id.main_stat, and the break skips every later lookup.
    missingId: {
      id = R.id.add_photo;
      // The lookup is generic, so the result is checked against the declared local type on
      // assignment; a view with the right ID but an incompatible class throws ClassCastException
      // here rather than being reported as missing.
      ImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.discard_button;
      Button discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.edit_photo;
      FrameLayout editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.main_stat;
      TextView mainStat = ViewBindings.findChildViewById(rootView, id);
      if (mainStat == null) {
        break missingId;
      }

      id = R.id.main_stat_title;
      TextView mainStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainStatTitle == null) {
        break missingId;
      }

      id = R.id.map_view;
      GoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_divider;
      View nameDivider = ViewBindings.findChildViewById(rootView, id);
      if (nameDivider == null) {
        break missingId;
      }

      id = R.id.name_field;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.notes_divider;
      View notesDivider = ViewBindings.findChildViewById(rootView, id);
      if (notesDivider == null) {
        break missingId;
      }

      id = R.id.notes_edit_text;
      EditText notesEditText = ViewBindings.findChildViewById(rootView, id);
      if (notesEditText == null) {
        break missingId;
      }

      id = R.id.notes_header;
      TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      id = R.id.photo_composer_image;
      PhotoComposer photoComposerImage = ViewBindings.findChildViewById(rootView, id);
      if (photoComposerImage == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_count;
      NotificationView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      CoordinatorLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.picker_container;
      LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.privacy_picker;
      PrivacyPickerView privacyPicker = ViewBindings.findChildViewById(rootView, id);
      if (privacyPicker == null) {
        break missingId;
      }

      id = R.id.save_workout;
      Button saveWorkout = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkout == null) {
        break missingId;
      }

      id = R.id.save_workout_container;
      FrameLayout saveWorkoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveWorkoutContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_stat;
      TextView secondStat = ViewBindings.findChildViewById(rootView, id);
      if (secondStat == null) {
        break missingId;
      }

      id = R.id.second_stat_title;
      TextView secondStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondStatTitle == null) {
        break missingId;
      }

      id = R.id.stat_divider;
      View statDivider = ViewBindings.findChildViewById(rootView, id);
      if (statDivider == null) {
        break missingId;
      }

      id = R.id.third_stat;
      TextView thirdStat = ViewBindings.findChildViewById(rootView, id);
      if (thirdStat == null) {
        break missingId;
      }

      id = R.id.third_stat_title;
      TextView thirdStatTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdStatTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root of
      // the given view is not a RelativeLayout.
      return new FragmentSaveWorkoutOldBinding((RelativeLayout) rootView, addPhoto, discardButton,
          editPhoto, mainStat, mainStatTitle, mapView, nameDivider, nameField, nameTitle,
          notesDivider, notesEditText, notesHeader, photoComposerImage, photoContainer, photoCount,
          photoLayout, pickerContainer, privacyPicker, saveWorkout, saveWorkoutContainer,
          scrollView, secondStat, secondStatTitle, statDivider, thirdStat, thirdStatTitle);
    }
    // Resolved only on failure, turning the numeric ID into its resource name (in
    // package:type/entry form) so the message names the view, for example one ending in
    // id/main_stat.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time,
    // not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

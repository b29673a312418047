/*
 * Wraps the view tree of the exercise_video_activity layout in an object with one final field per
 * needed view, so callers reach the player, seek bar, preview image and control buttons without
 * repeated lookups. Either inflate overload builds the tree from the layout resource and hands it
 * to bind, which resolves each child by id in a fixed order and passes them to the private
 * constructor. The root must be a ConstraintLayout, and the first child id not found ends binding
 * with a message naming that id.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class ExerciseVideoActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; viewContainer holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ccBtn;

  @NonNull
  public final ImageView closeVideoBtn;

  @NonNull
  public final View controlsBackground;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final View playPauseBtn;

  @NonNull
  public final BrightcoveExoPlayerVideoView player;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot() are
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ImageView volumeBtn;

  /**
   * Private, so bind is the only way to build one; it stores the views as given and checks none of
   * them for null, relying on bind having found each one.
   */
  private ExerciseVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ccBtn, @NonNull ImageView closeVideoBtn,
      @NonNull View controlsBackground, @NonNull ProgressBar loadingProgress,
      @NonNull ImageView playIcon, @NonNull View playPauseBtn,
      @NonNull BrightcoveExoPlayerVideoView player, @NonNull ImageView preview,
      @NonNull TextView progressText, @NonNull SeekBar seekBar,
      @NonNull ConstraintLayout viewContainer, @NonNull ImageView volumeBtn) {
    this.rootView = rootView;
    this.ccBtn = ccBtn;
    this.closeVideoBtn = closeVideoBtn;
    this.controlsBackground = controlsBackground;
    this.loadingProgress = loadingProgress;
    this.playIcon = playIcon;
    this.playPauseBtn = playPauseBtn;
    this.player = player;
    this.preview = preview;
    this.progressText = progressText;
    this.seekBar = seekBar;
    this.viewContainer = viewContainer;
    this.volumeBtn = volumeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-based layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent;
    // parent is still passed so the root gets layout params that match it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.exercise_video_activity, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a view that bind cannot find is reported after the root
      // is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseVideoActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed; each step assigns it before searching.
    int id;
    missingId: {
      id = R.id.cc_btn;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no view has the id; the root itself is not matched.
      ImageView ccBtn = ViewBindings.findChildViewById(rootView, id);
      if (ccBtn == null) {
        break missingId;
      }

      id = R.id.closeVideoBtn;
      ImageView closeVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoBtn == null) {
        break missingId;
      }

      id = R.id.controlsBackground;
      View controlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (controlsBackground == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      View playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.player;
      BrightcoveExoPlayerVideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a ConstraintLayout fails
      // at this line with ClassCastException, before volume_btn is checked.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      id = R.id.volume_btn;
      ImageView volumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (volumeBtn == null) {
        break missingId;
      }

      return new ExerciseVideoActivityBinding((ConstraintLayout) rootView, ccBtn, closeVideoBtn,
          controlsBackground, loadingProgress, playIcon, playPauseBtn, player, preview,
          progressText, seekBar, viewContainer, volumeBtn);
    }
    // Example: if preview is absent, the break leaves id as R.id.preview, and getResourceName
    // gives its full name in the form package:id/preview, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to NullPointerThrower.throwNullPointer; the return null below is reached
    // only if that call returns normally.
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

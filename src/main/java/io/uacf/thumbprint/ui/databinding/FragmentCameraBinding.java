/*
 * Binds the camera screen layout: a LinearLayout root holding a CameraView, a TapToFocusView, a
 * capture animation FrameLayout and five controls. bind resolves all eight children by id beneath
 * the root, in the same order as the fields. It abandons the bind at the first id that yields null
 * and casts the root last. inflate loads the layout, optionally adds it to a parent, and passes it
 * to bind. Every field is final, so a binding keeps the views found at bind time.
 */
package io.uacf.thumbprint.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.camera.CameraView;
import io.uacf.camera.TapToFocusView;
import io.uacf.thumbprint.ui.R;

import unnamed.NullPointerThrower;

public final class FragmentCameraBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FrameLayout captureAnimationView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton flashButton;

  /**
   * Typed as ImageView rather than ImageButton. bind assigns the lookup result to this type, so
   * the flip_button element must be an ImageView or a subclass, which includes ImageButton.
   */
  @NonNull
  public final ImageView flipButton;

  /**
   * Like flipButton, typed as ImageView, so gallery_button may be any ImageView subclass.
   */
  @NonNull
  public final ImageView galleryButton;

  /**
   * Declared as Button; the take_picture_button element must be a Button or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final Button takePictureButton;

  @NonNull
  public final TapToFocusView tapToFocusView;

  private FragmentCameraBinding(
      @NonNull LinearLayout rootView,
      @NonNull CameraView cameraView,
      @NonNull FrameLayout captureAnimationView,
      @NonNull ImageButton closeButton,
      @NonNull ImageButton flashButton,
      @NonNull ImageView flipButton,
      @NonNull ImageView galleryButton,
      @NonNull Button takePictureButton,
      @NonNull TapToFocusView tapToFocusView
  ) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.captureAnimationView = captureAnimationView;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.flipButton = flipButton;
    this.galleryButton = galleryButton;
    this.takePictureButton = takePictureButton;
    this.tapToFocusView = tapToFocusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
      return this.rootView;
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, with id reassigned before each one. For example, if
    // camera_view, capture_animation_view and close_button are found but flash_button is not, the
    // message names flash_button and the last four ids are never searched.
    int id = R.id.camera_view;
    final CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
    if (cameraView == null) {
      // The failure text is the constant prefix joined with the full resource name of the missing
      // id, taken from the root's Resources.
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.capture_animation_view;
    // findChildViewById is generic, so each result is cast to the declared local type on
    // assignment. A view of an incompatible class under the id throws ClassCastException before
    // its null check.
    final FrameLayout captureAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (captureAnimationView == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.close_button;
    final ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.flash_button;
    final ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
    if (flashButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.flip_button;
    final ImageView flipButton = ViewBindings.findChildViewById(rootView, id);
    if (flipButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.gallery_button;
    final ImageView galleryButton = ViewBindings.findChildViewById(rootView, id);
    if (galleryButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.take_picture_button;
    final Button takePictureButton = ViewBindings.findChildViewById(rootView, id);
    if (takePictureButton == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    id = R.id.tap_to_focus_view;
    // TapToFocusView is resolved last, so its absence is reported only once every earlier child
    // was found.
    final TapToFocusView tapToFocusView = ViewBindings.findChildViewById(rootView, id);
    if (tapToFocusView == null) {
      final String missingId =
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
      NullPointerThrower.throwNullPointer(missingId);
      return null;
    }

    // The root cast comes after all eight lookups, so missing children are reported before a root
    // that is not a LinearLayout would be.
    return new FragmentCameraBinding(
      (LinearLayout) rootView,
      cameraView,
      captureAnimationView,
      closeButton,
      flashButton,
      flipButton,
      galleryButton,
      takePictureButton,
      tapToFocusView
    );
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on the root without adding
    // it. addView attaches it afterwards on request and needs a non-null parent then.
    final View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }
}

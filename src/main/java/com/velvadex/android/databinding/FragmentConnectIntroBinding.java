/*
 * Gives typed access to the views of the fragment_connect_intro layout: a ConstraintLayout root
 * with four text views, connect and disconnect buttons and an image. bind finds each child by id
 * and builds the binding only if all seven exist; otherwise it reports the first missing id by
 * resource name. The inflate overloads inflate the layout and then delegate to bind. The binding
 * stores references and holds no other state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;
import com.fennora.baselayer.component.button.Button;

import unnamed.NullPointerThrower;

public final class FragmentConnectIntroBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind must receive a
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introBody;

  /**
   * Both the connect and disconnect buttons are always bound. bind sets no visibility, so which of
   * them shows is left to callers.
   */
  @NonNull
  public final Button introConnectButton;

  @NonNull
  public final Button introDisconnectButton;

  @NonNull
  public final TextView introHyperLink;

  @NonNull
  public final ImageView introImageview;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final TextView loginDescription;

  private FragmentConnectIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introBody, @NonNull Button introConnectButton,
      @NonNull Button introDisconnectButton, @NonNull TextView introHyperLink,
      @NonNull ImageView introImageview, @NonNull TextView introTitle,
      @NonNull TextView loginDescription) {
    this.rootView = rootView;
    this.introBody = introBody;
    this.introConnectButton = introConnectButton;
    this.introDisconnectButton = introDisconnectButton;
    this.introHyperLink = introHyperLink;
    this.introImageview = introImageview;
    this.introTitle = introTitle;
    this.loginDescription = loginDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The addView below attaches
    // instead, which means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connect_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so the error path can name it. If intro_body and
    // intro_connect_button are found but intro_disconnect_button is absent, id ends as
    // R.id.intro_disconnect_button.
    missingId: {
      id = R.id.intro_body;
      TextView introBody = ViewBindings.findChildViewById(rootView, id);
      if (introBody == null) {
        break missingId;
      }

      id = R.id.intro_connect_button;
      Button introConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (introConnectButton == null) {
        break missingId;
      }

      id = R.id.intro_disconnect_button;
      Button introDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (introDisconnectButton == null) {
        break missingId;
      }

      id = R.id.intro_hyper_link;
      TextView introHyperLink = ViewBindings.findChildViewById(rootView, id);
      if (introHyperLink == null) {
        break missingId;
      }

      id = R.id.intro_imageview;
      ImageView introImageview = ViewBindings.findChildViewById(rootView, id);
      if (introImageview == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      // The cast holds only when the view given to bind is a ConstraintLayout; another root type
      // throws ClassCastException.
      return new FragmentConnectIntroBinding((ConstraintLayout) rootView, introBody,
          introConnectButton, introDisconnectButton, introHyperLink, introImageview, introTitle,
          loginDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Needed only because the compiler cannot tell whether the call above returns.
    return null;
  }
}

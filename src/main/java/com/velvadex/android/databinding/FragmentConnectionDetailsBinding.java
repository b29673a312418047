/*
 * Gives typed access to the views of the fragment_connection_details layout: a ConstraintLayout
 * root holding a logo image, a disconnect button and two text views. bind resolves the four
 * children by id in a fixed order and returns a binding only when all are found. The inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class FragmentConnectionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectionLogo;

  @NonNull
  public final Button disconnectButton;

  @NonNull
  public final TextView disconnectLastUpdated;

  @NonNull
  public final TextView lastSynced;

  private FragmentConnectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectionLogo, @NonNull Button disconnectButton,
      @NonNull TextView disconnectLastUpdated, @NonNull TextView lastSynced) {
    this.rootView = rootView;
    this.connectionLogo = connectionLogo;
    this.disconnectButton = disconnectButton;
    this.disconnectLastUpdated = disconnectLastUpdated;
    this.lastSynced = lastSynced;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run connection_logo, disconnect_button, disconnect_last_updated, then
    // last_synced. If the first two are found and disconnect_last_updated is not, id keeps that
    // value after the break and the message names it, while last_synced is never searched.
    missingId: {
      id = R.id.connection_logo;
      ImageView connectionLogo = ViewBindings.findChildViewById(rootView, id);
      if (connectionLogo == null) {
        break missingId;
      }

      id = R.id.disconnect_button;
      Button disconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (disconnectButton == null) {
        break missingId;
      }

      id = R.id.disconnect_last_updated;
      TextView disconnectLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (disconnectLastUpdated == null) {
        break missingId;
      }

      id = R.id.last_synced;
      TextView lastSynced = ViewBindings.findChildViewById(rootView, id);
      if (lastSynced == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type passed to bind throws
      // ClassCastException.
      return new FragmentConnectionDetailsBinding((ConstraintLayout) rootView, connectionLogo,
          disconnectButton, disconnectLastUpdated, lastSynced);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // The compiler requires this return after the call, as it cannot tell whether the call
    // returns.
    return null;
  }
}

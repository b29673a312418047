/*
 * Holds typed references to the gym_wkos_entry_point_legacy_old layout: a LinearLayout root, also
 * exposed as entryPointLogLegacyContainer, with one start button inside. The inflate overloads
 * build the tree and pass its root to bind. bind casts the root first, then looks up the button
 * and reports its resource name if it is absent.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

import unnamed.NullPointerThrower;

public final class GymWkosEntryPointLegacyOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout entryPointLogLegacyContainer;

  @NonNull
  public final Button getStartedBtn;

  private GymWkosEntryPointLegacyOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout entryPointLogLegacyContainer, @NonNull Button getStartedBtn) {
    this.rootView = rootView;
    this.entryPointLogLegacyContainer = entryPointLogLegacyContainer;
    this.getStartedBtn = getStartedBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding bind(@NonNull View rootView) {

    // Cast before the lookup, so a root of another class fails with a ClassCastException even when
    // the button is present.
    LinearLayout entryPointLogLegacyContainer = (LinearLayout) rootView;

    int id;
    missingId:
    {
      // The only searched id, so the missing-id message can name nothing but get_started_btn.
      id = R.id.get_started_btn;
      // The view must be the Button imported here, unlike GymWkosEntryPointLegacyBinding, which
      // expects a MaterialButton under the same id.
      Button getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // The same root object fills both the private root and the container field.
      return new GymWkosEntryPointLegacyOldBinding((LinearLayout) rootView,
          entryPointLogLegacyContainer, getStartedBtn);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GymWkosEntryPointLegacyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gym_wkos_entry_point_legacy_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

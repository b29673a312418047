/*
 * Binds the modify_stats_fragment layout, a ConstraintLayout root holding a header TextView, a
 * divider View and a RecyclerView, each exposed as a final public field. inflate turns the layout
 * into views and hands the root to bind. bind looks up all three children and builds a binding
 * only when every one is found.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class ModifyStatsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView modifyStatHeader;

  @NonNull
  public final View modifyStatsDivider;

  @NonNull
  public final RecyclerView modifyStatsRecycler;

  private ModifyStatsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView modifyStatHeader, @NonNull View modifyStatsDivider,
      @NonNull RecyclerView modifyStatsRecycler) {
    this.rootView = rootView;
    this.modifyStatHeader = modifyStatHeader;
    this.modifyStatsDivider = modifyStatsDivider;
    this.modifyStatsRecycler = modifyStatsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent generate the root's layout params.
    // The manual addView then attaches only on request, so attachToParent true with a null parent
    // cannot succeed.
    View root = inflater.inflate(R.layout.modify_stats_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyStatsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. If the header is found but
    // modifyStatsDivider is absent, id becomes the divider's id and the recycler is never
    // searched.
    missingId: {
      TextView modifyStatHeader = ViewBindings.findChildViewById(rootView, R.id.modify_stat_header);
      if (modifyStatHeader == null) {
        id = R.id.modify_stat_header;
        break missingId;
      }
      View modifyStatsDivider = ViewBindings.findChildViewById(rootView, R.id.modifyStatsDivider);
      if (modifyStatsDivider == null) {
        id = R.id.modifyStatsDivider;
        break missingId;
      }
      RecyclerView modifyStatsRecycler = ViewBindings.findChildViewById(rootView, R.id.modifyStatsRecycler);
      if (modifyStatsRecycler == null) {
        id = R.id.modifyStatsRecycler;
        break missingId;
      }
      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ModifyStatsFragmentBinding((ConstraintLayout) rootView, modifyStatHeader,
          modifyStatsDivider, modifyStatsRecycler);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for the message
    // handed to NullPointerThrower.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Inflates the session list item layout and keeps typed, final references to its views so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, which takes the root LinearLayout
 * as sessionContainer and then resolves nine children in a fixed order. The binding is built only
 * when every one of them is found. On the first miss, the labeled block is left with the id
 * variable still set to the id that failed, and that id's resource name goes into the error
 * message. After construction the object holds no mutable state.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import unnamed.NullPointerThrower;

public final class SessionListItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as sessionContainer,
   * because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the inflated root itself, so this field and getRoot return one
   * and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout sessionContainer;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final LinearLayout sessionDateContainer;

  @NonNull
  public final TextView sessionHeader;

  @NonNull
  public final LinearLayout sessionInfoContainer;

  @NonNull
  public final ImageView sessionSportIcon;

  @NonNull
  public final TextView sessionSubText;

  @NonNull
  public final View sessionTodayIndicator;

  @NonNull
  public final View sessionTodayIndicatorDate;

  @NonNull
  public final ImageView tpSessionStatusCheckmark;

  /**
   * Private, so bind is the only way in, and it passes every argument non-null only after all
   * lookups have succeeded.
   */
  private SessionListItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sessionContainer, @NonNull TextView sessionDate,
      @NonNull LinearLayout sessionDateContainer, @NonNull TextView sessionHeader,
      @NonNull LinearLayout sessionInfoContainer, @NonNull ImageView sessionSportIcon,
      @NonNull TextView sessionSubText, @NonNull View sessionTodayIndicator,
      @NonNull View sessionTodayIndicatorDate, @NonNull ImageView tpSessionStatusCheckmark) {
    this.rootView = rootView;
    this.sessionContainer = sessionContainer;
    this.sessionDate = sessionDate;
    this.sessionDateContainer = sessionDateContainer;
    this.sessionHeader = sessionHeader;
    this.sessionInfoContainer = sessionInfoContainer;
    this.sessionSportIcon = sessionSportIcon;
    this.sessionSubText = sessionSubText;
    this.sessionTodayIndicator = sessionTodayIndicator;
    this.sessionTodayIndicatorDate = sessionTodayIndicatorDate;
    this.tpSessionStatusCheckmark = tpSessionStatusCheckmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    // The caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root, not
    // the parent. The parent, when given, still supplies matching layout params.
    View root = inflater.inflate(R.layout.session_list_item_view, parent, false);
    // Attaching is done here by hand. Passing true with a null parent fails at addView, so true
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionListItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Done before any lookup. A root that is not a LinearLayout fails at this cast, before any
      // id is checked.
      LinearLayout sessionContainer = (LinearLayout) rootView;

      id = R.id.session_date;
      TextView sessionDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionDate == null) {
        break missingId;
      }

      id = R.id.session_date_container;
      LinearLayout sessionDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateContainer == null) {
        break missingId;
      }

      id = R.id.session_header;
      TextView sessionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sessionHeader == null) {
        break missingId;
      }

      id = R.id.session_info_container;
      LinearLayout sessionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfoContainer == null) {
        break missingId;
      }

      id = R.id.session_sport_icon;
      ImageView sessionSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (sessionSportIcon == null) {
        break missingId;
      }

      id = R.id.session_sub_text;
      TextView sessionSubText = ViewBindings.findChildViewById(rootView, id);
      if (sessionSubText == null) {
        break missingId;
      }

      id = R.id.session_today_indicator;
      View sessionTodayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sessionTodayIndicator == null) {
        break missingId;
      }

      id = R.id.session_today_indicator_date;
      View sessionTodayIndicatorDate = ViewBindings.findChildViewById(rootView, id);
      if (sessionTodayIndicatorDate == null) {
        break missingId;
      }

      id = R.id.tp_session_status_checkmark;
      ImageView tpSessionStatusCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (tpSessionStatusCheckmark == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. The earlier cast already proved it
      // is a LinearLayout, so both fields hold the same view.
      return new SessionListItemViewBinding((LinearLayout) rootView, sessionContainer, sessionDate,
          sessionDateContainer, sessionHeader, sessionInfoContainer, sessionSportIcon,
          sessionSubText, sessionTodayIndicator, sessionTodayIndicatorDate,
          tpSessionStatusCheckmark);
    }
    // Reached only through a break. For example, if session_date is found but
    // session_date_container is not, id still equals R.id.session_date_container, that name is
    // used in the message, and none of the later seven lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Binds a number-pad layout whose views are inflated straight into a caller-supplied parent: ten
 * digit buttons, a decimal button, delete, hide and next image buttons, and an included unit
 * switcher. inflate adds the layout's children to parent and then binds parent itself, so the
 * binding's root is the caller's container rather than a view of its own. bind walks the fifteen
 * ids in a fixed order and wraps the unit switcher in LayoutUnitSwitcherBinding. It reports the
 * first id it fails to find.
 */
package io.uacf.gymworkouts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.uacf.gymworkouts.ui.R;

import unnamed.NullPointerThrower;

public final class LayoutRoutinesKeyboardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was given to inflate or bind, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton button0;

  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatButton button7;

  @NonNull
  public final AppCompatButton button8;

  @NonNull
  public final AppCompatButton button9;

  @NonNull
  public final AppCompatButton buttonDecimal;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonHide;

  @NonNull
  public final ImageButton buttonNext;

  /**
   * Nested binding for the included switcher, whose own TextView is resolved by
   * LayoutUnitSwitcherBinding.bind.
   */
  @NonNull
  public final LayoutUnitSwitcherBinding unitSwitcher;

  private LayoutRoutinesKeyboardBinding(@NonNull View rootView, @NonNull AppCompatButton button0,
      @NonNull AppCompatButton button1, @NonNull AppCompatButton button2,
      @NonNull AppCompatButton button3, @NonNull AppCompatButton button4,
      @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
      @NonNull AppCompatButton button7, @NonNull AppCompatButton button8,
      @NonNull AppCompatButton button9, @NonNull AppCompatButton buttonDecimal,
      @NonNull ImageButton buttonDelete, @NonNull ImageButton buttonHide,
      @NonNull ImageButton buttonNext, @NonNull LayoutUnitSwitcherBinding unitSwitcher) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonDecimal = buttonDecimal;
    this.buttonDelete = buttonDelete;
    this.buttonHide = buttonHide;
    this.buttonNext = buttonNext;
    this.unitSwitcher = unitSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings here, there is no overload without a parent and no attach flag. This
   * layout can only be inflated into an existing container.
   */
  @NonNull
  public static LayoutRoutinesKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit despite the annotation, since a null parent would leave nothing to
    // inflate into or bind. The message passed on is just the parameter name.
    if (parent == null) {
      NullPointerThrower.raise("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is then
    // given parent and not the returned view.
    inflater.inflate(R.layout.layout_routines_keyboard, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRoutinesKeyboardBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Ids are checked in the order of the constructor parameters. For example, with button_3 and
      // button_delete both absent, id still holds button_3 when the walk breaks, so that is the
      // name reported.
      id = R.id.button_0;
      AppCompatButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      AppCompatButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      AppCompatButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      AppCompatButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      AppCompatButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      AppCompatButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      AppCompatButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      AppCompatButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      AppCompatButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      AppCompatButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_decimal;
      AppCompatButton buttonDecimal = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecimal == null) {
        break missingId;
      }

      id = R.id.button_delete;
      // From here on the lookups expect ImageButton. A view with one of these ids but of another
      // class fails with a ClassCastException, not with the missing-view message.
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_hide;
      ImageButton buttonHide = ViewBindings.findChildViewById(rootView, id);
      if (buttonHide == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.unit_switcher;
      View unitSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (unitSwitcher == null) {
        break missingId;
      }
      // The switcher's TextView is checked inside LayoutUnitSwitcherBinding.bind. A switcher that
      // is present but lacks unit_switcher_text fails there, with that inner id in the message,
      // and only after all fourteen buttons have been found.
      LayoutUnitSwitcherBinding binding_unitSwitcher = LayoutUnitSwitcherBinding.bind(unitSwitcher);

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new LayoutRoutinesKeyboardBinding(rootView, button0, button1, button2, button3, button4,
          button5, button6, button7, button8, button9, buttonDecimal, buttonDelete, buttonHide,
          buttonNext, binding_unitSwitcher);
    }
    // id holds the keyboard-level lookup that broke the block. A failure inside the nested
    // switcher bind is reported there instead.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerThrower.raise("Missing required view with ID: ".concat(missingId));
    return null;
  }
}

/*
 * Wraps the calorie_dialog layout: the inflate methods build the view tree and pass its root to
 * bind, which finds the single required NumberPicker by ID and keeps it in a final field beside
 * the root LinearLayout.
 */
package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvadex.android.R;

import unnamed.NullPointerThrower;

public final class CalorieDialogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final NumberPicker calorieNumberPicker;

    private CalorieDialogBinding(LinearLayout rootView, NumberPicker calorieNumberPicker) {
        this.rootView = rootView;
        this.calorieNumberPicker = calorieNumberPicker;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CalorieDialogBinding bind(View view) {
        int viewId = R.id.calorieNumberPicker;
        // findChildViewById searches the children of view, so the picker must sit below the root
        // and cannot be the root itself.
        NumberPicker calorieNumberPicker = (NumberPicker) ViewBindings.findChildViewById(view, viewId);
        if (calorieNumberPicker == null) {
            // The message names the resource of the missing ID; the null return below is reached
            // only if this call returns.
            NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            return null;
        }
        return new CalorieDialogBinding((LinearLayout) view, calorieNumberPicker);
    }

    public static CalorieDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CalorieDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, so a non-null parent only
        // supplies layout parameters; the next lines attach it once, and they need a non-null
        // parent.
        View root = inflater.inflate(R.layout.calorie_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

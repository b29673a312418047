package com.velvadex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennora.baselayer.component.edittext.SingleLineInputField;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.Button;

import unnamed.NullPointerThrower;

/**
 * Holds the views of the height and weight entry dialog: the close and submit buttons, and the
 * feet, inches, meters and weight input fields.
 */
public final class DialogHeightWeightEntryBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView heightWeightDialogCloseButton;

    public final Button heightWeightDialogSubmitButton;

    public final SingleLineInputField heightInputFieldFeet;

    public final SingleLineInputField heightInputFieldInches;

    public final SingleLineInputField heightInputFieldMeters;

    public final ConstraintLayout parentLayout;

    public final SingleLineInputField weightInputField;

    private DialogHeightWeightEntryBinding(LinearLayout rootView, ImageView heightWeightDialogCloseButton,
            Button heightWeightDialogSubmitButton, SingleLineInputField heightInputFieldFeet,
            SingleLineInputField heightInputFieldInches, SingleLineInputField heightInputFieldMeters,
            ConstraintLayout parentLayout, SingleLineInputField weightInputField) {
        this.rootView = rootView;
        this.heightWeightDialogCloseButton = heightWeightDialogCloseButton;
        this.heightWeightDialogSubmitButton = heightWeightDialogSubmitButton;
        this.heightInputFieldFeet = heightInputFieldFeet;
        this.heightInputFieldInches = heightInputFieldInches;
        this.heightInputFieldMeters = heightInputFieldMeters;
        this.parentLayout = parentLayout;
        this.weightInputField = weightInputField;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogHeightWeightEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogHeightWeightEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_height_weight_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogHeightWeightEntryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.height_weight_dialog_close_button;
            ImageView heightWeightDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (heightWeightDialogCloseButton == null) {
                break missingId;
            }
            id = R.id.height_weight_dialog_submit_button;
            Button heightWeightDialogSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (heightWeightDialogSubmitButton == null) {
                break missingId;
            }
            id = R.id.height_input_field_feet;
            SingleLineInputField heightInputFieldFeet = ViewBindings.findChildViewById(rootView, id);
            if (heightInputFieldFeet == null) {
                break missingId;
            }
            id = R.id.height_input_field_inches;
            SingleLineInputField heightInputFieldInches = ViewBindings.findChildViewById(rootView, id);
            if (heightInputFieldInches == null) {
                break missingId;
            }
            id = R.id.height_input_field_meters;
            SingleLineInputField heightInputFieldMeters = ViewBindings.findChildViewById(rootView, id);
            if (heightInputFieldMeters == null) {
                break missingId;
            }
            id = R.id.parent_layout;
            ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }
            id = R.id.weight_input_field;
            SingleLineInputField weightInputField = ViewBindings.findChildViewById(rootView, id);
            if (weightInputField == null) {
                break missingId;
            }
            return new DialogHeightWeightEntryBinding((LinearLayout) rootView, heightWeightDialogCloseButton,
                    heightWeightDialogSubmitButton, heightInputFieldFeet, heightInputFieldInches,
                    heightInputFieldMeters, parentLayout, weightInputField);
        }
        NullPointerThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}

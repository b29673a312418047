package com.ua.qualevel.ui.debugtool;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.ua.qualevel.core.debugtool.AtlasDebugDeviceModel;
import com.ua.qualevel.core.debugtool.AtlasDebugValidationStrategy;
import com.ua.qualevel.ui.R;

import java.lang.ref.WeakReference;

/**
 * One editable row: identifier text, enabled switch, and an error label that appears when
 * non-empty text fails validation.
 */
public class AtlasShoeFilterViewHolder extends RecyclerView.ViewHolder {

    private EditText shoeEditText;
    private Switch enabledSwitch;
    private TextView shoeName;
    private TextView errorMessage;
    private WeakReference<AtlasShoeFilterUpdateCallback> weakReferenceCallbacks;
    private AtlasDebugValidationStrategy atlasDebugValidationStrategy;
    private final BdaTextWatcher bdaTextWatcher = new BdaTextWatcher();


    public AtlasShoeFilterViewHolder(View view, AtlasShoeFilterUpdateCallback atlasShoeFilterUpdateCallback, AtlasDebugValidationStrategy atlasDebugValidationStrategy) {
        super(view);
        this.atlasDebugValidationStrategy = atlasDebugValidationStrategy;
        // Held weakly, so a row never keeps its adapter alive; onUpdated dereferences it without a
        // null check.
        this.weakReferenceCallbacks = new WeakReference<>(atlasShoeFilterUpdateCallback);
        shoeName = (TextView) view.findViewById(R.id.shoeName);
        shoeEditText = (EditText) view.findViewById(R.id.shoeEditText);
        errorMessage = (TextView) view.findViewById(R.id.error_message);
        enabledSwitch = (Switch) view.findViewById(R.id.shoeFilterToggle);

       // Registered once per holder, so toggles report once per change.
       enabledSwitch.setOnCheckedChangeListener(new BdaCheckChanged());
    }


    /**
     * Setting text and checked state here fires the listeners, so binding writes a rebuilt model
     * back to this position. A null model clears the row's text and switch.
     */
    public void bind(String name, AtlasDebugDeviceModel atlasDeugDeviceModel) {

        // Name will typically be "Shoe + n" where n is an integer.
        shoeName.setText(name);

        // This is going to be used to notify the respective adapter of ay updates.
        shoeEditText.removeTextChangedListener(bdaTextWatcher);
        if (atlasDeugDeviceModel == null) {
            enabledSwitch.setOnCheckedChangeListener(null);
            shoeEditText.setText("");
            enabledSwitch.setChecked(false);
            errorMessage.setVisibility(View.GONE);
            enabledSwitch.setOnCheckedChangeListener(new BdaCheckChanged());
        }
        shoeEditText.addTextChangedListener(bdaTextWatcher);

        if (atlasDeugDeviceModel != null) {
            shoeEditText.setText(atlasDeugDeviceModel.getIdentifier());
            enabledSwitch.setChecked(atlasDeugDeviceModel.isEnabled());
        }
    }

    /**
     * Builds a model from whatever the view shows right now, even text that failed validation.
     */
    protected void onUpdated() {
        String name = shoeEditText.getText().toString();
        boolean enabled = enabledSwitch.isChecked();
        int position = getAdapterPosition();
        AtlasDebugDeviceModel atlasDeugDeviceModel = new AtlasDebugDeviceModel(name, enabled);
        weakReferenceCallbacks.get().onAtlasDebugDeviceModelUpdated(position, atlasDeugDeviceModel);
    }

    private class BdaTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The idea here is that whenever this text is updated we're going to notify
            // the call back so that the model can be updated in the array of the RecyclerAdapter class.
            String finalString = charSequence.toString();
            // Empty text hides the error but is still reported as an update.
            if (!finalString.isEmpty()) {
                if (!atlasDebugValidationStrategy.isValid(finalString)) {
                    // This means that it could not be a valid BDA and need to display this error message.
                    errorMessage.setVisibility(View.VISIBLE);
                } else {
                    // We pass!
                    errorMessage.setVisibility(View.GONE);
                }
            } else {
                // We have not failed...yet.
                errorMessage.setVisibility(View.GONE);
            }


            onUpdated();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class BdaCheckChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
            // The idea here is that whenever this switch is updated we're going to notify
            // the call back so that the model can be updated in the array of the RecyclerAdapter class.
            onUpdated();
        }
    }

}

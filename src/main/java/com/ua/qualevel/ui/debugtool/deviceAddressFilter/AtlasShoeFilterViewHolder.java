/*
 * Shows one row of the device filter debug list: a label, an address field, an enable switch and
 * an error message. bind fills the views from a model or clears them. After that, each text change
 * or switch toggle builds a new model from the field and the switch and reports it, with the
 * adapter position, to the callback. Text is checked against the validation strategy only to show
 * or hide the error, and the model is reported whether it passes or not.
 */
package com.ua.qualevel.ui.debugtool.deviceAddressFilter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.core.debugtool.AtlasDebugValidationStrategy;
import com.ua.qualevel.core.debugtool.AtlasFilteredDeviceModel;
import com.ua.qualevel.ui.R;

import java.lang.ref.WeakReference;

public class AtlasShoeFilterViewHolder extends RecyclerView.ViewHolder {
    private TextView shoeName;
    private EditText shoeEditText;
    private Switch enabledSwitch;
    private TextView errorMessage;
    /**
     * Holding the callback through a WeakReference keeps this holder from keeping the adapter
     * reachable.
     */
    private WeakReference<AtlasShoeFilterUpdateCallback> weakReferenceCallbacks;
    private AtlasDebugValidationStrategy atlasDebugValidationStrategy;
    /**
     * A single watcher instance lets bind remove exactly the listener it added earlier.
     */
    private final BdaTextWatcher bdaTextWatcher = new BdaTextWatcher();

    public AtlasShoeFilterViewHolder(@NonNull View itemView, AtlasShoeFilterUpdateCallback callback, AtlasDebugValidationStrategy atlasDebugValidationStrategy) {
        super(itemView);
        this.atlasDebugValidationStrategy = atlasDebugValidationStrategy;
        weakReferenceCallbacks = new WeakReference<>(callback);
        shoeName = itemView.findViewById(R.id.shoeName);
        shoeEditText = itemView.findViewById(R.id.shoeEditText);
        errorMessage = itemView.findViewById(R.id.error_message);
        enabledSwitch = itemView.findViewById(R.id.shoeFilterToggle);
        enabledSwitch.setOnCheckedChangeListener(new BdaCheckChanged());
    }

    public void bind(String text, AtlasFilteredDeviceModel atlasFilteredDeviceModel) {
        shoeName.setText(text);
        // One watcher per row; it is detached before being added again so rebinding does not stack it.
        shoeEditText.removeTextChangedListener(bdaTextWatcher);
        if (atlasFilteredDeviceModel == null) {
            // The switch listener is detached while clearing, and the text watcher is already off,
            // so resetting an empty row reports nothing. A fresh listener is attached afterwards.
            enabledSwitch.setOnCheckedChangeListener(null);
            shoeEditText.setText("");
            enabledSwitch.setChecked(false);
            errorMessage.setVisibility(View.GONE);
            enabledSwitch.setOnCheckedChangeListener(new BdaCheckChanged());
        }
        // The watcher is attached before a non-null model's values are written. Setting its text
        // therefore reports the model back through onUpdated, and so does setting the switch when
        // its state changes.
        shoeEditText.addTextChangedListener(bdaTextWatcher);
        if (atlasFilteredDeviceModel != null) {
            shoeEditText.setText(atlasFilteredDeviceModel.getIdentifier());
            enabledSwitch.setChecked(atlasFilteredDeviceModel.isEnabled());
        }
    }

    protected void onUpdated() {
        // Both values are read at event time, so a toggle reports the current text and a text edit
        // reports the current switch state.
        String bluetoothDeviceAddress = shoeEditText.getText().toString();
        boolean enabled = enabledSwitch.isChecked();

        // During layout changes this can be RecyclerView.NO_POSITION; such changes are not passed on.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        AtlasFilteredDeviceModel atlasFilteredDeviceModel = new AtlasFilteredDeviceModel(bluetoothDeviceAddress, enabled);
        weakReferenceCallbacks.get().onAtlasDebugDeviceModelUpdated(position, atlasFilteredDeviceModel);
    }

    private class BdaTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // An empty field never shows the error. Only non-empty text that the strategy rejects
            // makes it visible.
            if (!text.isEmpty() && !atlasDebugValidationStrategy.isValid(text)) {
                errorMessage.setVisibility(View.VISIBLE);
            } else {
                errorMessage.setVisibility(View.GONE);
            }
            // Reported even when the text is invalid, so the adapter's slot always mirrors the
            // field.
            onUpdated();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class BdaCheckChanged implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The new checked state is read again from the switch in onUpdated, so isChecked here
            // is not used.
            onUpdated();
        }
    }
}

/*
 * Numeric version of the input dialog. It reads an optional start value, minimum and maximum from
 * the fragment arguments built by createArgs, and shows a Material alert dialog around a numeric
 * text field. On every text change it revalidates, showing an error and disabling OK when the
 * entry is empty, unparseable or out of bounds. OK parses non-empty text, passes the result to the
 * listener and dismisses. Subclasses define parsing, display, comparison and whether signs and
 * decimals are accepted.
 */
package com.velvadex.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvadex.android.R;
import com.fennora.baselayer.component.edittext.SingleLineInputField;

import javax.inject.Inject;

/**
 * A dialog to prompt the user for numeric input
 */
public abstract class AbstractNumberDialog<T extends Number> extends AbstractInputDialog<T> {
    @Inject
    protected Context appContext;

    /**
     * createArgs and onCreateDialogSafe must use the same keys. A renamed key silently drops that
     * value, which then reads as absent.
     */
    private static final String ARG_START_NUMBER = "startNumber";
    private static final String ARG_MIN_NUMBER = "minNumber";
    private static final String ARG_MAX_NUMBER = "maxNumber";

    protected abstract String getLabel();
    protected abstract int compareTo(T input1, T input2);
    protected abstract boolean isAllowSigned();
    protected abstract boolean isAllowDecimal();
    /**
     * When true, validateNumber swaps the two bounds and their error messages. For example,
     * minNumber 10 and maxNumber 2 become a valid range of 2 to 10, and an entry of 1 reports
     * maxNumberError with 2.
     */
    public boolean isMinMaxInverted() {
        return false;
    }

    private SingleLineInputField inputText;
    private T initialNumber;
    private T minNumber;
    private T maxNumber;
    private AlertDialog alertDialog;

    /**
     * A null argument is simply left out of the bundle, so the dialog treats that side as
     * unbounded or shows no start value. Number implements Serializable, so any T can be stored.
     */
    public static <T extends Number> Bundle createArgs(T startNumber, T minNumber, T maxNumber) {
        Bundle args = new Bundle();
        if (startNumber != null) {
            args.putSerializable(ARG_START_NUMBER, startNumber);
        }
        if (maxNumber != null) {
            args.putSerializable(ARG_MAX_NUMBER, maxNumber);
        }
        if (minNumber != null) {
            args.putSerializable(ARG_MIN_NUMBER, minNumber);
        }
        return args;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        // A key missing from the bundle leaves its field null. A null bound is skipped during
        // validation.
        Bundle args = getArguments();
        if (args.containsKey(ARG_START_NUMBER)) {
            initialNumber = (T) args.getSerializable(ARG_START_NUMBER);
        }
        if (args.containsKey(ARG_MIN_NUMBER)) {
            minNumber = (T) args.getSerializable(ARG_MIN_NUMBER);
        }
        if (args.containsKey(ARG_MAX_NUMBER)) {
            maxNumber = (T) args.getSerializable(ARG_MAX_NUMBER);
        }

        Context pickDialogContext = new ContextThemeWrapper(getActivity(), R.style.UaPickerDialogStyle);
        LayoutInflater inflater = (LayoutInflater) pickDialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.number_dialog, null);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(new ContextThemeWrapper(pickDialogContext, R.style.UaDialog));
        // The flags are combined with OR. A subclass allowing both sign and decimal yields
        // TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_SIGNED | TYPE_NUMBER_FLAG_DECIMAL.
        int inputType = InputType.TYPE_CLASS_NUMBER;
        if (isAllowSigned()) {
            inputType = inputType | InputType.TYPE_NUMBER_FLAG_SIGNED;
        }
        if (isAllowDecimal()) {
            inputType = inputType | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }

        inputText = v.findViewById(R.id.input);
        inputText.setLabel(getLabel());

        EditText editText = inputText.getTextInputEditText();
        inputText.setTextFieldHint(getLabel());
        editText.setInputType(inputType);
        // Set after setInputType, this replaces the key listener that setInputType installed. It
        // takes the same sign and decimal choices, so the two stay consistent.
        KeyListener keyListener = new InternationalDigitsKeyListener(isAllowSigned(), isAllowDecimal());
        editText.setKeyListener(keyListener);
        // Each text change calls validateNumber through revalidate.
        editText.addTextChangedListener(new MyTextWatcher());

        // alertDialog is still null at this point. Any validation triggered by setting the start
        // text returns early, so no error is shown for the initial value.
        if (initialNumber != null) {
            inputText.setValueText(displayValue(initialNumber));
        }

        builder.setTitle(getTitle());
        builder.setView(v)
            .setPositiveButton(R.string.ok, (dialog, id) -> {
                // With no listener, or with empty text, OK only dismisses. The parsed value is not
                // range-checked here, because validation has already disabled OK for out-of-range
                // input.
                if (listener != null) {
                    String text = inputText.getTextFieldInput();
                    if (text.length() != 0) {
                        @SuppressWarnings("unchecked") T result = (T) parseValue(text);
                        listener.onResult(result);
                    }
                }
                dismiss();
            })
            .setNegativeButton(R.string.cancel, (dialog, id) -> dismiss());

        alertDialog = builder.create();
        // Touching outside cancels the dialog without notifying the listener.
        alertDialog.setCanceledOnTouchOutside(true);

        return alertDialog;
    }

    /**
     * Static bridge that lets the inner watcher trigger validation on a given dialog.
     */
    public static void revalidate(AbstractNumberDialog abstractNumericDialog) {
        abstractNumericDialog.validateNumber();
    }

    private void validateNumber() {
        // Returns before onCreateDialogSafe has built the dialog, so there is no button to toggle
        // yet.
        if (alertDialog == null) {
            return;
        }

        String input = inputText.getTextFieldInput();
        T value = null;
        // With isMinMaxInverted false, validMin is minNumber and validMax is maxNumber. With it
        // true, the two are swapped.
        T validMin = isMinMaxInverted() ? maxNumber : minNumber;
        T validMax = isMinMaxInverted() ? minNumber : maxNumber;

        if (input.length() != 0) {
            value = (T) parseValue(input);
        }

        // Empty text, or a parse that yields null, disables OK without changing the error text, so
        // any earlier error message stays visible.
        if (value == null) {
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        } else if (validMin != null && compareTo(value, validMin) < 0) {
            inputText.getTextInputLayout().setError(getString(
                isMinMaxInverted() ? R.string.maxNumberError : R.string.minNumberError,
                displayValue(validMin)));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        } else if (validMax != null && compareTo(value, validMax) > 0) {
            inputText.getTextInputLayout().setError(getString(
                isMinMaxInverted() ? R.string.minNumberError : R.string.maxNumberError,
                displayValue(validMax)));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        } else {
            // An in-range value clears the error and re-enables OK.
            inputText.getTextInputLayout().setError("");
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    /**
     * Only onTextChanged does work. It revalidates after every edit, including programmatic ones.
     */
    public class MyTextWatcher implements TextWatcher {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            AbstractNumberDialog.revalidate(AbstractNumberDialog.this);
        }
        @Override public void afterTextChanged(Editable s) { }
    }

    /**
     * inputText is assigned in onCreateDialogSafe, so this returns the field only after the dialog
     * has been created.
     */
    @Override
    public EditText getInput() {
        return inputText.getTextInputEditText();
    }
}

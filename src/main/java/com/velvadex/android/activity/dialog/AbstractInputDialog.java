/*
 * Base for dialogs that read one typed value from a text field. Subclasses supply the EditText,
 * title, hint, parsing and display. Callers receive the parsed value through an
 * InputDialogListener set before the dialog is shown. This class manages the soft keyboard: show()
 * focuses the field, selects its text and opens the keyboard after a short delay, and dismiss()
 * hides the keyboard first.
 */
package com.velvadex.android.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;

import javax.inject.Inject;

/**
 * A dialog to prompt for text input that is parsed into a value
 */
public abstract class AbstractInputDialog<T> extends BaseDialogFragment {
    @Inject
    protected Context appContext;

    protected InputDialogListener<T> listener;
    protected Context context;
    protected InputMethodManager inputManager;
    /**
     * Created with no Looper argument, so it binds to the thread constructing the dialog, and
     * postDelayed callbacks run on that thread.
     */
    protected Handler handler = new Handler();

    protected abstract String displayValue(T input);
    public abstract EditText getInput();
    protected abstract String getHint();
    protected abstract String getTitle();
    protected abstract T parseValue(String input);

    public void setListener(InputDialogListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        // inputManager is assigned only here. It stays null until onCreateSafe runs, which is why
        // dismiss and show both check it.
        context = new ContextThemeWrapper(getActivity(), R.style.MmfDialog);
        inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void dismiss() {
        EditText editText = getInput();
        // The keyboard is hidden while the field still has a window token, that is, before
        // super.dismiss tears the dialog down.
        if (inputManager != null && editText != null){
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        super.dismiss();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        // The 200 ms delay gives the dialog time to build its view. If getInput still returns null
        // at that point, the callback does nothing.
        handler.postDelayed(new Runnable() {
			public void run() {
                final EditText editText = getInput();
                if (editText == null) {
                    return;
                }

                editText.requestFocus();
                editText.selectAll();
                // Posting to the field's own queue requests the keyboard only after the focus
                // change has been applied.
                editText.post(new Runnable() {
					public void run() {
                        if (inputManager != null){
                            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
					}
				});
			}
		}, 200);
    }

    public interface InputDialogListener<T> {
        public void onResult(T output);
    }

}

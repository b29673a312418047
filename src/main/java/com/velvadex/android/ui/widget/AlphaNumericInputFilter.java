package com.velvadex.android.ui.widget;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * Lets only letters, digits, spaces, hyphens and apostrophes into a text field (names); any other
 * character typed or pasted is dropped.
 */
public class AlphaNumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean allKept = true;
        SpannableStringBuilder kept = new SpannableStringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c) || c == '-' || c == '\'') {
                kept.append(c);
            } else {
                allKept = false;
            }
        }
        // Null keeps the input as it was typed.
        return allKept ? null : kept;
    }
}

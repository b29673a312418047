package com.fennora.baselayer.component.edittext

import android.text.Editable
import android.text.TextWatcher

/**
 * Passes each non-empty text change on to [handleTextChange], unless the change was flagged to be
 * ignored with [setIgnored] (a change the code made itself rather than the user).
 */
open class InlineTextWatcher : TextWatcher {

    var ignored = false

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (!ignored && text.isNotEmpty()) {
            handleTextChange(text)
            return
        }
        // The ignore flag covers one change and is reset here.
        ignored = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    open fun handleTextChange(textString: String) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun setIgnored() {
        ignored = true
    }
}

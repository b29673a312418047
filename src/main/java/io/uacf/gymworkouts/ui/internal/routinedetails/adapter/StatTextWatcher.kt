/*
 * A text watcher for stat fields that clears the field when its whole content is a single period,
 * then passes the field and its current text to a callback after every change. It also offers a
 * check for stat text that counts as empty.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class StatTextWatcher(private val selectedEditText: TextInputEditText, val callback: (TextInputEditText, Editable) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        if (s == null) {
            return
        }
        val text = s.toString()
        // If the only character is a period and it wasn't appended to existing text
        if (!(beforeText.isNotEmpty() && beforeText.length < s.toString().length) && s.length == 1 && s[text.length - 1] == '.') {
            // Remove the trailing period
            updateEditText(s.subSequence(0, text.length - 1).toString())
        }

        // The field's text reflects any replacement above; s is used only when that text is null.
        callback.invoke(selectedEditText, selectedEditText.text ?: s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeText = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    companion object {
        var beforeText: String = ""
        /**
         * Null, "", "0", "0.0" and "0:00" count as empty; other zero forms such as "0.00" do not.
         */
        fun isStatEmpty(text: String?): Boolean {
            return text == null || text.isEmpty()
                    || text == "0" || text == "0.0" || text == "0:00"
        }
    }

    private fun updateEditText(updatedText: String) {
        selectedEditText.setText(updatedText)
        selectedEditText.setSelection(selectedEditText.text?.length ?: 0)
    }
}

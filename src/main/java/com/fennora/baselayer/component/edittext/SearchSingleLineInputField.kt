/*
 * Wraps an inflated search text field in a ConstraintLayout and relays its events to optional
 * callbacks supplied at construction. Text edits go to the query-changed callback, the keyboard's
 * search action goes to the submit callback, and focus changes go to the focus callback. The init
 * block wires these listeners and applies the hint and optional end icon once; nothing here
 * changes them afterwards. clear() empties the field without notifying the query-changed callback.
 * onSearchActive and onSearchInactive pair focus changes with showing or hiding the soft keyboard.
 */
package com.fennora.baselayer.component.edittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fennora.baselayer.databinding.SearchSingleLineInputFieldBinding

class SearchSingleLineInputField(
    context: Context,
    private val hintText: String? = null,
    private val closeButtonDrawable: Int? = null,
    private val onQueryChangedListener: ((String) -> Unit)? = null,
    private val onQuerySubmitListener: ((String) -> Unit)? = null,
    private val onSearchFocusChangeListener: ((Boolean) -> Unit)? = null
) : ConstraintLayout(context) {
    private val binding = SearchSingleLineInputFieldBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only while clear() runs; onTextChanged reads it to skip the query callback.
     */
    private var isClearing: Boolean = false

    constructor(context: Context) : this(context, null, null, null, null)

    companion object {
        const val SEARCH_MENU_ITEM_ID = 1001
    }

    init {
        // Returning true consumes the search action, while returning false for any other action
        // lets the editor's default handling proceed.
        binding.searchEditText.setOnEditorActionListener { view: TextView, actionId: Int, _: KeyEvent? ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    onQuerySubmitListener?.invoke(view.text.toString())
                    true
                }
                else -> {
                    false
                }
            }
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            // Fires on every edit, including programmatic setText, and passes the full current
            // text, so typing "ab" yields "a" then "ab".
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (!isClearing) {
                    onQueryChangedListener?.invoke(text.toString())
                }
            }
        })

        binding.searchEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            onSearchFocusChangeListener?.invoke(hasFocus)
        }
        binding.searchEditText.hint = hintText
        // closeButtonDrawable is a drawable resource id, and null leaves the layout with no end
        // icon drawable.
        binding.searchTextInputLayout.endIconDrawable = if (closeButtonDrawable != null) {
            ResourcesCompat.getDrawable(context.resources, closeButtonDrawable, context.theme)
        } else {
            null
        }
    }

    fun clear() {
        // setText runs the TextWatcher synchronously, so the flag must be raised before it and
        // lowered after it to keep the emptied text from reaching onQueryChangedListener.
        isClearing = true
        binding.searchEditText.setText(null)
        isClearing = false
    }

    fun onSearchActive() {
        binding.searchEditText.requestFocus()
        // Focus is requested first so the keyboard targets the field; if the service lookup
        // returns null, only the focus changes.
        ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(
            binding.searchEditText,
            0
        )
    }

    fun onSearchInactive() {
        // Hiding uses the field's window token, and the clearFocus that follows also fires the
        // focus callback with false.
        ContextCompat.getSystemService(context, InputMethodManager::class.java)?.hideSoftInputFromWindow(
            binding.searchEditText.windowToken,
            0
        )
        binding.searchEditText.clearFocus()
    }
}

/*
 * A labelled Material text field whose TextInputLayout hint swaps between a label and a
 * placeholder text. Construction inflates the layout and reads the label and hint resources from
 * XML attributes, throwing if either is missing. It then applies the optional border and hint
 * colors and installs a focus listener. The listener shows the label while the field is focused
 * and restores the placeholder on blur when the field is empty, unless alwaysShowLabel has set
 * labelAlwaysAppear. Other methods adjust texts, colors, errors and a character limit, and
 * setValueText writes a value after telling the stored InlineTextWatcher to ignore it.
 */
package com.fennora.baselayer.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fennora.baselayer.R
import com.fennora.baselayer.component.AutomationIdForwardable

class SingleLineInputField(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet), AutomationIdForwardable {

    /**
     * Kept so setValueText can call setIgnored on it before a programmatic write.
     */
    private var watcher: InlineTextWatcher? = null

    var defaultLabelText: String?
    var textFieldHintText: String?
    var labelAlwaysAppear = false
    var textInputLayout: TextInputLayout? = null
    var textInputEditText: TextInputEditText? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.single_line_input_field, this, true)

        // The typed array is recycled right after the label and hint strings are resolved, before
        // the views are looked up.
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.SingleLineInputField)

        val hint = typedArray.getResourceId(R.styleable.SingleLineInputField_inputFieldHint, 0)
        val borderColor =
            typedArray.getResourceId(R.styleable.SingleLineInputField_inputFieldBorderColor, 0)
        val hintColor =
            typedArray.getResourceId(R.styleable.SingleLineInputField_inputFieldHintColor, 0)
        val labelText = typedArray.getResourceId(R.styleable.SingleLineInputField_labelText, 0)

        // A value of 0 means the attribute was absent, because getResourceId returns the default
        // that was passed in.
        if (labelText == 0) {
            throw IllegalArgumentException("labelText must be implemented")
        }
        if (hint == 0) {
            throw IllegalArgumentException("inputFieldHint must be implemented")
        }

        defaultLabelText = resources.getString(labelText)
        textFieldHintText = resources.getString(hint)
        typedArray.recycle()

        textInputLayout = findViewById(R.id.til)
        textInputEditText = findViewById(R.id.tet)

        // Colors are read as resource ids, and a 0 id, meaning the attribute was absent, skips
        // that styling.
        if (hint > 0) {
            textInputLayout?.hint = context.getString(hint)
        }
        if (borderColor > 0) {
            textInputLayout?.setBoxStrokeColor(context.resources.getColor(borderColor))
        }
        if (hintColor > 0) {
            textInputLayout?.hintTextColor = AppCompatResources.getColorStateList(context, hintColor)
        }

        textInputEditText?.onFocusChangeListener = TextFieldFocusListener()
    }

    fun alwaysShowLabel() {
        // Turning off the expanded hint keeps the label floating above the box even when the field
        // is empty, while the edit text's own hint shows the placeholder inside it.
        textInputLayout?.isExpandedHintEnabled = false
        labelAlwaysAppear = true
        textInputLayout?.hint = defaultLabelText
        textInputEditText?.hint = textFieldHintText
    }

    override fun forwardIdToInput(id: Int) {
        textInputEditText?.id = id
    }

    inner class TextFieldFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                textInputLayout?.hint = defaultLabelText
            } else {
                // length() is null only if the edit text view was not found; an empty field gives
                // 0 and triggers the placeholder swap.
                val textInputText = textInputEditText?.length()
                if (textInputText != null && textInputText <= 0 && !labelAlwaysAppear) {
                    textInputLayout?.hint = textFieldHintText
                }
            }
        }
    }

    /**
     * Only stores the label; the layout shows it on the next focus or through alwaysShowLabel or
     * keepPlaceholderText.
     */
    fun setLabel(text: String?) {
        defaultLabelText = text
    }

    fun getLabel(): String? {
        return defaultLabelText
    }

    fun setTextFieldHint(text: String?) {
        textFieldHintText = text
        textInputLayout?.hint = text
    }

    fun getTextFieldHint(): String? {
        return textFieldHintText
    }

    fun getTextFieldInput(): String {
        return textInputEditText?.text.toString()
    }

    /**
     * Puts the placeholder in as real text, so getTextFieldInput returns it until the user edits
     * it.
     */
    fun keepPlaceholderText() {
        textInputEditText?.setText(textFieldHintText)
        if (!labelAlwaysAppear) {
            textInputLayout?.hint = defaultLabelText
        }
    }

    fun setCharacterLimit(errorMsg: String?, numCharLimit: Int) {
        // The length filter truncates input at numCharLimit, so reaching the limit exactly, such
        // as 10 of 10 characters, shows errorMsg, while shorter text sets the error to an empty
        // string. Each call replaces any earlier filters and adds another watcher.
        val limitFilter = InputFilter.LengthFilter(numCharLimit)
        textInputEditText?.filters = arrayOf(limitFilter)
        textInputEditText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (text.length >= numCharLimit) {
                    setErrorText(errorMsg, true)
                } else {
                    setErrorText("", true)
                }
            }

            override fun afterTextChanged(s: Editable) { /* no-op */ }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* no-op */ }
        })
    }

    fun setErrorText(text: String?, clearIcon: Boolean) {
        if (text != null) {
            textInputLayout?.error = text
            textInputLayout?.isErrorEnabled = true
        } else {
            textInputLayout?.error = null
            textInputLayout?.isErrorEnabled = false
        }

        // Removes the error icon while the error text stays.
        if (clearIcon) {
            textInputLayout?.errorIconDrawable = null
        }
    }

    /**
     * frameColor is a color resource id applied to both the box stroke and the hint color, and
     * values of 0 or lower are ignored.
     */
    fun setFrameColor(frameColor: Int) {
        if (frameColor > 0) {
            textInputLayout?.setBoxStrokeColor(resources.getColor(frameColor))
            textInputLayout?.hintTextColor = AppCompatResources.getColorStateList(context, frameColor)
        }
    }

    /**
     * Each call adds its watcher to the field, but only the last one is kept for setIgnored.
     */
    fun setInlineTextWatcher(watcher: InlineTextWatcher) {
        this.watcher = watcher
        textInputEditText?.addTextChangedListener(watcher)
    }

    fun setPlaceholderTextWatcher(watcher: TextWatcher) {
        textInputEditText?.addTextChangedListener(watcher)
    }

    fun setValueText(value: String?) {
        // Skips the write when the text already equals value, so the watcher is not told to ignore
        // anything and no change events fire. Otherwise the cursor moves to the end, so after
        // "abc" the selection sits at 3, and a null value empties the text without moving the
        // selection.
        if (textInputEditText?.text != null) {
            if (textInputEditText?.text.toString() != value) {
                watcher?.setIgnored()
                textInputEditText?.setText(value)
                value?.let {
                    textInputEditText?.setSelection(it.length)
                }
            }
        }
    }
}

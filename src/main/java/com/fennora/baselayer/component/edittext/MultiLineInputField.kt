package com.fennora.baselayer.component.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * A text field that grows over several lines as the user types, inside an outlined input layout
 * whose floating label shows the field's hint: the multi-line sibling of SingleLineInputField.
 */
class MultiLineInputField(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    var labelAlwaysAppear = false
    val textInputLayout: TextInputLayout = TextInputLayout(context)
    val textInputEditText: TextInputEditText = TextInputEditText(textInputLayout.context)

    init {
        orientation = VERTICAL
        textInputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        textInputLayout.addView(textInputEditText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(textInputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Keeps the label above the field even while it is empty and unfocused.
     */
    fun alwaysShowLabel() {
        textInputLayout.isExpandedHintEnabled = false
        labelAlwaysAppear = true
    }

    /**
     * The field starts at minLines lines and grows with its text up to maxLines, then scrolls.
     */
    fun setMinAndMaxLines(minLines: Int, maxLines: Int) {
        textInputEditText.minLines = minLines
        textInputEditText.maxLines = maxLines
    }

    /**
     * Stops input at numCharLimit characters and shows errorMsg while the text is at the limit.
     */
    fun setCharacterLimit(errorMsg: String?, numCharLimit: Int) {
        textInputEditText.filters = arrayOf(InputFilter.LengthFilter(numCharLimit))
        textInputEditText.doAfterTextChanged { text ->
            textInputLayout.error = if ((text?.length ?: 0) >= numCharLimit) errorMsg else null
        }
    }
}

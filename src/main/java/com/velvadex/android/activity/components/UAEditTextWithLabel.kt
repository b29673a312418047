/*
 * Wraps a Material text input layout (the label) and its edit text (the value), inflated from one
 * row layout, and exposes setters for hint, text, unit, suffix, error and box styling. The
 * secondary constructors all chain down to the primary one, so the inflation and stroke-width
 * capture in init always run first. The box appearance methods switch between the two stroke
 * widths captured at inflation and two theme colours.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener
import com.velvadex.android.common.util.ColorUtil
import com.fennora.baselayer.component.edittext.InlineTextWatcher

class UAEditTextWithLabel(context: Context?, attrs: AttributeSet?) :
	LinearLayout(context, attrs) {
	val view: View
	val label: TextInputLayout
	val value: TextInputEditText

	/**
	 * Captured from the inflated layout so the default and focused appearances can be restored
	 * later.
	 */
	private val strokeWidth: Int
	private val strokeWidthFocused: Int

	private var isUnitTextSet: Boolean = false
	private var watcher: InlineTextWatcher? = null

	init {
		view = View.inflate(context, R.layout.edit_row_layout_new, this)
		label = view.findViewById(R.id.input_layout_name)
		value = view.findViewById(R.id.input_name)
		strokeWidth = label.boxStrokeWidth
		strokeWidthFocused = label.boxStrokeWidthFocused
	}

	/**
	 * Chains through the (context, nameResId, type) constructor, so the hint and input type are
	 * set before the watcher is attached.
	 */
	constructor(context: Context, nameResId: Int, type: Int, validationPattern: InlineTextWatcher?) : this(
        context,
        nameResId,
        type
    ) {
		watcher = validationPattern
		label.isExpandedHintEnabled = false
		value.addTextChangedListener(validationPattern)
	}

	constructor(context: Context, nameResId: Int, type: Int) : this(context, null) {
		label.hint = context.getText(nameResId)
		setInputType(type)
	}

	/**
	 * Builds a non-focusable field that reacts only to clicks, so typing is not possible.
	 */
	constructor(context: Context, nameResId: Int, listener: View.OnClickListener?) : this(context, null) {
		label.isExpandedHintEnabled = false
		value.isFocusable = false
		label.hint = context.getText(nameResId)
		value.setOnClickListener(listener)
	}

	fun setFocusChangeListener(listener: View.OnFocusChangeListener) {
		value.onFocusChangeListener = listener
	}

	fun setEditFieldHint(hint: String?) {
		if (hint != null) {
			value.hint = hint
		}
	}

	fun setValueText(text: String?) {
		// Returns early when the text is unchanged, which leaves the watcher and cursor alone. For
		// example, a field holding "5" given "5" does nothing.
		if (value.text == null || value.text.toString() == text) {
			return
		}

		// setIgnored is called on the watcher before the programmatic setText.
		if (watcher != null && watcher != null) {
			watcher!!.setIgnored()
		}

		value.setText(text)

		if (text != null) {
			value.setSelection(text.length)
		}
	}

	fun setUnitText(unitText: String) {
		// Guarded so the unit is appended only once. For example, "Weight" with "kg" becomes
		// "Weight (kg)", and later calls are ignored.
		if (!isUnitTextSet) {
			label.hint = label.hint.toString() + " (" + unitText + ")"
			isUnitTextSet = true
		}
	}

	fun setSuffixText(suffixText: String?) {
		if (suffixText != null) {
			label.suffixText = suffixText
		}
	}

	fun setInputType(inputType: Int) {
		value.inputType = inputType

		// Matches exact values only. TYPE_CLASS_NUMBER combined with TYPE_NUMBER_FLAG_DECIMAL
		// equals neither case and keeps the default key listener.
		when (inputType) {
            InputType.TYPE_NUMBER_FLAG_DECIMAL -> value.keyListener =
                InternationalDigitsKeyListener(false, true)
            InputType.TYPE_CLASS_NUMBER -> value.keyListener =
                InternationalDigitsKeyListener(false, false)
            else -> {
            }
        }
	}

	fun setDefaultBoxAppearance() {
		label.boxStrokeWidth = strokeWidth
		// The colour is resolved against the Ua style rather than the view's own theme.
		label.setBoxStrokeColor(ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_secondary))
	}

	fun setFocusedBoxAppearance() {
		label.boxStrokeWidth = strokeWidthFocused
		label.setBoxStrokeColor(ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_primary))
	}

	fun setHint(resId: Int) {
		label.hint = context.getString(resId)
	}

	fun setHint(hint: String?) {
		label.hint = hint
	}

	/**
	 * The error is set on the edit text, not on the surrounding text input layout.
	 */
	fun setErrorText(errorText: String?) {
		value.error = errorText
	}
}

/*
 * A reusable row view that shows a label, a text value and an optional icon, built by inflating a
 * layout into itself. Each secondary constructor first runs the (context, attrs) constructor,
 * which inflates the layout and looks up the child views. It then sets the label text and sets up
 * the row either as a clickable row or as an editable field. The editable form can attach a text
 * watcher, which setValueText tells to ignore text set from code.
 */
package com.velvadex.android.activity.components

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvadex.android.R
import com.velvadex.android.activity.dialog.InternationalDigitsKeyListener
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment

class UATextWithLabel : LinearLayout {

    val label: TextView
    val value: TextView
    val icon: ImageView

    val view: View
    val textContainer: View

    private var watcher: WorkoutEditFragment.InlineTextWatcher? = null
    private var onViewTouchListener: OnViewTouchListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as the root attaches the layout's children to this row and returns
        // this row, so the lookups below find the inflated children.
        view = inflate(context, R.layout.text_row_layout_new, this)

        label = view.findViewById<View>(R.id.title) as TextView
        value = view.findViewById<View>(R.id.subtitle) as TextView
        icon = view.findViewById<View>(R.id.icon) as ImageView
        textContainer = view.findViewById(R.id.text_container)
    }

    constructor(context: Context, labelId: Int, onClickListener: OnClickListener?,
                onClickListenerIcon: OnClickListener? = null) : this(context, null) {
        label.setText(context.getText(labelId))
        // In this clickable form the value cannot take focus, so taps reach the container's
        // listener instead of starting an edit.
        value.isFocusable = false
        if (onClickListener != null) {
            // The listener goes on the text container, not the whole row, so icon taps can be
            // handled separately.
            textContainer.setOnClickListener(onClickListener)
        }
        if (onClickListenerIcon != null) {
            setOnIconClickListener(onClickListenerIcon)
        }
    }

    constructor(context: Context, labelId: Int, inputType: Int) : this(context, null) {
        label.setText(context.getText(labelId))
        setInputType(inputType)
    }

    constructor(context: Context, labelId: Int, inputType: Int, watcher: WorkoutEditFragment.InlineTextWatcher?) : this(context, labelId, inputType) {
        // The watcher is kept so setValueText can flag text changes made from code.
        this.watcher = watcher
        value.addTextChangedListener(watcher)
    }

    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
        // The icon is made visible here because hideIcon may have set it to GONE.
        icon.visibility = View.VISIBLE
    }

    fun setIconContentDescription(resId: Int) {
        icon.contentDescription = context.getString(resId)
    }
    fun setIconContentDescription(description: String) {
        icon.contentDescription = description
    }

    fun hideIcon() {
        icon.visibility = View.GONE
    }

    fun setHint(hintId: Int) {
        // Despite the name, this replaces the label text, not the field's hint.
        label.setText(context.getString(hintId))
    }

    fun setHint(hint: String?) {
        label.text = hint
    }

    fun setInputType(inputType: Int) {
        value.inputType = inputType
        // Only exact matches pick a key listener, so a combined value such as TYPE_CLASS_NUMBER or
        // TYPE_NUMBER_FLAG_DECIMAL matches neither branch and keeps the default listener.
        when (inputType) {
            InputType.TYPE_CLASS_NUMBER -> value.keyListener = InternationalDigitsKeyListener(isPhoneNumber = false, onlyDecimals = false)
            InputType.TYPE_NUMBER_FLAG_DECIMAL  -> value.keyListener = InternationalDigitsKeyListener(isPhoneNumber = false, onlyDecimals = true)
        }
    }

    fun setOnIconClickListener(onClickListener: OnClickListener) {
        icon.setOnClickListener(onClickListener)
    }

    fun setOnViewTouchListener(onViewTouchListener: OnViewTouchListener?) {
        this.onViewTouchListener = onViewTouchListener
    }

    /**
     * Sets the value of the text field. If the current text and the new text are the same,
     * the text won't change and the cursor doesn't move.
     */
    fun setValueText(valueText: String) {
        // The comparison uses string content, so an equal value skips both the watcher flag and
        // the assignment.
        if (value.text != null && value.text.toString() != valueText) {
            // if field changed externally, ignore it
            watcher?.setIgnored()
            // The watcher is flagged before this assignment because setting the text notifies text
            // watchers during the call.
            value.text = valueText
        }
    }

    interface OnViewTouchListener {
        fun onViewTouch()
    }


}

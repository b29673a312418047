package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.fennora.baselayer.R

/**
 * A row with a switch at its end. The start state comes from the startState attribute; a tap on
 * the row toggles the switch, and the settings listener hears both the click and the new state.
 */
open class ListItemSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListItem(context, attrs) {

    interface OnSettingsChangedListener : CompoundButton.OnCheckedChangeListener, View.OnClickListener

    val switch: SwitchCompat = root.findViewById(R.id.list_item_switch)!!

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ListItemSwitch)
        switch.isChecked = attributes.getBoolean(R.styleable.ListItemSwitch_startState, false)
        attributes.recycle()
        root.setOnClickListener { switch.performClick() }
    }

    override fun getLayoutId(): Int = R.layout.list_item_switch

    var isChecked: Boolean
        get() = switch.isChecked
        set(value) {
            switch.isChecked = value
        }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        switch.setOnCheckedChangeListener(listener)
    }

    fun setOnSettingsChangedListener(listener: OnSettingsChangedListener?) {
        switch.setOnCheckedChangeListener(listener)
        switch.setOnClickListener(listener)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        switch.isEnabled = enabled
    }
}

/*
 * Provides a labeled dropdown: a ConstraintLayout that inflates a text input layout wrapping an
 * AutoCompleteTextView, then configures hint, border color, hint color and initial items from XML
 * attributes, requiring the hint. setMenuItems later installs a new Adapter, can show a
 * preselected entry, and registers the selection callback. The inner Adapter disables filtering so
 * typed text never narrows the list. It tags each row with an automation id read, at draw time,
 * from the list stored by setMenuItemAutomationIds. setSelection, setError and setDropdownHeight
 * adjust the current state directly.
 */
package com.fennora.baselayer.component.listitem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import androidx.annotation.ArrayRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.fennora.baselayer.R
import com.fennora.baselayer.component.AutomationIdForwardable
import java.util.Objects

class ListItemDropdownMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), AutomationIdForwardable {

    private val autoCompleteTextView: AutoCompleteTextView
    private val textInputLayout: TextInputLayout

    private var textFieldHintText = ""
    private var menuItemIds = listOf<Int>()

    init {
        // Attaches the inflated layout to this view, so the findViewById calls below search inside
        // it.
        LayoutInflater.from(context).inflate(
            R.layout.list_item_dropdown,
            this,
            true
        )

        autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.listItemDropdownAutoCompleteTextView)!!
        textInputLayout = findViewById<TextInputLayout>(R.id.listItemDropdownTextInputLayout)!!

        val attributes =
            context.obtainStyledAttributes(attrs,
                R.styleable.ListItemDropdownMenu
            )


        // Each resource id is 0 when its attribute is absent, and the > 0 checks below skip those
        // cases.
        val inputFieldHint =
            attributes.getResourceId(
                R.styleable.ListItemDropdownMenu_inputFieldHint,
                0
            )

        val inputFieldBorderColor =
            attributes.getResourceId(
                R.styleable.ListItemDropdownMenu_inputFieldBorderColor,
                0
            )

        val inputFieldHintColor =
            attributes.getResourceId(
                R.styleable.ListItemDropdownMenu_inputFieldHintColor,
                0
            )

        val dropdownArrayResource =
            attributes.getResourceId(
                R.styleable.ListItemDropdownMenu_dropdownArrayResource,
                0
            )

        // A layout that omits inputFieldHint fails during inflation with this exception.
        if (inputFieldHint == 0) {
            throw IllegalArgumentException("inputFieldHint must be implemented")
        }

        textFieldHintText = resources.getString(inputFieldHint)

        // The ids are plain ints, so they stay usable after the TypedArray is recycled.
        attributes.recycle()

        if (inputFieldHint > 0) {
            textInputLayout.hint = context.getString(inputFieldHint)
        }
        if (inputFieldBorderColor > 0) {
            // The color is resolved against the current theme.
            textInputLayout.boxStrokeColor = context.resources.getColor(inputFieldBorderColor, context.theme)
        }
        if (inputFieldHintColor > 0) {
            textInputLayout.hintTextColor = AppCompatResources.getColorStateList(context, inputFieldHintColor)
        }

        // Items from XML get an adapter here, with no selection callback; setMenuItems replaces
        // both.
        if (dropdownArrayResource > 0) {

            autoCompleteTextView.setAdapter(
                Adapter(
                    context,
                    R.layout.list_item_dropdown_menu,
                    resources.getStringArray(dropdownArrayResource).toList()
                )
            )
        }
    }

    /**
     * Puts the given id on the inner text field rather than on this container.
     */
    override fun forwardIdToInput(id: Int) {
        autoCompleteTextView.id = id
    }


    inner class Adapter<T>(context: Context, resource: Int, val list: List<T>) :
        ArrayAdapter<T>(context, resource, list) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The base view is reused, then tagged: position 2 takes menuItemIds[2], or View.NO_ID
            // when that list is shorter, and the item's text becomes its content description.
            val view = super.getView(position, convertView, parent)

            val itemId = menuItemIds.getOrNull(position)
            view.id = itemId ?: View.NO_ID
            view.contentDescription = getItem(position)?.toString()
            return view
        }

        /**
         * The filter always returns the whole list and publishes nothing, so the shown items never
         * change as the user types.
         */
        override fun getFilter(): Filter {
            return object : Filter() {
                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    return FilterResults().also { it.values = list }
                }

                override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                }
            }
        }
    }


    fun setMenuItems(
        @ArrayRes itemArrayResId: Int,
        selection: Int? = null,
        onSelected: (selectedIndex: Int) -> Unit,
    ) {
        setMenuItems(
            resources.getStringArray(itemArrayResId).toList(),
            selection,
            onSelected
        )
    }

    fun setMenuItems(
        itemList: List<String>,
        selection: Int? = null,
        onSelected: (selectedIndex: Int) -> Unit,
    ) {
        autoCompleteTextView.setAdapter(
            Adapter(
                Objects.requireNonNull(context),
                R.layout.list_item_dropdown_menu,
                itemList
            )
        )

        if (selection != null) {
            // Passing false sets the text without filtering; a selection outside itemList throws
            // IndexOutOfBoundsException.
            autoCompleteTextView.setText(itemList[selection], false)
        }

        // Replaces any earlier item-click listener with one that calls onSelected.
        setSelectionCallback(onSelected)
    }

    /**
     * @param heightInPixels null for WRAP_CONTENT
     */
    fun setDropdownHeight(heightInPixels: Int?) {
        autoCompleteTextView.dropDownHeight = heightInPixels ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setError(error: String?) {
        textInputLayout.run {
            // Null clears the message and also turns error display off; any other value shows it.
            if (error == null) {
                setError(null)
                isErrorEnabled = false
            } else {
                this.error = error
            }
        }
    }

    fun setMenuItemAutomationIds(ids: List<Int>) {
        // Because Adapter reads this list when rows are drawn, calling it before or after
        // setMenuItems affects rows shown afterwards.
        menuItemIds = ids
    }

    fun setSelection(selectedIdx: Int?) {
        val adapter = autoCompleteTextView.adapter
        // With no index or no adapter yet, the field is cleared.
        if (selectedIdx == null || adapter == null) {
            autoCompleteTextView.setText(null, false)
        } else {
            // Items are cast to String, matching the string lists from both setMenuItems variants
            // and the XML array; an index past the adapter's range throws.
            autoCompleteTextView.setText(adapter.getItem(selectedIdx) as String, false)
        }
    }

    fun setSelectionCallback(onSelected: (selectedIndex: Int) -> Unit) {
        autoCompleteTextView.setOnItemClickListener { parent, itemView, position, _ ->
            onDropdownItemClicked(parent, itemView, position, onSelected)
        }
    }

    private fun onDropdownItemClicked(
        parent: AdapterView<*>?,
        itemView: View?,
        position: Int,
        onSelected: (selectedIndex: Int) -> Unit,
    ) {
        // Focus is cleared first, so onSelected runs with the field already unfocused.
        autoCompleteTextView.clearFocus()
        onSelected(position)
    }
}

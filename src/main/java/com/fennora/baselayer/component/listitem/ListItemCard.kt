/*
 * Builds a card-style list row on top of ListItem, supplying its own layout id and using views
 * found in root: a start image, a checkbox, a clickable card, and a chiclet row with a divider.
 * Construction hides the divider and chiclet row and applies an optional startImageSrc attribute.
 * Callers then fill the row through buildChicletRow and buildSubtitleText. buildChicletRow turns
 * the nested Builder's flags into icons and shows the divider only when an icon results.
 * buildSubtitleText joins text sections with bullet separators and passes the result to
 * setSubtitleText.
 */
package com.fennora.baselayer.component.listitem

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.View.OnLongClickListener
import android.widget.CheckBox
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.fennora.baselayer.R
import com.fennora.baselayer.component.ui.widget.UAChicletRowView

@SuppressLint("CustomViewStyleable")
class ListItemCard(
    context: Context,
    attributeSet: AttributeSet
) : ListItem(context, attributeSet) {

    /**
     * Each lookup ends in !!, so construction fails with a NullPointerException if the layout
     * lacks any of these ids.
     */
    private val chicletRow = root.findViewById<UAChicletRowView>(R.id.chiclet_row)!!
    private val divider = root.findViewById<View>(R.id.divider)!!
    private val checkbox = root.findViewById<CheckBox>(R.id.checkbox)!!
    private val card = root.findViewById<CardView>(R.id.card_item)!!
    val startImage = root.findViewById<ImageView>(R.id.start_image)!!

    init {
        // Both start hidden; buildChicletRow later shows the divider when icons exist.
        divider.visibility = View.GONE
        chicletRow.visibility = View.GONE

        val attributes: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ListItemCard)
        // 0 is returned when the attribute is absent, and the > 0 check then leaves the image as
        // it is.
        val startImageSrc = attributes.getResourceId(R.styleable.ListItemCard_startImageSrc, 0)
        if (startImageSrc > 0) {
            startImage.setImageResource(startImageSrc)
        }
        attributes.recycle()
    }

    override fun getLayoutId(): Int {
        return R.layout.list_item_card
    }

    /**
     * CHICLET ROW
     */
    fun buildChicletRow(builder: Builder?) {

        val chicletBuilder = UAChicletRowView.Builder()
            .apply {
                // A null builder makes every check false, giving an empty icon list and a hidden
                // divider.
                if(builder?.hasAtlasEquipped == true) {
                    includeShoeIcon()
                }
                // Watch icons are exclusive: Apple wins over Samsung, which wins over the Samsung
                // UA edition, so at most one watch icon is added.
                if(builder?.hasAppleWatchEquipped == true) {
                    includeAppleWatchIcon()
                }else if(builder?.hasSamsungWatchEquipped == true){
                    includeSamsungWatchIcon()
                }else if(builder?.hasSamsungWatchUAEditionEquipped == true){
                    includeSamsungWatchUaEditionIcon()
                }
                if(builder?.hasCoachingInsight == true) {
                    includeCoachingIcon()
                }
                if(builder?.hasGymWorkoutAttribution == true) {
                    includeGymWorkoutIcon()
                }
            }

        // Only the coaching flag set, for example, gives one icon and a visible divider.
        divider.isVisible = chicletBuilder.iconList.isNotEmpty()
        chicletRow.buildChiclets(chicletBuilder.iconList)
    }

    fun setImage(@DrawableRes drawableRes: Int){
        startImage.setImageResource(drawableRes)
    }

    /**
     * CHECKBOX
     */

    fun isChecked(isChecked: Boolean){
        checkbox.isChecked = isChecked
    }

    /**
     * Despite the parameter name, this sets visibility, not checked state; isChecked sets the
     * latter.
     */
    fun showCheckBox (isChecked: Boolean){
        checkbox.isVisible = isChecked
    }


    fun setCheckBoxClickListener(listener: View.OnClickListener){
        checkbox.setOnClickListener(listener)
    }

    fun setCardClickListener(listener: View.OnClickListener) {
        card.setOnClickListener(listener)
    }
    fun setCardLongClickListener(listener: OnLongClickListener) {
        card.setOnLongClickListener(listener)
    }

    /**
     * SUBTITLE
     * Each section divided with a bullet point: " • "
     * If the last section is empty, it will be ignored
     */
    fun buildSubtitleText(sections: Array<String?>, lastOnNewLine: Boolean = false){
        val subText = StringBuilder()

        val bddot = " \u2022 "
        // Index of the last non-empty section appended; stays -1 when every section is null or
        // empty.
        var idxLastPrintedString = -1
        sections.forEachIndexed { idx, subValue ->
            if(idx == sections.lastIndex && (subValue.isNullOrEmpty())){
                // Reached when the last section is null or empty. Any text built by then ends with
                // the 3-character separator, so deleting 3 characters drops it: ["A", "B", ""]
                // gives "A • B • ", then "A • B".
                if (subText.isNotEmpty()) {
                    subText.delete(subText.length - 3, subText.length)
                }
            }else{
                // Empty middle sections are skipped along with their separator, so ["A", null,
                // "B"] yields "A • B".
                if(subValue.isNullOrEmpty()){
                    //do nothing
                }else{
                    idxLastPrintedString = idx
                    if(idx == sections.lastIndex){
                        subText.append(subValue)
                    }else{
                        subText.append(subValue)
                            .append(bddot)
                    }
                }
            }
        }
        // For "A • B" with B last printed, the text before the final " • B" is "A", giving A, a
        // line break, then B. With one printed section the delimiter is missing, the prefix is
        // empty, and only that section remains, with no line break.
        if(lastOnNewLine && idxLastPrintedString > -1){
            val sub = subText
                .toString()
                .substringBeforeLast(bddot + sections[idxLastPrintedString], "")
            subText.clear()
            if (sub.isNotEmpty()) {
                subText.append(sub)
                    .appendLine()
            }
            subText.append(sections[idxLastPrintedString])
        }

        setSubtitleText(subText.toString())
    }


    /**
     * BUILDER
     */

    class Builder(

    ) {
        /**
         * Flags read by buildChicletRow, all false by default; each chaining setter returns the
         * same Builder.
         */
        var hasAtlasEquipped: Boolean = false
        fun hasAtlasEquipped(hasAtlasEquipped: Boolean) : Builder{
            this.hasAtlasEquipped = hasAtlasEquipped
            return this
        }

        var hasAppleWatchEquipped: Boolean = false
        fun hasAppleWatchEquipped(hasAppleWatchEquipped: Boolean) : Builder{
            this.hasAppleWatchEquipped = hasAppleWatchEquipped
            return this
        }

        var hasSamsungWatchEquipped: Boolean = false
        fun hasSamsungWatchEquipped(hasSamsungWatchEquipped: Boolean) : Builder{
            this.hasSamsungWatchEquipped = hasSamsungWatchEquipped
            return this
        }

        var hasSamsungWatchUAEditionEquipped: Boolean = false
        fun hasSamsungWatchUAEditionEquipped(hasSamsungWatchUAEditionEquipped: Boolean) : Builder{
            this.hasSamsungWatchUAEditionEquipped = hasSamsungWatchUAEditionEquipped
            return this
        }

        var hasCoachingInsight: Boolean = false
        fun hasCoachingInsight(hasCoachingInsight: Boolean) : Builder{
            this.hasCoachingInsight = hasCoachingInsight
            return this
        }

        var hasGymWorkoutAttribution: Boolean = false
        fun hasGymWorkoutAttribution(hasGymWorkoutAttribution: Boolean) : Builder{
            this.hasGymWorkoutAttribution = hasGymWorkoutAttribution
            return this
        }


    }

}

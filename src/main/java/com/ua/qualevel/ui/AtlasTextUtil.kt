/*
 * A singleton of static helpers. Each setFont method gets the shared AtlasFontHelper instance and
 * assigns one of its typefaces to every non-null view passed in. addLineBreak turns the space
 * after the Nth word of a string into a newline.
 */
package com.ua.qualevel.ui

import android.content.Context
import android.widget.TextView
import kotlin.jvm.JvmStatic

/**
 * A set of utils used to quickly set fonts and font styles
 */
object AtlasTextUtil {

    /**
     * Null entries in the vararg are skipped by the safe call; the helper is asked for the
     * typeface once per view.
     */
    @JvmStatic
    fun setFontRegular(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item in textViews) {
            item?.typeface = helper.getRegularTypeface(context)
        }
    }

    @JvmStatic
    fun setFontRegularCd(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item: TextView? in textViews) {
            item?.typeface = helper.getRegularCdTypeface(context)
        }
    }

    @JvmStatic
    fun setFontMedium(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item: TextView? in textViews) {
            item?.typeface = helper.getMediumTypeface(context)
        }
    }

    @JvmStatic
    fun setFontMediumCd(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item in textViews) {
            item?.typeface = helper.getMediumCdTypeface(context)
        }
    }

    @JvmStatic
    fun setFontArmourBlackCd(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item in textViews) {
            item?.typeface = helper.getArmourBlackCdTypeface(context)
        }
    }

    @JvmStatic
    fun setFontBold(context: Context, vararg textViews: TextView?) {
        val helper = AtlasFontHelper.getInstance()
        for (item in textViews) {
            item?.typeface = helper.getBoldTypeface(context)
        }
    }

    /**
     * Counts spaces up to the one that ends word number wordsBeforeBreak. For example, "a b c"
     * with 2 gives "a b\nc" and with 1 gives "a\nb c". Text with too few spaces, or a count of 0
     * or less, comes back unchanged, and two spaces in a row count as an empty word.
     */
    @JvmStatic
    fun addLineBreak(text: String, wordsBeforeBreak: Int): String {
        var result = text

        try {
            var count = 0
            for (i in 0 until result.length) {
                if (count == wordsBeforeBreak - 1 && result[i].toString() == " ") {
                    val newText = result.substring(0, i + 1)
                    // replaceFirst() acts only on the first match of the prefix up to and including
                    // the space.
                    result = result.replaceFirst(newText, result.substring(0, i) + "\n")
                    // Stops after the first replacement, so at most one newline is inserted.
                    break
                }
                if (result[i].toString() == " ") {
                    count++
                }
            }
        } catch (ex: NullPointerException) {
            result = ""
        }

        return result
    }
}

/*
 * Loads typefaces from app assets and caches them in a map keyed by font name. Repeated getFont
 * calls for a name reuse the first typeface that loaded successfully.
 */
package com.ua.qualevel.ui

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

import kotlin.jvm.JvmStatic

object FontSelector {
    private val typefaceMap = HashMap<String, Typeface>()

    @JvmStatic
    fun getFont(fontName: String?, fontPath: String?, context: Context?): Typeface? {
        if (fontName == null || fontPath == null) {
            return null
        }

        // The cache key ignores fontPath, so a later call with the same name but another path
        // returns the cached typeface.
        if (typefaceMap.containsKey(fontName)) {
            return typefaceMap[fontName]
        } else {
            // A cache hit needs no context. Only a miss with a null context returns null.
            if (context == null) {
                return null
            } else {
                val typeface = createTypeface(context, fontPath)
                // Null results are not cached, so a failed load is tried again on the next call.
                if (typeface != null) {
                    typefaceMap[fontName] = typeface
                }
                return typeface
            }
        }
    }

    @JvmStatic
    private fun createTypeface(context: Context, fontPath: String): Typeface? {
        val assets = context.assets
        return assets?.let { Typeface.createFromAsset(it, fontPath) }
    }
}

package com.velvadex.android.common.util

import android.content.Context

import java.lang.reflect.Method

import kotlin.jvm.JvmStatic

class ThemeUtil {

    companion object {

        // Reads the theme resource id from the context via reflection; returns 0 on failure.
        @JvmStatic
        fun getThemeId(context: Context): Int {
            try {
                // The method is looked up by name at runtime. Any lookup, access or invocation
                // failure is caught below and yields 0.
                val method: Method = Context::class.java.getMethod("getThemeResId")
                method.isAccessible = true
                return method.invoke(context) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}

package com.velvadex.android.record.intro

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.velvadex.android.common.MmfLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Inject

/**
 * Reads the slides of the "what's new" carousel from the app's [WHATS_NEW_ASSET]: a version and a
 * list of items naming their title and description strings and header drawable by resource name.
 * Items marked english only are left out when the device's language is not English.
 */
class WhatsNewHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    /**
     * The carousel's version and slides. A missing or unreadable asset gives an empty version and
     * no items.
     */
    fun getWhatsNewItems(): WhatsNewList {
        val list = try {
            context.assets.open(WHATS_NEW_ASSET).use { stream ->
                Gson().fromJson(InputStreamReader(stream, Charsets.UTF_8), WhatsNewList::class.java)
            }
        } catch (e: IOException) {
            MmfLogger.warn(WhatsNewHelper::class.java, "no what's new list: ${e.message}")
            null
        } catch (e: JsonParseException) {
            MmfLogger.error(WhatsNewHelper::class.java, "unreadable what's new list", e)
            null
        } ?: return WhatsNewList("", emptyList())

        val english = Locale.getDefault().language == Locale.ENGLISH.language
        // Gson leaves missing fields null whatever their Kotlin type, so both are checked here.
        @Suppress("SENSELESS_COMPARISON")
        val items = (list.items ?: emptyList()).filter { it != null && (english || !it.englishOnly) }
        @Suppress("SENSELESS_COMPARISON")
        return WhatsNewList(if (list.version == null) "" else list.version, items)
    }

    companion object {
        const val WHATS_NEW_ASSET = "whats_new.json"
    }
}

package com.velvadex.android.versionstatus

import com.ua.jalriro.api.versionStatus.model.Message
import java.util.Locale

/**
 * Holds the server's update message until the update screen shows it, in the device's language.
 */
object MessageManager {

    @Volatile
    private var message: Message? = null

    @JvmStatic
    fun setMessage(message: Message) {
        this.message = message
    }

    /** The message in the locale's language (its regional form where the server has one), else the default one; null when none was set. */
    @JvmStatic
    fun getLocalizedMessage(locale: Locale): String? {
        val m = message ?: return null
        val byTag = when (locale.language) {
            "da" -> m.da
            "de" -> m.de
            "en" -> m.en
            "es" -> if (locale.country == "MX") m.esMX ?: m.es else m.es
            "fr" -> if (locale.country == "CA") m.frCA ?: m.fr else m.fr
            "id", "in" -> m.id
            "it" -> m.it
            "ja" -> m.ja
            "ko" -> m.ko
            "pl" -> m.pl
            "pt" -> m.ptBR
            "ru" -> m.ru
            "zh" -> if (locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO")) m.zhHant else m.zhHans
            else -> null
        }
        return byTag ?: m.default
    }
}

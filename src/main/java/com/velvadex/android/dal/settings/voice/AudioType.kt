package com.velvadex.android.dal.settings.voice

import android.content.Context
import com.velvadex.android.R

/** How coaching cues are played: spoken text or tones. Stored by constant name. */
enum class AudioType {
    TTS,
    TONES;

    /** The type's name as the coaching settings show it. */
    fun getDisplayName(context: Context): String =
        context.getString(if (this == TTS) R.string.coaching_audio_type_voice else R.string.coaching_audio_type_tones)
}

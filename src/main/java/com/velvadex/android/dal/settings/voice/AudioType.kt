package com.velvadex.android.dal.settings.voice

/** How coaching cues are played: spoken text or tones. Stored by constant name. */
enum class AudioType {
    TTS,
    TONES
}

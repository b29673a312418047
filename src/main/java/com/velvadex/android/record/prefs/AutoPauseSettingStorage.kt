package com.velvadex.android.record.prefs

import javax.inject.Inject

/**
 * The auto pause setting of the record screen. Its takers (the record analytics) read nothing of it
 * yet; the setting itself is RecordSettingsStorage's.
 */
class AutoPauseSettingStorage @Inject constructor()

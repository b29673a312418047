package com.velvadex.android.record.prefs

import javax.inject.Inject

/**
 * The auto-pause setting's storage, as the workout settings view model's factory names it. No
 * file calls a member of it: the auto-pause setting itself is kept in [RecordSettingsStorage],
 * where the record timer reads it.
 */
class AutoPauseSettingStorage @Inject constructor()

package com.velvadex.android.record

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The recording's data manager, as the record manager's members injector names it (its member
 * statsDataManager). No file calls a member of it, so it has none: the recording's workout is
 * kept by [RecordManager] itself.
 */
@Singleton
class RecordDataManager @Inject constructor()

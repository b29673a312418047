package com.velvadex.android.debug

import javax.inject.Inject

/**
 * The debug settings' storage. It has no members yet: the built code only hands it to the debug
 * settings screen, which calls none.
 */
class DebugSettingsStorage @Inject constructor()

package com.velvadex.android.common

import javax.inject.Inject

/**
 * The preferences that are cleared when the member signs out. It has no members yet: the built code
 * only hands it to the debug settings screen, which calls none.
 */
class UserLogoutPreferencesManager @Inject constructor()

package com.velvadex.android.formcoaching

import javax.inject.Inject

/**
 * The form coaching preferences. It has no members yet: the built code only hands it to the debug
 * settings screen, which calls none.
 */
class FormCoachingPreferences @Inject constructor()

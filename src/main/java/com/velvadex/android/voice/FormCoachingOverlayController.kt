package com.velvadex.android.voice

import javax.inject.Inject

/**
 * The form coaching overlay's controller, one per host. No file calls a member of it, and no
 * file holds its body or a factory of it, so it has none.
 */
class FormCoachingOverlayController @Inject constructor()

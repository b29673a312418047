package io.uacf.studio.gaitcoaching

import javax.inject.Inject

/**
 * The form coaching state that the studio keeps. It has no members yet: the built code only hands
 * it to the debug settings screen, which calls none.
 */
class FormCoachingStateStorage @Inject constructor()

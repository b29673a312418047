package com.velvadex.android.sponsorship

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The sponsored campaigns, one per application. It has no members yet: the built code only hands
 * it to the debug settings screen, which calls none.
 */
@Singleton
class SponsorshipManager @Inject constructor()

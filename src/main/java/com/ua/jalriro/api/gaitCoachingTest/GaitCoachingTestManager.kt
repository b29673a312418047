package com.ua.jalriro.api.gaitCoachingTest

/**
 * The server's gait coaching tests. It has no members yet: the built code only hands it to the
 * debug settings screen, which calls none.
 */
interface GaitCoachingTestManager

package com.ua.jalriro.api.gaitCoachingTest;

/**
 * The server API's gait coaching test client. Only the debug settings screen's injector (not yet
 * built) hands it on, and no built class calls a member of it (ApplicationModule only
 * makes it), so it has none.
 */
public interface GaitCoachingTestManager {
}

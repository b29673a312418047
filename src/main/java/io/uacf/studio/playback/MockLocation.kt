package io.uacf.studio.playback

import android.location.Location

/** A location read back from a recorded studio log, handed to the app's GPS path by the playback. */
class MockLocation(provider: String) : Location(provider)

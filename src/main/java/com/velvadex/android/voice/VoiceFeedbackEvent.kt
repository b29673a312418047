/*
 * Declares an empty event class with no fields or behaviour.
 */
package com.velvadex.android.voice

class VoiceFeedbackEvent

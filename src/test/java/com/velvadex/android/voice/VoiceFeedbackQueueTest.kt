package com.velvadex.android.voice

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToneGenerator

/** Voice feedback output: spoken messages and coaching tones, one after another. */
@RunWith(RobolectricTestRunner::class)
class VoiceFeedbackQueueTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    private val audioManager = app.getSystemService(AudioManager::class.java)
    private val audioStreamManager = AudioStreamManager(audioManager)
    private val textToSpeechManager = TextToSpeechManager(app, audioStreamManager)
    private val queue = VoiceFeedbackQueue(textToSpeechManager, RawAudioManager(app, audioStreamManager))

    private fun engine() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    private fun startEngine(status: Int = TextToSpeech.SUCCESS) = engine().onInitListener.onInit(status)

    @Test
    fun feedbackIsSpokenInOrderWithTheToneBetweenWhileOtherAudioDucks() {
        queue.addMessageToFeedbackQueue("Distance 1.00 miles")
        queue.addToneToFeedbackQueue(RawAudioManager.Tone.SPEED_UP)
        queue.addMessageToFeedbackQueue("Pace 8:00")
        startEngine()

        // the first message is spoken at full level; the rest waits for it
        assertEquals(listOf("Distance 1.00 miles"), engine().spokenTextList)
        assertEquals(1f, ShadowTextToSpeech.getLastParams()!!.getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0f)
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, shadowOf(audioManager).lastAudioFocusRequest.durationHint)
        assertTrue(textToSpeechManager.isSpeaking)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RawAudioManager.Tone.SPEED_UP.toneType, ShadowToneGenerator.getPlayedTones().single().type())
        assertEquals(listOf("Distance 1.00 miles"), engine().spokenTextList)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RawAudioManager.Tone.SPEED_UP.durationMs.toLong()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Distance 1.00 miles", "Pace 8:00"), engine().spokenTextList)
        assertFalse(queue.isPlaying)
        assertFalse(textToSpeechManager.isSpeaking)
        assertFalse(audioStreamManager.hasAudioFocus())
        assertNotNull(shadowOf(audioManager).lastAbandonedAudioFocusRequest)
    }

    @Test
    fun settingsPreviewSpeaksAtTheChosenLevelAndReportsLanguageSupport() {
        val answers = mutableListOf<Boolean>()
        textToSpeechManager.checkLanguageSupport(object : TextToSpeechManager.LanguageSupportedCallback {
            override fun onLanguageIsSupported(isSupported: Boolean) {
                answers.add(isSupported)
            }

            override fun onLanguageSupportedError() {
                throw AssertionError("engine started")
            }
        })
        textToSpeechManager.speak("Volume 4", 4)
        startEngine()

        assertEquals("Volume 4", engine().lastSpokenText)
        assertEquals(0.4f, ShadowTextToSpeech.getLastParams()!!.getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME), 0.0001f)
        assertEquals(1, answers.size)
    }

    @Test
    fun anEngineThatFailsToStartReportsAnErrorAndTheQueueMovesOn() {
        var errors = 0
        textToSpeechManager.checkLanguageSupport(object : TextToSpeechManager.LanguageSupportedCallback {
            override fun onLanguageIsSupported(isSupported: Boolean) {
                throw AssertionError("engine failed")
            }

            override fun onLanguageSupportedError() {
                errors++
            }
        })
        queue.addMessageToFeedbackQueue("Duration 10 minutes")
        startEngine(TextToSpeech.ERROR)

        assertEquals(1, errors)
        assertTrue(engine().spokenTextList.isEmpty())
        assertFalse(queue.isPlaying)
        assertFalse(textToSpeechManager.isSpeaking)
    }
}

package com.velvadex.android.dal.settings

import android.content.Context
import androidx.room.Room
import com.velvadex.android.activity.feed.FeedPreferencesStore
import com.velvadex.android.dal.settings.voice.AudioType
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource
import com.velvadex.android.dal.settings.voice.CoachingType
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource
import com.velvadex.android.dal.settings.voice.FeedbackType
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings job: voice, feedback and coaching settings are saved through their data sources
 * into the app's Room settings database, built the way the application module builds it, and read
 * back; an empty table gives the defaults and stores them.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDatabaseTest {
    private lateinit var context: Context
    private lateinit var db: SettingsDatabase

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        db = Room.databaseBuilder(context, SettingsDatabase::class.java, SettingsDatabase.SETTINGS_DATABASE_NAME)
            .addMigrations(*SettingsDatabase.buildLegacyMigrations(FeedPreferencesStore(context)))
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
        context.deleteDatabase(SettingsDatabase.SETTINGS_DATABASE_NAME)
    }

    @Test
    fun savedSettingsAreReadBackFromTheDatabase() {
        val voice = VoiceSettingsDataSource(db.getVoiceSettingsDao())
        voice.save(voice.refresh().apply { feedbackEnabled = false; coachingEnabled = true })

        val feedback = FeedbackSettingsDataSource(db.getFeedbackSettingsDao())
        feedback.save(feedback.refresh().apply { type = FeedbackType.DURATION; goalDurationSec = 300 })

        val coaching = CoachingSettingsDataSource(db.getCoachingSettingsDao())
        coaching.save(coaching.refresh().apply { type = CoachingType.GOAL_PACE; audioType = AudioType.TONES })

        val voiceRead = VoiceSettingsDataSource(db.getVoiceSettingsDao()).refresh()
        assertFalse(voiceRead.feedbackEnabled)
        assertTrue(voiceRead.coachingEnabled)

        val feedbackRead = FeedbackSettingsDataSource(db.getFeedbackSettingsDao()).refresh()
        assertEquals(FeedbackType.DURATION, feedbackRead.type)
        assertEquals(300, feedbackRead.goalDurationSec)

        val coachingRead = CoachingSettingsDataSource(db.getCoachingSettingsDao()).refresh()
        assertEquals(CoachingType.GOAL_PACE, coachingRead.type)
        assertEquals(AudioType.TONES, coachingRead.audioType)
    }

    @Test
    fun theShortTrainingPlanPromptChoicesAreReadBack() {
        val coaching = CoachingSettingsDataSource(db.getCoachingSettingsDao())
        coaching.save(coaching.refresh().apply {
            isGoalTrainingPlanEnableShortSplitPace = false
            isGoalTrainingPlanEnableShortHeartRate = true
        })

        val read = CoachingSettingsDataSource(db.getCoachingSettingsDao()).refresh()
        assertFalse(read.isGoalTrainingPlanEnableShortSplitPace)
        assertTrue(read.isGoalTrainingPlanEnableShortHeartRate)
    }

    @Test
    fun anEmptyTableGivesTheDefaultsAndStoresThem() {
        assertEquals(null, db.getFeedbackSettingsDao().getFeedbackSettings())
        val defaults = FeedbackSettingsDataSource(db.getFeedbackSettingsDao()).refresh()
        assertEquals(FeedbackType.DISTANCE, defaults.type)
        // One mile, in meters.
        assertEquals(1609.344, defaults.goalDistanceMeters, 0.01)
        assertEquals(FeedbackType.DISTANCE, db.getFeedbackSettingsDao().getFeedbackSettings()!!.type)
    }
}

package com.velvadex.android.gymworkouts

import com.ua.zenvenix.privacy.Privacy
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import io.uacf.fitnesssession.sdk.model.fitnessSession.segment.UacfSegmentGroup
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.segment.UacfTemplateSegmentGroup
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The gym workout side of a workout: a privacy change reaches the fitness sessions joined to the
 * workout's contexts, a deleted workout's sessions are deleted, and a routine stricter than the
 * post is caught before saving.
 */
@RunWith(RobolectricTestRunner::class)
class GymWorkoutManagerTest {

    /** Sessions by context id, as the fitness-session service holds them; calls are recorded. */
    private val sessions = mutableMapOf<String, UacfFitnessSession>()
    private val saved = mutableListOf<UacfFitnessSession>()
    private val deleted = mutableListOf<String>()

    private val sdk = Proxy.newProxyInstance(
        FitnessSessionServiceSdk::class.java.classLoader, arrayOf(FitnessSessionServiceSdk::class.java)
    ) { _, method, args ->
        when (method.name) {
            "getFitnessSessionByContextId" ->
                sessions[args[0] as String] ?: throw UacfApiException("not found", 404)
            "saveFitnessSession" -> (args[0] as UacfFitnessSession).also { saved += it }
            "deleteFitnessSession" -> { deleted += args[0] as String; null }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as FitnessSessionServiceSdk

    private val manager = GymWorkoutManager(sdk, object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    })

    private fun session(id: String, contextId: String, privacy: UacfFitnessSessionPrivacyPolicy) = UacfFitnessSession(
        id = id, ownerId = "42", privacyLevel = privacy.name,
        segmentTree = UacfSegmentGroup(id = "tree-$id", templateId = null, name = "Legs", instructions = null,
            childrenSegmentTypes = emptyList()),
        contextIds = listOf(contextId)
    ).also { sessions[contextId] = it }

    @Test
    fun workoutPrivacyChangeReachesItsFitnessSessions() = runBlocking {
        session("s1", "ctx1", UacfFitnessSessionPrivacyPolicy.PRIVATE)
        session("s2", "ctx2", UacfFitnessSessionPrivacyPolicy.PUBLIC)

        // ctx3 has no session: it is skipped; s2 is already public: nothing to save.
        manager.updateFitnessSessionPrivacy(listOf("ctx1", "ctx3", "ctx2"), Privacy.Level.PUBLIC).join()

        assertEquals(listOf("s1"), saved.map { it.id })
        assertEquals("PUBLIC", saved.single().privacyLevel)
    }

    @Test
    fun deletedWorkoutDeletesItsFitnessSessions() = runBlocking {
        session("s1", "ctx1", UacfFitnessSessionPrivacyPolicy.FRIENDS)

        manager.deleteFitnessSession(listOf("missing", "ctx1")).join()

        assertEquals(listOf("s1"), deleted)
    }

    @Test
    fun routineStricterThanThePostIsCaught() {
        // No routine opened: any public post is stricter than the (unset) routine privacy.
        assertTrue(manager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(Privacy.Level.PUBLIC))

        manager.fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder().init(
            UacfFitnessSessionTemplate(id = "t1", ownerId = "42", privacyLevel = "PRIVATE",
                segmentTree = UacfTemplateSegmentGroup("g1", "Legs", null, null, emptyList())), true)
        assertTrue(manager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(Privacy.Level.FRIENDS))
        assertFalse(manager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(Privacy.Level.PRIVATE))

        manager.fitnessSessionTemplateBuilder?.privacyLevel = UacfFitnessSessionPrivacyPolicy.FRIENDS
        assertFalse(manager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(Privacy.Level.FRIENDS))
        assertTrue(manager.isRoutinePrivacyMoreRestrictiveThanPostPrivacy(Privacy.Level.PUBLIC))
    }
}

package com.velvadex.android.gymworkouts

import com.ua.zenvenix.privacy.Privacy
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.scope.ForApplication
import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.fitnessSession.UacfFitnessSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Keeps the gym workout (fitness session) side of a workout in step with the workout: the routine
 * template the user last opened, and the fitness sessions joined to a workout through its context
 * ids, whose privacy follows the workout's and which go when the workout goes.
 */
@ForApplication
class GymWorkoutManager @Inject constructor(
    private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    private val dispatcherProvider: DispatcherProvider
) {

    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io())

    /** The routine template of the gym workout the user last opened (from the feed, say). */
    var fitnessSessionTemplateBuilder: UacfFitnessSessionTemplateBuilder? = null

    /** The fitness session of the gym workout being saved. */
    var fitnessSession: UacfFitnessSession? = null

    /**
     * Saves [fitnessSession] with the privacy the workout is posted with, in the background, and
     * with [updateRoutinePrivacy] the routine template with that privacy too, then calls [onSaved]
     * on the main thread (also when there is no session or it can't be saved).
     */
    fun saveFitnessSession(privacyLevel: Privacy.Level, updateRoutinePrivacy: Boolean, onSaved: () -> Unit): Job {
        val policy = convertPrivacyToFitnessSessionPrivacy(privacyLevel)
        return scope.launch {
            fitnessSession?.let { session ->
                try {
                    fitnessSession = fitnessSessionServiceSdk.saveFitnessSession(session.copy(privacyLevel = policy.name)) ?: session
                } catch (e: Exception) {
                    MmfLogger.error(GymWorkoutManager::class.java, "Error saving fitness session: ${session.id}", e)
                }
            }
            fitnessSessionTemplateBuilder?.takeIf { updateRoutinePrivacy }?.let { builder ->
                try {
                    builder.privacyLevel = policy
                    fitnessSessionServiceSdk.saveFitnessSessionTemplate(builder.build())
                } catch (e: Exception) {
                    MmfLogger.error(GymWorkoutManager::class.java, "Error saving routine privacy", e)
                }
            }
            withContext(dispatcherProvider.main()) { onSaved() }
        }
    }

    /**
     * Gives every fitness session joined to the workout's [contexts] the workout's new privacy.
     * Runs in the background; a context with no session, or a session that can't be read or
     * saved, is logged and skipped.
     */
    fun updateFitnessSessionPrivacy(contexts: List<String>, privacyLevel: Privacy.Level): Job {
        val policy = convertPrivacyToFitnessSessionPrivacy(privacyLevel)
        return scope.launch {
            for (contextId in contexts) {
                val session = findSession(contextId) ?: continue
                if (session.privacyLevel == policy.name) continue
                try {
                    fitnessSessionServiceSdk.saveFitnessSession(session.copy(privacyLevel = policy.name))
                } catch (e: Exception) {
                    MmfLogger.error(GymWorkoutManager::class.java, "Error updating fitness session privacy: ${session.id}", e)
                }
            }
        }
    }

    /**
     * Deletes the fitness sessions joined to a deleted workout's [contexts], in the background.
     */
    fun deleteFitnessSession(contexts: List<String>): Job {
        return scope.launch {
            for (contextId in contexts) {
                val session = findSession(contextId) ?: continue
                try {
                    fitnessSessionServiceSdk.deleteFitnessSession(session.id)
                } catch (e: Exception) {
                    MmfLogger.error(GymWorkoutManager::class.java, "Error deleting fitness session: ${session.id}", e)
                }
            }
        }
    }

    /**
     * Whether the routine's privacy is more restrictive than the privacy the workout is posted
     * with: a public post is stricter than any routine that is not public (or has no builder), a
     * friends post only than a private routine; a private post never is.
     */
    fun isRoutinePrivacyMoreRestrictiveThanPostPrivacy(workoutPostPrivacyLevel: Privacy.Level): Boolean {
        val routinePrivacy = fitnessSessionTemplateBuilder?.privacyLevel
        return (workoutPostPrivacyLevel == Privacy.Level.PUBLIC && routinePrivacy != UacfFitnessSessionPrivacyPolicy.PUBLIC) ||
            (workoutPostPrivacyLevel == Privacy.Level.FRIENDS && routinePrivacy == UacfFitnessSessionPrivacyPolicy.PRIVATE)
    }

    private fun findSession(contextId: String): UacfFitnessSession? {
        return try {
            fitnessSessionServiceSdk.getFitnessSessionByContextId(contextId)
        } catch (e: Exception) {
            MmfLogger.error(GymWorkoutManager::class.java, "No fitness session for context $contextId", e)
            null
        }
    }

    companion object {
        /** Levels other than the three known ones fall back to PRIVATE. */
        @JvmStatic
        fun convertPrivacyToFitnessSessionPrivacy(privacyLevel: Privacy.Level): UacfFitnessSessionPrivacyPolicy {
            return when (privacyLevel) {
                Privacy.Level.PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                Privacy.Level.FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                Privacy.Level.PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
                else -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        }
    }
}

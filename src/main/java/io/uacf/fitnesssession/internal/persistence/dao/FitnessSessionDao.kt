/*
 * Turns stored FitnessSessionEntity rows into FitnessSession objects and back, on top of four
 * abstract entity queries a subclass supplies. Reads pair each entity with its segmentTree;
 * insertAll builds one entity per session and makes one insertEntities call.
 */
package io.uacf.fitnesssession.internal.persistence.dao

import android.content.Context

import io.uacf.fitnesssession.internal.model.fitnesssession.FitnessSession
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity

internal abstract class FitnessSessionDao {
    /**
     * Must be assigned before it is read; reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    abstract fun deleteEntity(id: String)

    abstract fun getAllEntities(): List<FitnessSessionEntity>

    abstract fun getEntity(id: String): FitnessSessionEntity?

    abstract fun insertEntities(entities: List<FitnessSessionEntity>)

    fun get(id: String): FitnessSession? {
        val entity = getEntity(id)
        if (entity != null) {
            return FitnessSession(entity, entity.segmentTree)
        }
        return null
    }

    fun getAll(): List<FitnessSession> {
        return getAllEntities().map { FitnessSession(it, it.segmentTree) }
    }

    fun getWithContextId(id: String): FitnessSession? {
        // Loads and converts every session, then scans in order, returning the first whose
        // contextIds holds id, or null.
        return getAll().firstOrNull { it.contextIds.contains(id) }
    }

    fun deleteAll(ids: Array<String>, deleteChildren: Boolean = true) {
        for (it in ids) {
            deleteEntity(it)
        }
    }

    fun deleteAllEntities() {
        // Loads full sessions only for their ids, then deletes them one at a time.
        for (session in getAll()) {
            deleteAll(arrayOf(session.id))
        }
    }

    fun insertAll(fitnessSessions: List<FitnessSession>) {
        val fitnessSessionEntities = fitnessSessions.map { FitnessSessionEntity(it) }
        insertEntities(fitnessSessionEntities)
    }
}

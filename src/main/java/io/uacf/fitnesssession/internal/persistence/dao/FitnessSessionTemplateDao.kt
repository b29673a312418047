package io.uacf.fitnesssession.internal.persistence.dao

import io.uacf.fitnesssession.internal.model.sessiontemplate.FitnessSessionTemplate
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity

/**
 * Turns stored FitnessSessionTemplateEntity rows into FitnessSessionTemplate models and back, as
 * FitnessSessionDao does for sessions. Subclasses supply the raw entity queries.
 */
internal abstract class FitnessSessionTemplateDao {

    abstract fun deleteEntity(id: String)

    abstract fun getAllEntities(): List<FitnessSessionTemplateEntity>

    abstract fun getEntity(id: String): FitnessSessionTemplateEntity?

    abstract fun insertEntities(entities: List<FitnessSessionTemplateEntity>)

    fun get(id: String): FitnessSessionTemplate? =
        getEntity(id)?.let { FitnessSessionTemplate(it, it.segmentTree) }

    fun getAll(): List<FitnessSessionTemplate> =
        getAllEntities().map { FitnessSessionTemplate(it, it.segmentTree) }

    /** The stored templates that [filter] accepts, e.g. one owner's. */
    fun getAll(filter: (FitnessSessionTemplate) -> Boolean): List<FitnessSessionTemplate> =
        getAll().filter(filter)

    fun deleteAll(ids: Array<String>, deleteChildren: Boolean = true) {
        for (it in ids) {
            deleteEntity(it)
        }
    }

    fun deleteAllEntities() {
        for (template in getAll()) {
            deleteAll(arrayOf(template.id))
        }
    }

    fun insertAll(templates: List<FitnessSessionTemplate>) {
        insertEntities(templates.map { FitnessSessionTemplateEntity(it) })
    }
}

/*
 * Stores and loads FitnessSessionActivityEntity rows in the fitnessSessionActivity table with
 * Room. Writes go through two adapters built once in init: the insert adapter binds all seven
 * columns, turning the list and media properties into text with the shared converter, while the
 * delete adapter binds only the id. Reads prepare a statement, step through the rows, turn the
 * text columns back into objects with the same converter and close the statement in a finally
 * block. Every method runs its work through performBlocking: writes inside a transaction, reads as
 * read-only.
 */
package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity
import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityTypeConverters

import kotlin.reflect.KClass

/**
 * The database passed in is kept in __db and handed to performBlocking by every method.
 */
class FitnessSessionActivityDao_Impl(
    __db: RoomDatabase,
) : FitnessSessionActivityDao {
    /**
     * One converter instance serves both directions, so text written by each from...ArrayList or
     * fromActivityMedia call must be readable by the matching from...String call in getAll and
     * getById.
     */
    private val __fitnessSessionActivityTypeConverters: FitnessSessionActivityTypeConverters = FitnessSessionActivityTypeConverters()
    private val __db: RoomDatabase
    private val __insertAdapterOfFitnessSessionActivityEntity: EntityInsertAdapter<FitnessSessionActivityEntity>
    private val __deleteAdapterOfFitnessSessionActivityEntity: EntityDeleteOrUpdateAdapter<FitnessSessionActivityEntity>

    init {
        this.__db = __db
        // Bind indices are 1-based and follow the column list in createQuery: 1 id, 2 rank, 3
        // activity_names, 4 related_activities, 5 fields, 6 muscle_groups, 7 media.
        this.__insertAdapterOfFitnessSessionActivityEntity = object : EntityInsertAdapter<FitnessSessionActivityEntity>() {
            override fun bind(statement: SQLiteStatement, fitnessSessionActivityEntity: FitnessSessionActivityEntity) {
                statement.bindText(1, fitnessSessionActivityEntity.id)
                val rank = fitnessSessionActivityEntity.rank
                // A null rank is stored as SQL NULL, which both read methods turn back into null.
                if (rank == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, rank)
                }
                val fromActivityNameArrayList = __fitnessSessionActivityTypeConverters.fromActivityNameArrayList(fitnessSessionActivityEntity.activityNames)
                // When the converter returns null the column is stored as NULL rather than text,
                // and the readers pass that null back to the matching from...String converter.
                if (fromActivityNameArrayList == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, fromActivityNameArrayList)
                }
                val fromRelatedActivityArrayList = __fitnessSessionActivityTypeConverters.fromRelatedActivityArrayList(fitnessSessionActivityEntity.relatedActivities)
                if (fromRelatedActivityArrayList == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, fromRelatedActivityArrayList)
                }
                val fromActivityFieldArrayList = __fitnessSessionActivityTypeConverters.fromActivityFieldArrayList(fitnessSessionActivityEntity.fields)
                if (fromActivityFieldArrayList == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, fromActivityFieldArrayList)
                }
                val fromActivityMuscleGroupArrayList = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupArrayList(fitnessSessionActivityEntity.muscleGroups)
                if (fromActivityMuscleGroupArrayList == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, fromActivityMuscleGroupArrayList)
                }
                val fromActivityMedia = __fitnessSessionActivityTypeConverters.fromActivityMedia(fitnessSessionActivityEntity.media)
                if (fromActivityMedia == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, fromActivityMedia)
                }
            }

            override fun createQuery(): String {
                // OR REPLACE makes an insert that conflicts with an existing row overwrite that
                // row instead of failing, so insertOne and insertAll behave as upserts.
                return "INSERT OR REPLACE INTO `fitnessSessionActivity` (`id`,`rank`,`activity_names`,`related_activities`,`fields`,`muscle_groups`,`media`) VALUES (?,?,?,?,?,?,?)"
            }
        }
        this.__deleteAdapterOfFitnessSessionActivityEntity = object : EntityDeleteOrUpdateAdapter<FitnessSessionActivityEntity>() {
            // Only the id is bound, so any entity carrying the same id deletes the stored row
            // whatever its other fields hold.
            override fun bind(statement: SQLiteStatement, fitnessSessionActivityEntity: FitnessSessionActivityEntity) {
                statement.bindText(1, fitnessSessionActivityEntity.id)
            }

            override fun createQuery(): String {
                return "DELETE FROM `fitnessSessionActivity` WHERE `id` = ?"
            }
        }
    }

    override fun delete(fitnessSessionActivityEntity: FitnessSessionActivityEntity) {
        // The flags mark this as a write, not read-only, that runs inside a transaction.
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfFitnessSessionActivityEntity.handle(_connection, fitnessSessionActivityEntity)
            // The row count from handle is dropped, so deleting an id that is not stored does
            // nothing and raises nothing.
            Unit
        }
    }

    override fun getAll(): List<FitnessSessionActivityEntity> {
        // Columns are named explicitly, so the reads below use fixed positions 0 to 6 in this
        // select order. Adding or reordering a column here means shifting those indices.
        val sql = "SELECT id, rank, activity_names, fields, muscle_groups, media, related_activities FROM fitnessSessionActivity"
        // Read-only and without a transaction, unlike the write methods.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(sql)
            try {
                val _result = mutableListOf<FitnessSessionActivityEntity>()
                // Each step moves to the next row; an empty table leaves the loop at once and
                // returns an empty list.
                while (_stmt.step()) {
                    // The id is read with getText without a null check, unlike every other column.
                    val id = _stmt.getText(0)
                    val rank = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    val activityNamesValue = if (_stmt.isNull(2)) null else _stmt.getText(2)
                    val activityNames = __fitnessSessionActivityTypeConverters.fromActivityNameString(activityNamesValue)
                    val fieldsValue = if (_stmt.isNull(3)) null else _stmt.getText(3)
                    val fields = __fitnessSessionActivityTypeConverters.fromActivityFieldString(fieldsValue)
                    val muscleGroupsValue = if (_stmt.isNull(4)) null else _stmt.getText(4)
                    val muscleGroups = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupString(muscleGroupsValue)
                    val mediaValue = if (_stmt.isNull(5)) null else _stmt.getText(5)
                    val media = __fitnessSessionActivityTypeConverters.fromActivityMediaString(mediaValue)
                    // related_activities is selected last, at position 6
                    val relatedActivitiesValue = if (_stmt.isNull(6)) null else _stmt.getText(6)
                    val relatedActivities = __fitnessSessionActivityTypeConverters.fromRelatedActivityString(relatedActivitiesValue)
                    // Constructor order is id, rank, activityNames, relatedActivities, fields,
                    // muscleGroups, media, so relatedActivities goes fourth although it was read
                    // last.
                    _result.add(FitnessSessionActivityEntity(id, rank, activityNames, relatedActivities, fields, muscleGroups, media))
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a converter throws partway
                // through a row.
                _stmt.close()
            }
        }
    }

    override fun getById(id: String): FitnessSessionActivityEntity? {
        // SELECT * gives no fixed column order, so positions are looked up by name below, and
        // getColumnIndexOrThrow throws if a named column is absent.
        val sql = "SELECT * FROM fitnessSessionActivity where id = ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(sql)
            try {
                _stmt.bindText(1, id)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfRank = getColumnIndexOrThrow(_stmt, "rank")
                val _columnIndexOfActivityNames = getColumnIndexOrThrow(_stmt, "activity_names")
                val _columnIndexOfRelatedActivities = getColumnIndexOrThrow(_stmt, "related_activities")
                val _columnIndexOfFields = getColumnIndexOrThrow(_stmt, "fields")
                val _columnIndexOfMuscleGroups = getColumnIndexOrThrow(_stmt, "muscle_groups")
                val _columnIndexOfMedia = getColumnIndexOrThrow(_stmt, "media")
                val _result: FitnessSessionActivityEntity?
                if (_stmt.step()) {
                    val id2 = _stmt.getText(_columnIndexOfId)
                    val rank = if (_stmt.isNull(_columnIndexOfRank)) null else _stmt.getText(_columnIndexOfRank)
                    val activityNamesValue = if (_stmt.isNull(_columnIndexOfActivityNames)) null else _stmt.getText(_columnIndexOfActivityNames)
                    val activityNames = __fitnessSessionActivityTypeConverters.fromActivityNameString(activityNamesValue)
                    val relatedActivitiesValue = if (_stmt.isNull(_columnIndexOfRelatedActivities)) null else _stmt.getText(_columnIndexOfRelatedActivities)
                    val relatedActivities = __fitnessSessionActivityTypeConverters.fromRelatedActivityString(relatedActivitiesValue)
                    val fieldsValue = if (_stmt.isNull(_columnIndexOfFields)) null else _stmt.getText(_columnIndexOfFields)
                    val fields = __fitnessSessionActivityTypeConverters.fromActivityFieldString(fieldsValue)
                    val muscleGroupsValue = if (_stmt.isNull(_columnIndexOfMuscleGroups)) null else _stmt.getText(_columnIndexOfMuscleGroups)
                    val muscleGroups = __fitnessSessionActivityTypeConverters.fromActivityMuscleGroupString(muscleGroupsValue)
                    val mediaValue = if (_stmt.isNull(_columnIndexOfMedia)) null else _stmt.getText(_columnIndexOfMedia)
                    val media = __fitnessSessionActivityTypeConverters.fromActivityMediaString(mediaValue)
                    _result = FitnessSessionActivityEntity(id2, rank, activityNames, relatedActivities, fields, muscleGroups, media)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insertAll(entities: List<FitnessSessionActivityEntity>) {
        // All entities are written in one transaction, so a failure on any of them leaves none
        // written; an empty list writes nothing.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfFitnessSessionActivityEntity.insert(_connection, entities)
        }
    }

    override fun insertOne(entity: FitnessSessionActivityEntity) {
        // Same upsert path as insertAll, for a single entity in its own transaction.
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfFitnessSessionActivityEntity.insert(_connection, entity)
        }
    }

    companion object {
        /**
         * No converter has to be supplied by the database, since this class builds its own
         * FitnessSessionActivityTypeConverters instance.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

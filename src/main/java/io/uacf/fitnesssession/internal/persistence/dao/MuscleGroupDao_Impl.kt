package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity
import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupTypeConverters
import kotlin.reflect.KClass

/**
 * Room DAO for the `muscleGroup` table; the names list is stored as JSON text through the type
 * converters, and every write replaces a row with the same id.
 */
internal class MuscleGroupDao_Impl(
    __db: RoomDatabase,
) : MuscleGroupDao {
    private val __muscleGroupTypeConverters: MuscleGroupTypeConverters = MuscleGroupTypeConverters()
    private val __db: RoomDatabase
    private val __insertAdapterOfMuscleGroupEntity: EntityInsertAdapter<MuscleGroupEntity>
    private val __deleteAdapterOfMuscleGroupEntity: EntityDeleteOrUpdateAdapter<MuscleGroupEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfMuscleGroupEntity = object : EntityInsertAdapter<MuscleGroupEntity>() {
            override fun createQuery(): String = "INSERT OR REPLACE INTO `muscleGroup` (`id`,`names`) VALUES (?,?)"

            override fun bind(statement: SQLiteStatement, entity: MuscleGroupEntity) {
                statement.bindText(1, entity.id)
                val names = __muscleGroupTypeConverters.fromMuscleGroupNameArrayList(entity.muscleGroupNames)
                if (names == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, names)
                }
            }
        }
        this.__deleteAdapterOfMuscleGroupEntity = object : EntityDeleteOrUpdateAdapter<MuscleGroupEntity>() {
            override fun createQuery(): String = "DELETE FROM `muscleGroup` WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: MuscleGroupEntity) {
                statement.bindText(1, entity.id)
            }
        }
    }

    override fun getAll(): List<MuscleGroupEntity> {
        val _sql = "SELECT * FROM muscleGroup"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfNames = getColumnIndexOrThrow(_stmt, "names")
                val _result = mutableListOf<MuscleGroupEntity>()
                while (_stmt.step()) {
                    val _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpNames = if (_stmt.isNull(_columnIndexOfNames)) null else _stmt.getText(_columnIndexOfNames)
                    _result.add(MuscleGroupEntity(_tmpId, __muscleGroupTypeConverters.fromMuscleGroupNameString(_tmpNames)))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun insertOne(entity: MuscleGroupEntity) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfMuscleGroupEntity.insert(_connection, entity)
        }
    }

    override fun insertAll(entities: List<MuscleGroupEntity>) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfMuscleGroupEntity.insert(_connection, entities)
        }
    }

    override fun delete(entity: MuscleGroupEntity) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfMuscleGroupEntity.handle(_connection, entity)
            Unit
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

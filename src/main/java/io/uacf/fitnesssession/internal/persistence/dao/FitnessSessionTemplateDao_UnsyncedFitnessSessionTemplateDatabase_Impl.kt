package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionTemplateEntity
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class FitnessSessionTemplateDao_UnsyncedFitnessSessionTemplateDatabase_Impl(
  db: RoomDatabase,
) : FitnessSessionTemplateDao() {
  private val fitnessSessionConverters: FitnessSessionConverters = FitnessSessionConverters()

  private val db: RoomDatabase

  private val insertAdapterOfFitnessSessionTemplateEntity: EntityInsertAdapter<FitnessSessionTemplateEntity>
  init {
    this.db = db
    this.insertAdapterOfFitnessSessionTemplateEntity = object : EntityInsertAdapter<FitnessSessionTemplateEntity>() {
      // OR REPLACE: a template saved again under its id replaces the stored row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fitnessSessionTemplate` (`id`,`created`,`updated`,`original_template_id`,`last_touched`,`owner_id`,`privacy`,`segment_tree`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionTemplateEntity) {
        statement.bindText(1, entity.id)
        val _tmpCreated: String? = entity.createdDate
        if (_tmpCreated == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCreated)
        }
        val _tmpUpdated: String? = entity.updatedDate
        if (_tmpUpdated == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUpdated)
        }
        val _tmpOriginalTemplateId: String? = entity.originalTemplateId
        if (_tmpOriginalTemplateId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOriginalTemplateId)
        }
        val _tmpLastTouched: String? = entity.lastTouchedDate
        if (_tmpLastTouched == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastTouched)
        }
        statement.bindText(6, entity.ownerId)
        statement.bindText(7, entity.privacyLevel)
        statement.bindText(8, fitnessSessionConverters.toJson(entity.segmentTree))
      }
    }
  }

  private fun readEntity(_stmt: SQLiteStatement): FitnessSessionTemplateEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
    val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
    val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
    val _columnIndexOfLastTouched: Int = getColumnIndexOrThrow(_stmt, "last_touched")
    val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
    val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
    val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
    return FitnessSessionTemplateEntity(
      _stmt.getText(_columnIndexOfId),
      if (_stmt.isNull(_columnIndexOfCreated)) null else _stmt.getText(_columnIndexOfCreated),
      if (_stmt.isNull(_columnIndexOfUpdated)) null else _stmt.getText(_columnIndexOfUpdated),
      if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) null else _stmt.getText(_columnIndexOfOriginalTemplateId),
      if (_stmt.isNull(_columnIndexOfLastTouched)) null else _stmt.getText(_columnIndexOfLastTouched),
      _stmt.getText(_columnIndexOfOwnerId),
      _stmt.getText(_columnIndexOfPrivacyLevel),
      fitnessSessionConverters.fromJson(_stmt.getText(_columnIndexOfSegmentTree))
    )
  }

  public override fun getEntity(id: String): FitnessSessionTemplateEntity? {
    val _sql: String = "SELECT * from fitnessSessionTemplate WHERE id = ?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readEntity(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllEntities(): List<FitnessSessionTemplateEntity> {
    val _sql: String = "SELECT * FROM fitnessSessionTemplate"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<FitnessSessionTemplateEntity> = mutableListOf<FitnessSessionTemplateEntity>()
        while (_stmt.step()) {
          _result.add(readEntity(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insertEntities(entities: List<FitnessSessionTemplateEntity>): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfFitnessSessionTemplateEntity.insert(_connection, entities)
  }

  public override fun deleteEntity(id: String): Unit {
    val _sql: String = "DELETE from fitnessSessionTemplate WHERE id = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Stores, loads and deletes FitnessSessionEntity rows in the fitnessSessions table of the
 * RoomDatabase passed in, mapping each entity onto nine columns. Writes pass through one insert
 * adapter built in init, which binds an entity into an INSERT OR REPLACE statement. Reads run a
 * SELECT, find column positions by name and rebuild entities field by field. The segment tree and
 * the context-id list are stored as text, converted both ways by one shared
 * FitnessSessionConverters instance. Reads run read-only without a transaction, while inserts and
 * deletes run inside a write transaction, and each call blocks until its work is done.
 */
package io.uacf.fitnesssession.internal.persistence.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.SegmentGroup
import io.uacf.fitnesssession.internal.persistence.entities.fitnesssession.FitnessSessionEntity
import io.uacf.fitnesssession.internal.persistence.entities.sessiontemplate.FitnessSessionConverters
import kotlin.reflect.KClass

/**
 * Room DAO for fitness sessions; every method runs its SQL through performBlocking and returns or
 * throws on the calling thread.
 */
@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
internal class FitnessSessionDao_FitnessSessionDatabase_Impl(
  db: RoomDatabase,
) : FitnessSessionDao() {
  /**
   * Used both by the insert binder and by the readers, so text written to segment_tree and
   * contexts is parsed back by the matching converter pair.
   */
  private val fitnessSessionConverters: FitnessSessionConverters = FitnessSessionConverters()

  private val db: RoomDatabase

  /**
   * Created once in init and reused by every insertEntities call; it holds the SQL text and the
   * mapping from fields to placeholders.
   */
  private val insertAdapterOfFitnessSessionEntity: EntityInsertAdapter<FitnessSessionEntity>
  init {
    this.db = db
    this.insertAdapterOfFitnessSessionEntity = object : EntityInsertAdapter<FitnessSessionEntity>() {
      // OR REPLACE means a row that clashes on a unique or primary-key constraint replaces the
      // stored row instead of failing, so inserting an existing id acts as an update. The nine
      // placeholders follow the column list, which bind must match.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `fitnessSessions` (`id`,`created`,`updated`,`template_id`,`original_template_id`,`owner_id`,`privacy`,`segment_tree`,`contexts`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholder indices are 1-based and follow the column list in createQuery, so index 7 is
      // the privacy column and receives privacyLevel.
      protected override fun bind(statement: SQLiteStatement, entity: FitnessSessionEntity) {
        statement.bindText(1, entity.id)
        // Nullable fields get an explicit SQL NULL rather than text, and the readers turn that
        // NULL back into Kotlin null.
        if (entity.createdDate == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.createdDate)
        }
        if (entity.updatedDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.updatedDate)
        }
        if (entity.templateId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.templateId!!)
        }
        if (entity.originalTemplateId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.originalTemplateId!!)
        }
        // ownerId and privacyLevel have no null branch, so both are bound as text on every insert.
        statement.bindText(6, entity.ownerId)
        statement.bindText(7, entity.privacyLevel)
        // The whole segment tree goes into one text column, and on read fromStringToSegmentGroup
        // must accept whatever text this converter produces.
        val _tmp: String = fitnessSessionConverters.fromSegmentGroupToString(entity.segmentTree)
        statement.bindText(8, _tmp)
        // When the list converter returns null, column 9 stores NULL instead of text.
        val _tmp_1: String? = fitnessSessionConverters.fromArrayList(entity.contextIds)
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_1)
        }
      }
    }
  }

  /**
   * Returns the session with this id, or null when no row matches; only the first row stepped is
   * read.
   */
  public override fun getEntity(id: String): FitnessSessionEntity? {
    val _sql: String = "SELECT * from fitnessSessions WHERE id = ?"
    // The flags give a read-only call outside a transaction, and the lambda's value becomes the
    // method's return value.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Positions are found by name once, before any row is read, so the mapping does not depend
        // on the column order of SELECT *; a missing column throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _columnIndexOfContextIds: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _result: FitnessSessionEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: SegmentGroup
          val _tmp: String
          // segment_tree is read without an isNull check, so a row is expected to hold text there.
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = fitnessSessionConverters.fromStringToSegmentGroup(_tmp)
          val _tmpContextIds: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfContextIds)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContextIds)
          }
          // A NULL contexts column still reaches the converter, as null; whether the read succeeds
          // depends only on what the converter returns.
          val _tmp_2: List<String>? = fitnessSessionConverters.fromString(_tmp_1)
          // contextIds cannot be null, so a null list makes error throw IllegalStateException; the
          // statement is still closed in finally and the call fails.
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpContextIds = _tmp_2
          }
          // Arguments are positional: id, created, updated, template id, original template id,
          // owner, privacy, segment tree, contexts.
          _result = FitnessSessionEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpTemplateId,_tmpOriginalTemplateId,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree,_tmpContextIds)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs both on success and when binding, column lookup or a converter throws, so the
        // prepared statement is released either way.
        _stmt.close()
      }
    }
  }

  /**
   * Loads every row; with no ORDER BY, list order is whatever SQLite returns, and an empty table
   * gives an empty list.
   */
  public override fun getAllEntities(): List<FitnessSessionEntity> {
    val _sql: String = "SELECT * FROM fitnessSessions"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfTemplateId: Int = getColumnIndexOrThrow(_stmt, "template_id")
        val _columnIndexOfOriginalTemplateId: Int = getColumnIndexOrThrow(_stmt, "original_template_id")
        val _columnIndexOfOwnerId: Int = getColumnIndexOrThrow(_stmt, "owner_id")
        val _columnIndexOfPrivacyLevel: Int = getColumnIndexOrThrow(_stmt, "privacy")
        val _columnIndexOfSegmentTree: Int = getColumnIndexOrThrow(_stmt, "segment_tree")
        val _columnIndexOfContextIds: Int = getColumnIndexOrThrow(_stmt, "contexts")
        val _result: MutableList<FitnessSessionEntity> = mutableListOf<FitnessSessionEntity>()
        // Each step moves to the next row until it returns false; a converter error on any row
        // throws, and no partial list is returned.
        while (_stmt.step()) {
          val _item: FitnessSessionEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpCreatedDate: String?
          if (_stmt.isNull(_columnIndexOfCreated)) {
            _tmpCreatedDate = null
          } else {
            _tmpCreatedDate = _stmt.getText(_columnIndexOfCreated)
          }
          val _tmpUpdatedDate: String?
          if (_stmt.isNull(_columnIndexOfUpdated)) {
            _tmpUpdatedDate = null
          } else {
            _tmpUpdatedDate = _stmt.getText(_columnIndexOfUpdated)
          }
          val _tmpTemplateId: String?
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId)
          }
          val _tmpOriginalTemplateId: String?
          if (_stmt.isNull(_columnIndexOfOriginalTemplateId)) {
            _tmpOriginalTemplateId = null
          } else {
            _tmpOriginalTemplateId = _stmt.getText(_columnIndexOfOriginalTemplateId)
          }
          val _tmpOwnerId: String
          _tmpOwnerId = _stmt.getText(_columnIndexOfOwnerId)
          val _tmpPrivacyLevel: String
          _tmpPrivacyLevel = _stmt.getText(_columnIndexOfPrivacyLevel)
          val _tmpSegmentTree: SegmentGroup
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSegmentTree)
          _tmpSegmentTree = fitnessSessionConverters.fromStringToSegmentGroup(_tmp)
          val _tmpContextIds: List<String>
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfContextIds)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfContextIds)
          }
          val _tmp_2: List<String>? = fitnessSessionConverters.fromString(_tmp_1)
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpContextIds = _tmp_2
          }
          _item = FitnessSessionEntity(_tmpId,_tmpCreatedDate,_tmpUpdatedDate,_tmpTemplateId,_tmpOriginalTemplateId,_tmpOwnerId,_tmpPrivacyLevel,_tmpSegmentTree,_tmpContextIds)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One write transaction covers the batch: the adapter binds and runs each entity in turn, a
   * throw partway rolls all of them back, and an empty list writes nothing.
   */
  public override fun insertEntities(entities: List<FitnessSessionEntity>): Unit = performBlocking(db, false, true) { _connection ->
    insertAdapterOfFitnessSessionEntity.insert(_connection, entities)
  }

  /**
   * Deletes the row with this id; an unknown id deletes nothing and returns normally.
   */
  public override fun deleteEntity(id: String): Unit {
    val _sql: String = "DELETE from fitnessSessions WHERE id = ?"
    return performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; the converters this class uses are created directly in it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

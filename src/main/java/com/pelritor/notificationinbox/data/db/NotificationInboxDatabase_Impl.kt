/*
 * Concrete inbox database that supplies the hooks its base class asks for: an open delegate, an
 * invalidation tracker, type-converter and auto-migration lists, and the DAO. The DAO is held in a
 * LazyValue field created once per database instance, and inboxDao() returns that value. Only the
 * inbox_notification table is tracked, with no shadow tables or views.
 */
package com.pelritor.notificationinbox.data.db

import kotlin.reflect.KClass
import unnamed.InboxNotificationDao
import unnamed.InboxOpenDelegate
import unnamed.LazyFactory
import unnamed.LazyInitializer
import unnamed.LazyValue
import unnamed.OpenDelegate
import unnamed.TableInvalidationTracker

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class NotificationInboxDatabase_Impl : NotificationInboxDatabase() {
  /**
   * Built once per database instance from this database; inboxDao() reads its value.
   */
  private val _inboxDao: LazyValue<InboxNotificationDao> = LazyFactory.create(
    LazyInitializer(16, this)
  )

  override fun createOpenDelegate(): OpenDelegate {
    val _openDelegate: OpenDelegate = InboxOpenDelegate(this)
    return _openDelegate
  }

  public override fun createInvalidationTracker(): TableInvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    // With both maps empty, the tracker knows only the inbox_notification table by name.
    return TableInvalidationTracker(this, shadowTablesMap, viewTables, "inbox_notification")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // The DAO class is registered with an empty list, so it requires no type converters.
    _typeConvertersMap.put(InboxNotificationDao::class, listOf())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or migrations exist; this method and createAutoMigrations return fresh
   * empty collections.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out Any>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out Any>> = mutableSetOf<KClass<out Any>>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out Any>, Any>): List<Nothing> {
    val _autoMigrations: MutableList<Nothing> = mutableListOf<Nothing>()
    return _autoMigrations
  }

  public override fun inboxDao(): InboxNotificationDao = _inboxDao.value
}

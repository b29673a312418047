/*
 * Concrete ActivityFeedDatabase that supplies the base class with its open delegate, an
 * invalidation tracker over the feed_story and feed_tab tables, no auto-migrations, and one DAO
 * shared by all dao() calls. The tracker has no shadow tables or views.
 */
package com.pelritor.activityfeed.data.db

import unnamed.ActivityFeedDao
import unnamed.ActivityFeedDao_Impl
import unnamed.ActivityFeedOpenDelegate
import unnamed.DatabaseOpenDelegate
import unnamed.TableInvalidationTracker
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
class ActivityFeedDatabase_Impl : ActivityFeedDatabase() {

    /**
     * Built on the first dao() call and then reused. Kotlin's default synchronized lazy means
     * concurrent first calls still get one instance.
     */
    private val daoHolder: Lazy<ActivityFeedDao> = lazy {
        ActivityFeedDao_Impl(this)
    }

    override fun createOpenDelegate(): DatabaseOpenDelegate = ActivityFeedOpenDelegate(
        this,
    )

    override fun createInvalidationTracker(): TableInvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return TableInvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "feed_story",
            "feed_tab",
        )
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<*>, Any>): List<Any> = mutableListOf()

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<*>> = mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val converters = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // The DAO is registered with an empty list, so it declares no required type converters.
        converters.put(ActivityFeedDao::class, emptyList())
        return converters
    }

    override fun dao(): ActivityFeedDao {
        val holder = daoHolder
        return holder.value
    }
}

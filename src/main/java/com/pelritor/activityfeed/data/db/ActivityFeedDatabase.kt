package com.pelritor.activityfeed.data.db

import unnamed.ActivityFeedDao
import unnamed.BaseRoomDatabase

/**
 * Activity Feed storage: the `feed_story` and `feed_tab` tables.
 */
abstract class ActivityFeedDatabase : BaseRoomDatabase() {

    /**
     * Room supplies the body of this accessor in the generated subclass; callers get one shared
     * DAO per database instance.
     */
    abstract fun dao(): ActivityFeedDao
}

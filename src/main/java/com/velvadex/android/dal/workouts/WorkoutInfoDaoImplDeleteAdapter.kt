/*
 * Binds a workout's id to the one placeholder of a DELETE on the `workouts` table, so Room removes
 * the row whose `_id` matches.
 */
package com.velvadex.android.dal.workouts

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

// Deletes a workout row by its id.
class WorkoutInfoDaoImplDeleteAdapter : EntityDeleteOrUpdateAdapter<WorkoutInfo>() {

    public override fun bind(statement: SQLiteStatement, entity: WorkoutInfo) {
        val id = entity.id
        // A null id binds SQL NULL, and `_id = NULL` matches no row, so nothing is deleted.
        if (id == null) {
            statement.bindNull(1)
            return
        }
        statement.bindLong(1, id.toLong())
    }

    public override fun createQuery(): String {
        return "DELETE FROM `workouts` WHERE `_id` = ?"
    }
}

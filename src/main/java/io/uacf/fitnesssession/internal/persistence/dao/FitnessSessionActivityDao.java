/*
 * Room data-access interface for the fitness_session_activity table. It reads every row or a
 * single row matched on activity_id, writes one entity or a batch, and deletes an entity by its
 * primary key.
 */
package io.uacf.fitnesssession.internal.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.uacf.fitnesssession.internal.persistence.entities.activity.FitnessSessionActivityEntity;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface FitnessSessionActivityDao {

    @Query("SELECT * FROM fitness_session_activity")
    List<FitnessSessionActivityEntity> getAll();

    /**
     * Room maps at most one row into the returned entity and returns null when no row has this id.
     */
    @Query("SELECT * FROM fitness_session_activity where activity_id = :id")
    FitnessSessionActivityEntity getById(String id);

    /**
     * With REPLACE, a row whose primary key is already stored is deleted and the new one inserted,
     * so this also serves as an update.
     */
    @Insert(onConflict = REPLACE)
    void insertOne(FitnessSessionActivityEntity fitnessSessionActivity);

    @Insert(onConflict = REPLACE)
    void insertAll(List<FitnessSessionActivityEntity> fitnessSessionActivityEntityList);

    @Delete
    void delete(FitnessSessionActivityEntity fitnessSessionActivity);
}

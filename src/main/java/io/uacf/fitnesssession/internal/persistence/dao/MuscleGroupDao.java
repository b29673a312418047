/*
 * Room data-access interface for the fitness_session_muscle_group table. It reads all rows,
 * inserts one or many with replace-on-conflict, and deletes by primary key.
 */
package io.uacf.fitnesssession.internal.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import io.uacf.fitnesssession.internal.persistence.entities.musclegroup.MuscleGroupEntity;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface MuscleGroupDao {

    @Query("SELECT * FROM fitness_session_muscle_group")
    List<MuscleGroupEntity> getAll();

    /**
     * REPLACE makes a repeated insert of the same key overwrite the stored row instead of failing.
     */
    @Insert(onConflict = REPLACE)
    void insertOne(MuscleGroupEntity fitnessSessionMuscleGroup);

    @Insert(onConflict = REPLACE)
    void insertAll(List<MuscleGroupEntity> fitnessSessionMuscleGroupList);

    @Delete
    void delete(MuscleGroupEntity fitnessSessionMuscleGroup);
}

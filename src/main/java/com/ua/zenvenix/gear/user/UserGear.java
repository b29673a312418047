package com.ua.zenvenix.gear.user;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.gear.Gear;


/**
 * A piece of gear (such as a pair of shoes) that a user owns and can link to workouts. Distances
 * are in meters and times in seconds; a connected shoe reports its totals and its workout-mode
 * share of them.
 */
public interface UserGear extends Entity<EntityRef<UserGear>> {

    Gear getGear();

    void setGear(Gear gear);

    String getName();

    void setName(String name);

    /** The catalogue model, as the user gear names it. */
    String getModel();

    String getColor();

    /** The shoe size the user gave for this pair. */
    String getSize();

    Boolean isRetired();

    void setRetired(boolean retired);

    LocalDate getPurchaseDate();

    void setPurchaseDate(LocalDate purchaseDate);

    Double getInitialDistance();

    void setInitialDistance(Double initialDistance);

    Double getTargetDistance();

    void setTargetDistance(Double targetDistance);

    Double getCurrentDistance();

    Double getCurrentTimeSeconds();

    /** The data source the shoe's readings are recorded under, or null before one is made. */
    EntityRef<DataSource> getDataSourceRef();

    String getSerialNumber();

    void setSerialNumber(String serialNumber);

    String getDeviceAddress();

    void setDeviceAddress(String deviceAddress);

    String getAdvertisedName();

    void setAdvertisedName(String advertisedName);

    String getFirmwareVersion();

    void setFirmwareVersion(String firmwareVersion);

    Double getTotalDistance();

    void setTotalDistance(Double totalDistance);

    Integer getTotalSteps();

    void setTotalSteps(Integer totalSteps);

    Integer getActiveModeTime();

    void setActiveModeTime(Integer activeModeTime);

    Double getWorkoutModeDistance();

    void setWorkoutModeDistance(Double workoutModeDistance);

    Integer getWorkoutModeSteps();

    void setWorkoutModeSteps(Integer workoutModeSteps);

    Integer getWorkoutModeTime();

    void setWorkoutModeTime(Integer workoutModeTime);
}

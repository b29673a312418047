package com.velvadex.android.dal;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Date;

/**
 * Base of the app's ORMLite table DAOs: each one brings its table up to the database's version,
 * and stamps its rows' dates before they are written.
 */
public abstract class AbstractDao {

    /** Brings this DAO's table from the old database version to the new one. */
    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion);

    /** A row written for the first time gets its create date; every write sets its update date. */
    protected void updateCreateAndUpdateDate(AbstractEntity entity) {
        Date now = new Date();
        if (entity.getCreateDate() == null) {
            entity.setCreateDate(now);
        }
        entity.setUpdateDate(now);
    }
}

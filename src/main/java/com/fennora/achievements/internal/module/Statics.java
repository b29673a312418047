/*
 * Holds the module's process-wide state: init stores the API environment provider and creates one
 * DatabaseManager, and the static getters return them. Each getter throws IllegalStateException
 * until init has run.
 */
package com.fennora.achievements.internal.module;

import android.content.Context;

import com.fennora.achievements.internal.database.DatabaseManager;
import com.fennora.core.database.SQLiteDatabaseWrapper;

import io.uacf.core.api.UacfApiEnvironment;
import io.uacf.core.api.UacfApiEnvironmentProvider;

public class Statics {
    private static boolean initialized = false;

    private static UacfApiEnvironmentProvider apiEnvironmentProvider;
    private static DatabaseManager dbManager;

    public static void init(Context context, UacfApiEnvironmentProvider apiEnvironmentProvider) {
        // Later calls are ignored, so the first context and provider passed stay in force.
        if (initialized) {
            return;
        }

        Statics.apiEnvironmentProvider = apiEnvironmentProvider;

        // Create singletons
        dbManager = new DatabaseManager(context);

        initialized = true;
    }

    public static UacfApiEnvironment getApiEnvironment() {
        verifyInitialized();
        // The provider is asked on every call, so the environment it returns is not cached here.
        return apiEnvironmentProvider.get();
    }

    public static SQLiteDatabaseWrapper getMainDb() {
        verifyInitialized();
        return dbManager.getMainDb();
    }

    public static DatabaseManager getDatabaseManager() {
        verifyInitialized();
        return dbManager;
    }

    private static void verifyInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Someone must call Statics#init() before calling any methods");
        }
    }
}

package com.fennora.core.database;

import com.fennora.core.util.Function0;
import com.fennora.core.util.FunctionUtils;
import com.fennora.core.util.ReturningFunction0;
import com.fennora.core.util.Strings;

import java.util.Arrays;

public final class DatabaseUtil {

    /**
     * Ensures all operations to the database succeeds, otherwise none are
     */
    public static void ensureDatabaseTransaction(SQLiteDatabaseWrapper db, final Function0 worker, Function0 finalizer) {
        // Wraps a worker with no result so it always reports success and the transaction is
        // committed.
        ensureDatabaseTransaction(db, new ReturningFunction0<Boolean>() {
            @Override public Boolean execute() {
                FunctionUtils.invokeIfValid(worker);
                return true;
            }
        }, finalizer);
    }

    /**
     * Ensures all operations to the database succeeds, otherwise none are
     */
    public static void ensureDatabaseTransaction(SQLiteDatabaseWrapper db, ReturningFunction0<Boolean> worker, Function0 finalizer) {
        // Records whether a caller already owns a transaction so nested calls neither begin,
        // commit nor end it.
        boolean wasInTransaction = db.inTransaction();
        try {
            // Begin a transaction only if not already in an existing transaction
            if (!wasInTransaction) {
                db.beginTransaction();
            }

            // Commit is marked only when the worker returns true; false or an exception lets
            // endTransaction roll back.
            if (worker.execute() && !wasInTransaction) {
                db.setTransactionSuccessful();
            }
        } finally {
            // The finalizer runs even when the worker throws, and before the transaction ends.
            FunctionUtils.invokeIfValid(finalizer);
            if (!wasInTransaction) {
                db.endTransaction();
            }
        }
    }

    /**
     * Builds placeholders for an IN clause, e.g. size 3 gives "?,?,?"; size 0 gives an empty array
     * to join.
     */
    public static String getQuestionMarkString(int size) {
        String questionMarks[] = new String[size];
        Arrays.fill(questionMarks, "?");
        return Strings.join(",", questionMarks);
    }
}

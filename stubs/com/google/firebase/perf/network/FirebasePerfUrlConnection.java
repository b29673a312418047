// Stands in for firebase-perf (FirebasePerfUrlConnection, not served): wraps a URLConnection so
// its timing is measured. No performance data is collected here; the connection is returned as is.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

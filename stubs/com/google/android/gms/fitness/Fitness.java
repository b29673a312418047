// Stands in for play-services-fitness (not served): Fitness, the entry to the Google Fit
// APIs. No Google Fit service can be reached here: every insert or read answers at once that the
// API is not connected, and a read finds no sessions.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

import java.util.Collections;

public final class Fitness {
    private static final Status NOT_CONNECTED =
            new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available");

    public static final SessionsApi SessionsApi = new SessionsApi() {
        @Override
        public PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request) {
            return PendingResults.immediatePendingResult(NOT_CONNECTED);
        }

        @Override
        public PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request) {
            return PendingResults.immediatePendingResult(
                    new SessionReadResult(Collections.emptyList(), NOT_CONNECTED));
        }
    };

    private Fitness() {
    }
}

// Stands in for play-services-fitness (not served): SessionsApi, storing and reading
// sessions through a connected GoogleApiClient.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;

public interface SessionsApi {
    PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request);

    PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request);
}

// Stands in for play-services-fitness (not served): SessionReadResult, the sessions a read
// found.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.Collections;
import java.util.List;

public class SessionReadResult implements Result {
    private final List<Session> sessions;
    private final Status status;

    public SessionReadResult(List<Session> sessions, Status status) {
        this.sessions = Collections.unmodifiableList(sessions);
        this.status = status;
    }

    public List<Session> getSessions() { return sessions; }

    @Override
    public Status getStatus() { return status; }
}

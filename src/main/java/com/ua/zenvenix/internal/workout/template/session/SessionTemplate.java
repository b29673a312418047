package com.ua.zenvenix.internal.workout.template.session;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;

/** A workout session laid out ahead, kept so a plan's sessions can be shown without the server. */
public interface SessionTemplate extends Entity<EntityRef<SessionTemplate>> {

    String getName();

    /** The template as the server's JSON, the form it is kept in on disk. */
    String toJson();
}

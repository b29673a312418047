package com.ua.zenvenix.internal.workout.template.session;

/**
 * Manages the user's session templates, held by the internal provider. It declares no calls: the
 * program makes none on it.
 */
public interface SessionTemplateManager {
}

package com.ua.zenvenix.internal.workout.template.activity;

/**
 * Manages activity templates. The internal provider only holds one; nothing in the program asks
 * it for anything yet, so it has no calls of its own.
 */
public interface ActivityTemplateManager {
}

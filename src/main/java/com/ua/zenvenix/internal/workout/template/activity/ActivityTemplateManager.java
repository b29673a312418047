package com.ua.zenvenix.internal.workout.template.activity;

/**
 * Manages activity templates, held by the internal provider. It declares no calls: the program
 * makes none on it.
 */
public interface ActivityTemplateManager {
}
